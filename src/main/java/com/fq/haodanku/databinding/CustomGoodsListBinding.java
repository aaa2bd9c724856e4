/*
 * Finds five child views of the custom_goods_list layout (a RecyclerView, a SmartRefreshLayout, a
 * ConstraintLayout, an ImageView and a TextView) and keeps them with the ConstraintLayout root in
 * final fields. inflate expands the layout detached, adds it to the parent only on request, and
 * hands it to bind. bind looks the views up in a fixed order and throws NullPointerException
 * naming the first one it cannot find; the binding is constructed only when all five are present.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CustomGoodsListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView childRv;

    @NonNull
    public final SmartRefreshLayout childSrl;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ImageView ivGotoTop;

    @NonNull
    public final TextView tv;

    private CustomGoodsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout childSrl,
            @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivGotoTop,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.childRv = childRv;
        this.childSrl = childSrl;
        this.emptyLayout = emptyLayout;
        this.ivGotoTop = ivGotoTop;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and must be attached
     * by the caller.
     */
    @NonNull
    public static CustomGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent, which bind
        // then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.custom_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomGoodsListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Example: if child_rv is found and child_srl is not, the block is left with id equal
            // to R.id.child_srl, and empty_layout, iv_goto_top and tv are never searched.
            id = R.id.child_rv;
            RecyclerView childRv = rootView.findViewById(id);
            if (childRv == null) {
                break missingId;
            }

            id = R.id.child_srl;
            SmartRefreshLayout childSrl = rootView.findViewById(id);
            if (childSrl == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_goto_top;
            ImageView ivGotoTop = rootView.findViewById(id);
            if (ivGotoTop == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Every argument here is non-null; the cast requires the layout root to be a
            // ConstraintLayout.
            return new CustomGoodsListBinding((ConstraintLayout) rootView, childRv, childSrl,
                    emptyLayout, ivGotoTop, tv);
        }
        // getResourceName converts the integer ID into a readable name such as
        // package:id/child_srl for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
