/*
 * Binds the popup_tips_view layout to typed fields. Both inflate overloads pass the inflated root
 * to bind. bind finds each child by id, throws on the first one missing, and only then builds an
 * instance whose root is cast to ConstraintLayout.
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

public final class PopupTipsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Private; reached only from bind once every lookup has succeeded.
     */
    private PopupTipsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
            @NonNull TextView descTv, @NonNull TextView okTv, @NonNull TextView titleTv) {
        this.rootLayout = rootView;
        this.cancelTv = cancelTv;
        this.descTv = descTv;
        this.okTv = okTv;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent the view is returned unattached and without layout params taken from a
     * container.
     */
    @NonNull
    public static PopupTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTipsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root; the add is done
        // separately, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids here are cancel, desc, ok and title_tv, while three of the fields add a Tv suffix,
     * so searching the layout by field name will not find them. Checks follow that order, so with
     * both desc and ok absent the message names desc.
     */
    @NonNull
    public static PopupTipsViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView descTv = rootView.findViewById(id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView okTv = rootView.findViewById(id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all four children are found and throws
            // ClassCastException for any other root type.
            return new PopupTipsViewBinding((ConstraintLayout) rootView, cancelTv, descTv, okTv,
                    titleTv);
        }
        // The failed lookup's id is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
