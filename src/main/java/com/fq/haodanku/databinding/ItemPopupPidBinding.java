/*
 * Binds the item_popup_pid layout: a ConstraintLayout root with a check ImageView, a divider view
 * and three TextViews. inflate creates the tree and delegates to bind. bind finds each child by id
 * in declaration order and builds the binding only if all five exist; otherwise it throws with the
 * name of the first absent id.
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

public final class ItemPopupPidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  /**
   * Declared as plain View, so any view type with id line passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView pidRemarkTv;

  @NonNull
  public final TextView pidTv;

  @NonNull
  public final TextView ridTv;

  private ItemPopupPidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull View line, @NonNull TextView pidRemarkTv, @NonNull TextView pidTv,
      @NonNull TextView ridTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.line = line;
    this.pidRemarkTv = pidRemarkTv;
    this.pidTv = pidTv;
    this.ridTv = ridTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item root and not parent;
    // parent only contributes layout params, and it may be null.
    View root = inflater.inflate(R.layout.item_popup_pid, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPidBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the first missing view.
    missingId: {
      // The order of these checks sets which id is reported. If check_iv and rid_tv are both
      // absent, the message names check_iv, because the block is left there.
      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pid_remark_tv;
      TextView pidRemarkTv = rootView.findViewById(id);
      if (pidRemarkTv == null) {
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

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException after all lookups succeed.
      return new ItemPopupPidBinding((ConstraintLayout) rootView, checkIv, line, pidRemarkTv, pidTv,
          ridTv);
    }
    // id still holds the failing lookup's id, and it is shown as its resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
