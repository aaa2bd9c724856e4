/*
 * Binds the item_brand_theme layout, exposing eight required views under a ConstraintLayout root:
 * a BarIndicator over a RecyclerView, a child title, two RoundedImageViews, a divider-like view
 * and two labels. inflate builds the tree and passes it to bind, which resolves the ids in a fixed
 * order and throws on the first one missing. item_brand_theme_child shares several of these ids,
 * but each binding casts them only inside its own layout.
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
import com.fq.haodanku.widget.BarIndicator;
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemBrandThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from brand_theme_child_indicator; the same id is typed MagicIndicator in
   * ItemBrandThemeChildBinding, so each binding's cast holds only for its own layout.
   */
  @NonNull
  public final BarIndicator childIndicator;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final RoundedImageView ivOne;

  @NonNull
  public final RoundedImageView ivTwo;

  /**
   * Kept as plain View, so no widget type is assumed for brand_theme_line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  private ItemBrandThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarIndicator childIndicator, @NonNull RecyclerView childRecycler,
      @NonNull TextView childTitle, @NonNull RoundedImageView ivOne,
      @NonNull RoundedImageView ivTwo, @NonNull View line, @NonNull TextView labelOne,
      @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.childIndicator = childIndicator;
    this.childRecycler = childRecycler;
    this.childTitle = childTitle;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.line = line;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; with attachToParent true the view is added
    // here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandThemeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.brand_theme_child_indicator;
      // Assigning the lookup to BarIndicator casts it; a different widget under this id throws
      // ClassCastException rather than breaking to the missing-id path.
      BarIndicator childIndicator = rootView.findViewById(id);
      if (childIndicator == null) {
        break missingId;
      }

      // Each later lookup is only reached when all earlier ones succeeded, so with, say, the
      // recycler and both labels missing, id is brand_theme_child_ry at the break and only that id
      // is named.
      id = R.id.brand_theme_child_ry;
      RecyclerView childRecycler = rootView.findViewById(id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.brand_theme_child_title;
      TextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.brand_theme_iv_one;
      RoundedImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.brand_theme_iv_two;
      RoundedImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.brand_theme_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The two label ids use an item_brand prefix rather than brand_theme, but are looked up
      // within this same root like the rest.
      id = R.id.item_brand_label_one;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.item_brand_label_two;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      // All eight views are non-null here, which backs the @NonNull fields; the root cast throws
      // if the layout root is not a ConstraintLayout.
      return new ItemBrandThemeBinding((ConstraintLayout) rootView, childIndicator, childRecycler,
          childTitle, ivOne, ivTwo, line, labelOne, labelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
