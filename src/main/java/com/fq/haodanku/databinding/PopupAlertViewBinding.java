/*
 * Binds the popup_alert_view layout, a LinearLayout holding title, description, cancel and submit
 * text views and two divider views, to typed fields. Inflating goes through inflate, which passes
 * the new tree to bind; bind resolves the six child ids in a fixed order and fails at the first
 * one not found. The binding keeps no other state and its fields never change after construction.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * A view binding class for the root layout: popup_alert_view.
 */
public final class PopupAlertViewBinding implements ViewBinding {
    // The root view of the binding class, corresponding to the root layout file.
    @NonNull
    private final LinearLayout root;

    // Views of the layout, looked up by their ids.
    @NonNull
    public final View lineHorizontal;
    @NonNull
    public final View lineVertical;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that a binding exists only after bind has found every child view.
     */
    private PopupAlertViewBinding(@NonNull LinearLayout root, @NonNull View lineHorizontal,
            @NonNull View lineVertical, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.root = root;
        this.lineHorizontal = lineHorizontal;
        this.lineVertical = lineVertical;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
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
    public static PopupAlertViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path can report which id was absent; with
        // alert_popup_tv_desc missing, the block exits holding that id and the submit and title
        // lookups never run.
        int id;
        missingId: {
            id = R.id.alert_popup_line_horizontal;
            View lineHorizontal = rootView.findViewById(R.id.alert_popup_line_horizontal);
            if (lineHorizontal == null) {
                break missingId;
            }

            id = R.id.alert_popup_line_vertical;
            View lineVertical = rootView.findViewById(R.id.alert_popup_line_vertical);
            if (lineVertical == null) {
                break missingId;
            }

            id = R.id.alert_popup_tv_cancel;
            TextView tvCancel = rootView.findViewById(R.id.alert_popup_tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.alert_popup_tv_desc;
            TextView tvDesc = rootView.findViewById(R.id.alert_popup_tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.alert_popup_tv_submit;
            TextView tvSubmit = rootView.findViewById(R.id.alert_popup_tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.alert_popup_tv_title;
            TextView tvTitle = rootView.findViewById(R.id.alert_popup_tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Field names differ from the ids: tvCancel comes from alert_popup_tv_cancel, and
            // lineHorizontal and lineVertical stay plain View since only View methods are needed.
            return new PopupAlertViewBinding((LinearLayout) rootView, lineHorizontal, lineVertical, tvCancel, tvDesc,
                    tvSubmit, tvTitle);
        }
        // The id is turned into its resource name here, so the thrown text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds the views.
     */
    @NonNull
    public static PopupAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is false here so the added view goes through addView only once, by the
        // check below.
        View root = inflater.inflate(R.layout.popup_alert_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
