/*
 * Binds the item_tkl_style layout, whose root is a ConstraintLayout, exposing two required
 * children: checkIv and tklTv. inflate builds the tree detached from any parent during inflation
 * and passes it to bind. bind looks up check_iv and then tkl_tv, and throws a NullPointerException
 * naming the first missing ID.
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

public final class ItemTklStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView tklTv;

  private ItemTklStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView tklTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.tklTv = tklTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTklStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTklStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The constant false keeps inflation from attaching the root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_tkl_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTklStyleBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error path after the block can name it.
    int id;
    missingId: {
      // check_iv is looked up first, so if both views are missing the message names check_iv.
      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.tkl_tv;
      TextView tklTv = rootView.findViewById(id);
      if (tklTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTklStyleBinding((ConstraintLayout) rootView, checkIv, tklTv);
    }
    // getResourceName converts the ID for the message and throws Resources.NotFoundException for
    // an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
