/*
 * Binds the holder_home_grid_pager_item_new layout, a LinearLayout root with a MagicIndicator and
 * a ViewPager2. bind looks up the indicator and then the pager, returning a binding only when both
 * exist. On the first miss it throws a NullPointerException carrying that ID's resource name, and
 * both inflate overloads reach the same bind.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.haodanku.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HolderHomeGridPagerItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator itemGridPagerIndicator2;

  @NonNull
  public final ViewPager2 itemGridPagerVp;

  private HolderHomeGridPagerItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator itemGridPagerIndicator2, @NonNull ViewPager2 itemGridPagerVp) {
    this.rootView = rootView;
    this.itemGridPagerIndicator2 = itemGridPagerIndicator2;
    this.itemGridPagerVp = itemGridPagerVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeGridPagerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeGridPagerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_home_grid_pager_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeGridPagerItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked first, so if both views are absent only
      // item_grid_pager_indicator2 is named in the error.
      id = R.id.item_grid_pager_indicator2;
      MagicIndicator itemGridPagerIndicator2 = (MagicIndicator) rootView.findViewById(id);
      if (itemGridPagerIndicator2 == null) {
        break missingId;
      }

      id = R.id.item_grid_pager_vp;
      // A view under item_grid_pager_vp that is not a ViewPager2 throws ClassCastException instead
      // of the missing-view error.
      ViewPager2 itemGridPagerVp = (ViewPager2) rootView.findViewById(id);
      if (itemGridPagerVp == null) {
        break missingId;
      }

      // Root cast to LinearLayout happens here, after both children are confirmed present.
      return new HolderHomeGridPagerItemNewBinding((LinearLayout) rootView,
          itemGridPagerIndicator2, itemGridPagerVp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing rather than showing only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
