/*
 * Binds the item_about_us row: an arrow ImageView, two TextViews and a plain View found by
 * view_red_point, under a ConstraintLayout root that is also exposed as contentLayout. inflate
 * creates the view and delegates to bind, and bind can also wrap a row that is already inflated.
 * The instance is built only after all four lookups succeed, so every public field is non-null on
 * any returned binding.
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

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as a plain View, so callers get no widget-specific methods for it without a cast.
   */
  @NonNull
  public final View viewRedPoint;

  private ItemAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descTv, @NonNull TextView nameTv,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.contentLayout = contentLayout;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are dropped. Use the three-argument form with the real parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after arrow_iv has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      return new ItemAboutUsBinding((ConstraintLayout) rootView, arrowIv, contentLayout, descTv,
          nameTv, viewRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
