/*
 * Binds the item_foot_print_normal layout to typed references. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up fourteen child views
 * by ID in a fixed order and, only if every one is found, wraps them with the root in a new
 * instance. The first missing ID aborts with a NullPointerException naming that resource. Callers
 * then read the public final fields and getRoot instead of calling findViewById themselves.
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

/**
 * Holds the views of item_foot_print_normal.
 */
public final class ItemFootPrintNormalBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind casts the passed view
   * to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final. bind only constructs an instance after all lookups succeed,
   * so each field is non-null for the life of the binding.
   */
  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView monthSaleTv;

  @NonNull
  public final TextView newLabelTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final TextView sale2hTv;

  @NonNull
  public final ImageView shopTypeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final TextView tkRateTv;

  @NonNull
  public final TextView todaySaleTv;

  @NonNull
  public final ImageView top100Iv;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree.
   */
  private ItemFootPrintNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIv,
      @NonNull TextView couponTv, @NonNull ImageView imageMain, @NonNull TextView monthSaleTv,
      @NonNull TextView newLabelTv, @NonNull TextView priceTv, @NonNull TextView promotionTv,
      @NonNull TextView sale2hTv, @NonNull ImageView shopTypeIv, @NonNull TextView titleTv,
      @NonNull TextView tkMoneyTv, @NonNull TextView tkRateTv, @NonNull TextView todaySaleTv,
      @NonNull ImageView top100Iv) {
    this.rootView = rootView;
    this.brandIv = brandIv;
    this.couponTv = couponTv;
    this.imageMain = imageMain;
    this.monthSaleTv = monthSaleTv;
    this.newLabelTv = newLabelTv;
    this.priceTv = priceTv;
    this.promotionTv = promotionTv;
    this.sale2hTv = sale2hTv;
    this.shopTypeIv = shopTypeIv;
    this.titleTv = titleTv;
    this.tkMoneyTv = tkMoneyTv;
    this.tkRateTv = tkRateTv;
    this.todaySaleTv = todaySaleTv;
    this.top100Iv = top100Iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params; use the
   * three-argument form when the view will be placed in a ViewGroup.
   */
  @NonNull
  public static ItemFootPrintNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params of the parent's type, but
    // attachment stays false. With attachment the call would return the parent, and bind needs the
    // layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_foot_print_normal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. It must be a ConstraintLayout, or the cast in the
   * constructor call throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ItemFootPrintNormalBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and the block is left, it
    // still holds the ID that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Lookups run in field order and stop at the first miss, so only one missing view is ever
    // reported.
    missingId: {
      id = R.id.brand_iv;
      // findViewById searches rootView and its descendants. The assignment's implicit cast throws
      // ClassCastException if the view with this ID is not an ImageView.
      ImageView brandIv = rootView.findViewById(id);
      if (brandIv == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.month_sale_tv;
      TextView monthSaleTv = rootView.findViewById(id);
      if (monthSaleTv == null) {
        break missingId;
      }

      id = R.id.new_label_tv;
      TextView newLabelTv = rootView.findViewById(id);
      if (newLabelTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.promotion_tv;
      TextView promotionTv = rootView.findViewById(id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.sale2h_tv;
      TextView sale2hTv = rootView.findViewById(id);
      if (sale2hTv == null) {
        break missingId;
      }

      id = R.id.shop_type_iv;
      ImageView shopTypeIv = rootView.findViewById(id);
      if (shopTypeIv == null) {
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

      id = R.id.tk_rate_tv;
      TextView tkRateTv = rootView.findViewById(id);
      if (tkRateTv == null) {
        break missingId;
      }

      id = R.id.today_sale_tv;
      TextView todaySaleTv = rootView.findViewById(id);
      if (todaySaleTv == null) {
        break missingId;
      }

      id = R.id.top100_iv;
      ImageView top100Iv = rootView.findViewById(id);
      if (top100Iv == null) {
        break missingId;
      }

      return new ItemFootPrintNormalBinding((ConstraintLayout) rootView, brandIv, couponTv,
          imageMain, monthSaleTv, newLabelTv, priceTv, promotionTv, sale2hTv, shopTypeIv, titleTv,
          tkMoneyTv, tkRateTv, todaySaleTv, top100Iv);
    }
    // Worked case: if brand_iv through promotion_tv are found but sale2h_tv is not, id equals
    // R.id.sale2h_tv here. The message then ends with its full resource name, of the form
    // package:id/sale2h_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
