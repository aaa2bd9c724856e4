/*
 * Exposes the five required children of the fragment_moment_share_list layout as public fields,
 * with a ConstraintLayout as root. inflate builds the view tree and bind does the checking. It
 * looks up child_rv, child_srl, empty_layout, iv_goto_top and tv in that order, stops at the first
 * null, and throws a NullPointerException carrying that id's resource name.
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

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each public field is set once by the private constructor, which only bind reaches, after all
 * lookups have passed.
 */
public final class FragmentMomentShareListBinding implements ViewBinding {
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

  @NonNull
  public final TextView tv;

  private FragmentMomentShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout childSrl,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivGotoTop, @NonNull TextView tv) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.childSrl = childSrl;
    this.emptyLayout = emptyLayout;
    this.ivGotoTop = ivGotoTop;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating with no parent and no attach; the root's layout attributes then have
   * no container from which to build layout params.
   */
  @NonNull
  public static FragmentMomentShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below is the only attach, so the root is added at
    // most once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_moment_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentShareListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // findViewById also matches the view it is called on, so a root carrying one of these ids
    // would satisfy that lookup itself.
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = rootView.findViewById(id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.child_srl;
      SmartRefreshLayout childSrl = rootView.findViewById(id);
      if (childSrl == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_goto_top;
      ImageView ivGotoTop = rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentMomentShareListBinding((ConstraintLayout) rootView, childRv, childSrl,
          emptyLayout, ivGotoTop, tv);
    }
    // Reached only through a break, when id holds the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
