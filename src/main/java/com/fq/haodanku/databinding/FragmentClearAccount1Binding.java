/*
 * Binds fragment_clear_account1's ConstraintLayout root to two TextViews and a RecyclerView. bind
 * returns a binding only when all three are found; otherwise it throws naming the first missing
 * id.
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

/**
 * Holds the views of fragment_clear_account1.
 */
public final class FragmentClearAccount1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentClearAccount1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitTv, @NonNull TextView noticeTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.noticeTv = noticeTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clear_account1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearAccount1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commit_tv and notice_tv also appear in FragmentClearAccount2Binding; each binding searches
      // only its own tree.
      id = R.id.commit_tv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only bound here; this class sets no adapter or layout manager.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentClearAccount1Binding((ConstraintLayout) rootView, commitTv, noticeTv,
          recyclerView);
    }
    // Reached only by a break, with id holding the first view not found, for example
    // R.id.recycler_view when just the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
