/*
 * Gives typed access to eight views of the item_msg layout: seven children plus the root
 * ConstraintLayout. inflate builds the tree and delegates to bind, which looks up each child by id
 * in turn. bind builds the binding only if every child is present; otherwise it throws, naming the
 * first missing id. msgCtl and the private rootView refer to the same root view.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView enterIv;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout msgCtl;

  @NonNull
  public final View pointV;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  private ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView enterIv, @NonNull View line, @NonNull ConstraintLayout msgCtl,
      @NonNull View pointV, @NonNull TextView titleTv, @NonNull ImageView typeIv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.enterIv = enterIv;
    this.line = line;
    this.msgCtl = msgCtl;
    this.pointV = pointV;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the id just tried. A full
    // pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.enter_iv;
      // The found view is cast to TextView on assignment, so a view of another class under
      // enter_iv makes bind throw ClassCastException rather than the missing-view exception.
      TextView enterIv = rootView.findViewById(id);
      if (enterIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root itself serves as msgCtl; the cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout msgCtl = (ConstraintLayout) rootView;

      id = R.id.point_v;
      View pointV = rootView.findViewById(id);
      if (pointV == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemMsgBinding((ConstraintLayout) rootView, contentTv, enterIv, line, msgCtl,
          pointV, titleTv, typeIv, typeTv);
    }
    // getResourceName turns the failing int id into its full resource name. For example, if only
    // point_v is absent, the message carries that view's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
