// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup shown over the activity in a full-screen translucent dialog. The first show() inflates
 * getImplLayoutId() into the popup and then calls onCreate(); dismiss() closes it and calls doAfterDismiss().
 */
public class BasePopupView extends FrameLayout {
    private Boolean dismissOnBackPressed = true;
    private Boolean dismissOnTouchOutside = true;
    private Boolean hasShadowBg = true;
    private boolean isDestroyOnDismiss = false;
    private PopupAnimation popupAnimation;
    /** Holds the inflated layout; clickable so that taps on it don't count as outside. */
    protected FrameLayout implContainer;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(dismissOnTouchOutside)) dismiss();
        });
    }

    /** Called by XPopup.Builder with its options. enableDrag and hasStatusBarShadow have no effect here. */
    public void applyOptions(Boolean dismissOnBackPressed, Boolean dismissOnTouchOutside, Boolean hasShadowBg,
                             boolean enableDrag, boolean hasStatusBarShadow, boolean isDestroyOnDismiss,
                             PopupAnimation popupAnimation) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.isDestroyOnDismiss = isDestroyOnDismiss;
        this.popupAnimation = popupAnimation;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Caps the width of the content when above 0. */
    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    /** The view inflated from getImplLayoutId(), or null before the first show(). */
    public View getPopupImplView() {
        return implContainer == null ? null : implContainer.getChildAt(0);
    }

    protected void doAfterDismiss() {
    }

    /** Where the content sits in the full-screen popup; the subclasses center it or put it at the bottom. */
    LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            implContainer = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = getMaxWidth();
                    if (max > 0 && MeasureSpec.getSize(widthSpec) > max) {
                        widthSpec = MeasureSpec.makeMeasureSpec(max,
                                MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            implContainer.setClickable(true);
            addView(implContainer, contentParams());
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), implContainer, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(dismissOnBackPressed)) dismiss();
                return true;
            });
        }
        setBackgroundColor(Boolean.FALSE.equals(hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
        dialog.show();
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            implContainer.setScaleX(0.8f);
            implContainer.setScaleY(0.8f);
            implContainer.setAlpha(0f);
            implContainer.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        }
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        dialog.dismiss();
        if (isDestroyOnDismiss) {
            // The next show() starts over: a new dialog, a new inflation and onCreate() again.
            ((ViewGroup) getParent()).removeView(this);
            removeAllViews();
            dialog = null;
            created = false;
        }
        doAfterDismiss();
    }

    static LayoutParams params(int width, int gravity) {
        LayoutParams lp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        return lp;
    }
}
