/*
 * Gives typed access to the four required children of item_greetings, plus its ConstraintLayout
 * root. Both inflate overloads end in bind. bind resolves category_tv, content_tv, pic_iv and
 * share_layout in that order. It throws a NullPointerException with the resource name of the first
 * one it cannot find.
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
 * Holds the views of item_greetings.
 */
public final class ItemGreetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView picIv;

  /**
   * Declared as a TextView, so the view carrying share_layout in the layout must be a TextView or
   * subclass; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView shareLayout;

  private ItemGreetingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryTv,
      @NonNull TextView contentTv, @NonNull ImageView picIv, @NonNull TextView shareLayout) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.contentTv = contentTv;
    this.picIv = picIv;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_width and layout_height on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_greetings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetingsBinding bind(@NonNull View rootView) {
    int id;
    // Example: a tree with category_tv and content_tv but no pic_iv leaves id at R.id.pic_iv and
    // breaks out here. The thrown message names pic_iv, and share_layout is never looked up.
    missingId: {
      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.share_layout;
      TextView shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new ItemGreetingsBinding((ConstraintLayout) rootView, categoryTv, contentTv, picIv,
          shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
