/*
 * Gives typed access to the four child views of the popup_content_clear layout: cancel and ok text
 * views, an icon and a text view. inflate builds the tree and hands its root to bind, or callers
 * can bind an existing root directly. bind checks each id in order and throws, naming the first
 * one that is absent.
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

public final class PopupContentClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private PopupContentClearBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView iconIv, @NonNull TextView okTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.iconIv = iconIv;
    this.okTv = okTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // rather than this layout's root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_content_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContentClearBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. A match of a class other than
      // ImageView throws ClassCastException at this assignment.
      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must itself be a ConstraintLayout,
      // or this cast throws.
      return new PopupContentClearBinding((ConstraintLayout) rootView, cancelTv, iconIv, okTv, tv);
    }
    // Resolves the failed id to its package:type/entry name. For example, if ok_tv is missing, the
    // message ends in id/ok_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
