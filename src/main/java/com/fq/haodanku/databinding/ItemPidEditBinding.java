/*
 * Holds typed references to the root and five TextViews of the item_pid_edit layout. inflate
 * creates the tree and passes it to bind. bind finds each TextView by id in field order and either
 * throws, naming the first missing id, or builds the binding through the private constructor. The
 * root must be a ConstraintLayout, because bind casts it before constructing.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemPidEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pidTv;

  @NonNull
  public final TextView ridTv;

  private ItemPidEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editTv,
      @NonNull TextView labelTv, @NonNull TextView nameTv, @NonNull TextView pidTv,
      @NonNull TextView ridTv) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.labelTv = labelTv;
    this.nameTv = nameTv;
    this.pidTv = pidTv;
    this.ridTv = ridTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPidEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the new root rather than parent, which is what
    // bind must receive; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_pid_edit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPidEditBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the first missing view.
    missingId: {
      // Checks stop at the first absent view. With edit_tv and label_tv found but name_tv missing,
      // the block is left at name_tv, and pid_tv and rid_tv are never searched.
      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pid_tv;
      TextView pidTv = rootView.findViewById(id);
      if (pidTv == null) {
        break missingId;
      }

      id = R.id.rid_tv;
      TextView ridTv = rootView.findViewById(id);
      if (ridTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all five
      // TextViews were found.
      return new ItemPidEditBinding((ConstraintLayout) rootView, editTv, labelTv, nameTv, pidTv,
          ridTv);
    }
    // Turns the id of the first missing view into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
