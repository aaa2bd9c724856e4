/*
 * Binds the fragment_advise_commit layout: a ConstraintLayout root holding two TextViews, a
 * ClearEditText, a LinearLayout, a FlexboxLayout and a RecyclerView. inflate builds the view tree
 * and calls bind, which looks up all six children in a fixed order and fails on the first one that
 * is absent. Once built, the binding only stores the found views in final fields and never queries
 * the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentAdviseCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitTv;

  /**
   * findViewById's generic return is cast on assignment, so a view of another type under
   * content_et would throw ClassCastException rather than return null.
   */
  @NonNull
  public final ClearEditText contentEt;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final FlexboxLayout labelFl;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAdviseCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitTv, @NonNull ClearEditText contentEt,
      @NonNull LinearLayout contentLl, @NonNull TextView countTv, @NonNull FlexboxLayout labelFl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.contentEt = contentEt;
    this.contentLl = contentLl;
    this.countTv = countTv;
    this.labelFl = labelFl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviseCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the root themselves; it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviseCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so layout params can be derived from it, but attaching is left to the
    // check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advise_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviseCommitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both commit_tv and count_tv were missing the error would
      // name commit_tv.
      TextView commitTv = rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        id = R.id.commit_tv;
        break missingId;
      }

      ClearEditText contentEt = rootView.findViewById(R.id.content_et);
      if (contentEt == null) {
        id = R.id.content_et;
        break missingId;
      }

      LinearLayout contentLl = rootView.findViewById(R.id.content_ll);
      if (contentLl == null) {
        id = R.id.content_ll;
        break missingId;
      }

      TextView countTv = rootView.findViewById(R.id.count_tv);
      if (countTv == null) {
        id = R.id.count_tv;
        break missingId;
      }

      FlexboxLayout labelFl = rootView.findViewById(R.id.label_fl);
      if (labelFl == null) {
        id = R.id.label_fl;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAdviseCommitBinding((ConstraintLayout) rootView, commitTv, contentEt,
          contentLl, countTv, labelFl, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
