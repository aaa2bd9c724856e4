/*
 * Holds typed references to the twenty-one views of the activity_coupon_search layout, so callers
 * reach them through final fields without looking them up again. Either inflate method creates the
 * tree from R.layout.activity_coupon_search and passes it to bind. bind checks each id in
 * declaration order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and
 * getRoot returns that same instance, so the binding and its fields belong to exactly one inflated
 * tree.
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
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;

/**
 * Once an instance exists, none of its public fields is null, since bind refuses to construct it
 * with any view missing.
 */
public final class ActivityCouponSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView commitTv;

    /**
     * Declared as the app's ClearEditText, so the view with id content_et must be that class or a
     * subclass. Any other type fails with ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final ClearEditText contentEt;

    @NonNull
    public final ImageView couponBgIv;

    @NonNull
    public final ImageView couponCardIv;

    @NonNull
    public final TextView couponTitleTv;

    @NonNull
    public final TextView couponTv;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView finishTimeTv;

    @NonNull
    public final TextView getTv;

    /**
     * Typed as plain View, so any kind of view carrying the id line satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView startTimeTv;

    @NonNull
    public final ImageView titleDividerIv;

    @NonNull
    public final ImageView titleDividerIv2;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvMoney;

    /**
     * Private, so the only way to obtain an instance is through bind, after all twenty-one views
     * have been found.
     */
    private ActivityCouponSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull TextView commitTv, @NonNull ClearEditText contentEt, @NonNull ImageView couponBgIv,
            @NonNull ImageView couponCardIv, @NonNull TextView couponTitleTv, @NonNull TextView couponTv,
            @NonNull ConstraintLayout emptyLayout, @NonNull TextView finishTimeTv,
            @NonNull TextView getTv, @NonNull View line,
            @NonNull View line2, @NonNull TextView numTv, @NonNull TextView startTimeTv,
            @NonNull ImageView titleDividerIv, @NonNull ImageView titleDividerIv2, @NonNull TextView titleTv,
            @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.commitTv = commitTv;
        this.contentEt = contentEt;
        this.couponBgIv = couponBgIv;
        this.couponCardIv = couponCardIv;
        this.couponTitleTv = couponTitleTv;
        this.couponTv = couponTv;
        this.emptyLayout = emptyLayout;
        this.finishTimeTv = finishTimeTv;
        this.getTv = getTv;
        this.line = line;
        this.line2 = line2;
        this.numTv = numTv;
        this.startTimeTv = startTimeTv;
        this.titleDividerIv = titleDividerIv;
        this.titleDividerIv2 = titleDividerIv2;
        this.titleTv = titleTv;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent-derived layout params and is
        // returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params to the inflater. If attachToParent is true, parent must be
     * non-null because it receives addView.
     */
    @NonNull
    public static ActivityCouponSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so attaching happens only in the branch below and
        // the view is never added twice.
        View root = inflater.inflate(R.layout.activity_coupon_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the root's tree for each id, in the same order as the fields, and stops at the
     * first null. The final cast requires the root itself to be a ConstraintLayout.
     */
    @NonNull
    public static ActivityCouponSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            // Example: if the layout has back_iv but not commit_tv, this lookup returns null, id
            // stays R.id.commit_tv, and the thrown message names commit_tv; the remaining nineteen
            // ids are not looked up.
            id = R.id.commit_tv;
            TextView commitTv = rootView.findViewById(id);
            if (commitTv == null) {
                break missingId;
            }

            id = R.id.content_et;
            ClearEditText contentEt = rootView.findViewById(id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.coupon_bg_iv;
            ImageView couponBgIv = rootView.findViewById(id);
            if (couponBgIv == null) {
                break missingId;
            }

            id = R.id.coupon_card_iv;
            ImageView couponCardIv = rootView.findViewById(id);
            if (couponCardIv == null) {
                break missingId;
            }

            id = R.id.coupon_title_tv;
            TextView couponTitleTv = rootView.findViewById(id);
            if (couponTitleTv == null) {
                break missingId;
            }

            id = R.id.coupon_tv;
            TextView couponTv = rootView.findViewById(id);
            if (couponTv == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.finish_time_tv;
            TextView finishTimeTv = rootView.findViewById(id);
            if (finishTimeTv == null) {
                break missingId;
            }

            id = R.id.get_tv;
            TextView getTv = rootView.findViewById(id);
            if (getTv == null) {
                break missingId;
            }

            // The lookup is stored as a plain View, so only a missing id, not the view's type, can
            // stop binding here.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = rootView.findViewById(id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.title_divider_iv;
            ImageView titleDividerIv = rootView.findViewById(id);
            if (titleDividerIv == null) {
                break missingId;
            }

            id = R.id.title_divider_iv2;
            ImageView titleDividerIv2 = rootView.findViewById(id);
            if (titleDividerIv2 == null) {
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

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. The cast to ConstraintLayout
            // throws ClassCastException if the layout's root is another type.
            return new ActivityCouponSearchBinding((ConstraintLayout) rootView, backIv, commitTv, contentEt,
                    couponBgIv, couponCardIv, couponTitleTv, couponTv, emptyLayout, finishTimeTv, getTv,
                    line, line2, numTv, startTimeTv, titleDividerIv, titleDividerIv2, titleTv,
                    tv, tv1, tv2, tvMoney);
        }
        // Resolves the int id that was last assigned before the break into its resource name, so
        // the message identifies which required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
