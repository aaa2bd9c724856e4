/*
 * Binds the views of the popup_auto_send_tips layout to typed final fields. The inflate overloads
 * create the layout and pass it to bind, which looks up each of the four required children by id
 * inside the root. bind builds the binding only when every child is found, so a returned binding
 * never holds a null view. Callers can also call bind on a view they inflated themselves, provided
 * its root is a ConstraintLayout.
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

public final class PopupAutoSendTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTips;

  private PopupAutoSendTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView ensureTv, @NonNull TextView titleTv, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ensureTv = ensureTv;
    this.titleTv = titleTv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoSendTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the inflater has no container from which to build layout
    // params for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoSendTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below, so the value handed to bind is
    // the inflated root itself rather than the parent. The parent is still passed so it can supply
    // the root's layout params.
    View root = inflater.inflate(R.layout.popup_auto_send_tips, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoSendTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // Lookups run in a fixed order, so if both close_iv and tv_tips are absent, only close_iv is
    // reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ensure_tv;
      TextView ensureTv = (TextView) rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PopupAutoSendTipsBinding((ConstraintLayout) rootView, closeIv, ensureTv, titleTv,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
