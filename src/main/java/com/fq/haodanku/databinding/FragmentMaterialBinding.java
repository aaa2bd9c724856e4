/*
 * Binds fragment_material, giving typed access to an ImageView, a CommonSlidingTabLayout, a nested
 * ConstraintLayout and a ViewPager under a ConstraintLayout root. Inflation and binding run in
 * sequence: the inflate overloads produce the root, and bind resolves the four children by ID.
 * Instances therefore come only from these static methods.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.CommonSlidingTabLayout;

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIv;

  /**
   * Declared as CommonSlidingTabLayout, so the cast in bind requires the layout to use that class
   * for tab_layout.
   */
  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIv,
      @NonNull CommonSlidingTabLayout tabLayout, @NonNull ConstraintLayout topBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent, if given, only informs
    // layout params.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any of the four steps breaks here to the exception path, so the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.search_iv;
      ImageView searchIv = (ImageView) rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonSlidingTabLayout tabLayout = (CommonSlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor receives the views in the order bind found them; rootView is narrowed to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new FragmentMaterialBinding((ConstraintLayout) rootView, searchIv, tabLayout, topBar,
          viewPager);
    }
    // The message uses the resource name of id, so a missing top_bar yields a name ending in
    // id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
