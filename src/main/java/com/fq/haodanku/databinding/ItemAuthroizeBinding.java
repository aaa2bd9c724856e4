/*
 * Holds the ten views of the item_authroize row, among them a CircleImageView found by head_img, a
 * delete ImageView, a divider and several TextViews, so list code can update a row through fields.
 * Both inflate overloads inflate detached and defer to bind. bind checks nine child IDs in order
 * before building the instance. If any lookup returns null, bind stops at that ID and throws
 * NullPointerException with its resource name, so callers never receive a partly filled binding.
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

public final class ItemAuthroizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView isExpireTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView managerNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView notifyTv;

  /**
   * Takes ten references in a fixed positional order. Six parameters are TextViews, so swapping
   * two of them compiles without complaint and binds the wrong views.
   */
  private ItemAuthroizeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView defaultTv, @NonNull ImageView deleteIv, @NonNull CircleImageView headImg,
      @NonNull TextView isExpireTv, @NonNull View lineV, @NonNull TextView managerNumTv,
      @NonNull TextView nameTv, @NonNull TextView notifyTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.defaultTv = defaultTv;
    this.deleteIv = deleteIv;
    this.headImg = headImg;
    this.isExpireTv = isExpireTv;
    this.lineV = lineV;
    this.managerNumTv = managerNumTv;
    this.nameTv = nameTv;
    this.notifyTv = notifyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthroizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthroizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Adding the root afterwards gives the same
    // result as attaching, while bind receives the same detached-or-added view either way.
    View root = inflater.inflate(R.layout.item_authroize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthroizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The reported ID is the first absent one in this order. If date_tv and notify_tv are both
      // absent, date_tv is named and notify_tv is never looked up.
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = rootView.findViewById(id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.is_expire_tv;
      TextView isExpireTv = rootView.findViewById(id);
      if (isExpireTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.manager_num_tv;
      TextView managerNumTv = rootView.findViewById(id);
      if (managerNumTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = rootView.findViewById(id);
      if (notifyTv == null) {
        break missingId;
      }

      // The root is cast here with no earlier check, so a root that is not a ConstraintLayout
      // passes every lookup and then fails with ClassCastException.
      return new ItemAuthroizeBinding((ConstraintLayout) rootView, dateTv, defaultTv, deleteIv,
          headImg, isExpireTv, lineV, managerNumTv, nameTv, notifyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
