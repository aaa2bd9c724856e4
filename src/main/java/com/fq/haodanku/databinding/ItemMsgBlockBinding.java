/*
 * Gives typed access to the item_msg_block layout: a TextView under date_tv and a LinearLayout
 * under item_ll, both inside a root ConstraintLayout. inflate builds the tree and calls bind,
 * which looks up both children in that order. bind throws on the first one missing, so a returned
 * binding never holds a null view.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemMsgBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout itemLl;

  private ItemMsgBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull LinearLayout itemLl) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it supplies layout parameters during inflation even though the view is not
   * attached there. Passing attachToParent true with a null parent makes parent.addView throw.
   */
  @NonNull
  public static ItemMsgBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemMsgBlockBinding((ConstraintLayout) rootView, dateTv, itemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
