/*
 * Binds the item_brand_theme_child layout, exposing a MagicIndicator, a RecyclerView, two
 * RoundedImageViews, a line view, a title and two labels under a ConstraintLayout root. inflate
 * creates the tree and calls bind, which checks the eight ids in a fixed order and throws on the
 * first missing. Most ids match ones bound in ItemBrandThemeBinding, but the indicator type and
 * the title id differ.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemBrandThemeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same id as the BarIndicator in ItemBrandThemeBinding; here the view under
   * brand_theme_child_indicator must be a MagicIndicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView ivOne;

  @NonNull
  public final RoundedImageView ivTwo;

  @NonNull
  public final View line;

  /**
   * Taken from brand_theme_title, not the brand_theme_child_title id that ItemBrandThemeBinding
   * uses for its title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  private ItemBrandThemeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView ivOne, @NonNull RoundedImageView ivTwo, @NonNull View line,
      @NonNull TextView title, @NonNull TextView labelOne, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.line = line;
    this.title = title;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandThemeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandThemeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater; the addView below does the attaching, so
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_theme_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandThemeChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.brand_theme_child_indicator;
      // The assignment casts to MagicIndicator; a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Lookups proceed in field order; if the indicator exists but the recycler and title are
      // both absent, id is brand_theme_child_ry when the break runs, so only that id is reported.
      id = R.id.brand_theme_child_ry;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // A layout carrying brand_theme_child_title but not brand_theme_title fails here, naming
      // brand_theme_title.
      id = R.id.brand_theme_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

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

      // Every view is non-null by this point, matching the @NonNull fields; a non-ConstraintLayout
      // root throws on the cast.
      return new ItemBrandThemeChildBinding((ConstraintLayout) rootView, indicator, recyclerView,
          ivOne, ivTwo, line, title, labelOne, labelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
