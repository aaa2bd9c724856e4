/*
 * Binds the views of the fragment_moment layout to typed public fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * looks up fourteen child views by id in a fixed order and builds the binding only when every one
 * is found. The first id that is not found stops the search and is reported by name in a
 * NullPointerException. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind through the private constructor, so each public field below holds
 * a view that was found under the root.
 */
public final class FragmentMomentBinding implements ViewBinding {
  /**
   * The root is kept private and handed out through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryCtl;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout childSrl;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ConstraintLayout unionCtl;

  @NonNull
  public final ImageView unionIv;

  @NonNull
  public final TextView unionTv;

  /**
   * Takes the root and fourteen views that bind has already checked, and stores them without
   * further checks.
   */
  private FragmentMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryCtl, @NonNull ImageView categoryIv,
      @NonNull TextView categoryTv, @NonNull RecyclerView childRv,
      @NonNull SmartRefreshLayout childSrl, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView ivGotoTop, @NonNull TextView recommendTv, @NonNull LinearLayout sortLl,
      @NonNull MultipleStatusView statusView, @NonNull TextView tv,
      @NonNull ConstraintLayout unionCtl, @NonNull ImageView unionIv, @NonNull TextView unionTv) {
    this.rootView = rootView;
    this.categoryCtl = categoryCtl;
    this.categoryIv = categoryIv;
    this.categoryTv = categoryTv;
    this.childRv = childRv;
    this.childSrl = childSrl;
    this.emptyLayout = emptyLayout;
    this.ivGotoTop = ivGotoTop;
    this.recommendTv = recommendTv;
    this.sortLl = sortLl;
    this.statusView = statusView;
    this.tv = tv;
    this.unionCtl = unionCtl;
    this.unionIv = unionIv;
    this.unionTv = unionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build params from
   * and the root is not attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it; attaching is
    // always done separately below, and with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null breaks out of the labeled block and skips the return, so the code
   * after the block runs only on such a break. Lookups run in field order, so if both category_ctl
   * and union_tv are absent, only category_ctl is named.
   */
  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.category_ctl;
      ConstraintLayout categoryCtl = rootView.findViewById(id);
      if (categoryCtl == null) {
        break missingId;
      }

      id = R.id.category_iv;
      ImageView categoryIv = rootView.findViewById(id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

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

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = rootView.findViewById(id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.union_ctl;
      ConstraintLayout unionCtl = rootView.findViewById(id);
      if (unionCtl == null) {
        break missingId;
      }

      id = R.id.union_iv;
      ImageView unionIv = rootView.findViewById(id);
      if (unionIv == null) {
        break missingId;
      }

      id = R.id.union_tv;
      TextView unionTv = rootView.findViewById(id);
      if (unionTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new FragmentMomentBinding((ConstraintLayout) rootView, categoryCtl, categoryIv,
          categoryTv, childRv, childSrl, emptyLayout, ivGotoTop, recommendTv, sortLl, statusView,
          tv, unionCtl, unionIv, unionTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/category_ctl, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
