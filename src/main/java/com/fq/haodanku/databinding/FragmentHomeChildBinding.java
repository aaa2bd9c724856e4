/*
 * Binds the fragment_home_child layout, holding its root ConstraintLayout and four required
 * children: a LinearLayout, a ParentRecyclerView, a SmartRefreshLayout and a TextView. Each
 * inflate overload builds the tree and delegates to bind. bind resolves the children in
 * declaration order and throws on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.gaohui.nestedrecyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Typed as ParentRecyclerView from com.gaohui.nestedrecyclerview, so the view found in bind must
   * be that class or a subclass for the cast to succeed.
   */
  @NonNull
  public final ParentRecyclerView homeChildRvParent;

  @NonNull
  public final SmartRefreshLayout homeSrl;

  @NonNull
  public final TextView tvRefresh;

  private FragmentHomeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ParentRecyclerView homeChildRvParent,
      @NonNull SmartRefreshLayout homeSrl, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.homeChildRvParent = homeChildRvParent;
    this.homeSrl = homeSrl;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attachToRoot stays false so the
    // result is the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported error: if both empty_view and tv_refresh are absent, only
    // empty_view is named, because the first failed check breaks out.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_child_rv_parent;
      ParentRecyclerView homeChildRvParent = (ParentRecyclerView) rootView.findViewById(id);
      if (homeChildRvParent == null) {
        break missingId;
      }

      id = R.id.home_srl;
      SmartRefreshLayout homeSrl = (SmartRefreshLayout) rootView.findViewById(id);
      if (homeSrl == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new FragmentHomeChildBinding((ConstraintLayout) rootView, emptyView,
          homeChildRvParent, homeSrl, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
