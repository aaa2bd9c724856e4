/*
 * Binds fragment_mine, whose root is itself a MultipleStatusView. bind finds a SmartRefreshLayout
 * and a RecyclerView by ID beneath it and reuses the root as the statusView field, so rootView and
 * statusView are one object.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot returns this as a MultipleStatusView, matching the type of the layout's root element.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final SmartRefreshLayout mineRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentMineBinding(@NonNull MultipleStatusView rootView,
      @NonNull SmartRefreshLayout mineRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.mineRefreshLayout = mineRefreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the MultipleStatusView root that bind casts.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are looked up; a missing one breaks here with id set to it and ends in the
    // NullPointerException below.
    missingId: {
      id = R.id.mine_refresh_layout;
      SmartRefreshLayout mineRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mineRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup for the status view: the root is cast directly, so a root that is not a
      // MultipleStatusView throws ClassCastException instead of the missing-ID error.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new FragmentMineBinding((MultipleStatusView) rootView, mineRefreshLayout, recyclerView,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
