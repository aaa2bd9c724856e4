/*
 * Binds the header (back icon, search container and icon, edit text) plus a sliding tab layout and
 * a ViewPager from activity_material_search_result to typed fields. The inflate overloads produce
 * the root view, and bind checks that all seven children are present before building an instance.
 * The fields never change after construction, so a binding stays tied to the one view tree it was
 * created from.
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

public final class ActivityMaterialSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMaterialSearchResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView returnIv, @NonNull ConstraintLayout searchCl, @NonNull ImageView searchIv,
      @NonNull CommonSlidingTabLayout tabLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvEdit, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.returnIv = returnIv;
    this.searchCl = searchCl;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvEdit = tvEdit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMaterialSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // layout_ attributes on the root are not applied until a container is chosen later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from return_iv to view_pager in a fixed order, and the first one that
    // returns null ends the search. For example, if tab_layout is missing, top_layout, tv_edit and
    // view_pager are not searched, and the error names tab_layout.
    missingId: {
      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonSlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs after all seven lookups and throws ClassCastException if the root of the
      // layout is not a ConstraintLayout.
      return new ActivityMaterialSearchResultBinding((ConstraintLayout) rootView, returnIv,
          searchCl, searchIv, tabLayout, topLayout, tvEdit, viewPager);
    }
    // id still holds the failing lookup's id here, so the message reports that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
