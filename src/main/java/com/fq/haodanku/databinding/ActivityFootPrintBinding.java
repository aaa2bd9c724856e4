/*
 * Wraps the activity_foot_print layout and exposes its five child views, including a RecyclerView,
 * a SmartRefreshLayout and a MultipleStatusView, as final fields over a ConstraintLayout root.
 * Instances come only from bind, called directly or through either inflate overload. bind stops at
 * the first absent id and throws a NullPointerException naming it.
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

public final class ActivityFootPrintBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  private ActivityFootPrintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearTv,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_foot_print, parent, false);
    // The parent is used without a check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootPrintBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // This layout's ids are iv_back and recycler_view, not the back_iv and recyclerView used by
    // the other bindings here, so any change must use these exact names.
    missingId: {
      id = R.id.clear_tv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // rootView is cast without a check. The layout root must be a ConstraintLayout, or this line
      // throws ClassCastException.
      return new ActivityFootPrintBinding((ConstraintLayout) rootView, clearTv, ivBack,
          recyclerView, refreshLayout, statusView);
    }
    // id names exactly the lookup that returned null. For example, a tree that holds the first
    // four views but lacks status_view reports status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
