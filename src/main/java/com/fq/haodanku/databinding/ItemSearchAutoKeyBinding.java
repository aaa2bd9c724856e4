/*
 * Binds the item_search_auto_key layout, holding two TextViews found by id under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind checks key_tv first
 * and then num_tv, throws with the name of the first one absent, and otherwise builds the binding.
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

public final class ItemSearchAutoKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView numTv;

  private ItemSearchAutoKeyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyTv,
      @NonNull TextView numTv) {
    this.rootView = rootView;
    this.keyTv = keyTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAutoKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAutoKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root rather than parent.
    View root = inflater.inflate(R.layout.item_search_auto_key, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAutoKeyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the first missing view.
    missingId: {
      id = R.id.key_tv;
      TextView keyTv = rootView.findViewById(id);
      if (keyTv == null) {
        break missingId;
      }

      // Reached only after key_tv was found, so a missing num_tv is reported only when key_tv
      // exists.
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchAutoKeyBinding((ConstraintLayout) rootView, keyTv, numTv);
    }
    // Turns the missing id into its resource name, either key_tv or num_tv, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
