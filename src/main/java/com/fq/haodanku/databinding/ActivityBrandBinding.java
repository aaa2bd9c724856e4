/*
 * Binds the activity_brand layout and exposes a background image, a TabLayout and ViewPager pair,
 * a return icon, and a title bar with its text as typed fields. inflate creates the tree and
 * passes it to bind. bind resolves the six children in order and fails on the first missing one.
 * getRoot returns the bound ConstraintLayout.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgIv;

  /**
   * Exposed alongside rankViewPager; the binding only hands out both references and does not
   * connect them, so any linking of tabs to pages is up to the caller.
   */
  @NonNull
  public final TabLayout brandTabLayout;

  @NonNull
  public final ViewPager rankViewPager;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final ConstraintLayout titleBarCl;

  @NonNull
  public final TextView titleTv;

  private ActivityBrandBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgIv,
      @NonNull TabLayout brandTabLayout, @NonNull ViewPager rankViewPager,
      @NonNull ImageView returnIv, @NonNull ConstraintLayout titleBarCl,
      @NonNull TextView titleTv) {
    this.root = root;
    this.bgIv = bgIv;
    this.brandTabLayout = brandTabLayout;
    this.rankViewPager = rankViewPager;
    this.returnIv = returnIv;
    this.titleBarCl = titleBarCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards so the returned view is the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_iv;
      // Each failed lookup breaks out with id still set to this view's ID, so only the first
      // missing view in this order is reported.
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.brand_tab_layout;
      TabLayout brandTabLayout = rootView.findViewById(id);
      if (brandTabLayout == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      ViewPager rankViewPager = rootView.findViewById(id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.title_bar_cl;
      ConstraintLayout titleBarCl = rootView.findViewById(id);
      if (titleBarCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityBrandBinding((ConstraintLayout) rootView, bgIv, brandTabLayout,
          rankViewPager, returnIv, titleBarCl, titleTv);
    }
    // For example, a layout lacking title_tv yields a message ending in that resource's name,
    // resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
