/*
 * Binds layout_featured_item_type3: a ConstraintLayout root and one RecyclerView found by
 * featured_item_rv_image_list. inflate builds the tree and passes the root to bind. bind casts the
 * root, checks the single id and throws with its resource name if that view is absent. This code
 * sets neither an adapter nor a layout manager on the RecyclerView.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class LayoutFeaturedItemType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView imageList;

  private LayoutFeaturedItemType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedItemType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedItemType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_featured_item_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedItemType3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Because the cast comes before the lookup, a wrong root type throws ClassCastException even
      // when the RecyclerView exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.featured_item_rv_image_list;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      return new LayoutFeaturedItemType3Binding((ConstraintLayout) rootView, rootLayout, imageList);
    }
    // id is always featured_item_rv_image_list here, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
