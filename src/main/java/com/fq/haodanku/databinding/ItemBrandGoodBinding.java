/*
 * Binds the item_brand_good layout: the root plus eight children, namely two rounded images, a
 * plain icon, a MagicIndicator, a LinearLayout, two TextViews and a ViewPager2. inflate produces
 * the root, and bind resolves each child by ID, returning a holder only when all are found. The
 * indicator and the pager are stored side by side, but nothing here links them to each other.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemBrandGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MagicIndicator itemIndicator;

  /**
   * A LinearLayout container rather than a text view, so it holds child views and has no setText.
   */
  @NonNull
  public final LinearLayout itemLabel;

  @NonNull
  public final RoundedImageView itemLogo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ViewPager2 itemViewPager;

  /**
   * Comes from brand_good_title and is looked up last, after the pager; its constructor slot is
   * likewise last.
   */
  @NonNull
  public final TextView brandTitle;

  private ItemBrandGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bgImage, @NonNull ImageView icon,
      @NonNull MagicIndicator itemIndicator, @NonNull LinearLayout itemLabel,
      @NonNull RoundedImageView itemLogo, @NonNull TextView itemTitle,
      @NonNull ViewPager2 itemViewPager, @NonNull TextView brandTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.icon = icon;
    this.itemIndicator = itemIndicator;
    this.itemLabel = itemLabel;
    this.itemLogo = itemLogo;
    this.itemTitle = itemTitle;
    this.itemViewPager = itemViewPager;
    this.brandTitle = brandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item_brand_good root, not parent, because attaching is deferred to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandGoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order bg, icon, indicator, label, logo, title, pager, brand title. For
    // example, if the indicator view is absent, id holds brand_good_item_indicator when the block
    // is left, and the remaining five IDs are never searched.
    missingId: {
      id = R.id.brand_good_bg;
      RoundedImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.brand_good_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.brand_good_item_indicator;
      MagicIndicator itemIndicator = rootView.findViewById(id);
      if (itemIndicator == null) {
        break missingId;
      }

      id = R.id.brand_good_item_label;
      LinearLayout itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.brand_good_item_logo;
      RoundedImageView itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.brand_good_item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.brand_good_item_vp;
      ViewPager2 itemViewPager = rootView.findViewById(id);
      if (itemViewPager == null) {
        break missingId;
      }

      id = R.id.brand_good_title;
      TextView brandTitle = rootView.findViewById(id);
      if (brandTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException for
      // a non-ConstraintLayout root.
      return new ItemBrandGoodBinding((ConstraintLayout) rootView, bgImage, icon, itemIndicator,
          itemLabel, itemLogo, itemTitle, itemViewPager, brandTitle);
    }
    // The message carries the full resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
