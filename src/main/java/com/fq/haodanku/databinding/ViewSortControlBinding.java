/*
 * Gives typed access to the two children of the view_sort_control layout, an ImageView and a
 * TextView under a LinearLayout root. inflate inflates the layout without attaching it, adds it to
 * the parent only when asked, and hands the root to bind. bind throws, naming the first missing
 * id, if either child cannot be found.
 */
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

public final class ViewSortControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView sortIcon;

    @NonNull
    public final TextView sortText;

    private ViewSortControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView sortIcon,
            @NonNull TextView sortText) {
        this.rootView = rootView;
        this.sortIcon = sortIcon;
        this.sortText = sortText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSortControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_* attributes are not resolved against
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSortControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_sort_control, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSortControlBinding bind(@NonNull View rootView) {
        int id;
        // The icon is looked up first, so if both ids are missing the message names
        // sort_control_iv.
        missingId: {
            id = R.id.sort_control_iv;
            ImageView sortIcon = (ImageView) rootView.findViewById(id);
            if (sortIcon == null) {
                break missingId;
            }

            id = R.id.sort_control_tv;
            TextView sortText = (TextView) rootView.findViewById(id);
            if (sortText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ViewSortControlBinding((LinearLayout) rootView, sortIcon, sortText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
