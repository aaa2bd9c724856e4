/*
 * Gives typed access to the views of popup_share_type: a choice container, a close image, two
 * plain text views and two DrawableLeftTextView entries. Each inflate overload inflates without
 * attaching, attaches through addView on request and returns bind of the root. bind resolves six
 * children by id in field order and throws naming the first missing one. The instance keeps only
 * these references.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;

public final class PopupShareTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView nameTv;

  /**
   * qrCodeTv and urlTv are typed as DrawableLeftTextView, so the qr_code_tv and url_tv views in
   * the layout must be of that class.
   */
  @NonNull
  public final DrawableLeftTextView qrCodeTv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final DrawableLeftTextView urlTv;

  private PopupShareTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceLl, @NonNull ImageView closeIv, @NonNull TextView nameTv,
      @NonNull DrawableLeftTextView qrCodeTv, @NonNull TextView selectTv,
      @NonNull DrawableLeftTextView urlTv) {
    this.rootView = rootView;
    this.choiceLl = choiceLl;
    this.closeIv = closeIv;
    this.nameTv = nameTv;
    this.qrCodeTv = qrCodeTv;
    this.selectTv = selectTv;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's XML layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching needs the explicit addView and a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its id can be reported.
    int id;
    missingId: {
      // If several ids are missing, the first in this order is reported: with name_tv and url_tv
      // both gone, the message names name_tv.
      id = R.id.choice_ll;
      LinearLayout choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qr_code_tv;
      // The generic lookup casts to DrawableLeftTextView, so a plain TextView under qr_code_tv
      // throws ClassCastException instead of reaching the null check.
      DrawableLeftTextView qrCodeTv = rootView.findViewById(id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = rootView.findViewById(id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.url_tv;
      DrawableLeftTextView urlTv = rootView.findViewById(id);
      if (urlTv == null) {
        break missingId;
      }

      // All six lookups have passed when this runs; the root must still be a ConstraintLayout for
      // the cast to succeed.
      return new PopupShareTypeBinding((ConstraintLayout) rootView, choiceLl, closeIv, nameTv,
          qrCodeTv, selectTv, urlTv);
    }
    // getResourceName yields a form like package:id/select_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
