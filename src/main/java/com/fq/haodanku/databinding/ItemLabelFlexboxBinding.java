/*
 * Wraps the item_label_flexbox layout, whose root element is itself a CheckBox, so the binding
 * holds no child views and getRoot returns that CheckBox. Both inflate overloads load the layout
 * and pass its root to bind, which checks it for null and casts it.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemLabelFlexboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemLabelFlexboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is left to the flag
    // below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_label_flexbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelFlexboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a CheckBox, this cast throws ClassCastException.
    return new ItemLabelFlexboxBinding((CheckBox) rootView);
  }
}
