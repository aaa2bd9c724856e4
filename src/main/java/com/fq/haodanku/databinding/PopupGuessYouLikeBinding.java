/*
 * Binds the popup_guess_you_like layout, a tree of thirty-two required views under a
 * ConstraintLayout root, to typed fields. Both inflate overloads inflate that layout without
 * attaching it, optionally add it to a parent, and hand the root to bind. bind searches for each
 * ID in alphabetical order of ID name, stops at the first one that is absent, and throws with its
 * resource name. Only when all are present does it call the private constructor. Every field is
 * therefore non-null and never reassigned, and callers reach the nested containers and the text
 * and image views directly.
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
 * All fields point into the one tree passed to bind and are never reassigned. If the popup's
 * content is replaced with a new tree, a new binding must be created.
 */
public final class PopupGuessYouLikeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCashTv;

  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout contentCon;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  @NonNull
  public final ConstraintLayout goodsInfoCon;

  /**
   * RoundedImageView comes from the app's widget package. The typed assignment in bind throws
   * ClassCastException if the layout places a different view type under image_main.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  /**
   * line, lineV and spaceView are typed as plain View, so any widget under those IDs passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView monthSalesTv;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView salesPriceTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView shareEarnTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * Shares the RoundedImageView type with imageMain. Both are required, so a layout without
   * sold_out_iv makes bind throw rather than leaving this field null.
   */
  @NonNull
  public final RoundedImageView soldOutIv;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final TextView todaySalesTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView typeIv;

  /**
   * There are thirty-two positional parameters, many of them TextView, so two swapped arguments
   * still compile but bind the wrong views. The order must match both the field list and the call
   * in bind.
   */
  private PopupGuessYouLikeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCashTv,
      @NonNull ConstraintLayout bottomCon, @NonNull LinearLayout bottomLl, @NonNull TextView buyTv,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout contentCon, @NonNull TextView couponTv,
      @NonNull LinearLayout couponmoneyLl, @NonNull ConstraintLayout goodsInfoCon,
      @NonNull RoundedImageView imageMain, @NonNull ImageView imageTop,
      @NonNull LinearLayout itemendpriceLl, @NonNull TextView itemendpriceTv, @NonNull View line,
      @NonNull View lineV, @NonNull TextView monthSalesTv, @NonNull LinearLayout rateLl,
      @NonNull TextView rateTv, @NonNull TextView salesPriceTv, @NonNull TextView salesTv,
      @NonNull TextView shareEarnTv, @NonNull TextView shopNameTv,
      @NonNull RoundedImageView soldOutIv, @NonNull View spaceView, @NonNull TextView titleTv,
      @NonNull TextView tkMoneyTv, @NonNull TextView todaySalesTv, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.addCashTv = addCashTv;
    this.bottomCon = bottomCon;
    this.bottomLl = bottomLl;
    this.buyTv = buyTv;
    this.closeIv = closeIv;
    this.contentCon = contentCon;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.goodsInfoCon = goodsInfoCon;
    this.imageMain = imageMain;
    this.imageTop = imageTop;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.line = line;
    this.lineV = lineV;
    this.monthSalesTv = monthSalesTv;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.salesPriceTv = salesPriceTv;
    this.salesTv = salesTv;
    this.shareEarnTv = shareEarnTv;
    this.shopNameTv = shopNameTv;
    this.soldOutIv = soldOutIv;
    this.spaceView = spaceView;
    this.titleTv = titleTv;
    this.tkMoneyTv = tkMoneyTv;
    this.todaySalesTv = todaySalesTv;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.typeIv = typeIv;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the popup's own root, which bind needs.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_guess_you_like, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuessYouLikeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup so that a break carries the failing ID out of the block.
    // For example, if every view through buy_tv is found but close_iv is missing, id equals
    // R.id.close_iv and the remaining twenty-seven lookups never run.
    missingId: {
      id = R.id.add_cash_tv;
      // Each findViewById walks rootView and its descendants, so one bind call performs up to
      // thirty-two separate searches. Keep the returned binding instead of rebinding repeatedly.
      TextView addCashTv = rootView.findViewById(id);
      if (addCashTv == null) {
        break missingId;
      }

      id = R.id.bottom_con;
      // bottomCon, contentCon and goodsInfoCon are typed as ConstraintLayout. A different
      // container under one of those IDs makes the assignment throw ClassCastException instead of
      // the missing-view exception.
      ConstraintLayout bottomCon = rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_con;
      ConstraintLayout contentCon = rootView.findViewById(id);
      if (contentCon == null) {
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

      id = R.id.goods_info_con;
      ConstraintLayout goodsInfoCon = rootView.findViewById(id);
      if (goodsInfoCon == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.month_sales_tv;
      TextView monthSalesTv = rootView.findViewById(id);
      if (monthSalesTv == null) {
        break missingId;
      }

      id = R.id.rate_ll;
      LinearLayout rateLl = rootView.findViewById(id);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.sales_price_tv;
      TextView salesPriceTv = rootView.findViewById(id);
      if (salesPriceTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.share_earn_tv;
      TextView shareEarnTv = rootView.findViewById(id);
      if (shareEarnTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.sold_out_iv;
      RoundedImageView soldOutIv = rootView.findViewById(id);
      if (soldOutIv == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tk_money_tv;
      TextView tkMoneyTv = rootView.findViewById(id);
      if (tkMoneyTv == null) {
        break missingId;
      }

      id = R.id.today_sales_tv;
      TextView todaySalesTv = rootView.findViewById(id);
      if (todaySalesTv == null) {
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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Reached only after all thirty-two checks pass. The cast then requires the root to be a
      // ConstraintLayout.
      return new PopupGuessYouLikeBinding((ConstraintLayout) rootView, addCashTv, bottomCon,
          bottomLl, buyTv, closeIv, contentCon, couponTv, couponmoneyLl, goodsInfoCon, imageMain,
          imageTop, itemendpriceLl, itemendpriceTv, line, lineV, monthSalesTv, rateLl, rateTv,
          salesPriceTv, salesTv, shareEarnTv, shopNameTv, soldOutIv, spaceView, titleTv, tkMoneyTv,
          todaySalesTv, tv, tv1, tv2, tv3, typeIv);
    }
    // getResourceName yields the package:type/entry form, so the message names the entry, such as
    // id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
