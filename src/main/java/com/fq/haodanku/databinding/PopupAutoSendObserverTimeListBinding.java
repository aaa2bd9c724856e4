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
 * A view binding class for the root layout: popup_auto_send_observer_time_list.
 */
public final class PopupAutoSendObserverTimeListBinding implements ViewBinding {
    // The root view of the binding class, corresponding to the root layout file.
    @NonNull
    private final ConstraintLayout root;

    // Views of the layout; container is the root view itself.
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final View line;
    /**
     * The same object as root, exposed a second time under this name.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTv;

    private PopupAutoSendObserverTimeListBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIv,
            @NonNull View line, @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleTv) {
        this.root = root;
        this.closeIv = closeIv;
        this.line = line;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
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
    public static PopupAutoSendObserverTimeListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the exception reports the first missing view in this
        // order.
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

            // Taken from rootView without a lookup, so there is no null check and id is left
            // unchanged. The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // This is lowercase recycler_view, a separate resource from recycler_View; the layout
            // must match this spelling.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            return new PopupAutoSendObserverTimeListBinding((ConstraintLayout) rootView, closeIv, line, container,
                    recyclerView, titleTv);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds the views.
     */
    @NonNull
    public static PopupAutoSendObserverTimeListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAutoSendObserverTimeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself; attaching below requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_auto_send_observer_time_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
