/*
 * Binds the item_mine_column layout to typed fields: two ImageViews, two TextViews, and
 * rootLayout, which is the ConstraintLayout root itself. inflate loads the layout, optionally adds
 * it to a parent, and calls bind. bind looks up each child by ID in a fixed order and stops at the
 * first one missing. A failed lookup raises a NullPointerException that names the resource, so no
 * partial binding is returned.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemMineColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances are created only through bind, after every view has
   * been found.
   */
  private ItemMineColumnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView iconIv, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.iconIv = iconIv;
    this.rootLayout = rootLayout;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the flag below does it
    // instead; when that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mine_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order arrow_iv, icon_iv, subtitle_tv, title_tv. If icon_iv is absent, the
    // break leaves id at R.id.icon_iv, and subtitle_tv and title_tv are not searched.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself, so id is not updated at this
      // step.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle_tv;
      TextView subtitleTv = rootView.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemMineColumnBinding((ConstraintLayout) rootView, arrowIv, iconIv, rootLayout,
          subtitleTv, titleTv);
    }
    // getResourceName turns the int ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
