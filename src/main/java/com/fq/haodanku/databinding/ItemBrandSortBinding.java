/*
 * Wraps the item_brand_sort layout, a ConstraintLayout root with no child views looked up, behind
 * the ViewBinding interface. Both inflate overloads end in bind, which only rejects null and casts
 * the root, so this binding gives access to nothing but getRoot.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemBrandSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBrandSortBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater use parent for layout params;
    // the view is then added by hand, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandSortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemBrandSortBinding((ConstraintLayout) rootView);
  }
}
