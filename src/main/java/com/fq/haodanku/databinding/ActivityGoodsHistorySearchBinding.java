/*
 * Gives typed, non-null references to the 32 views of the activity_goods_history_search layout,
 * plus its ConstraintLayout root. Among them are a CoordinatorLayout, an AppBarLayout, a
 * CollapsingToolbarLayout and a Toolbar from the Material and AndroidX libraries. The flow is the
 * same as in the smaller bindings: either inflate overload inflates the layout and calls bind.
 * bind checks all 32 ids in alphabetical order and builds the instance only when every one
 * resolves, otherwise it throws with the first missing id. The fields are final and set once, so a
 * binding reflects the view tree it was bound to.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityGoodsHistorySearchBinding implements ViewBinding {

  /**
   * The layout root, separate from the nested coordinatorLayout, topLayout, emptyLayout and
   * goodsInfoCon fields. getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ClearEditText contentEt;

  @NonNull
  public final LinearLayout controlLl;

  /**
   * Must be a descendant and not the root. The root is cast to ConstraintLayout, and no view can
   * be both that and a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout goodsInfoCon;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  @NonNull
  public final LinearLayout itemsLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView label2Tv;

  @NonNull
  public final TextView labelTv;

  /**
   * line and line2 are typed as plain View, so any widget type with those ids passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateMoney;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView tabInvalidTv;

  @NonNull
  public final TextView tabValidTv;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toTopTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tv;

  /**
   * Takes 33 parameters, the root first and then the views in the same alphabetical id order as
   * the lookups in bind. The constructor call at the end of bind must keep that order exactly.
   */
  private ActivityGoodsHistorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView commitTv,
      @NonNull ClearEditText contentEt, @NonNull LinearLayout controlLl,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView couponTv,
      @NonNull LinearLayout couponmoneyLl, @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout goodsInfoCon, @NonNull ImageView imageMain,
      @NonNull LinearLayout itemendpriceLl, @NonNull TextView itemendpriceTv,
      @NonNull LinearLayout itemsLl, @NonNull ImageView iv, @NonNull TextView label2Tv,
      @NonNull TextView labelTv, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout rateLl, @NonNull TextView rateMoney, @NonNull TextView rateTv,
      @NonNull TextView tabInvalidTv, @NonNull TextView tabValidTv, @NonNull LinearLayout tabView,
      @NonNull TextView titleBarTv, @NonNull TextView titleTv, @NonNull TextView toTopTv,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commitTv = commitTv;
    this.contentEt = contentEt;
    this.controlLl = controlLl;
    this.coordinatorLayout = coordinatorLayout;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.emptyLayout = emptyLayout;
    this.goodsInfoCon = goodsInfoCon;
    this.imageMain = imageMain;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.itemsLl = itemsLl;
    this.iv = iv;
    this.label2Tv = label2Tv;
    this.labelTv = labelTv;
    this.line = line;
    this.line2 = line2;
    this.rateLl = rateLl;
    this.rateMoney = rateMoney;
    this.rateTv = rateTv;
    this.tabInvalidTv = tabInvalidTv;
    this.tabValidTv = tabValidTv;
    this.tabView = tabView;
    this.titleBarTv = titleBarTv;
    this.titleTv = titleTv;
    this.toTopTv = toTopTv;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches. The parent only contributes layout
    // params, and attaching is done once by addView below.
    View root = inflater.inflate(R.layout.activity_goods_history_search, parent, false);
    // parent.addView is called directly, so a true attachToParent with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsHistorySearchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id on the failing view.
    // For example, if everything up to coupon_tv resolves but couponmoney_ll does not, the message
    // names couponmoney_ll. findViewById searches the whole subtree, so views nested inside the
    // coordinator and app bar are found from rootView. If an id occurs twice, the first match
    // reached is used.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      // The declared type is enforced by the cast on assignment. A view with id content_et that is
      // not a ClearEditText throws ClassCastException here, not the missing-view exception.
      ClearEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.control_ll;
      LinearLayout controlLl = rootView.findViewById(id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.couponmoney_ll;
      LinearLayout couponmoneyLl = rootView.findViewById(id);
      if (couponmoneyLl == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.goods_info_con;
      ConstraintLayout goodsInfoCon = rootView.findViewById(id);
      if (goodsInfoCon == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.itemendprice_ll;
      LinearLayout itemendpriceLl = rootView.findViewById(id);
      if (itemendpriceLl == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemendpriceTv = rootView.findViewById(id);
      if (itemendpriceTv == null) {
        break missingId;
      }

      id = R.id.items_ll;
      LinearLayout itemsLl = rootView.findViewById(id);
      if (itemsLl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // label2_tv is checked before label_tv because the character 2 sorts before the underscore.
      // Keep that in mind when predicting which id is reported if both are missing.
      id = R.id.label2_tv;
      TextView label2Tv = rootView.findViewById(id);
      if (label2Tv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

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

      id = R.id.rate_ll;
      LinearLayout rateLl = rootView.findViewById(id);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rate_money;
      TextView rateMoney = rootView.findViewById(id);
      if (rateMoney == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.tab_invalid_tv;
      TextView tabInvalidTv = rootView.findViewById(id);
      if (tabInvalidTv == null) {
        break missingId;
      }

      id = R.id.tab_valid_tv;
      TextView tabValidTv = rootView.findViewById(id);
      if (tabValidTv == null) {
        break missingId;
      }

      id = R.id.tab_view;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_bar_tv;
      TextView titleBarTv = rootView.findViewById(id);
      if (titleBarTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_top_tv;
      TextView toTopTv = rootView.findViewById(id);
      if (toTopTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Many arguments share the TextView or LinearLayout type, so swapping two would still
      // compile and silently attach a field to the wrong view. Keep them aligned with the
      // constructor's parameter list.
      return new ActivityGoodsHistorySearchBinding((ConstraintLayout) rootView, appBarLayout,
          backIv, collapsingToolbarLayout, commitTv, contentEt, controlLl, coordinatorLayout,
          couponTv, couponmoneyLl, emptyLayout, goodsInfoCon, imageMain, itemendpriceLl,
          itemendpriceTv, itemsLl, iv, label2Tv, labelTv, line, line2, rateLl, rateMoney, rateTv,
          tabInvalidTv, tabValidTv, tabView, titleBarTv, titleTv, toTopTv, toolbar, topLayout, tv);
    }
    // Only reached by a break from the block above. getResourceName converts the numeric id into
    // its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
