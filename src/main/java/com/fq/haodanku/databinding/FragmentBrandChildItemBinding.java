/*
 * Binds fragment_brand_child_item, whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout and a material TabLayout. The inflate overloads build the tree and hand it to
 * bind, which checks the three IDs in order. It returns a binding only when each one is found. The
 * binding cannot change after construction, and every field refers to the view found at bind time.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandChildItemRy;

  @NonNull
  public final SmartRefreshLayout brandChildItemSrl;

  /**
   * A view of another type under brand_child_tab would fail with ClassCastException at the lookup
   * rather than yield null.
   */
  @NonNull
  public final TabLayout brandChildTab;

  private FragmentBrandChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandChildItemRy, @NonNull SmartRefreshLayout brandChildItemSrl,
      @NonNull TabLayout brandChildTab) {
    this.rootView = rootView;
    this.brandChildItemRy = brandChildItemRy;
    this.brandChildItemSrl = brandChildItemSrl;
    this.brandChildTab = brandChildTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_brand_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandChildItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      RecyclerView brandChildItemRy = rootView.findViewById(R.id.brand_child_item_ry);
      if (brandChildItemRy == null) {
        id = R.id.brand_child_item_ry;
        break missingId;
      }

      // If brand_child_item_ry was found but this one was not, the exception names
      // brand_child_item_srl.
      SmartRefreshLayout brandChildItemSrl = rootView.findViewById(R.id.brand_child_item_srl);
      if (brandChildItemSrl == null) {
        id = R.id.brand_child_item_srl;
        break missingId;
      }

      TabLayout brandChildTab = rootView.findViewById(R.id.brand_child_tab);
      if (brandChildTab == null) {
        id = R.id.brand_child_tab;
        break missingId;
      }

      return new FragmentBrandChildItemBinding((ConstraintLayout) rootView, brandChildItemRy,
          brandChildItemSrl, brandChildTab);
    }
    // Here id names the first ID, in ry, srl, tab order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
