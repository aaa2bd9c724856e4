/*
 * Binds the item_auto_error_log row: three TextViews found by tv_error, tv_extra and tv_time
 * inside a LinearLayout root. inflate creates the row and passes it to bind. bind looks up the
 * three in that order and either returns the binding or throws NullPointerException naming the
 * first absent ID.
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

public final class ItemAutoErrorLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvTime;

  private ItemAutoErrorLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvError,
      @NonNull TextView tvExtra, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.tvExtra = tvExtra;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_auto_error_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoErrorLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is detected only after all three
      // children were found.
      return new ItemAutoErrorLogBinding((LinearLayout) rootView, tvError, tvExtra, tvTime);
    }
    // The block label and this local variable share the name missingId without clashing, because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
