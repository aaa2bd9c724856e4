package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * A view binding class for the root layout: popup_author_list.
 */
public final class PopupAuthorListBinding implements ViewBinding {
    // The root view of the binding class, corresponding to the root layout file.
    @NonNull
    private final ConstraintLayout root;

    // Views of the layout; container is the root view itself.
    @NonNull
    public final View line;
    @NonNull
    public final TextView managerTv;
    @NonNull
    public final TextView nameTv;
    /**
     * container is the same object as root; it is exposed twice under two names.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    private PopupAuthorListBinding(@NonNull ConstraintLayout root, @NonNull View line, @NonNull TextView managerTv,
            @NonNull TextView nameTv, @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.line = line;
        this.managerTv = managerTv;
        this.nameTv = nameTv;
        this.container = container;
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
    public static PopupAuthorListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break reports the first missing view in this
        // order.
        missingId: {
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

            // container is taken from rootView, not looked up, so it has no null check and leaves
            // id unchanged. The cast fails with ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Uses the capitalised id recycler_View, which must match the layout exactly.
            id = R.id.recycler_View;
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_View);
            if (recyclerView == null) {
                break missingId;
            }

            return new PopupAuthorListBinding((ConstraintLayout) rootView, line, managerTv, nameTv, container,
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
    public static PopupAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAuthorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the root as the return value; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.popup_author_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
