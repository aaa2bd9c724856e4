/*
 * Binds the item_popup_team layout: a TextView, a circular image from the hdodenhof
 * CircleImageView library, and the root. inflate creates the tree and delegates to bind. bind
 * looks up the two children by id, throws on the first one missing, and otherwise builds the
 * binding. The root is exposed both through getRoot and through rootContainer, and both are the
 * same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPopupTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTvText;

  /**
   * The view with id head_img must be a CircleImageView; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  /**
   * The root itself, not a child found by id, so it is never checked for null and always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private ItemPopupTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTvText, @NonNull CircleImageView headImg,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.categoryTvText = categoryTvText;
    this.headImg = headImg;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.item_popup_team, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupTeamBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the first missing view.
    missingId: {
      // If category_tv_text is missing, the check stops here and head_img is never searched.
      id = R.id.category_tv_text;
      TextView categoryTvText = rootView.findViewById(id);
      if (categoryTvText == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException before the constructor runs if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ItemPopupTeamBinding((ConstraintLayout) rootView, categoryTvText, headImg,
          rootContainer);
    }
    // Reports the first missing id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
