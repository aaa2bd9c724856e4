/*
 * Binds the views of the popup_auto_send_xiaomi_tips layout, whose root is a LinearLayout, to
 * typed final fields. Both inflate overloads end in bind, which looks up the four required
 * children by id and builds the binding only when all of them exist. The private constructor is
 * reached only from bind, so the @NonNull fields are backed by those checks.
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
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupAutoSendXiaomiTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvSet;

  private PopupAutoSendXiaomiTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView titleTv, @NonNull TextView tvKnow,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleTv = titleTv;
    this.tvKnow = tvKnow;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoSendXiaomiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoSendXiaomiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned root as the inflated
    // layout, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.popup_auto_send_xiaomi_tips, parent, false);
    // If attachToParent is true, parent must not be null, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoSendXiaomiTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets any failed lookup jump past the constructor call to the exception. Because id
    // is assigned before each search, it holds the first missing id in iv_close, title_tv,
    // tv_know, tv_set order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = (TextView) rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = (TextView) rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new PopupAutoSendXiaomiTipsBinding((LinearLayout) rootView, ivClose, titleTv, tvKnow,
          tvSet);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name, which is
    // clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
