package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * A view binding class for the root layout: popup_auto_send_notification.
 */
public final class PopupAutoSendNotificationBinding implements ViewBinding {
    // The root view of the binding class, corresponding to the root layout file.
    @NonNull
    private final ConstraintLayout root;

    // Views of the layout, looked up by their ids.
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView ensureTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvTips;

    /**
     * Has the same ids and view types as the not-support popup, but is bound to its own layout.
     */
    private PopupAutoSendNotificationBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIv,
            @NonNull TextView ensureTv, @NonNull TextView titleTv, @NonNull TextView tvTips) {
        this.root = root;
        this.closeIv = closeIv;
        this.ensureTv = ensureTv;
        this.titleTv = titleTv;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated layout, throwing if a required view is missing.
     */
    @NonNull
    public static PopupAutoSendNotificationBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so the throw names the first view that is absent, in this
        // order.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(R.id.close_iv);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.ensure_tv;
            TextView ensureTv = rootView.findViewById(R.id.ensure_tv);
            if (ensureTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PopupAutoSendNotificationBinding((ConstraintLayout) rootView, closeIv, ensureTv, titleTv,
                    tvTips);
        }
        // Only reached by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds the views.
     */
    @NonNull
    public static PopupAutoSendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAutoSendNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params without attaching, so root is returned. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_auto_send_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
