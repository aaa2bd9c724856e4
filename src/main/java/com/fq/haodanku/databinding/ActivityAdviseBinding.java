/*
 * Binds the activity_advise layout, which holds a back image, a view pager, a
 * CommonSlidingTabLayout and a title text, to typed fields. Both inflate overloads end in bind,
 * which finds each view by ID in a fixed order and casts the root to ConstraintLayout. A missing
 * view makes bind throw a NullPointerException that names that ID, instead of returning a binding
 * with null fields.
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
import com.fq.haodanku.widget.CommonSlidingTabLayout;

public final class ActivityAdviseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ViewPager rankViewPager;

  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityAdviseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ViewPager rankViewPager, @NonNull CommonSlidingTabLayout tabLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rankViewPager = rankViewPager;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only below, so a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_advise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // The field rankViewPager is filled from R.id.rank_view_pager. A rename in the layout XML
      // must be matched here.
      id = R.id.rank_view_pager;
      ViewPager rankViewPager = rootView.findViewById(id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonSlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is another type throws ClassCastException
      // here.
      return new ActivityAdviseBinding((ConstraintLayout) rootView, backIv, rankViewPager, tabLayout,
          titleTv);
    }
    // Reached only through a break, after a failed lookup has left that view's ID in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
