// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    /** Collects the options and hands them to the popup it wraps. */
    public static class Builder {
        private final Context context;
        private Boolean dismissOnBackPressed = true;
        private Boolean dismissOnTouchOutside = true;
        private Boolean hasShadowBg = true;
        private boolean enableDrag = true;
        private boolean hasStatusBarShadow = false;
        private boolean isDestroyOnDismiss = false;
        private PopupAnimation popupAnimation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            hasShadowBg = value;
            return this;
        }

        /**
         * The value is stored and passed on, but the popup here ignores it. In XPopup, this
         * setting lets a bottom popup be dragged down to close it.
         */
        public Builder enableDrag(boolean value) {
            enableDrag = value;
            return this;
        }

        /**
         * The value is stored and passed on, but the popup here ignores it. In XPopup, this
         * setting draws a shadow over the status bar too.
         */
        public Builder hasStatusBarShadow(boolean value) {
            hasStatusBarShadow = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            isDestroyOnDismiss = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation value) {
            popupAnimation = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView != null) {
                popupView.applyOptions(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg, enableDrag,
                        hasStatusBarShadow, isDestroyOnDismiss, popupAnimation);
            }
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context));
        }
    }
}
