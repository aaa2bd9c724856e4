/*
 * Binds the item_child_comment layout, whose ConstraintLayout root is exposed both through getRoot
 * and as layout, next to a comment text and a copy text. inflate builds the tree and calls bind,
 * which casts the root, then resolves the two text ids in order and throws naming the first one
 * missing.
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

public final class ItemChildCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView copyText;

  private ItemChildCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView commentText, @NonNull TextView copyText) {
    this.rootView = rootView;
    this.layout = layout;
    this.commentText = commentText;
    this.copyText = copyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is attached by hand
    // afterwards, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // layout is the root itself rather than a looked-up child, so it needs no null check; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_comment;
      // If both texts are missing, the break happens here with id set to tv_comment, so only
      // tv_comment is named.
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // Reached only after the comment text was found; a null here names tv_copy in the exception.
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      // rootView and layout are the same object, so layout changes made through either field
      // affect the one root.
      return new ItemChildCommentBinding((ConstraintLayout) rootView, layout, commentText,
          copyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
