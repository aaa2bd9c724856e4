/*
 * Binds the item_share_main_image layout, a ConstraintLayout root whose fourteen looked-up
 * children are eight text views, two plain image views, one RoundedImageView, two layouts and a
 * plain view. inflate builds the layout and passes the root to bind. bind casts the root first,
 * then looks up each child by ID in a fixed order. The first absent ID aborts with a
 * NullPointerException naming it. Otherwise every field is set, with containerLayout and
 * rootLayout sharing the root view.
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

public final class ItemShareMainImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Set to the root itself rather than found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * A nested ConstraintLayout found by content_con. It is a separate object from the root and from
   * containerLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponText;

  /**
   * Declared as plain View, so bind accepts any view type under diver_line.
   */
  @NonNull
  public final View dividerLine;

  /**
   * The RoundedImageView type is checked at the assignment in bind. A plain ImageView under
   * image_main would fail there with ClassCastException.
   */
  @NonNull
  public final RoundedImageView mainImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final TextView endPriceTipText;

  @NonNull
  public final TextView goodsTitleText;

  @NonNull
  public final TextView oldPriceText;

  private ItemShareMainImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView contentText, @NonNull LinearLayout couponLayout,
      @NonNull TextView couponText, @NonNull View dividerLine,
      @NonNull RoundedImageView mainImage, @NonNull ImageView imageView,
      @NonNull TextView leftText, @NonNull ImageView qrIcon, @NonNull TextView text,
      @NonNull TextView endPriceText, @NonNull TextView endPriceTipText,
      @NonNull TextView goodsTitleText, @NonNull TextView oldPriceText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.dividerLine = dividerLine;
    this.mainImage = mainImage;
    this.imageView = imageView;
    this.leftText = leftText;
    this.qrIcon = qrIcon;
    this.text = text;
    this.endPriceText = endPriceText;
    this.endPriceTipText = endPriceTipText;
    this.goodsTitleText = goodsTitleText;
    this.oldPriceText = oldPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemShareMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. The view is added afterwards only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMainImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its ID is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child exists.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.content_con;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.coupon_con;
      LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.diver_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      // The iv and tv IDs are bound to the fields imageView and text. Renaming an ID in the layout
      // requires changing these lookups too, or bind throws for it.
      id = R.id.iv;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIcon = rootView.findViewById(id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView endPriceText = rootView.findViewById(id);
      if (endPriceText == null) {
        break missingId;
      }

      id = R.id.tv_end_price_tip;
      TextView endPriceTipText = rootView.findViewById(id);
      if (endPriceTipText == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView goodsTitleText = rootView.findViewById(id);
      if (goodsTitleText == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView oldPriceText = rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      // The cast root fills both rootLayout and containerLayout; contentLayout is the separately
      // found nested layout.
      return new ItemShareMainImageBinding(rootView_, rootView_, contentLayout, contentText,
          couponLayout, couponText, dividerLine, mainImage, imageView, leftText, qrIcon, text,
          endPriceText, endPriceTipText, goodsTitleText, oldPriceText);
    }
    // Only one ID is ever reported. For example, if both coupon_con and tv_old_price are absent,
    // coupon_con is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
