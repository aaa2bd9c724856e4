/*
 * Binds layout fragment_goods_list: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a nested ConstraintLayout, an ImageView and a TextView. The inflate
 * overloads inflate the layout and then call bind. bind resolves the five IDs in order and returns
 * a binding only when every view is found. The first missing one produces an exception carrying
 * its resource name.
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

public final class FragmentGoodsListBinding implements ViewBinding {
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
   * The field name differs from its ID: bind fills textView from R.id.tv, so search the layout XML
   * for tv.
   */
  @NonNull
  public final TextView textView;

  private FragmentGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout childSrl,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivGotoTop,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.childSrl = childSrl;
    this.emptyLayout = emptyLayout;
    this.ivGotoTop = ivGotoTop;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout parameters from XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout's own root comes back. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    int id;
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

      // FragmentFlashBinding uses the same iv_goto_top ID. Each binding searches only within its
      // own root, so the two lookups do not interfere.
      id = R.id.iv_goto_top;
      ImageView ivGotoTop = (ImageView) rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another class.
      return new FragmentGoodsListBinding((ConstraintLayout) rootView, childRv, childSrl,
          emptyLayout, ivGotoTop, textView);
    }
    // Reached only by a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
