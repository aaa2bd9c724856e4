/*
 * Binds fragment_brand_child_rank, a ConstraintLayout root with a RecyclerView child_rv and a
 * SmartRefreshLayout child_srl. Callers obtain it either through inflate, which inflates and then
 * binds, or through bind on an existing root. Both routes end in bind's lookups and throw if
 * either ID is missing.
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

public final class FragmentBrandChildRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same child_rv and child_srl IDs appear in other bindings here; each binding searches only
   * inside its own root, so they do not clash.
   */
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout childSrl;

  private FragmentBrandChildRankBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBrandChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; attachment, when requested, happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_brand_child_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandChildRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      RecyclerView childRv = rootView.findViewById(R.id.child_rv);
      if (childRv == null) {
        id = R.id.child_rv;
        break missingId;
      }

      // Checked only after child_rv is found.
      SmartRefreshLayout childSrl = rootView.findViewById(R.id.child_srl);
      if (childSrl == null) {
        id = R.id.child_srl;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentBrandChildRankBinding((ConstraintLayout) rootView, childRv, childSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
