/*
 * Binds fragment_inner_moment: a root ConstraintLayout plus six required children, namely a
 * RecyclerView, a SmartRefreshLayout, a nested ConstraintLayout, an ImageView, a
 * MultipleStatusView and a TextView. Inflation always ends in bind, which resolves these by ID
 * under the root. It then builds the binding with final fields, or throws naming the first ID it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInnerMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout childSrl;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivGotoTop;

  /**
   * Unlike FragmentMineBinding, where the root serves as the status view, here it is a child
   * looked up by status_view.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tv;

  private FragmentInnerMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout childSrl,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivGotoTop,
      @NonNull MultipleStatusView statusView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.childSrl = childSrl;
    this.emptyLayout = emptyLayout;
    this.ivGotoTop = ivGotoTop;
    this.statusView = statusView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no container informs
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which is what
    // bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_inner_moment, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added only after inflation
    // completes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerMomentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed null check jumps past the return to the shared error code, with id holding the
    // last ID tried.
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

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_goto_top;
      ImageView ivGotoTop = (ImageView) rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = (MultipleStatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // This is the last required view; if it is the only one missing, the error names the tv ID.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentInnerMomentBinding((ConstraintLayout) rootView, childRv, childSrl,
          emptyLayout, ivGotoTop, statusView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
