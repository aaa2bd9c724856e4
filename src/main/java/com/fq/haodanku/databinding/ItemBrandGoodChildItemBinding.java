/*
 * Binds item_brand_good_child_item. bind finds an inner ConstraintLayout, a rounded main image and
 * six TextViews by ID, and it also exposes the root itself under a second field. inflate supplies
 * the root. The first absent child aborts bind with a NullPointerException that names its ID.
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
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemBrandGoodChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandChildCl;

  /**
   * Holds the same object as rootView, not a separate child; unlike rootView it is public, so the
   * root can be reached without getRoot.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkRateTv;

  /**
   * Found under the short ID tv. The same ID is used in item_auto_send_error_empty, but each
   * lookup searches only its own root's subtree.
   */
  @NonNull
  public final TextView textView;

  private ItemBrandGoodChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandChildCl, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView couponTv, @NonNull RoundedImageView imageMain, @NonNull TextView priceTv,
      @NonNull TextView salesTv, @NonNull TextView titleTv, @NonNull TextView tkRateTv,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.brandChildCl = brandChildCl;
    this.itemRoot = itemRoot;
    this.couponTv = couponTv;
    this.imageMain = imageMain;
    this.priceTv = priceTv;
    this.salesTv = salesTv;
    this.titleTv = titleTv;
    this.tkRateTv = tkRateTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGoodChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGoodChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is returned; the optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_good_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandGoodChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. For example, if brand_child_cl is found but coupon_tv
    // is not, id is coupon_tv at the break. The root alias taken between them never changes id.
    missingId: {
      id = R.id.brand_child_cl;
      ConstraintLayout brandChildCl = rootView.findViewById(id);
      if (brandChildCl == null) {
        break missingId;
      }

      // Taken from the root instead of found by ID, so it cannot be absent and needs no null
      // check. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tk_rate_tv;
      TextView tkRateTv = rootView.findViewById(id);
      if (tkRateTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView and itemRoot receive the same object here.
      return new ItemBrandGoodChildItemBinding((ConstraintLayout) rootView, brandChildCl, itemRoot,
          couponTv, imageMain, priceTv, salesTv, titleTv, tkRateTv, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
