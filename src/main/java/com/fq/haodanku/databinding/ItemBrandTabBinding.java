/*
 * Binds the item_brand_tab layout, holding a condition indicator and a condition text inside a
 * ConstraintLayout root. inflate builds the views and calls bind, which checks each required id in
 * turn and either returns a binding with both views or throws naming the first missing id.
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

public final class ItemBrandTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View conditionIndicator;

  @NonNull
  public final TextView conditionText;

  private ItemBrandTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View conditionIndicator, @NonNull TextView conditionText) {
    this.rootView = rootView;
    this.conditionIndicator = conditionIndicator;
    this.conditionText = conditionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below, so true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_brand_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.brand_condition_indicator;
      // The indicator is typed as plain View, so whatever widget carries brand_condition_indicator
      // is accepted without a narrowing cast.
      View conditionIndicator = rootView.findViewById(id);
      if (conditionIndicator == null) {
        break missingId;
      }

      id = R.id.brand_condition_tv_text;
      // If the indicator was found but this text is not, the exception names
      // brand_condition_tv_text; assigning to TextView throws ClassCastException when that id
      // holds a different widget.
      TextView conditionText = rootView.findViewById(id);
      if (conditionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast here throws.
      return new ItemBrandTabBinding((ConstraintLayout) rootView, conditionIndicator,
          conditionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
