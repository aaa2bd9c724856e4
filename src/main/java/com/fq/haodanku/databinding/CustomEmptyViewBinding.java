/*
 * Binds the custom_empty_view layout, holding its ConstraintLayout root and one TextView found
 * under the tv ID; the root can be reached through both getRoot and the layout field. Both inflate
 * forms create the view tree detached and send it through bind.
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

public final class CustomEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, not to a child: bind passes rootView as both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tv;

    private CustomEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull TextView tv) {
        this.rootView = rootView;
        this.layout = layout;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added afterwards, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.custom_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEmptyViewBinding bind(@NonNull View rootView) {
        // This cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
        // before tv is checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id = R.id.tv;
        TextView tv = rootView.findViewById(id);
        // A tv lookup that returns null ends bind with a NullPointerException naming the ID, so no
        // binding ever exists with a null tv.
        if (tv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CustomEmptyViewBinding((ConstraintLayout) rootView, layout, tv);
    }
}
