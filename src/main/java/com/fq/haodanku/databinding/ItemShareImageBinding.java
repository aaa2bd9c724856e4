/*
 * Binds one selectable share-image tile: a ConstraintLayout root with a check icon, a rounded
 * image, a label and a border view. inflate builds item_share_image and bind looks up four
 * children by ID in order, throwing with the first absent ID. rootLayout and imageContainer both
 * end up pointing at the same root view, so changing either one changes the tile itself.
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
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Not looked up by ID. bind passes the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RoundedImageView mainImage;

  @NonNull
  public final TextView qrLabelText;

  /**
   * Declared as plain View, so any view type under viewBorder is accepted.
   */
  @NonNull
  public final View borderView;

  private ItemShareImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout imageContainer, @NonNull ImageView checkIcon,
      @NonNull RoundedImageView mainImage, @NonNull TextView qrLabelText,
      @NonNull View borderView) {
    this.rootLayout = rootLayout;
    this.imageContainer = imageContainer;
    this.checkIcon = checkIcon;
    this.mainImage = mainImage;
    this.qrLabelText = qrLabelText;
    this.borderView = borderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its ID is reported.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // before any child is searched for.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.image_check;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.qr_label_tv;
      TextView qrLabelText = rootView.findViewById(id);
      if (qrLabelText == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View borderView = rootView.findViewById(id);
      if (borderView == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both rootLayout and imageContainer.
      return new ItemShareImageBinding(rootView_, rootView_, checkIcon, mainImage, qrLabelText,
          borderView);
    }
    // Reports only the first missing ID in the order image_check, image_main, qr_label_tv,
    // viewBorder. For example, if only viewBorder is absent, the message names viewBorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
