/*
 * Binds the quick-buy layout, a CoordinatorLayout root whose ten required children include an
 * AppBarLayout, a ConstraintLayout, a Toolbar, a TabLayout, two LinearLayouts and a ViewPager.
 * inflate creates the tree and passes it to bind. bind finds each child by ID and throws an
 * exception naming the first one that is absent. Field names do not always match their IDs:
 * imageView comes from iv, and appBar from quick_buy_app_bar.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityQuickBuyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout parallax;

  @NonNull
  public final Toolbar pin;

  @NonNull
  public final ImageButton rightBack;

  @NonNull
  public final ImageView rightPinBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tablayoutCl;

  @NonNull
  public final LinearLayout tablayoutLl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order differs from field declaration order, with imageView ahead of appBar. bind
   * passes its arguments in this parameter order, so any reordering must be made in both places.
   */
  private ActivityQuickBuyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout parallax, @NonNull Toolbar pin, @NonNull ImageButton rightBack,
      @NonNull ImageView rightPinBack, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tablayoutCl, @NonNull LinearLayout tablayoutLl,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.appBar = appBar;
    this.parallax = parallax;
    this.pin = pin;
    this.rightBack = rightBack;
    this.rightPinBack = rightPinBack;
    this.tabLayout = tabLayout;
    this.tablayoutCl = tablayoutCl;
    this.tablayoutLl = tablayoutLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, not through the inflater, so attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_quick_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickBuyBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it holding the ID whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.quick_buy_app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.quick_buy_parallax;
      ConstraintLayout parallax = (ConstraintLayout) rootView.findViewById(id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.quick_buy_pin;
      Toolbar pin = (Toolbar) rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.quick_buy_right_back;
      // rightBack is an ImageButton while rightPinBack is an ImageView. Each cast must match the
      // layout's real type, or a ClassCastException is thrown instead of the missing-view error.
      ImageButton rightBack = (ImageButton) rootView.findViewById(id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.quick_buy_right_pin_back;
      ImageView rightPinBack = (ImageView) rootView.findViewById(id);
      if (rightPinBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tablayout_cl;
      LinearLayout tablayoutCl = (LinearLayout) rootView.findViewById(id);
      if (tablayoutCl == null) {
        break missingId;
      }

      id = R.id.tablayout_ll;
      LinearLayout tablayoutLl = (LinearLayout) rootView.findViewById(id);
      if (tablayoutLl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout fails only after all
      // ten children are found.
      return new ActivityQuickBuyBinding((CoordinatorLayout) rootView, imageView, appBar, parallax,
          pin, rightBack, rightPinBack, tabLayout, tablayoutCl, tablayoutLl, viewPager);
    }
    // The resource name is in package:type/entry form, so the message names the exact layout ID
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
