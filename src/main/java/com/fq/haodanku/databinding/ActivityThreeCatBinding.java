/*
 * Finds the nine child views of the activity_three_cat layout and keeps them, together with the
 * ConstraintLayout root, in final fields for the caller. inflate expands the layout standalone,
 * adds it to the parent only when asked, and passes it to bind, which can also take a root
 * inflated elsewhere. bind checks the IDs in field order and throws NullPointerException naming
 * the first one it cannot find, so a binding is never built with a null field.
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

public final class ActivityThreeCatBinding implements ViewBinding {
    /**
     * The same object that bind received, returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ImageView ivGotoTop;

    @NonNull
    public final ImageView rankIvBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView returnIv;

    @NonNull
    public final ConstraintLayout titleCon;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tv;

    private ActivityThreeCatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivGotoTop,
            @NonNull ImageView rankIvBg, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView returnIv,
            @NonNull ConstraintLayout titleCon, @NonNull TextView titleTv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.ivGotoTop = ivGotoTop;
        this.rankIvBg = rankIvBg;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.returnIv = returnIv;
        this.titleCon = titleCon;
        this.titleTv = titleTv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityThreeCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThreeCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root; the optional
        // parent only provides layout params and, when attachToParent is true, receives the root
        // through addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_three_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThreeCatBinding bind(@NonNull View rootView) {
        // Shared by all the lookups so that, after a break, it still names the ID that failed.
        int id;
        missingId: {
            // The order matters only for the error: if empty_layout and iv_goto_top are both
            // absent, the exception names empty_layout because it is checked first.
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

            id = R.id.rank_iv_bg;
            ImageView rankIvBg = rootView.findViewById(id);
            if (rankIvBg == null) {
                break missingId;
            }

            // If the view found under this ID is not a RecyclerView, the assignment throws
            // ClassCastException rather than taking the null path.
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

            id = R.id.return_iv;
            ImageView returnIv = rootView.findViewById(id);
            if (returnIv == null) {
                break missingId;
            }

            id = R.id.title_con;
            ConstraintLayout titleCon = rootView.findViewById(id);
            if (titleCon == null) {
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

            // Reached only when all nine lookups returned non-null; the cast of rootView requires
            // the layout root to be a ConstraintLayout.
            return new ActivityThreeCatBinding((ConstraintLayout) rootView, emptyLayout, ivGotoTop,
                    rankIvBg, recyclerView, refreshLayout, returnIv, titleCon, titleTv, tv);
        }
        // Turns the numeric ID into its resource name, a string like package:id/title_tv, so the
        // message identifies the view in the layout XML rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
