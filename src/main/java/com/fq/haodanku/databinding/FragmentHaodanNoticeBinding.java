/*
 * Binds layout fragment_haodan_notice: a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds both children by ID and returns a binding, or throws naming the first missing ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHaodanNoticeBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the ConstraintLayout roots of the other bindings, and
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView brandChildItemRy;

  @NonNull
  public final SmartRefreshLayout brandChildItemSrl;

  private FragmentHaodanNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView brandChildItemRy, @NonNull SmartRefreshLayout brandChildItemSrl) {
    this.rootView = rootView;
    this.brandChildItemRy = brandChildItemRy;
    this.brandChildItemSrl = brandChildItemSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so LayoutInflater returns this layout's root. The manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_haodan_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaodanNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before brand_child_item_srl, so when both are missing the exception names this
      // one.
      id = R.id.brand_child_item_ry;
      RecyclerView brandChildItemRy = (RecyclerView) rootView.findViewById(id);
      if (brandChildItemRy == null) {
        break missingId;
      }

      id = R.id.brand_child_item_srl;
      SmartRefreshLayout brandChildItemSrl = (SmartRefreshLayout) rootView.findViewById(id);
      if (brandChildItemSrl == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException instead of
      // the missing-view exception.
      return new FragmentHaodanNoticeBinding((FrameLayout) rootView, brandChildItemRy,
          brandChildItemSrl);
    }
    // Converts the failed ID to its resource name, so the exception text shows the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
