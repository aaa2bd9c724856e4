/*
 * Binds fragment_brand_good_child_list, a ConstraintLayout root holding one RecyclerView with ID
 * brand_good_view. inflate produces the root and calls bind. bind returns the binding if that view
 * exists and otherwise throws NullPointerException with its resource name.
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

public final class FragmentBrandGoodChildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandGoodView;

  private FragmentBrandGoodChildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandGoodView) {
    this.rootView = rootView;
    this.brandGoodView = brandGoodView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandGoodChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandGoodChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand_good_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandGoodChildListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      RecyclerView brandGoodView = rootView.findViewById(R.id.brand_good_view);
      if (brandGoodView == null) {
        id = R.id.brand_good_view;
        break missingId;
      }

      // The only required child was found; the root must still be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentBrandGoodChildListBinding((ConstraintLayout) rootView, brandGoodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
