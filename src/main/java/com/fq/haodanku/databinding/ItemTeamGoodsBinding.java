/*
 * Wraps the item_team_goods layout and exposes its ConstraintLayout root plus twenty-six typed
 * references, one of which, rootLayout, is the root itself rather than a child. Inflation goes
 * through bind, which looks up each id in a fixed order and stops at the first missing one,
 * throwing an exception that names it; otherwise the private constructor stores every reference.
 * Two image fields use the project's RoundedImageView, so the layout must declare that class at
 * image_main and sold_out_iv, or the typed assignment in bind fails with ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemTeamGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  /**
   * Filled from the id line, not line_view; renaming the field does not change the id that bind
   * reads.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView monthSalesTipsTv;

  @NonNull
  public final TextView monthSalesTv;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final RoundedImageView soldOutIv;

  /**
   * Typed as a plain View, so any widget at space_view satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView teamNumTipsTv;

  @NonNull
  public final TextView teamNumTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final ImageView top100Iv;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView twoHoursSalesTipsTv;

  @NonNull
  public final TextView twoHoursSalesTv;

  @NonNull
  public final ImageView typeIv;

  /**
   * Parameter order must match the argument order in bind; several neighbours share a type, so a
   * swap would still compile and wire the wrong view.
   */
  private ItemTeamGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView brandIv,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView couponTv,
      @NonNull LinearLayout couponmoneyLl, @NonNull RoundedImageView imageMain,
      @NonNull LinearLayout itemendpriceLl, @NonNull TextView itemendpriceTv, @NonNull View lineView,
      @NonNull TextView monthSalesTipsTv, @NonNull TextView monthSalesTv,
      @NonNull LinearLayout rateLl, @NonNull TextView rateTv, @NonNull TextView salesTv,
      @NonNull RoundedImageView soldOutIv, @NonNull View spaceView,
      @NonNull TextView teamNumTipsTv, @NonNull TextView teamNumTv, @NonNull TextView titleTv,
      @NonNull TextView tkMoneyTv, @NonNull ImageView top100Iv, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView twoHoursSalesTipsTv,
      @NonNull TextView twoHoursSalesTv, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.brandIv = brandIv;
    this.rootLayout = rootLayout;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.imageMain = imageMain;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.lineView = lineView;
    this.monthSalesTipsTv = monthSalesTipsTv;
    this.monthSalesTv = monthSalesTv;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.salesTv = salesTv;
    this.soldOutIv = soldOutIv;
    this.spaceView = spaceView;
    this.teamNumTipsTv = teamNumTipsTv;
    this.teamNumTv = teamNumTv;
    this.titleTv = titleTv;
    this.tkMoneyTv = tkMoneyTv;
    this.top100Iv = top100Iv;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.twoHoursSalesTipsTv = twoHoursSalesTipsTv;
    this.twoHoursSalesTv = twoHoursSalesTv;
    this.typeIv = typeIv;
  }

  /**
   * Returns the ConstraintLayout type so callers need no cast; it is the same object as
   * rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static ItemTeamGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemTeamGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root; with true
    // it would return the parent, and bind could not cast it.
    View root = inflater.inflate(R.layout.item_team_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if every view through month_sales_tv is found but rate_ll is missing, id was
    // last set to R.id.rate_ll, so the exception names rate_ll and the fourteen later lookups
    // never run.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.brand_iv;
      ImageView brandIv = rootView.findViewById(R.id.brand_iv);
      if (brandIv == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root is always present; id is not
      // updated, and a root that is not a ConstraintLayout throws ClassCastException here, before
      // coupon_tv is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(R.id.coupon_tv);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.couponmoney_ll;
      LinearLayout couponmoneyLl = rootView.findViewById(R.id.couponmoney_ll);
      if (couponmoneyLl == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = rootView.findViewById(R.id.image_main);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.itemendprice_ll;
      LinearLayout itemendpriceLl = rootView.findViewById(R.id.itemendprice_ll);
      if (itemendpriceLl == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemendpriceTv = rootView.findViewById(R.id.itemendprice_tv);
      if (itemendpriceTv == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(R.id.line);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.month_sales_tips_tv;
      TextView monthSalesTipsTv = rootView.findViewById(R.id.month_sales_tips_tv);
      if (monthSalesTipsTv == null) {
        break missingId;
      }

      id = R.id.month_sales_tv;
      TextView monthSalesTv = rootView.findViewById(R.id.month_sales_tv);
      if (monthSalesTv == null) {
        break missingId;
      }

      id = R.id.rate_ll;
      LinearLayout rateLl = rootView.findViewById(R.id.rate_ll);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(R.id.rate_tv);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = rootView.findViewById(R.id.sales_tv);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.sold_out_iv;
      RoundedImageView soldOutIv = rootView.findViewById(R.id.sold_out_iv);
      if (soldOutIv == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(R.id.space_view);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.team_num_tips_tv;
      TextView teamNumTipsTv = rootView.findViewById(R.id.team_num_tips_tv);
      if (teamNumTipsTv == null) {
        break missingId;
      }

      id = R.id.team_num_tv;
      TextView teamNumTv = rootView.findViewById(R.id.team_num_tv);
      if (teamNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tk_money_tv;
      TextView tkMoneyTv = rootView.findViewById(R.id.tk_money_tv);
      if (tkMoneyTv == null) {
        break missingId;
      }

      id = R.id.top100_iv;
      ImageView top100Iv = rootView.findViewById(R.id.top100_iv);
      if (top100Iv == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(R.id.tv_label1);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(R.id.tv_label2);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_tips_tv;
      TextView twoHoursSalesTipsTv = rootView.findViewById(R.id.two_hours_sales_tips_tv);
      if (twoHoursSalesTipsTv == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_tv;
      TextView twoHoursSalesTv = rootView.findViewById(R.id.two_hours_sales_tv);
      if (twoHoursSalesTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(R.id.type_iv);
      if (typeIv == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and again as rootLayout, so both fields refer
      // to one object.
      return new ItemTeamGoodsBinding((ConstraintLayout) rootView, bottomLl, brandIv, rootLayout,
          couponTv, couponmoneyLl, imageMain, itemendpriceLl, itemendpriceTv, lineView,
          monthSalesTipsTv, monthSalesTv, rateLl, rateTv, salesTv, soldOutIv, spaceView,
          teamNumTipsTv, teamNumTv, titleTv, tkMoneyTv, top100Iv, tvLabel1, tvLabel2,
          twoHoursSalesTipsTv, twoHoursSalesTv, typeIv);
    }
    // Only reachable through a break, so id holds the first id that failed; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
