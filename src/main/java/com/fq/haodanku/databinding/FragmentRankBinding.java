/*
 * Exposes the views of the fragment_rank layout as public fields: a ConstraintLayout root with an
 * AppBarLayout, a CommonSlidingTabLayout, a ViewPager, a LinearLayout and two ImageViews. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up six ids in order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * with the resource name of the first missing one.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.CommonSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Built only in bind, so every field refers to a view found under the root at bind time.
 */
public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout hotRankAppBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout tabLayoutLl;

  /**
   * Declared as ImageView, so the view with id title_tv must be an ImageView, or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView titleTv;

  private FragmentRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout hotRankAppBar, @NonNull ImageView ivBg,
      @NonNull CommonSlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull LinearLayout tabLayoutLl, @NonNull ImageView titleTv) {
    this.rootView = rootView;
    this.hotRankAppBar = hotRankAppBar;
    this.ivBg = ivBg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tabLayoutLl = tabLayoutLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places getRoot into a container.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each typed assignment also checks the view's class: a view found under rank_view_pager that
    // is not a ViewPager throws ClassCastException rather than reaching a break.
    missingId: {
      id = R.id.hot_rank_app_bar;
      AppBarLayout hotRankAppBar = rootView.findViewById(id);
      if (hotRankAppBar == null) {
        break missingId;
      }

      id = R.id.rank_iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rank_tab_layout;
      CommonSlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tablayout_ll;
      LinearLayout tabLayoutLl = rootView.findViewById(id);
      if (tabLayoutLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ImageView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentRankBinding((ConstraintLayout) rootView, hotRankAppBar, ivBg, tabLayout,
          viewPager, tabLayoutLl, titleTv);
    }
    // Reached only through a break; for example, if rank_tab_layout is absent, hot_rank_app_bar
    // and rank_iv_bg were already found and the message names rank_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
