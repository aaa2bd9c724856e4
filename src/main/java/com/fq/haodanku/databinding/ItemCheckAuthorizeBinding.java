/*
 * Binds the item_check_authorize layout, exposing a date text, a focus icon, a circular head image
 * and a text view under a ConstraintLayout root. inflate creates the tree and calls bind, which
 * resolves the four ids in order and either builds the binding or throws naming the first one
 * absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCheckAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Bound from focus_tv, but typed ImageView, so the layout must carry an image view under that
   * id.
   */
  @NonNull
  public final ImageView focusIcon;

  /**
   * Typed as the CircleImageView widget from the hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView text;

  private ItemCheckAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull ImageView focusIcon,
      @NonNull CircleImageView headImage, @NonNull TextView text) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.focusIcon = focusIcon;
    this.headImage = headImage;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true the view is added
    // here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckAuthorizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_tv;
      // Lookups run date, focus, head image, then text; if focus_tv and tv are both missing, the
      // break happens with id set to focus_tv, so only that one is named.
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      // The ImageView assignment casts the result; a view of another type under focus_tv throws
      // ClassCastException rather than the missing-id exception.
      ImageView focusIcon = rootView.findViewById(id);
      if (focusIcon == null) {
        break missingId;
      }

      id = R.id.head_img;
      // A plain ImageView under head_img would fail this cast, since the field needs a
      // CircleImageView.
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // All four views are non-null here, backing the @NonNull fields; the root cast throws if the
      // root is not a ConstraintLayout.
      return new ItemCheckAuthorizeBinding((ConstraintLayout) rootView, dateText, focusIcon,
          headImage, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
