/*
 * Caches typed references to the root of the activity_tb_authorize_list layout and its six
 * required children, including a RecyclerView and a SmartRefreshLayout. inflate creates the tree
 * and hands it to bind. bind resolves every id before constructing the object, so callers never
 * see a partly bound instance.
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
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTbAuthorizeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableLeftTextView addTv;

  @NonNull
  public final ImageView backIv;

  /**
   * popupPoint is typed as plain View, so its lookup succeeds for any view class the layout places
   * under popup_point.
   */
  @NonNull
  public final View popupPoint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityTbAuthorizeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableLeftTextView addTv, @NonNull ImageView backIv, @NonNull View popupPoint,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backIv = backIv;
    this.popupPoint = popupPoint;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbAuthorizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbAuthorizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, parent
    // must be non-null, since the root is then added with addView.
    View root = inflater.inflate(R.layout.activity_tb_authorize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbAuthorizeListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, starting with add_tv. The first id that findViewById cannot find
    // among the root and its descendants ends the block, with id still set to it.
    missingId: {
      id = R.id.add_tv;
      DrawableLeftTextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.popup_point;
      View popupPoint = rootView.findViewById(id);
      if (popupPoint == null) {
        break missingId;
      }

      // This R.id name is camelCase, unlike the snake_case ids around it, so the layout's id must
      // be spelled exactly that way for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityTbAuthorizeListBinding((ConstraintLayout) rootView, addTv, backIv,
          popupPoint, recyclerView, refreshLayout, titleTv);
    }
    // Every failed lookup lands here. A renamed or removed view in the XML therefore surfaces at
    // bind time with its resource name, rather than as a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
