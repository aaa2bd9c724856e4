/*
 * Binds item_hot_rank2_child, whose ConstraintLayout root is exposed both through getRoot and
 * through the public container field. bind first casts the root, then looks up nine children by ID
 * in declaration order. It constructs the binding only when every lookup succeeds. A missing child
 * raises a NullPointerException carrying that child's resource name, and inflate feeds a freshly
 * inflated tree into the same path.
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

/**
 * Holds the views of item_hot_rank2_child. container and getRoot() are the same
 * ConstraintLayout; the binders that size the card replace its layout params.
 */
public final class ItemHotRank2ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkrateTv;

  @NonNull
  public final TextView todaySalesTv;

  /**
   * rootView and container receive the same object from bind, so anything set through either
   * reference affects the one view.
   */
  private ItemHotRank2ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView couponTv, @NonNull TextView discountTv,
      @NonNull ImageView imageMain, @NonNull TextView priceTv, @NonNull LinearLayout progressLl,
      @NonNull TextView salesTv, @NonNull TextView titleTv, @NonNull TextView tkrateTv,
      @NonNull TextView todaySalesTv) {
    this.rootView = rootView;
    this.container = container;
    this.couponTv = couponTv;
    this.discountTv = discountTv;
    this.imageMain = imageMain;
    this.priceTv = priceTv;
    this.progressLl = progressLl;
    this.salesTv = salesTv;
    this.titleTv = titleTv;
    this.tkrateTv = tkrateTv;
    this.todaySalesTv = todaySalesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRank2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRank2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflater returns the item root, not the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_hot_rank2_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRank2ChildBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Worked case: if the tree has coupon_tv, discount_tv and image_main but no price_tv, the
    // fourth lookup returns null. id still holds R.id.price_tv, and the code below reports that
    // name without checking the remaining five.
    missingId: {
      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = rootView.findViewById(id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      // progress_ll must resolve to a LinearLayout; another view type with that ID fails with
      // ClassCastException on assignment.
      LinearLayout progressLl = rootView.findViewById(id);
      if (progressLl == null) {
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

      id = R.id.tkrate_tv;
      TextView tkrateTv = rootView.findViewById(id);
      if (tkrateTv == null) {
        break missingId;
      }

      id = R.id.today_sales_tv;
      TextView todaySalesTv = rootView.findViewById(id);
      if (todaySalesTv == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null views; the root is passed twice, once
      // as rootView and once as container.
      return new ItemHotRank2ChildBinding((ConstraintLayout) rootView, container, couponTv,
          discountTv, imageMain, priceTv, progressLl, salesTv, titleTv, tkrateTv, todaySalesTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
