/*
 * Looks up twenty-four child views of the activity_team_rank layout by ID and holds them in final
 * public fields next to the ConstraintLayout root, so callers reach each view without doing their
 * own lookups. Both inflate overloads expand the layout without attaching it during inflation, add
 * the root to the parent themselves if asked, and then pass the root to bind, which does every
 * lookup. bind checks the views in a fixed order and stops at the first one it cannot find,
 * reporting that view's resource name in a NullPointerException. Only when all of them are present
 * is the binding built, and its references are never reassigned afterwards.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.duma.ld.mylibrary.SwitchView;
import com.fq.haodanku.R;
import com.fq.haodanku.widget.CommonSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTeamRankBinding implements ViewBinding {
    /**
     * Root of the inflated layout; kept private and handed out only through getRoot, which narrows
     * the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, from a lookup that bind has
     * already checked for null, so callers can use it without null checks for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout businessLl;

    @NonNull
    public final TextView businessTv;

    @NonNull
    public final ConstraintLayout cardTopCon;

    @NonNull
    public final LinearLayout countLl;

    @NonNull
    public final TextView dateTitleTv;

    @NonNull
    public final ImageView downUpIv;

    @NonNull
    public final TextView expandTv;

    @NonNull
    public final LinearLayout gmvLl;

    @NonNull
    public final TextView gmvTv;

    @NonNull
    public final LinearLayout goodsReleaseLl;

    @NonNull
    public final TextView goodsReleaseTv;

    @NonNull
    public final LinearLayout goodsSalesLl;

    @NonNull
    public final TextView goodsSalesTv;

    @NonNull
    public final AppBarLayout hotRankAppBar;

    @NonNull
    public final ImageView iconIv;

    /**
     * Typed as plain View, so the line_v lookup accepts a view of any class; for the other fields,
     * the assignment in bind throws ClassCastException if the view under that ID has a different
     * type.
     */
    @NonNull
    public final View lineV;

    @NonNull
    public final ImageView rankIvBg;

    @NonNull
    public final SwitchView rankSw;

    @NonNull
    public final CommonSlidingTabLayout rankTabLayout;

    @NonNull
    public final RelativeLayout rvScrollLayout;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found; the
     * constructor stores the references and does no checking of its own.
     */
    private ActivityTeamRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull LinearLayout businessLl, @NonNull TextView businessTv,
            @NonNull ConstraintLayout cardTopCon, @NonNull LinearLayout countLl,
            @NonNull TextView dateTitleTv, @NonNull ImageView downUpIv, @NonNull TextView expandTv,
            @NonNull LinearLayout gmvLl, @NonNull TextView gmvTv, @NonNull LinearLayout goodsReleaseLl,
            @NonNull TextView goodsReleaseTv, @NonNull LinearLayout goodsSalesLl,
            @NonNull TextView goodsSalesTv, @NonNull AppBarLayout hotRankAppBar,
            @NonNull ImageView iconIv, @NonNull View lineV, @NonNull ImageView rankIvBg,
            @NonNull SwitchView rankSw, @NonNull CommonSlidingTabLayout rankTabLayout,
            @NonNull RelativeLayout rvScrollLayout, @NonNull TextView statusTv,
            @NonNull TextView title, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.businessLl = businessLl;
        this.businessTv = businessTv;
        this.cardTopCon = cardTopCon;
        this.countLl = countLl;
        this.dateTitleTv = dateTitleTv;
        this.downUpIv = downUpIv;
        this.expandTv = expandTv;
        this.gmvLl = gmvLl;
        this.gmvTv = gmvTv;
        this.goodsReleaseLl = goodsReleaseLl;
        this.goodsReleaseTv = goodsReleaseTv;
        this.goodsSalesLl = goodsSalesLl;
        this.goodsSalesTv = goodsSalesTv;
        this.hotRankAppBar = hotRankAppBar;
        this.iconIv = iconIv;
        this.lineV = lineV;
        this.rankIvBg = rankIvBg;
        this.rankSw = rankSw;
        this.rankTabLayout = rankTabLayout;
        this.rvScrollLayout = rvScrollLayout;
        this.statusTv = statusTv;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created standalone and the caller must put
     * getRoot() into a view hierarchy, for example with setContentView.
     */
    @NonNull
    public static ActivityTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so LayoutInflater returns the layout's own root rather than
        // the parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_team_rank, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException; the root is added only after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root created elsewhere, as long as it is a ConstraintLayout that contains
     * all twenty-four IDs.
     */
    @NonNull
    public static ActivityTeamRankBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        // Any lookup that returns null breaks out of this block, skips the constructor call and
        // lands on the error path below; the block ends in a return, so control never simply falls
        // out of it.
        missingId: {
            // Each step assigns id before calling findViewById, which searches rootView and its
            // descendants, so id always names the view being checked.
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.business_ll;
            LinearLayout businessLl = rootView.findViewById(id);
            if (businessLl == null) {
                break missingId;
            }

            id = R.id.business_tv;
            TextView businessTv = rootView.findViewById(id);
            if (businessTv == null) {
                break missingId;
            }

            id = R.id.card_top_con;
            ConstraintLayout cardTopCon = rootView.findViewById(id);
            if (cardTopCon == null) {
                break missingId;
            }

            id = R.id.count_ll;
            LinearLayout countLl = rootView.findViewById(id);
            if (countLl == null) {
                break missingId;
            }

            id = R.id.date_title_tv;
            TextView dateTitleTv = rootView.findViewById(id);
            if (dateTitleTv == null) {
                break missingId;
            }

            id = R.id.down_up_iv;
            ImageView downUpIv = rootView.findViewById(id);
            if (downUpIv == null) {
                break missingId;
            }

            id = R.id.expand_tv;
            TextView expandTv = rootView.findViewById(id);
            if (expandTv == null) {
                break missingId;
            }

            id = R.id.gmv_ll;
            LinearLayout gmvLl = rootView.findViewById(id);
            if (gmvLl == null) {
                break missingId;
            }

            id = R.id.gmv_tv;
            TextView gmvTv = rootView.findViewById(id);
            if (gmvTv == null) {
                break missingId;
            }

            id = R.id.goods_release_ll;
            LinearLayout goodsReleaseLl = rootView.findViewById(id);
            if (goodsReleaseLl == null) {
                break missingId;
            }

            id = R.id.goods_release_tv;
            TextView goodsReleaseTv = rootView.findViewById(id);
            if (goodsReleaseTv == null) {
                break missingId;
            }

            id = R.id.goods_sales_ll;
            LinearLayout goodsSalesLl = rootView.findViewById(id);
            if (goodsSalesLl == null) {
                break missingId;
            }

            id = R.id.goods_sales_tv;
            TextView goodsSalesTv = rootView.findViewById(id);
            if (goodsSalesTv == null) {
                break missingId;
            }

            id = R.id.hot_rank_app_bar;
            AppBarLayout hotRankAppBar = rootView.findViewById(id);
            if (hotRankAppBar == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.line_v;
            View lineV = rootView.findViewById(id);
            if (lineV == null) {
                break missingId;
            }

            id = R.id.rank_iv_bg;
            ImageView rankIvBg = rootView.findViewById(id);
            if (rankIvBg == null) {
                break missingId;
            }

            id = R.id.rank_sw;
            SwitchView rankSw = rootView.findViewById(id);
            if (rankSw == null) {
                break missingId;
            }

            id = R.id.rank_tab_layout;
            CommonSlidingTabLayout rankTabLayout = rootView.findViewById(id);
            if (rankTabLayout == null) {
                break missingId;
            }

            id = R.id.rv_scroll_layout;
            RelativeLayout rvScrollLayout = rootView.findViewById(id);
            if (rvScrollLayout == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast runs only after all twenty-four lookups succeed; a root that is not a
            // ConstraintLayout then fails with ClassCastException instead of the
            // NullPointerException below.
            return new ActivityTeamRankBinding((ConstraintLayout) rootView, backIv, businessLl,
                    businessTv, cardTopCon, countLl, dateTitleTv, downUpIv, expandTv, gmvLl, gmvTv,
                    goodsReleaseLl, goodsReleaseTv, goodsSalesLl, goodsSalesTv, hotRankAppBar,
                    iconIv, lineV, rankIvBg, rankSw, rankTabLayout, rvScrollLayout, statusTv, title,
                    viewPager);
        }
        // Reached only through a break. Example: if back_iv and business_ll are found but
        // business_tv is not, id equals R.id.business_tv here, getResourceName yields a string
        // like package:id/business_tv, and the later lookups are never attempted. The local String
        // named missingId does not clash with the block label, because Java keeps labels in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
