/*
 * Gives typed access to the fragment_team_rank layout, a ConstraintLayout root with a
 * SmartRefreshLayout and a RecyclerView. Either inflate overload feeds its root into bind. bind
 * resolves the two children in order and returns an instance only when both are present.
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

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTeamRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout rankRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTeamRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout rankRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rankRefreshLayout = rankRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params on the root are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, comes back because attachment is left to addView. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamRankBinding bind(@NonNull View rootView) {
    int id;
    // A miss on rank_refresh_layout breaks out before recycler_View is searched, leaving id on the
    // first absent child.
    missingId: {
      id = R.id.rank_refresh_layout;
      SmartRefreshLayout rankRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (rankRefreshLayout == null) {
        break missingId;
      }

      // The id searched is recycler_View with that exact casing, which differs from recyclerView
      // and recycler_view in other layouts. Resource names are case-sensitive, so the layout must
      // use this spelling.
      id = R.id.recycler_View;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new FragmentTeamRankBinding((ConstraintLayout) rootView, rankRefreshLayout,
          recyclerView);
    }
    // The missing id is reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
