/*
 * Wraps the item_community_pic layout, whose sole view is its RoundedImageView root, so root and
 * image refer to the same object.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemCommunityPicBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView root;

  @NonNull
  public final RoundedImageView image;

  private ItemCommunityPicBinding(@NonNull RoundedImageView root, @NonNull RoundedImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommunityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPicBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null rootView would produce a
    // binding whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is the image, so any RoundedImageView is accepted and another class
    // throws ClassCastException.
    RoundedImageView image = (RoundedImageView) rootView;

    return new ItemCommunityPicBinding((RoundedImageView) rootView, image);
  }
}
