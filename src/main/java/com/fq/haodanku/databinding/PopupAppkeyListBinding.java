package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * A view binding class for the root layout: popup_appkey_list.
 */
public final class PopupAppkeyListBinding implements ViewBinding {
    // The root view of the binding class, corresponding to the root layout file.
    @NonNull
    private final ConstraintLayout root;

    // Views of the layout, looked up by their ids.
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final View line;
    @NonNull
    public final TextView managerTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; instances exist only after bind has found every view.
     */
    private PopupAppkeyListBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIv, @NonNull View line,
            @NonNull TextView managerTv, @NonNull TextView nameTv, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.closeIv = closeIv;
        this.line = line;
        this.managerTv = managerTv;
        this.nameTv = nameTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated layout, throwing if a required view is missing.
     */
    @NonNull
    public static PopupAppkeyListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the throw after the block reports the first missing
        // view, in this order.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(R.id.close_iv);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.manager_tv;
            TextView managerTv = rootView.findViewById(R.id.manager_tv);
            if (managerTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            // The id is recycler_View with a capital V, which is a different resource from
            // recycler_view; the layout must use this exact spelling.
            id = R.id.recycler_View;
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_View);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new PopupAppkeyListBinding((ConstraintLayout) rootView, closeIv, line, managerTv, nameTv,
                    recyclerView);
        }
        // Only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds the views.
     */
    @NonNull
    public static PopupAppkeyListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAppkeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself, while parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.popup_appkey_list, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
