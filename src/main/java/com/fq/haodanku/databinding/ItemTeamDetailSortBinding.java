/*
 * Binds the item_team_detail_sort layout, which has the same shape as the category item: a
 * ConstraintLayout root and one TextView under the id category_tv_text. Both inflate overloads
 * delegate to bind, which throws a NullPointerException naming that id if the view is absent.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemTeamDetailSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTvText;

  private ItemTeamDetailSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTvText) {
    this.rootView = rootView;
    this.categoryTvText = categoryTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static ItemTeamDetailSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind can
    // cast; with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.item_team_detail_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.category_tv_text;
      TextView categoryTvText = rootView.findViewById(R.id.category_tv_text);
      if (categoryTvText == null) {
        break missingId;
      }

      // Reached only once the text view is found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTeamDetailSortBinding((ConstraintLayout) rootView, categoryTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
