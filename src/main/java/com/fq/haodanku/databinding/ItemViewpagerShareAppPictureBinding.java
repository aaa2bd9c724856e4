/*
 * Binds the item_viewpager_share_app_picture layout, whose root is itself a single ImageView. bind
 * exposes that root twice, as rootView behind getRoot and as the public rootImage field, and makes
 * no child lookups.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemViewpagerShareAppPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same ImageView as rootView, set from the cast root rather than from an id lookup.
   */
  @NonNull
  public final ImageView rootImage;

  private ItemViewpagerShareAppPictureBinding(@NonNull ImageView rootView,
      @NonNull ImageView rootImage) {
    this.rootView = rootView;
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerShareAppPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerShareAppPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. Attaching happens below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_viewpager_share_app_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerShareAppPictureBinding bind(@NonNull View rootView) {
    // No id lookup runs before the cast, so this check is the only rejection of a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView rootImage = (ImageView) rootView;

    return new ItemViewpagerShareAppPictureBinding((ImageView) rootView, rootImage);
  }
}
