/*
 * Binds the popup_notice_authorize layout: a confirm text, a close image, a logo image and two
 * plain text views become public fields. inflate creates the tree from the layout resource and
 * delegates to bind. bind checks the five child IDs in declaration order and stops at the first
 * one that is absent. Callers reach the views only through a finished binding, so each field is
 * non-null once construction succeeds.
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

public final class PopupNoticeAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorConfirmTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView taoLogo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this, after each of the five lookups has returned a view.
   */
  private PopupNoticeAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorConfirmTv, @NonNull ImageView closeIv, @NonNull ImageView taoLogo,
      @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.authorConfirmTv = authorConfirmTv;
    this.closeIv = closeIv;
    this.taoLogo = taoLogo;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoticeAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added via addView after inflation rather than by the
   * inflater, so a null parent then throws NullPointerException.
   */
  @NonNull
  public static PopupNoticeAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notice_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoticeAuthorizeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Worked case: if tao_logo is absent, author_confirm_tv and close_iv resolve, the third lookup
    // breaks out with id equal to R.id.tao_logo, and tv and tv2 are never looked up.
    missingId: {
      id = R.id.author_confirm_tv;
      // findViewById's type comes from the variable, so a view with this ID that is not a TextView
      // throws ClassCastException instead of yielding null.
      TextView authorConfirmTv = rootView.findViewById(id);
      if (authorConfirmTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.tao_logo;
      ImageView taoLogo = rootView.findViewById(id);
      if (taoLogo == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed.
      return new PopupNoticeAuthorizeBinding((ConstraintLayout) rootView, authorConfirmTv, closeIv,
          taoLogo, tv, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
