/*
 * Binds the activity_auto_send_error layout to typed fields: the back image, a plain View named
 * line, the recycler view, the title text and a clear text view. inflate creates the tree and
 * calls bind, which resolves each view by ID in that order and casts the root to ConstraintLayout.
 * The first failed lookup makes bind throw a NullPointerException naming that ID, so a binding is
 * returned only with all five views present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ActivityAutoSendErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvClear;

  private ActivityAutoSendErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.line = line;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoSendErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoSendErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_send_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoSendErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // line is looked up as a plain View, so any widget type with this ID satisfies the check.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // tv_clear is the last lookup. If it alone is missing, the exception names tv_clear after
      // the first four views have already been found.
      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new ActivityAutoSendErrorBinding((ConstraintLayout) rootView, backIv, line,
          recyclerView, titleTv, tvClear);
    }
    // Uses the ID left in id by the failed lookup to build a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
