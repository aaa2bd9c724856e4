/*
 * Binds the item_authroize2 row: a check ImageView, a round CircleImageView found by head_img, and
 * date, name and status TextViews on a ConstraintLayout root. The inflate overloads create the
 * view and hand it to bind. bind looks up the five children in order and returns a binding only if
 * none is missing. A missing child stops the lookups at once, and the thrown NullPointerException
 * names that ID.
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

public final class ItemAuthroize2Binding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it, and getRoot returns this reference unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  private ItemAuthroize2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView dateTv, @NonNull CircleImageView headImg, @NonNull TextView nameTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.dateTv = dateTv;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthroize2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row: with no parent and no attachment, the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthroize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_authroize2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthroize2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // head_img must resolve to a CircleImageView. A view of another class under that ID makes
      // this assignment throw ClassCastException before the null check is reached.
      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemAuthroize2Binding((ConstraintLayout) rootView, checkIv, dateTv, headImg,
          nameTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
