/*
 * Binds the custom_empty_moment_view layout. Its ConstraintLayout root is exposed both through
 * getRoot and through the public layout field, and one TextView is looked up under the tv ID.
 * inflate creates the root detached, adds it to the parent if asked, and then calls bind.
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

public final class CustomEmptyMomentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, since bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tv;

    private CustomEmptyMomentViewBinding(@NonNull ConstraintLayout rootView,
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
    public static CustomEmptyMomentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEmptyMomentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_empty_moment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEmptyMomentViewBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root of another type fails with
        // ClassCastException even if tv exists.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id = R.id.tv;
        TextView tv = rootView.findViewById(id);
        // With a single lookup, no labeled block is needed; the error is raised right here with
        // the resource name of tv.
        if (tv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CustomEmptyMomentViewBinding((ConstraintLayout) rootView, layout, tv);
    }
}
