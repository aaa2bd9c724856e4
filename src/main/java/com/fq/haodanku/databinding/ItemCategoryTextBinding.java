/*
 * Binds the item_category_text layout, whose root is itself a TextView, so no child lookup is
 * done. bind checks for null and casts the root; both getRoot and textView then return that same
 * view.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemCategoryTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemCategoryTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing true adds the view afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_category_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so any root that is not a TextView throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    // rootView and textView hold one object, so a change through either is seen through the other.
    return new ItemCategoryTextBinding((TextView) rootView, textView);
  }
}
