/*
 * Binds the six child views of the activity_greetings layout, among them a StackCardsView, a
 * ProgressBar and a plain View, to final fields under a ConstraintLayout root. Either inflate
 * overload inflates the layout and then calls bind. bind is the only way to get an instance, and
 * it either resolves every id or throws with the first one it cannot find.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.stackcard.StackCardsView;

public final class ActivityGreetingsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StackCardsView cards;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as View, so the lookup accepts any widget with the id vertical_line.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Stores the references as given. Non-null is guaranteed only because bind, the sole caller,
   * checks each one first.
   */
  private ActivityGreetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackCardsView cards, @NonNull ProgressBar progressView,
      @NonNull ImageView returnIv, @NonNull TextView shareTv, @NonNull TextView titleTv,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cards = cards;
    this.progressView = progressView;
    this.returnIv = returnIv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the result is detached and has no parent layout
   * params.
   */
  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToRoot stays false. The addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the alphabetical order of the ids, from cards to vertical_line. If several
    // views are missing, the earliest in that order is reported. For example, a tree lacking both
    // return_iv and title_tv reports return_iv.
    missingId: {
      id = R.id.cards;
      StackCardsView cards = rootView.findViewById(id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ActivityGreetingsBinding((ConstraintLayout) rootView, cards, progressView,
          returnIv, shareTv, titleTv, verticalLine);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
