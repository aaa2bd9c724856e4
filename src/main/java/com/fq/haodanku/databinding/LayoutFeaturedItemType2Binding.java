/*
 * Binds the layout_featured_item_type2 layout: a ConstraintLayout root holding two ImageViews
 * found by featured_item_iv_video_cover and featured_item_iv_video_mask. inflate builds the tree
 * and passes its root to bind. bind casts the root, checks the two ids in that order and throws
 * naming the first absent one, so instances exist only when both views were found. rootView and
 * rootLayout are one object.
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

public final class LayoutFeaturedItemType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up by featured_item_iv_video_cover.
   */
  @NonNull
  public final ImageView videoCover;

  /**
   * Looked up by featured_item_iv_video_mask; this is a separate view from videoCover.
   */
  @NonNull
  public final ImageView videoMask;

  private LayoutFeaturedItemType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView videoCover,
      @NonNull ImageView videoMask) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.videoCover = videoCover;
    this.videoMask = videoMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams without attaching; attaching needs a non-null parent and only
    // happens when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_featured_item_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedItemType2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The root cast runs first, so a root of the wrong type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.featured_item_iv_video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.featured_item_iv_video_mask;
      ImageView videoMask = rootView.findViewById(id);
      if (videoMask == null) {
        break missingId;
      }

      return new LayoutFeaturedItemType2Binding((ConstraintLayout) rootView, rootLayout, videoCover,
          videoMask);
    }
    // id is the cover id or the mask id, whichever lookup failed first. If both views are absent,
    // only the cover id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
