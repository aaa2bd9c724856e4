/*
 * Binds the popup_notice_ensure layout, holding a close image, two text views and a share view of
 * the project's DrawableLeftTextView type. Inflation goes through the two inflate overloads into
 * bind. bind resolves the four IDs one after another and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class PopupNoticeEnsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final DrawableLeftTextView shareTv;

  /**
   * Reachable only from bind, so the four view fields are never null.
   */
  private PopupNoticeEnsureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView msgTv, @NonNull TextView nameTv, @NonNull DrawableLeftTextView shareTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.msgTv = msgTv;
    this.nameTv = nameTv;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoticeEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true this method calls addView itself,
   * which requires a non-null parent.
   */
  @NonNull
  public static PopupNoticeEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notice_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoticeEnsureBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // On a null result the break leaves id at the failing lookup. For example, an absent msg_tv
    // stops after close_iv, and the message names msg_tv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      // share_tv must be a DrawableLeftTextView; a view of another class with this ID throws
      // ClassCastException on assignment.
      DrawableLeftTextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // Casting the passed root requires the layout's top element to be a ConstraintLayout.
      return new PopupNoticeEnsureBinding((ConstraintLayout) rootView, closeIv, msgTv, nameTv,
          shareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
