/*
 * Holds typed references to the views of the activity_haodan_notice layout, whose root is a
 * CoordinatorLayout, so callers use fields instead of repeated lookups. A caller either inflates
 * the layout with one of the inflate methods or passes an already inflated tree to bind. Both
 * paths end in bind, which looks up each required id in a fixed order and only then calls the
 * private constructor. An instance exists only when all seventeen views were found, so every
 * public field is non-null, and the object keeps no other state.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.SortControlView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHaodanNoticeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as CoordinatorLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView brandChildItemRy;

  @NonNull
  public final SmartRefreshLayout brandChildItemSrl;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView haodanNoticeCommissionSv;

  @NonNull
  public final TextView haodanNoticeComprehensiveTv;

  @NonNull
  public final ImageView haodanNoticeHeaderBg;

  @NonNull
  public final SortControlView haodanNoticePriceSv;

  @NonNull
  public final ImageButton haodanNoticeRightBack;

  @NonNull
  public final ImageView haodanNoticeRightPinBack;

  @NonNull
  public final TextView haodanNoticeTodaySalesTv;

  @NonNull
  public final ConstraintLayout parallaxCl;

  @NonNull
  public final Toolbar pinTl;

  @NonNull
  public final LinearLayout tablayoutChildLl;

  @NonNull
  public final ConstraintLayout tablayoutLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; it only stores the references and looks nothing up itself.
   */
  private ActivityHaodanNoticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView brandChildItemRy,
      @NonNull SmartRefreshLayout brandChildItemSrl, @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView haodanNoticeCommissionSv, @NonNull TextView haodanNoticeComprehensiveTv,
      @NonNull ImageView haodanNoticeHeaderBg, @NonNull SortControlView haodanNoticePriceSv,
      @NonNull ImageButton haodanNoticeRightBack, @NonNull ImageView haodanNoticeRightPinBack,
      @NonNull TextView haodanNoticeTodaySalesTv, @NonNull ConstraintLayout parallaxCl,
      @NonNull Toolbar pinTl, @NonNull LinearLayout tablayoutChildLl,
      @NonNull ConstraintLayout tablayoutLl, @NonNull TextView titleTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brandChildItemRy = brandChildItemRy;
    this.brandChildItemSrl = brandChildItemSrl;
    this.emptyLayout = emptyLayout;
    this.haodanNoticeCommissionSv = haodanNoticeCommissionSv;
    this.haodanNoticeComprehensiveTv = haodanNoticeComprehensiveTv;
    this.haodanNoticeHeaderBg = haodanNoticeHeaderBg;
    this.haodanNoticePriceSv = haodanNoticePriceSv;
    this.haodanNoticeRightBack = haodanNoticeRightBack;
    this.haodanNoticeRightPinBack = haodanNoticeRightPinBack;
    this.haodanNoticeTodaySalesTv = haodanNoticeTodaySalesTv;
    this.parallaxCl = parallaxCl;
    this.pinTl = pinTl;
    this.tablayoutChildLl = tablayoutChildLl;
    this.tablayoutLl = tablayoutLl;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent, and the caller is left
    // to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by hand below, because inflating with attach set would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_haodan_notice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaodanNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that was
      // not found.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brand_child_item_ry;
      RecyclerView brandChildItemRy = rootView.findViewById(id);
      if (brandChildItemRy == null) {
        break missingId;
      }

      id = R.id.brand_child_item_srl;
      SmartRefreshLayout brandChildItemSrl = rootView.findViewById(id);
      if (brandChildItemSrl == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.haodan_notice_commission_sv;
      TextView haodanNoticeCommissionSv = rootView.findViewById(id);
      if (haodanNoticeCommissionSv == null) {
        break missingId;
      }

      id = R.id.haodan_notice_comprehensive_tv;
      TextView haodanNoticeComprehensiveTv = rootView.findViewById(id);
      if (haodanNoticeComprehensiveTv == null) {
        break missingId;
      }

      id = R.id.haodan_notice_header_bg;
      ImageView haodanNoticeHeaderBg = rootView.findViewById(id);
      if (haodanNoticeHeaderBg == null) {
        break missingId;
      }

      id = R.id.haodan_notice_price_sv;
      SortControlView haodanNoticePriceSv = rootView.findViewById(id);
      if (haodanNoticePriceSv == null) {
        break missingId;
      }

      id = R.id.haodan_notice_right_back;
      ImageButton haodanNoticeRightBack = rootView.findViewById(id);
      if (haodanNoticeRightBack == null) {
        break missingId;
      }

      id = R.id.haodan_notice_right_pin_back;
      ImageView haodanNoticeRightPinBack = rootView.findViewById(id);
      if (haodanNoticeRightPinBack == null) {
        break missingId;
      }

      id = R.id.haodan_notice_today_sales_tv;
      TextView haodanNoticeTodaySalesTv = rootView.findViewById(id);
      if (haodanNoticeTodaySalesTv == null) {
        break missingId;
      }

      id = R.id.parallax_Cl;
      ConstraintLayout parallaxCl = rootView.findViewById(id);
      if (parallaxCl == null) {
        break missingId;
      }

      id = R.id.pin_tl;
      Toolbar pinTl = rootView.findViewById(id);
      if (pinTl == null) {
        break missingId;
      }

      id = R.id.tablayout_child_ll;
      LinearLayout tablayoutChildLl = rootView.findViewById(id);
      if (tablayoutChildLl == null) {
        break missingId;
      }

      id = R.id.tablayout_ll;
      ConstraintLayout tablayoutLl = rootView.findViewById(id);
      if (tablayoutLl == null) {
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

      // Reached only after all seventeen lookups succeed; the cast still throws ClassCastException
      // if rootView itself is not a CoordinatorLayout.
      return new ActivityHaodanNoticeBinding((CoordinatorLayout) rootView, appBarLayout,
          brandChildItemRy, brandChildItemSrl, emptyLayout, haodanNoticeCommissionSv,
          haodanNoticeComprehensiveTv, haodanNoticeHeaderBg, haodanNoticePriceSv,
          haodanNoticeRightBack, haodanNoticeRightPinBack, haodanNoticeTodaySalesTv, parallaxCl,
          pinTl, tablayoutChildLl, tablayoutLl, titleTv, tv);
    }
    // Reached only through a break. Example: if app_bar_layout is found but brand_child_item_ry is
    // not, id still holds R.id.brand_child_item_ry, and getResourceName turns it into a name of
    // the form package:id/brand_child_item_ry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind, so no caller ever holds a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
