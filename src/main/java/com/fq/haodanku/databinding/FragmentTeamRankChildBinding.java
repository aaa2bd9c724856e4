/*
 * Gives typed access to the fragment_team_rank_child layout, a ConstraintLayout root containing a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and bind resolves both children.
 * The same child_rv and child_srl ids appear in the tao cash list child layout, but each lookup is
 * confined to this binding's own root.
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

public final class FragmentTeamRankChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout childSrl;

  private FragmentTeamRankChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout childSrl) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.childSrl = childSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root, not parent, depends on the false flag. Attachment is done afterwards by
    // addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamRankChildBinding bind(@NonNull View rootView) {
    int id;
    // If child_rv is absent, id remains R.id.child_rv at the break and child_srl is not searched.
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = (RecyclerView) rootView.findViewById(id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.child_srl;
      SmartRefreshLayout childSrl = (SmartRefreshLayout) rootView.findViewById(id);
      if (childSrl == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new FragmentTeamRankChildBinding((ConstraintLayout) rootView, childRv, childSrl);
    }
    // The error names the first missing id by its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
