/*
 * Gives typed access to the four required children of popup_share_jump_wx: a close image, a
 * content text, an ok image and a DrawableLeftTextView. Inflation always goes through bind, which
 * checks each child by id and throws naming the first one missing. The binding stores the views it
 * finds and keeps no other state.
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
import com.fq.haodanku.widget.DrawableLeftTextView;

public final class PopupShareJumpWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView okIv;

  /**
   * Declared as the project's DrawableLeftTextView, so the share_tv view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final DrawableLeftTextView shareTv;

  private PopupShareJumpWxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView contentTv, @NonNull ImageView okIv,
      @NonNull DrawableLeftTextView shareTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.okIv = okIv;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareJumpWxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareJumpWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_share_jump_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareJumpWxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups start at close_iv; if both close_iv and ok_iv are missing, only close_iv is named.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      ImageView okIv = rootView.findViewById(id);
      if (okIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      // The generic lookup casts to DrawableLeftTextView, so a share_tv of another class throws
      // ClassCastException before the null check.
      DrawableLeftTextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // The root cast happens only after the four lookups pass and fails for any root that is not
      // a ConstraintLayout.
      return new PopupShareJumpWxBinding((ConstraintLayout) rootView, closeIv, contentTv, okIv,
          shareTv);
    }
    // Produces a full name such as package:id/content_tv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
