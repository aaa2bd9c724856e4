/*
 * Binds the item_popup_sort layout, whose only required child is one TextView with id
 * category_tv_text. inflate creates the tree and passes it to bind. bind checks that single view,
 * throws with its resource name if it is absent, and otherwise builds the binding around the
 * ConstraintLayout root.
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

public final class ItemPopupSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTvText;

  private ItemPopupSortBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.item_popup_sort, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSortBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the first missing view.
    missingId: {
      // A single check, so id can only hold category_tv_text when the block is left.
      id = R.id.category_tv_text;
      TextView categoryTvText = rootView.findViewById(id);
      if (categoryTvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPopupSortBinding((ConstraintLayout) rootView, categoryTvText);
    }
    // Reached only when category_tv_text is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
