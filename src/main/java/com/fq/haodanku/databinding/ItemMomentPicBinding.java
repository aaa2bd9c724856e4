/*
 * Gives typed access to the views of the item_moment_pic layout. Either inflate overload builds
 * the view tree and passes its root to bind, which finds the single NiceImageView child by id and
 * stores it with the root. bind can also wrap a tree inflated elsewhere. The root ConstraintLayout
 * is held twice, in rootView and in itemCtl, as the same object.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.NiceImageView;

public final class ItemMomentPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCtl;

  @NonNull
  public final NiceImageView itemIv;

  private ItemMomentPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCtl, @NonNull NiceImageView itemIv) {
    this.rootView = rootView;
    this.itemCtl = itemCtl;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout parameters, and adds
   * the view itself when asked; with attachToParent true, parent must not be null or addView
   * throws.
   */
  @NonNull
  public static ItemMomentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout itemCtl = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_iv;
      NiceImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      return new ItemMomentPicBinding((ConstraintLayout) rootView, itemCtl, itemIv);
    }
    // id still holds R.id.item_iv here, so the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
