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
 * A view binding class for the root layout: popup_auto_send_not_support.
 */
public final class PopupAutoSendNotSupportBinding implements ViewBinding {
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
     * Private so only bind, after finding all four views, creates instances.
     */
    private PopupAutoSendNotSupportBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIv,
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
    public static PopupAutoSendNotSupportBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break reports the first missing view in this order.
        missingId: {
            id = R.id.close_iv;
            // The same ids are looked up for popup_auto_send_notification; each binding still
            // checks only its own inflated layout.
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

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new PopupAutoSendNotSupportBinding((ConstraintLayout) rootView, closeIv, ensureTv, titleTv, tvTips);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds the views.
     */
    @NonNull
    public static PopupAutoSendNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAutoSendNotSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the inflated root; attaching is done below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_auto_send_not_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
