/*
 * Gives typed access to the fourteen children of the fragment_team_material layout, which has a
 * CoordinatorLayout root. The children include an AppBarLayout, a CollapsingToolbarLayout, a
 * LinearLayout, several TextViews, a CircleImageView, a plain View, a ConstraintLayout, a
 * CommonSlidingTabLayout and a ViewPager. Control runs from either inflate overload into bind,
 * which resolves every child by id in a fixed order. bind builds the instance only when all
 * fourteen are found, so callers can read any field without a null check. The class adds no
 * behaviour between these views; any linking, such as tabs to pages, is left to the caller.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.CommonSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot returns the CoordinatorLayout, so callers that place this binding's view must expect
 * that type rather than a ConstraintLayout.
 */
public final class FragmentTeamMaterialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final CircleImageView imageMain;

  @NonNull
  public final TextView levelTv;

  /**
   * Held as a plain View, so the element under line_v may be of any view class without breaking
   * bind.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTeamMaterialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout dataLl,
      @NonNull TextView daysTv, @NonNull TextView descTv, @NonNull TextView fansCountTv,
      @NonNull CircleImageView imageMain, @NonNull TextView levelTv, @NonNull View lineV,
      @NonNull ConstraintLayout loginLayout, @NonNull TextView nameTv,
      @NonNull CommonSlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dataLl = dataLl;
    this.daysTv = daysTv;
    this.descTv = descTv;
    this.fansCountTv = fansCountTv;
    this.imageMain = imageMain;
    this.levelTv = levelTv;
    this.lineV = lineV;
    this.loginLayout = loginLayout;
    this.nameTv = nameTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the CoordinatorLayout's own layout_ attributes
    // are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false applies parent-based layout params yet returns the
    // CoordinatorLayout itself. The later addView performs the attachment when requested, which
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id first and then searches, so after a break id names the first absent
    // child. The order below is the field order. For instance, if the first five views exist but
    // fans_count_tv does not, the error names fans_count_tv and the eight lookups after it never
    // run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // A view found under an id but of another class fails at the cast with ClassCastException,
      // not through the missing-id path. This holds for every typed lookup in this block.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = (LinearLayout) rootView.findViewById(id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = (TextView) rootView.findViewById(id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.fans_count_tv;
      TextView fansCountTv = (TextView) rootView.findViewById(id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      CircleImageView imageMain = (CircleImageView) rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = (TextView) rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      // No cast is applied here, so only a missing line_v can fail this step.
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = (ConstraintLayout) rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The cast requires the element under tab_layout to be a CommonSlidingTabLayout or a
      // subclass of it.
      CommonSlidingTabLayout tabLayout = (CommonSlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor order exactly. Several share the TextView type, so a
      // swap would compile and silently bind the wrong views.
      return new FragmentTeamMaterialBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, dataLl, daysTv, descTv, fansCountTv, imageMain, levelTv, lineV,
          loginLayout, nameTv, tabLayout, viewPager);
    }
    // getResourceName maps the int to a package:type/entry string, so the message identifies the
    // missing element by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
