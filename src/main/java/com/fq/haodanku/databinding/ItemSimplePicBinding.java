/*
 * Wraps the item_simple_pic layout, whose LinearLayout root holds one required RoundedImageView
 * found by ID. inflate loads the layout and passes the root to bind. bind either returns a binding
 * that holds both views or throws, naming the missing ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemSimplePicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivAutoGridItemSimplePic;

    private ItemSimplePicBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivAutoGridItemSimplePic) {
        this.rootView = rootView;
        this.ivAutoGridItemSimplePic = ivAutoGridItemSimplePic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimplePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimplePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching LayoutParams. Attaching is left to
        // the check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_simple_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimplePicBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // With a single lookup, the only ID this block can report as missing is
        // iv_auto_grid_item_simple_pic.
        missingId: {
            id = R.id.iv_auto_grid_item_simple_pic;
            RoundedImageView ivAutoGridItemSimplePic = rootView.findViewById(id);
            if (ivAutoGridItemSimplePic == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Any other root type throws ClassCastException
            // here, after the image lookup has already succeeded.
            return new ItemSimplePicBinding((LinearLayout) rootView, ivAutoGridItemSimplePic);
        }
        // Turns the numeric ID into its resource name, so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
