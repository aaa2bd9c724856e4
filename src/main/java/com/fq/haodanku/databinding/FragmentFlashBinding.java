/*
 * Binds layout fragment_flash: a ConstraintLayout root holding an ImageView, a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout and hands the root to bind. bind looks up the
 * three views in order and builds the binding only when all are present; otherwise it throws,
 * naming the first missing ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind casts the refresh_layout view to the SmartRefresh library type, so a different class
   * under that ID throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFlashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGotoTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivGotoTop = ivGotoTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root rather than the parent is returned. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goto_top;
      ImageView ivGotoTop = (ImageView) rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      // This ID is spelled recyclerView, unlike the underscore-style IDs around it, so the XML ID
      // must keep exactly this spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException.
      return new FragmentFlashBinding((ConstraintLayout) rootView, ivGotoTop, recyclerView,
          refreshLayout);
    }
    // The message uses the resource name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
