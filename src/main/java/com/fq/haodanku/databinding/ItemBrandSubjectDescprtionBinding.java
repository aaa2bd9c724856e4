/*
 * Binds the item_brand_subject_descprtion layout, exposing an icon and a title under a
 * ConstraintLayout root. inflate creates the tree and defers to bind, which resolves the two ids
 * in a fixed order and stops at the first one missing. The binding keeps the found views in final
 * fields, so callers reach them without repeated lookups.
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

public final class ItemBrandSubjectDescprtionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final TextView themeTitle;

  private ItemBrandSubjectDescprtionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView themeIcon, @NonNull TextView themeTitle) {
    this.rootView = rootView;
    this.themeIcon = themeIcon;
    this.themeTitle = themeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandSubjectDescprtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandSubjectDescprtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; with attachToParent true the view is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_subject_descprtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandSubjectDescprtionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run icon first, then title: if both are missing, id still holds brand_theme_icon
      // when the break happens, so only the icon is named.
      id = R.id.brand_theme_icon;
      ImageView themeIcon = rootView.findViewById(id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.brand_theme_title;
      // Reaching this lookup means the icon was found; a null here leaves id set to
      // brand_theme_title for the message.
      TextView themeTitle = rootView.findViewById(id);
      if (themeTitle == null) {
        break missingId;
      }

      // Both views are non-null at this point, which backs the @NonNull fields; the root cast
      // throws ClassCastException on a non-ConstraintLayout root.
      return new ItemBrandSubjectDescprtionBinding((ConstraintLayout) rootView, themeIcon,
          themeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
