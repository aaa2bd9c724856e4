// Stand-in for MultipleStatusView (com.classic.common), not served by Maven Central: only the members this app calls.
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fq.haodanku.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows either its XML children (the content) or one state view: loading, empty, error or no network.
 * The state views are the layouts named by app:loadingView, app:emptyView, app:errorView and
 * app:noNetworkView, or a plain default when unset; each is inflated when first shown.
 */
public class MultipleStatusView extends RelativeLayout {
    private static final int LOADING = 0, EMPTY = 1, ERROR = 2, NO_NETWORK = 3;
    private final int[] layouts = new int[4];
    private final Map<Integer, View> stateViews = new HashMap<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView);
        layouts[LOADING] = a.getResourceId(R.styleable.MultipleStatusView_loadingView, 0);
        layouts[EMPTY] = a.getResourceId(R.styleable.MultipleStatusView_emptyView, 0);
        layouts[ERROR] = a.getResourceId(R.styleable.MultipleStatusView_errorView, 0);
        layouts[NO_NETWORK] = a.getResourceId(R.styleable.MultipleStatusView_noNetworkView, 0);
        a.recycle();
    }

    public void showContent() {
        show(-1);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    public void showNoNetwork() {
        show(NO_NETWORK);
    }

    private void show(int state) {
        if (state >= 0 && !stateViews.containsKey(state)) {
            View view = layouts[state] != 0
                    ? LayoutInflater.from(getContext()).inflate(layouts[state], this, false)
                    : defaultView(state);
            stateViews.put(state, view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        View shown = stateViews.get(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = stateViews.containsValue(child);
            child.setVisibility((state < 0 ? !isState : child == shown) ? VISIBLE : GONE);
        }
    }

    /**
     * With no layout attribute set, this stub builds a bare centered ProgressBar or a TextView
     * holding fixed text. The library instead falls back to default layouts bundled with it.
     */
    private View defaultView(int state) {
        if (state == LOADING) {
            RelativeLayout box = new RelativeLayout(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            box.addView(new ProgressBar(getContext()), lp);
            return box;
        }
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(state == EMPTY ? "暂无数据" : state == ERROR ? "加载失败" : "网络异常");
        return text;
    }
}
