/*
 * Binds the popup_edit layout, whose root is a LinearLayout rather than a ConstraintLayout, and
 * exposes two required TextViews as public final fields. Instances come only from bind, which
 * either finds both children or throws naming the absent one.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView defaultTv;

  private PopupEditBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView defaultTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.defaultTv = defaultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; addView follows only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = rootView.findViewById(id);
      if (defaultTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; getRoot later returns this same view.
      return new PopupEditBinding((LinearLayout) rootView, cancelTv, defaultTv);
    }
    // If cancel_tv is missing, the chain breaks before default_tv is checked, so only cancel_tv is
    // reported even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
