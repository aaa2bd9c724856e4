/*
 * Binds item_key_check, a ConstraintLayout holding an ImageView checkIv and a TextView nameTv.
 * bind finds check_iv, then name_tv, and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the missing ID.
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

/**
 * Holds the views of item_key_check.
 */
public final class ItemKeyCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView nameTv;

  private ItemKeyCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the layout root rather than parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_key_check, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyCheckBinding bind(@NonNull View rootView) {
    int id;
    // If check_iv is missing, name_tv is never looked up and id stays R.id.check_iv for the error
    // message.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemKeyCheckBinding((ConstraintLayout) rootView, checkIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
