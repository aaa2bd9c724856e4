package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * A view binding class for the root layout: popup_auto_send_error_log.
 */
public final class PopupAutoSendErrorLogBinding implements ViewBinding {
    // The root view of the binding class, corresponding to the root layout file.
    @NonNull
    private final LinearLayout root;

    // Views of the layout, looked up by their ids.
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;

    private PopupAutoSendErrorLogBinding(@NonNull LinearLayout root, @NonNull ImageView closeIv,
            @NonNull TextView tvCopy, @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
        this.root = root;
        this.closeIv = closeIv;
        this.tvCopy = tvCopy;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated layout, throwing if a required view is missing.
     */
    @NonNull
    public static PopupAutoSendErrorLogBinding bind(@NonNull View rootView) {
        int id;
        // id names the view being searched, so the exception after the block identifies the first
        // one missing.
        missingId: {
            // The field is named closeIv, but the layout id is iv_close; renaming either side
            // breaks the lookup.
            id = R.id.iv_close;
            ImageView closeIv = rootView.findViewById(R.id.iv_close);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(R.id.tv_copy);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(R.id.tv_detail);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new PopupAutoSendErrorLogBinding((LinearLayout) rootView, closeIv, tvCopy, tvDetail, tvTitle);
        }
        // Reached only by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds the views.
     */
    @NonNull
    public static PopupAutoSendErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAutoSendErrorLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params. It is attached below, and parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.popup_auto_send_error_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
