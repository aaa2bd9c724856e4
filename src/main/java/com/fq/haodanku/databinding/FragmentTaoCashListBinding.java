/*
 * Holds typed references to the views of the fragment_tao_cash_list layout, a ConstraintLayout
 * root containing a LinearLayout, a MultipleStatusView, a CommonSlidingTabLayout and a ViewPager.
 * inflate builds the tree and hands the root to bind, which resolves the required children by id
 * in a fixed order and throws a NullPointerException naming the first absent one. When all are
 * present the private constructor stores them, with the root kept both as rootView and as
 * contentLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;
import com.fq.haodanku.widget.CommonSlidingTabLayout;

public final class FragmentTaoCashListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conditionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTaoCashListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conditionLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull MultipleStatusView statusView, @NonNull CommonSlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    // rootView and contentLayout are the same object, as bind passes the root for both.
    this.rootView = rootView;
    this.conditionLayout = conditionLayout;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaoCashListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaoCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached afterwards if asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tao_cash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaoCashListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so if, say, tab_layout is missing, id equals tab_layout at
    // the break and view_pager is never looked up.
    missingId: {
      id = R.id.condition_ll;
      LinearLayout conditionLayout = rootView.findViewById(R.id.condition_ll);
      if (conditionLayout == null) {
        break missingId;
      }

      // The root serves as contentLayout, so it is cast rather than searched for and cannot cause
      // a break.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.status_view;
      MultipleStatusView statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonSlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTaoCashListBinding((ConstraintLayout) rootView, conditionLayout,
          contentLayout, statusView, tabLayout, viewPager);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
