/*
 * Gives typed access to the children of the fragment_tao_cash_list_child layout, whose root is a
 * ConstraintLayout holding a RecyclerView, a SmartRefreshLayout, a second ConstraintLayout, an
 * ImageView and a TextView. Both inflate overloads end in bind, which looks up each child by id
 * once. bind either returns an instance with every field filled or throws, so no field is null
 * afterwards. The instance keeps no other state: callers show getRoot and work with the public
 * fields.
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

public final class FragmentTaoCashListChildBinding implements ViewBinding {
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

  private FragmentTaoCashListChildBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentTaoCashListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaoCashListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root take layout params from parent while the call still
    // returns the inflated root, not parent. That root is what bind needs, so attaching is done by
    // hand afterwards. A true attachToParent therefore requires a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_tao_cash_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaoCashListChildBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and the lookups run in field order, so a break leaves
    // id holding the first child that was not found. For example, if child_rv is found but
    // child_srl is not, id equals R.id.child_srl when control leaves the block.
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

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-id error.
      return new FragmentTaoCashListChildBinding((ConstraintLayout) rootView, childRv, childSrl,
          emptyLayout, ivGotoTop, tv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like :id/child_srl rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
