package com.fq.haodanku.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * WebView for a home tab page (HomeWebFragment) inside a pager. A touch on the page keeps the
 * parents from taking the gesture; once the page is scrolled to its left or right edge they may
 * take it again, so the pager can turn. Each change is also reported to the listener.
 */
public class ExtendedWebView extends WebView {

    public interface OnRequestDisallowListener {
        void onRequestDisallow(boolean disallowIntercept);
    }

    private OnRequestDisallowListener onRequestDisallowListener;

    public ExtendedWebView(Context context) {
        super(context);
    }

    public void setOnRequestDisallowListener(OnRequestDisallowListener listener) {
        onRequestDisallowListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            requestDisallow(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (clampedX) {
            requestDisallow(false);
        }
    }

    private void requestDisallow(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
        if (onRequestDisallowListener != null) {
            onRequestDisallowListener.onRequestDisallow(disallowIntercept);
        }
    }
}
