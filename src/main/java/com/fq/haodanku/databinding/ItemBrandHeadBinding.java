/*
 * Binds the item_brand_head layout: a Banner from the youth banner library and two ImageViews,
 * found by ID under the root. inflate builds the tree and hands the root to bind, which returns a
 * holder only when all three children exist. Otherwise it throws, naming the first ID not found.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.youth.banner.Banner;

public final class ItemBrandHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView dividerIv;

  @NonNull
  public final ImageView topIv;

  /**
   * Private, so each holder comes from bind with every view already checked for null; dividerIv
   * and topIv share a type, so their order here must match the call in bind.
   */
  private ItemBrandHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView dividerIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.dividerIv = dividerIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than parent; attaching happens below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHeadBinding bind(@NonNull View rootView) {
    int id;
    // Searches banner, then divider_iv, then top_iv, with id set before each search. For example,
    // if the banner is found but divider_iv is not, the thrown message names divider_iv and top_iv
    // is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.divider_iv;
      ImageView dividerIv = rootView.findViewById(id);
      if (dividerIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new ItemBrandHeadBinding((ConstraintLayout) rootView, banner, dividerIv, topIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
