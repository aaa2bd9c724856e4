/*
 * Binds the root of the activity_tb_auth layout and five child views looked up by id to final
 * fields. Construction goes through bind, reached directly or through inflate, and fails fast with
 * a NullPointerException if any required id is absent.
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

public final class ActivityTbAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layout refers to the root view itself, not a child found by id, so layout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBoy;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ActivityTbAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView imageBack, @NonNull ImageView imageBoy, @NonNull TextView tvResult,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageBack = imageBack;
    this.imageBoy = imageBoy;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tb_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbAuthBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-id check.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    // Only the five children are checked. layout needs no check because it is the root, which the
    // caller supplies non-null.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_boy;
      ImageView imageBoy = rootView.findViewById(id);
      if (imageBoy == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root field, and once, through the earlier cast, as
      // layout.
      return new ActivityTbAuthBinding((ConstraintLayout) rootView, layout, imageBack, imageBoy,
          tvResult, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
