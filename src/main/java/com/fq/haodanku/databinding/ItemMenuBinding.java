/*
 * Binds the item_menu layout, whose root LinearLayout also serves as menuLayout, so both fields
 * refer to one view and bind does no child lookups. inflate loads the layout, optionally adds it
 * to a parent, and forwards the root to bind.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The root is the only view that needs checking, because it is the only view this binding
    // holds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // menuLayout is the root itself, cast here and cast again for the constructor, so the layout's
    // top element must be a LinearLayout.
    LinearLayout menuLayout = (LinearLayout) rootView;

    return new ItemMenuBinding((LinearLayout) rootView, menuLayout);
  }
}
