/*
 * Binds the item_contact layout, a ConstraintLayout root with two text views and one image view,
 * each fetched by id in bind. Both inflate overloads end in bind, which builds the holder only
 * when copy_tv, head_img and name_tv are all present and otherwise throws naming the first absent
 * one.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView copyTv;

  /**
   * A plain ImageView here, so any ImageView subclass under head_img passes the lookup.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  private ItemContactBinding(@NonNull ConstraintLayout root, @NonNull TextView copyTv,
      @NonNull ImageView headImg, @NonNull TextView nameTv) {
    this.root = root;
    this.copyTv = copyTv;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported by resource name.
    int id;
    missingId: {
      // Order matters only for the error: with copy_tv and name_tv both absent, copy_tv is the id
      // reported.
      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemContactBinding((ConstraintLayout) rootView, copyTv, headImg, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
