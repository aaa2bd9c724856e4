/*
 * Binds the popup_timing_cash layout to typed fields. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id, throws on the first one missing, and
 * otherwise builds an instance whose root has to be a ConstraintLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupTimingCashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final View line;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Private; bind calls it only after all four lookups returned non-null.
     */
    private PopupTimingCashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
            @NonNull View line, @NonNull TextView okTv, @NonNull TextView titleTv) {
        this.rootLayout = rootView;
        this.contentTv = contentTv;
        this.line = line;
        this.okTv = okTv;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Without a parent the layout root's layout_ attributes are not applied and the view is left
     * unattached for the caller to place.
     */
    @NonNull
    public static PopupTimingCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTimingCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation instead of through the inflater keeps the returned view the
        // layout root that bind expects; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.popup_timing_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order content_tv, line, ok_tv, title_tv, and only the first missing one
     * is reported; a layout lacking both ok_tv and title_tv fails naming ok_tv.
     */
    @NonNull
    public static PopupTimingCashBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = rootView.findViewById(id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast comes after all children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException only here.
            return new PopupTimingCashBinding((ConstraintLayout) rootView, contentTv, line, okTv,
                    titleTv);
        }
        // The id left over from the failed lookup becomes the full resource name shown in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
