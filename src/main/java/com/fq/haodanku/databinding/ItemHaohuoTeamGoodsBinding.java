/*
 * Holds typed references to the views of the item_haohuo_team_goods layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each child by its R.id, casts it to the declared type and passes them all to
 * the private constructor. A binding therefore exists only once every required view has been
 * found, and each field is final and set once.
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
 * Implements ViewBinding so generic code can reach the row through getRoot; instances come only
 * from the static factories because the constructor is private.
 */
public final class ItemHaohuoTeamGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final ConstraintLayout contentLl;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  /**
   * bind casts to this app widget, so an element of another class under image_main throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  /**
   * Typed as plain View, so bind looks it up without a cast and any view class carrying the line
   * id is accepted.
   */
  @NonNull
  public final View line;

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
   * Only bind calls this, after every lookup returned non-null; its argument order must match the
   * call at the end of bind, or views of the same type, such as the many TextViews, end up
   * swapped.
   */
  private ItemHaohuoTeamGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIv,
      @NonNull ConstraintLayout contentLl, @NonNull TextView couponTv,
      @NonNull LinearLayout couponmoneyLl, @NonNull RoundedImageView imageMain,
      @NonNull LinearLayout itemendpriceLl, @NonNull TextView itemendpriceTv, @NonNull View line,
      @NonNull TextView monthSalesTipsTv, @NonNull TextView monthSalesTv,
      @NonNull LinearLayout rateLl, @NonNull TextView rateTv, @NonNull TextView salesTv,
      @NonNull TextView teamNumTipsTv, @NonNull TextView teamNumTv, @NonNull TextView titleTv,
      @NonNull TextView tkMoneyTv, @NonNull ImageView top100Iv, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView twoHoursSalesTipsTv,
      @NonNull TextView twoHoursSalesTv, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.brandIv = brandIv;
    this.contentLl = contentLl;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.imageMain = imageMain;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.line = line;
    this.monthSalesTipsTv = monthSalesTipsTv;
    this.monthSalesTv = monthSalesTv;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.salesTv = salesTv;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot itself.
   */
  @NonNull
  public static ItemHaohuoTeamGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so parent only supplies
   * layout params and attaching is done by the explicit addView below. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemHaohuoTeamGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haohuo_team_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw here, so a layout edit that drops one of these ids
    // breaks inflation at runtime.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. The lookups run in a fixed order, and the first one
   * that fails decides the id in the message: if both coupon_tv and rate_tv were absent, coupon_tv
   * is named because it is checked earlier.
   */
  @NonNull
  public static ItemHaohuoTeamGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id to the error below.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id of the view
    // that failed.
    missingId: {
      id = R.id.brand_iv;
      ImageView brandIv = (ImageView) rootView.findViewById(id);
      if (brandIv == null) {
        break missingId;
      }

      ConstraintLayout contentLl = (ConstraintLayout) rootView;

      id = R.id.coupon_tv;
      TextView couponTv = (TextView) rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.couponmoney_ll;
      LinearLayout couponmoneyLl = (LinearLayout) rootView.findViewById(id);
      if (couponmoneyLl == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = (RoundedImageView) rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.itemendprice_ll;
      LinearLayout itemendpriceLl = (LinearLayout) rootView.findViewById(id);
      if (itemendpriceLl == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemendpriceTv = (TextView) rootView.findViewById(id);
      if (itemendpriceTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_sales_tips_tv;
      TextView monthSalesTipsTv = (TextView) rootView.findViewById(id);
      if (monthSalesTipsTv == null) {
        break missingId;
      }

      id = R.id.month_sales_tv;
      TextView monthSalesTv = (TextView) rootView.findViewById(id);
      if (monthSalesTv == null) {
        break missingId;
      }

      id = R.id.rate_ll;
      LinearLayout rateLl = (LinearLayout) rootView.findViewById(id);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = (TextView) rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = (TextView) rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.team_num_tips_tv;
      TextView teamNumTipsTv = (TextView) rootView.findViewById(id);
      if (teamNumTipsTv == null) {
        break missingId;
      }

      id = R.id.team_num_tv;
      TextView teamNumTv = (TextView) rootView.findViewById(id);
      if (teamNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tk_money_tv;
      TextView tkMoneyTv = (TextView) rootView.findViewById(id);
      if (tkMoneyTv == null) {
        break missingId;
      }

      id = R.id.top100_iv;
      ImageView top100Iv = (ImageView) rootView.findViewById(id);
      if (top100Iv == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_tips_tv;
      TextView twoHoursSalesTipsTv = (TextView) rootView.findViewById(id);
      if (twoHoursSalesTipsTv == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_tv;
      TextView twoHoursSalesTv = (TextView) rootView.findViewById(id);
      if (twoHoursSalesTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = (ImageView) rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ItemHaohuoTeamGoodsBinding((ConstraintLayout) rootView, brandIv, contentLl,
          couponTv, couponmoneyLl, imageMain, itemendpriceLl, itemendpriceTv, line, monthSalesTipsTv,
          monthSalesTv, rateLl, rateTv, salesTv, teamNumTipsTv, teamNumTv, titleTv, tkMoneyTv,
          top100Iv, tvLabel1, tvLabel2, twoHoursSalesTipsTv, twoHoursSalesTv, typeIv);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes both inflate overloads, so a mismatched layout fails at binding
    // rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
