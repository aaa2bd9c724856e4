/*
 * Wraps the holder_holder_activity_image_item layout, whose root is a single ImageView. That root
 * is exposed both by getRoot and as the public image field. Inflation always goes through bind, so
 * both paths hand back the same kind of object.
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

import java.util.Objects;

public final class HolderHolderActivityImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same view as rootView, because the layout's root is the image itself.
   */
  @NonNull
  public final ImageView image;

  private HolderHolderActivityImageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHolderActivityImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHolderActivityImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout parameters from
    // parent, while the addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.holder_holder_activity_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHolderActivityImageItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new HolderHolderActivityImageItemBinding((ImageView) rootView, image);
  }
}
