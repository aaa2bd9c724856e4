/*
 * Gives typed references to the five child views of the activity_detail_team layout and to its
 * ConstraintLayout root. The inflate methods and bind all end in bind, which looks up each view by
 * id before it calls the private constructor. If any of the five lookups returns null, bind throws
 * an exception naming that id instead of returning a binding.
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
import com.fq.haodanku.widget.NoTouchViewPager;

/**
 * A view binding for the {@link com.fq.haodanku.R.layout#activity_detail_team} layout
 * resource.
 */
public final class ActivityDetailTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout headerCon;

  @NonNull
  public final TextView tabTeamTv;

  @NonNull
  public final LinearLayout tabTitle;

  /**
   * Typed as the project's NoTouchViewPager, so the view under view_pager in this layout must be
   * that class for bind's cast to succeed.
   */
  @NonNull
  public final NoTouchViewPager viewPager;

  private ActivityDetailTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout headerCon, @NonNull TextView tabTeamTv,
      @NonNull LinearLayout tabTitle, @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.headerCon = headerCon;
    this.tabTeamTv = tabTeamTv;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned, and then adds it to the parent
    // itself only when asked.
    View root = inflater.inflate(R.layout.activity_detail_team, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order. For example, if only tab_title is missing, back_iv,
    // header_con and tab_team_tv pass first, then the block exits with id set to tab_title, and
    // view_pager is never searched.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.header_con;
      ConstraintLayout headerCon = rootView.findViewById(id);
      if (headerCon == null) {
        break missingId;
      }

      id = R.id.tab_team_tv;
      TextView tabTeamTv = rootView.findViewById(id);
      if (tabTeamTv == null) {
        break missingId;
      }

      id = R.id.tab_title;
      LinearLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned non-null views; the root must itself be
      // a ConstraintLayout or this cast throws.
      return new ActivityDetailTeamBinding((ConstraintLayout) rootView, backIv, headerCon,
          tabTeamTv, tabTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
