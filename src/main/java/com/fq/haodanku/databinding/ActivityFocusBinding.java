/*
 * Holds direct references to the five views of the activity_focus layout, among them a ViewPager
 * and a plain View, under a ConstraintLayout root. inflate builds the hierarchy and hands it to
 * bind. Only bind creates instances, and only after every id lookup has found a view.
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
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;

public final class ActivityFocusBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as a plain View, so any widget carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ViewPager rankViewPager;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView titleTv;

  private ActivityFocusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull View line, @NonNull ViewPager rankViewPager, @NonNull ImageView searchIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.line = line;
    this.rankViewPager = rankViewPager;
    this.searchIv = searchIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, and any requested
    // attachment goes through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the alphabetical order of the ids: back_iv, line, rank_view_pager, search_iv,
    // title_tv. If two are absent, the earlier one in that order is the one reported.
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

      id = R.id.rank_view_pager;
      // The result of findViewById is cast to the declared type on assignment. A view with this id
      // that is not a ViewPager raises ClassCastException, not the missing-view exception.
      ViewPager rankViewPager = rootView.findViewById(id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityFocusBinding((ConstraintLayout) rootView, backIv, line, rankViewPager,
          searchIv, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
