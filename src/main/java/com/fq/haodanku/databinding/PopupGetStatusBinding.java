/*
 * Binds the popup_get_status layout to typed fields for its eight required views. The inflate
 * overloads build the tree from that layout and pass it to bind. bind looks up each ID in turn and
 * constructs the binding only after all are found, so no public field is ever null. A tree
 * inflated elsewhere can be passed to bind directly if its root is a ConstraintLayout.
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

public final class PopupGetStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView ingTv;

  /**
   * line and line2 are typed as plain View, so any widget type under those IDs is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nameTv;

  /**
   * Only bind calls this, after the null checks, so the constructor itself checks nothing.
   */
  private PopupGetStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv,
      @NonNull LinearLayout choiceLl, @NonNull ImageView closeIv, @NonNull TextView finishTv,
      @NonNull TextView ingTv, @NonNull View line, @NonNull View line2, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.choiceLl = choiceLl;
    this.closeIv = closeIv;
    this.finishTv = finishTv;
    this.ingTv = ingTv;
    this.line = line;
    this.line2 = line2;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the popup's own root. parent only shapes its
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.popup_get_status, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetStatusBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every search, so a break carries out the ID that failed. For
    // example, with all_tv and choice_ll present but close_iv absent, the thrown message names
    // close_iv.
    missingId: {
      id = R.id.all_tv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.choice_ll;
      LinearLayout choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.ing_tv;
      TextView ingTv = rootView.findViewById(id);
      if (ingTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new PopupGetStatusBinding((ConstraintLayout) rootView, allTv, choiceLl, closeIv,
          finishTv, ingTv, line, line2, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
