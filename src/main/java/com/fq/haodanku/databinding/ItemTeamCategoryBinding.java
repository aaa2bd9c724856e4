/*
 * Binds the item_team_category layout and exposes its ConstraintLayout root and a single TextView
 * found under category_tv_text. Both inflate overloads delegate to bind, which finds that one view
 * or throws a NullPointerException naming its id.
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

public final class ItemTeamCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTvText;

  private ItemTeamCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTeamCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemTeamCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned and not the parent;
    // attaching, when asked for, is done by hand.
    View root = inflater.inflate(R.layout.item_team_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.category_tv_text;
      TextView categoryTvText = rootView.findViewById(R.id.category_tv_text);
      if (categoryTvText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after the child lookup succeeds.
      return new ItemTeamCategoryBinding((ConstraintLayout) rootView, categoryTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
