/*
 * Holds typed references to the views of the fragment_share_moment layout, a ConstraintLayout root
 * containing a category RecyclerView, a MultipleStatusView and a ViewPager. inflate builds the
 * tree and passes the root to bind, which looks up the required children by id, throwing on the
 * first absent one, then calls the private constructor. The root is exposed twice, through getRoot
 * and as contentLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;

public final class FragmentShareMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentShareMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull ConstraintLayout contentLayout,
      @NonNull MultipleStatusView statusView, @NonNull ViewPager viewPager) {
    // rootView and contentLayout receive the same view from bind.
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the next step; passing attachToParent true with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.fragment_share_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMomentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_rv;
      RecyclerView categoryRecycler = rootView.findViewById(R.id.category_rv);
      if (categoryRecycler == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it is cast instead of looked up and never causes a
      // break; the status view, by contrast, is a separate child found by id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.status_view;
      MultipleStatusView statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentShareMomentBinding((ConstraintLayout) rootView, categoryRecycler,
          contentLayout, statusView, viewPager);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
