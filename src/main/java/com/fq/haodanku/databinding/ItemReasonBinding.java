/*
 * Binds the item_reason layout: a check ImageView, two TextViews and an EditText on a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds each child by
 * id in order and builds the binding only if all four exist; otherwise it throws, naming the first
 * id that was not found.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as EditText, so reason_et must be an EditText or a subclass. A plain TextView with that
   * id makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final EditText reasonEt;

  private ItemReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView contactTv, @NonNull TextView contentTv, @NonNull EditText reasonEt) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.contactTv = contactTv;
    this.contentTv = contentTv;
    this.reasonEt = reasonEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent, because attachToRoot is false; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the first missing view.
    missingId: {
      // If check_iv is present and contact_tv is absent, the block is left at contact_tv, and
      // content_tv and reason_et are not searched.
      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEt = rootView.findViewById(id);
      if (reasonEt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemReasonBinding((ConstraintLayout) rootView, checkIv, contactTv, contentTv,
          reasonEt);
    }
    // id holds the failing lookup's id, which becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
