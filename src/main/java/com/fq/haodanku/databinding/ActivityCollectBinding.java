/*
 * Holds typed references to the twelve views of the activity_collect layout, so callers reach them
 * through fields rather than repeated lookups. Both inflate methods build the view tree from
 * R.layout.activity_collect and pass it to bind. bind finds each child by id and creates the
 * binding only when every one is present. The root must be a ConstraintLayout, which getRoot
 * returns. All fields are final and set once in the private constructor, so a binding stays tied
 * to the single view tree it was built from.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is non-null after construction, because bind throws before calling the
 * constructor if any lookup fails.
 */
public final class ActivityCollectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addCollectTv;

    @NonNull
    public final CheckBox allCb;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView cancelCollectTv;

    @NonNull
    public final ConstraintLayout editCon;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView managerTv;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tv;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityCollectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCollectTv,
            @NonNull CheckBox allCb, @NonNull ImageView backIv, @NonNull TextView cancelCollectTv,
            @NonNull ConstraintLayout editCon, @NonNull ConstraintLayout emptyLayout,
            @NonNull TextView managerTv, @NonNull TextView numTv, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleTv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.addCollectTv = addCollectTv;
        this.allCb = allCb;
        this.backIv = backIv;
        this.cancelCollectTv = cancelCollectTv;
        this.editCon = editCon;
        this.emptyLayout = emptyLayout;
        this.managerTv = managerTv;
        this.numTv = numTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached, so the
     * caller must attach it somewhere.
     */
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to compute layout params for the root. When attachToParent is true,
     * parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so the view is added at most
        // once, by the branch below.
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in a fixed order and returns a binding only if all twelve are found. The
     * root is cast to ConstraintLayout, so any other root type fails with ClassCastException.
     */
    @NonNull
    public static ActivityCollectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            // Example: if a layout lacks all_cb, this first lookup passes, id becomes R.id.all_cb,
            // that lookup returns null, and control leaves the block with id still set; later
            // views are never searched.
            id = R.id.add_collect_tv;
            TextView addCollectTv = rootView.findViewById(id);
            if (addCollectTv == null) {
                break missingId;
            }

            id = R.id.all_cb;
            CheckBox allCb = rootView.findViewById(id);
            if (allCb == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.cancel_collect_tv;
            TextView cancelCollectTv = rootView.findViewById(id);
            if (cancelCollectTv == null) {
                break missingId;
            }

            id = R.id.edit_con;
            ConstraintLayout editCon = rootView.findViewById(id);
            if (editCon == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.manager_tv;
            TextView managerTv = rootView.findViewById(id);
            if (managerTv == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new ActivityCollectBinding((ConstraintLayout) rootView, addCollectTv, allCb, backIv,
                    cancelCollectTv, editCon, emptyLayout, managerTv, numTv, recyclerView, refreshLayout,
                    titleTv, tv);
        }
        // Converts the numeric id to its resource name, so the exception names the missing view
        // rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
