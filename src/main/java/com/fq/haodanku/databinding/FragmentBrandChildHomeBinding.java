/*
 * Binds fragment_brand_child_home: a RecyclerView, a SmartRefreshLayout, a nested ConstraintLayout
 * and a TextView under a ConstraintLayout root. Callers get the binding from inflate or bind and
 * then reach each child through the public final fields. bind fails fast with NullPointerException
 * if any of the four IDs is absent.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandChildHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout childSrl;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView, found by the empty_layout
   * ID.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView tv;

  private FragmentBrandChildHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout childSrl,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.childSrl = childSrl;
    this.emptyLayout = emptyLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment below requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_brand_child_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandChildHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      // The four lookups run in this order, and the first null result decides which ID the
      // exception names.
      RecyclerView childRv = rootView.findViewById(R.id.child_rv);
      if (childRv == null) {
        id = R.id.child_rv;
        break missingId;
      }

      SmartRefreshLayout childSrl = rootView.findViewById(R.id.child_srl);
      if (childSrl == null) {
        id = R.id.child_srl;
        break missingId;
      }

      ConstraintLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        id = R.id.empty_layout;
        break missingId;
      }

      // tv is searched from the root, not from emptyLayout, so it is found wherever it sits in the
      // tree.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentBrandChildHomeBinding((ConstraintLayout) rootView, childRv, childSrl,
          emptyLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
