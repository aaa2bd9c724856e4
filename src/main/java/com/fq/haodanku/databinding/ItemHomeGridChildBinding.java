/*
 * Binds the item_home_grid_child layout: a ConstraintLayout root holding an ImageView with the id
 * home_grid_image_view. inflate feeds the inflated root to bind, which takes the root as
 * gridContainer and finds the image by id. If the image is absent, bind throws a
 * NullPointerException naming that id. gridContainer and the private rootView are the same object.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemHomeGridChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gridContainer;

  @NonNull
  public final ImageView homeGridImageView;

  private ItemHomeGridChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gridContainer, @NonNull ImageView homeGridImageView) {
    this.rootView = rootView;
    this.gridContainer = gridContainer;
    this.homeGridImageView = homeGridImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_grid_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridChildBinding bind(@NonNull View rootView) {
    // On a missing view, jumps out with its id to the error below.
    int id;
    missingId: {
      // Taken from the root rather than found by id, so it cannot be missing; only the image
      // lookup below can trigger the break.
      ConstraintLayout gridContainer = (ConstraintLayout) rootView;

      id = R.id.home_grid_image_view;
      ImageView homeGridImageView = (ImageView) rootView.findViewById(id);
      if (homeGridImageView == null) {
        break missingId;
      }

      return new ItemHomeGridChildBinding((ConstraintLayout) rootView, gridContainer,
          homeGridImageView);
    }
    // The image lookup is the only break in this block, so the message here always names
    // home_grid_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
