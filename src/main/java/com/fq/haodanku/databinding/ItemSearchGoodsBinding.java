/*
 * Holds direct references to the seventeen views of one goods card, rooted at a CardView. inflate
 * builds item_search_goods and hands the root to bind. bind searches for sixteen children by ID in
 * a fixed order and stops at the first absent one. Either every field of the new instance is
 * filled, so none is null, or the caller gets a NullPointerException naming the missing ID. The
 * root is cast to CardView only after all lookups pass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemSearchGoodsBinding implements ViewBinding {
  /**
   * The card itself is kept private and reached through getRoot, whose return type narrows the
   * ViewBinding contract to CardView.
   */
  @NonNull
  private final CardView rootCard;

  /**
   * A ConstraintLayout found inside the card by R.id.container. It is a separate object from the
   * root; bind never substitutes the card for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout couponMoneyLayout;

  @NonNull
  public final TextView daySalesText;

  @NonNull
  public final ImageView hotIcon;

  /**
   * Typed as the RoundedImageView class from the app's widget package. findViewById's generic
   * result is checked at the assignment in bind, so a plain ImageView under image_main fails there
   * with ClassCastException.
   */
  @NonNull
  public final RoundedImageView mainImage;

  @NonNull
  public final LinearLayout itemEndPriceLayout;

  @NonNull
  public final TextView itemEndPriceText;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final ImageView typeIcon;

  private ItemSearchGoodsBinding(@NonNull CardView rootCard, @NonNull ConstraintLayout container,
      @NonNull TextView couponText, @NonNull LinearLayout couponMoneyLayout,
      @NonNull TextView daySalesText, @NonNull ImageView hotIcon,
      @NonNull RoundedImageView mainImage, @NonNull LinearLayout itemEndPriceLayout,
      @NonNull TextView itemEndPriceText, @NonNull LinearLayout rateLayout,
      @NonNull TextView rateText, @NonNull TextView salesText, @NonNull TextView shopText,
      @NonNull TextView titleText, @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull ImageView typeIcon) {
    this.rootCard = rootCard;
    this.container = container;
    this.couponText = couponText;
    this.couponMoneyLayout = couponMoneyLayout;
    this.daySalesText = daySalesText;
    this.hotIcon = hotIcon;
    this.mainImage = mainImage;
    this.itemEndPriceLayout = itemEndPriceLayout;
    this.itemEndPriceText = itemEndPriceText;
    this.rateLayout = rateLayout;
    this.rateText = rateText;
    this.salesText = salesText;
    this.shopText = shopText;
    this.titleText = titleText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * With no parent, the XML root's layout attributes are not resolved against any container, and
   * the card is returned unattached.
   */
  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Adding is a separate step,
    // which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its ID is reported.
    int id;
    missingId: {
      // Lookup order matters only for the error. If both coupon_tv and rate_tv are absent,
      // coupon_tv is reported because it is checked first.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.couponmoney_ll;
      LinearLayout couponMoneyLayout = rootView.findViewById(id);
      if (couponMoneyLayout == null) {
        break missingId;
      }

      id = R.id.day_sales_tv;
      TextView daySalesText = rootView.findViewById(id);
      if (daySalesText == null) {
        break missingId;
      }

      id = R.id.hot_icon;
      ImageView hotIcon = rootView.findViewById(id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.itemendprice_ll;
      LinearLayout itemEndPriceLayout = rootView.findViewById(id);
      if (itemEndPriceLayout == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemEndPriceText = rootView.findViewById(id);
      if (itemEndPriceText == null) {
        break missingId;
      }

      id = R.id.rate_ll;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesText = rootView.findViewById(id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopText = rootView.findViewById(id);
      if (shopText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView labelText1 = rootView.findViewById(id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView labelText2 = rootView.findViewById(id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      // The cast to CardView runs after all sixteen lookups have passed. A root of another type
      // therefore fails with ClassCastException only at this point.
      return new ItemSearchGoodsBinding((CardView) rootView, container, couponText,
          couponMoneyLayout, daySalesText, hotIcon, mainImage, itemEndPriceLayout, itemEndPriceText,
          rateLayout, rateText, salesText, shopText, titleText, labelText1, labelText2, typeIcon);
    }
    // The message carries the full resource name of the single ID that broke out of the block. The
    // id variable is reassigned before each lookup so it always holds the one last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
