/*
 * Binds the item_site_manager layout: a ConstraintLayout root with four required TextViews looked
 * up by ID. inflate loads the layout and hands the root to bind. bind checks each ID in turn and
 * either builds the binding or throws, naming the first ID it did not find.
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

public final class ItemSiteManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView editTv;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final TextView siteTv;

    @NonNull
    public final TextView typeTv;

    /**
     * Private, so the only way to get an instance is through bind. The four TextView arguments
     * share one type, so their order must match the call in bind; swapping two would still compile
     * but would wire the wrong views.
     */
    private ItemSiteManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editTv,
            @NonNull TextView labelTv, @NonNull TextView siteTv, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.editTv = editTv;
        this.labelTv = labelTv;
        this.siteTv = siteTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSiteManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSiteManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams for the root without attaching it. A true attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_site_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSiteManagerBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Lookups run in the order edit, label, site, type. If label_tv and type_tv were both
        // absent, label_tv would be the one reported.
        missingId: {
            id = R.id.edit_tv;
            TextView editTv = rootView.findViewById(id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.label_tv;
            TextView labelTv = rootView.findViewById(id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.site_tv;
            TextView siteTv = rootView.findViewById(id);
            if (siteTv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // Casting the root requires a ConstraintLayout. Any other type throws
            // ClassCastException once all four lookups have passed.
            return new ItemSiteManagerBinding((ConstraintLayout) rootView, editTv, labelTv, siteTv,
                    typeTv);
        }
        // Resolves the failing ID to its resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
