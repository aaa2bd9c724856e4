/*
 * Binds the views of the popup_cash_share_jump_wx layout to typed final fields. The inflate
 * overloads create the layout and hand the root to bind. bind looks up four children by id and
 * constructs the binding only if all of them are present, throwing with the first missing id
 * otherwise. bind can also be used on a view that was inflated elsewhere, as long as its root is a
 * ConstraintLayout.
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

public final class PopupCashShareJumpWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView okIv;

  /**
   * Typed as the app's DrawableLeftTextView, so the layout must declare that widget or a subclass
   * at share_tv, or the cast in bind fails.
   */
  @NonNull
  public final DrawableLeftTextView shareTv;

  @NonNull
  public final TextView tv;

  private PopupCashShareJumpWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView okIv, @NonNull DrawableLeftTextView shareTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.okIv = okIv;
    this.shareTv = shareTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCashShareJumpWxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root carries no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCashShareJumpWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind gets the inflated root rather than the
    // parent. The parent is still passed so it can provide layout params.
    View root = inflater.inflate(R.layout.popup_cash_share_jump_wx, parent, false);
    // A true attachToParent with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCashShareJumpWxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. With both ok_iv
    // and tv missing, only ok_iv is reported, because it is checked first.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      ImageView okIv = (ImageView) rootView.findViewById(id);
      if (okIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      // The explicit cast throws ClassCastException if share_tv refers to a plain TextView rather
      // than a DrawableLeftTextView.
      DrawableLeftTextView shareTv = (DrawableLeftTextView) rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root type fails here, after all four
      // children were found.
      return new PopupCashShareJumpWxBinding((ConstraintLayout) rootView, closeIv, okIv, shareTv,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
