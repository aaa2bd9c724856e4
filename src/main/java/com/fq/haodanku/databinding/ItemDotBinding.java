/*
 * Wraps the item_dot layout, whose only view is its ImageView root, so getRoot and dotImage return
 * the same object.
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

public final class ItemDotBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView dotImage;

  private ItemDotBinding(@NonNull ImageView root, @NonNull ImageView dotImage) {
    this.root = root;
    this.dotImage = dotImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call dereferences rootView; a null would pass the cast and
    // leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ImageView root is accepted without an id check; another view class throws
    // ClassCastException.
    ImageView dotImage = (ImageView) rootView;

    return new ItemDotBinding((ImageView) rootView, dotImage);
  }
}
