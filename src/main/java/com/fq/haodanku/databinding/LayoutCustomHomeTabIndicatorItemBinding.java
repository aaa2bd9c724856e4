/*
 * Binds the layout_custom_home_tab_indicator_item layout: a FrameLayout root with an ImageView, a
 * plain View and a TextView found by iv_image, tv_line and tv_title. inflate builds the tree and
 * hands the root to bind. bind looks the ids up in that order, stops at the first missing one and
 * throws with its resource name. The root itself is stored both as rootView and as rootLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class LayoutCustomHomeTabIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  private LayoutCustomHomeTabIndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout rootLayout, @NonNull View line,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomHomeTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHomeTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_home_tab_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHomeTabIndicatorItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the iv_image lookup, so a missing iv_image is reported first.
      // Otherwise a root that is not a FrameLayout throws ClassCastException here, before tv_line
      // is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_line;
      // Typed as View, this lookup accepts a view of any class for tv_line.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutCustomHomeTabIndicatorItemBinding((FrameLayout) rootView, image, rootLayout,
          line, titleTv);
    }
    // For a missing tv_title, id is R.id.tv_title and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
