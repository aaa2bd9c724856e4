/*
 * Maps the item_brand_child_item layout onto typed fields for its fourteen children: a rounded
 * image, two RecyclerViews, two plain Views and nine TextViews. inflate builds the tree and passes
 * the root to bind, which searches for each child by ID in a fixed order. The holder is built only
 * when all fourteen exist. It stores references only and sets no content on any view.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemBrandChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final RoundedImageView itemIv;

  @NonNull
  public final TextView itemLabel;

  /**
   * Found under the ID item_brand_child_item_label_scv; the field name and the ID differ, so
   * search by the ID when matching this field to the layout.
   */
  @NonNull
  public final RecyclerView itemLabelList;

  @NonNull
  public final TextView onlineCommodityName;

  @NonNull
  public final TextView onlineCommodityNumber;

  /**
   * Resolved from item_brand_child_ry and kept apart from itemLabelList, so the two lists can hold
   * different adapters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available on it
   * without a cast.
   */
  @NonNull
  public final View todaySaleLine;

  @NonNull
  public final TextView todaySaleName;

  @NonNull
  public final TextView todaySaleNumber;

  @NonNull
  public final View totalSaleLine;

  @NonNull
  public final TextView totalSaleName;

  @NonNull
  public final TextView totalSaleNumber;

  /**
   * Private, so a holder can only come from bind, which has already null-checked every argument.
   * Many parameters share the TextView type, so a swapped argument in the call from bind would
   * still compile but would bind the wrong view.
   */
  private ItemBrandChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull TextView brandTitle, @NonNull RoundedImageView itemIv,
      @NonNull TextView itemLabel, @NonNull RecyclerView itemLabelList,
      @NonNull TextView onlineCommodityName, @NonNull TextView onlineCommodityNumber,
      @NonNull RecyclerView recyclerView, @NonNull View todaySaleLine,
      @NonNull TextView todaySaleName, @NonNull TextView todaySaleNumber,
      @NonNull View totalSaleLine, @NonNull TextView totalSaleName,
      @NonNull TextView totalSaleNumber) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.brandTitle = brandTitle;
    this.itemIv = itemIv;
    this.itemLabel = itemLabel;
    this.itemLabelList = itemLabelList;
    this.onlineCommodityName = onlineCommodityName;
    this.onlineCommodityNumber = onlineCommodityNumber;
    this.recyclerView = recyclerView;
    this.todaySaleLine = todaySaleLine;
    this.todaySaleName = todaySaleName;
    this.todaySaleNumber = todaySaleNumber;
    this.totalSaleLine = totalSaleLine;
    this.totalSaleName = totalSaleName;
    this.totalSaleNumber = totalSaleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; parent, if given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_brand_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in sequence, and each sets id before searching. A break therefore
    // carries the ID of the first absent view. For example, with the first six views present and
    // item_brand_child_online_commodity_number absent, the block stops there and the later seven
    // IDs are never searched.
    missingId: {
      id = R.id.item_brand_child_brand_name;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_brand_title;
      TextView brandTitle = rootView.findViewById(id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.item_brand_child_item_iv;
      RoundedImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_brand_child_item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_brand_child_item_label_scv;
      RecyclerView itemLabelList = rootView.findViewById(id);
      if (itemLabelList == null) {
        break missingId;
      }

      id = R.id.item_brand_child_online_commodity_name;
      TextView onlineCommodityName = rootView.findViewById(id);
      if (onlineCommodityName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_online_commodity_number;
      TextView onlineCommodityNumber = rootView.findViewById(id);
      if (onlineCommodityNumber == null) {
        break missingId;
      }

      id = R.id.item_brand_child_ry;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.item_brand_child_today_sale_line;
      View todaySaleLine = rootView.findViewById(id);
      if (todaySaleLine == null) {
        break missingId;
      }

      id = R.id.item_brand_child_today_sale_name;
      TextView todaySaleName = rootView.findViewById(id);
      if (todaySaleName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_today_sale_number;
      TextView todaySaleNumber = rootView.findViewById(id);
      if (todaySaleNumber == null) {
        break missingId;
      }

      id = R.id.item_brand_child_total_sale_line;
      View totalSaleLine = rootView.findViewById(id);
      if (totalSaleLine == null) {
        break missingId;
      }

      id = R.id.item_brand_child_total_sale_name;
      TextView totalSaleName = rootView.findViewById(id);
      if (totalSaleName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_total_sale_number;
      TextView totalSaleNumber = rootView.findViewById(id);
      if (totalSaleNumber == null) {
        break missingId;
      }

      // Arguments follow the field order. The cast of rootView throws ClassCastException if the
      // layout root is not a ConstraintLayout, even after every child was found.
      return new ItemBrandChildItemBinding((ConstraintLayout) rootView, brandName, brandTitle,
          itemIv, itemLabel, itemLabelList, onlineCommodityName, onlineCommodityNumber,
          recyclerView, todaySaleLine, todaySaleName, todaySaleNumber, totalSaleLine, totalSaleName,
          totalSaleNumber);
    }
    // Resolves the failed ID to its full resource name, so the NullPointerException message points
    // at the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
