/*
 * Binds the holder_home_brank_item layout, whose root is a ConstraintLayout, to typed references
 * for its labels, images, nested layouts and recommendation list. bind looks up each required
 * child by ID in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that ID, so a layout missing any view can never produce a
 * half-filled binding. The root view is stored twice, privately for getRoot and publicly as
 * containerLayout. The inflate overloads only inflate, optionally attach, and delegate to bind.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

public final class HolderHomeBrankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandGoodItemLabel;

  @NonNull
  public final RoundedImageView brandGoodItemLogo;

  @NonNull
  public final TextView brandGoodItemTitle;

  @NonNull
  public final TextView brandGoodShortTitle;

  @NonNull
  public final RoundedImageView brandItemBg;

  @NonNull
  public final ConstraintLayout brandRl;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RecyclerView recommendList;

  private HolderHomeBrankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandGoodItemLabel, @NonNull RoundedImageView brandGoodItemLogo,
      @NonNull TextView brandGoodItemTitle, @NonNull TextView brandGoodShortTitle,
      @NonNull RoundedImageView brandItemBg, @NonNull ConstraintLayout brandRl,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView itemName,
      @NonNull LinearLayout moreLl, @NonNull RecyclerView recommendList) {
    this.rootView = rootView;
    this.brandGoodItemLabel = brandGoodItemLabel;
    this.brandGoodItemLogo = brandGoodItemLogo;
    this.brandGoodItemTitle = brandGoodItemTitle;
    this.brandGoodShortTitle = brandGoodShortTitle;
    this.brandItemBg = brandItemBg;
    this.brandRl = brandRl;
    this.containerLayout = containerLayout;
    this.itemName = itemName;
    this.moreLl = moreLl;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeBrankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeBrankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but is told not to attach. Attachment happens
    // in the next step, so a null parent works whenever attachToParent is false.
    View root = inflater.inflate(R.layout.holder_home_brank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeBrankItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the code below the block knows
    // which view was missing.
    int id;
    // The block is left normally only by a break, because success returns from inside it. Reaching
    // the code after it therefore always means some findViewById returned null.
    missingId: {
      id = R.id.brand_good_item_label;
      // findViewById searches the root and its descendants. A view found under this ID but of
      // another class causes a ClassCastException, not the missing-view error.
      LinearLayout brandGoodItemLabel = (LinearLayout) rootView.findViewById(id);
      if (brandGoodItemLabel == null) {
        break missingId;
      }

      id = R.id.brand_good_item_logo;
      RoundedImageView brandGoodItemLogo = (RoundedImageView) rootView.findViewById(id);
      if (brandGoodItemLogo == null) {
        break missingId;
      }

      id = R.id.brand_good_item_title;
      TextView brandGoodItemTitle = (TextView) rootView.findViewById(id);
      if (brandGoodItemTitle == null) {
        break missingId;
      }

      id = R.id.brand_good_short_title;
      TextView brandGoodShortTitle = (TextView) rootView.findViewById(id);
      if (brandGoodShortTitle == null) {
        break missingId;
      }

      id = R.id.brand_item_bg;
      RoundedImageView brandItemBg = (RoundedImageView) rootView.findViewById(id);
      if (brandItemBg == null) {
        break missingId;
      }

      id = R.id.brand_rl;
      ConstraintLayout brandRl = (ConstraintLayout) rootView.findViewById(id);
      if (brandRl == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the first six views were found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = (RecyclerView) rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      return new HolderHomeBrankItemBinding((ConstraintLayout) rootView, brandGoodItemLabel,
          brandGoodItemLogo, brandGoodItemTitle, brandGoodShortTitle, brandItemBg, brandRl,
          containerLayout, itemName, moreLl, recommendList);
    }
    // Example: if brand_good_item_label and brand_good_item_logo are found but
    // brand_good_item_title is not, id still equals R.id.brand_good_item_title. The message then
    // ends with the full resource name for id/brand_good_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
