/*
 * Gives typed access to the children of the fragment_team_detail_child layout: a ConstraintLayout,
 * a RecyclerView, a SmartRefreshLayout and a TextView under a ConstraintLayout root. The inflate
 * overloads create the tree from that layout and pass it to bind. bind checks the four children in
 * a fixed order and either builds the instance or throws naming the first missing id.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTeamDetailChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv;

  private FragmentTeamDetailChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view unattached and without a parent for resolving its
    // root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root. When attachToParent is set,
    // addView attaches it afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_team_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss. If empty_layout and recyclerView exist but
    // refresh_layout does not, id is R.id.refresh_layout at the break and tv is never searched.
    missingId: {
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a tree with another root type throws
      // ClassCastException after all four lookups have passed.
      return new FragmentTeamDetailChildBinding((ConstraintLayout) rootView, emptyLayout,
          recyclerView, refreshLayout, tv);
    }
    // Resolving the id to its entry name gives an error that points at the layout element to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
