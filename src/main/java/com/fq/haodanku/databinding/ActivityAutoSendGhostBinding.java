/*
 * Binds the activity_auto_send_ghost layout to typed fields: the back image, a plain View named
 * line, a LinearLayout, the title text and a close text view. inflate creates the tree and passes
 * its root to bind, which looks up each view by ID in that order and casts the root to
 * ConstraintLayout. The first missing view makes bind throw a NullPointerException naming its ID,
 * so callers never get a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ActivityAutoSendGhostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvClose;

  private ActivityAutoSendGhostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleTv, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.line = line;
    this.linearLayout = linearLayout;
    this.titleTv = titleTv;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoSendGhostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoSendGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_auto_send_ghost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoSendGhostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The field linearLayout is filled from R.id.ll, so the field and ID names differ. A change
      // to either must keep this lookup in step.
      id = R.id.ll;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityAutoSendGhostBinding((ConstraintLayout) rootView, backIv, line,
          linearLayout, titleTv, tvClose);
    }
    // getResourceName converts the failing ID, for example the one for tv_close, into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
