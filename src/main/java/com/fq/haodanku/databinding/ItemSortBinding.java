/*
 * Binds the item_sort layout, a ConstraintLayout root with a single required TextView. inflate
 * loads the layout and passes the root to bind. bind returns the binding, or throws with the name
 * of the missing ID.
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

public final class ItemSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView categoryTvText;

    private ItemSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView categoryTvText) {
        this.rootView = rootView;
        this.categoryTvText = categoryTvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's LayoutParams. Attaching happens below, and only if
        // attachToParent is set and parent is non-null.
        View root = inflater.inflate(R.layout.item_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            id = R.id.category_tv_text;
            TextView categoryTvText = rootView.findViewById(id);
            if (categoryTvText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemSortBinding((ConstraintLayout) rootView, categoryTvText);
        }
        // category_tv_text is the only ID that can reach this point, since it is the block's
        // single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
