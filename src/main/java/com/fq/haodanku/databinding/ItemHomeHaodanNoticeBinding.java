/*
 * Binds the item_home_haodan_notice layout, a ConstraintLayout root with seven children that bind
 * finds by id. inflate inflates the layout without attaching, adds it to parent if asked, and
 * hands the root to bind. bind checks the ids in the order coupon_tv, image_main, price_tv,
 * sales_tv, share_earn_tv, title_tv and tv. It stops at the first missing one and throws a
 * NullPointerException naming it, otherwise it builds the binding. contentLl is the root itself,
 * not a looked-up child.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemHomeHaodanNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLl;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView salesTv;

  /**
   * bind casts to this app widget, so the view under share_earn_tv must be a DrawableLeftTextView
   * or a subclass of it.
   */
  @NonNull
  public final DrawableLeftTextView shareEarnTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order follows the single call in bind. Reordering one without the other swaps views
   * silently when the types match, as with priceTv and salesTv, which are both TextView.
   */
  private ItemHomeHaodanNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLl, @NonNull TextView couponTv,
      @NonNull RoundedImageView imageMain, @NonNull TextView priceTv, @NonNull TextView salesTv,
      @NonNull DrawableLeftTextView shareEarnTv, @NonNull TextView titleTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.couponTv = couponTv;
    this.imageMain = imageMain;
    this.priceTv = priceTv;
    this.salesTv = salesTv;
    this.shareEarnTv = shareEarnTv;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Passing
   * a parent with false still gives the root layout params derived from it.
   */
  @NonNull
  public static ItemHomeHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_haodan_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHaodanNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id to the error below.
    int id;
    missingId: {
      ConstraintLayout contentLl = (ConstraintLayout) rootView;

      id = R.id.coupon_tv;
      TextView couponTv = (TextView) rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = (RoundedImageView) rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = (TextView) rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.share_earn_tv;
      DrawableLeftTextView shareEarnTv = (DrawableLeftTextView) rootView.findViewById(id);
      if (shareEarnTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The id named tv is checked last, so it is reported only when every earlier view was found.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemHomeHaodanNoticeBinding((ConstraintLayout) rootView, contentLl, couponTv,
          imageMain, priceTv, salesTv, shareEarnTv, titleTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
