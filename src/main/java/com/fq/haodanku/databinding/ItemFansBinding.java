/*
 * Binds item_fans's ConstraintLayout root to two TextViews and two ImageViews. bind fills all four
 * or throws naming the first missing id, so no field is null on a constructed binding.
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

/**
 * Holds the views of item_fans.
 */
public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansNumberTv;

  /**
   * followIv and headImg are both ImageViews; a swap in the layout would still pass the type
   * casts.
   */
  @NonNull
  public final ImageView followIv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fansNumberTv,
      @NonNull ImageView followIv, @NonNull ImageView headImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.fansNumberTv = fansNumberTv;
    this.followIv = followIv;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent and false, LayoutInflater builds LayoutParams from the parent without adding
    // the root; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fans_number_tv;
      TextView fansNumberTv = rootView.findViewById(id);
      if (fansNumberTv == null) {
        break missingId;
      }

      id = R.id.follow_iv;
      ImageView followIv = rootView.findViewById(id);
      if (followIv == null) {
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

      return new ItemFansBinding((ConstraintLayout) rootView, fansNumberTv, followIv, headImg,
          nameTv);
    }
    // Reached only by a break. For example, with follow_iv missing, fans_number_tv is found first,
    // and id holds R.id.follow_iv when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
