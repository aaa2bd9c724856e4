/*
 * Binds the popup_reset_default layout, exposing cancel and OK text views, an icon image and a
 * message text. Creation flows from inflate into bind. bind resolves cancel_tv, icon_iv, ok_tv and
 * tv in that order and throws on the first absent one. The resulting fields are final and
 * non-null.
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

public final class PopupResetDefaultBinding implements ViewBinding {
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
   * Private, so bind is the only path that builds an instance, and only with all four views found.
   */
  private PopupResetDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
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
  public static PopupResetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to parent directly; if attachToParent is true the root is added
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static PopupResetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_reset_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResetDefaultBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup exits here with id unchanged. With ok_tv absent, cancel_tv and icon_iv
    // resolve, id is R.id.ok_tv, and tv is never searched.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      // A view with icon_iv that is not an ImageView throws ClassCastException at this assignment.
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

      // Requires the passed root to be a ConstraintLayout; otherwise ClassCastException.
      return new PopupResetDefaultBinding((ConstraintLayout) rootView, cancelTv, iconIv, okTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
