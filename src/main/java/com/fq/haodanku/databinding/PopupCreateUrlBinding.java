/*
 * Wraps the popup_create_url layout, whose root must be a ConstraintLayout, and exposes seven of
 * its children as public final fields. Both inflate overloads finish in bind, the only caller of
 * the private constructor, so every instance holds all seven children non-null. getRoot returns
 * the very view that bind received, so a caller can change children through the fields and add
 * getRoot to its own hierarchy.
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
import com.fq.haodanku.widget.DrawableLeftTextView;

public final class PopupCreateUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout contentCon;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final DrawableLeftTextView shareTv;

  @NonNull
  public final TextView tv;

  private PopupCreateUrlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout contentCon, @NonNull TextView contentTv, @NonNull TextView copyTv,
      @NonNull TextView nameTv, @NonNull DrawableLeftTextView shareTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentCon = contentCon;
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.nameTv = nameTv;
    this.shareTv = shareTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, for bind.
    // Attaching afterwards by addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_create_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateUrlBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_con;
      ConstraintLayout contentCon = rootView.findViewById(id);
      if (contentCon == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      // A view under share_tv that is not a DrawableLeftTextView throws ClassCastException at this
      // assignment instead of reaching the missing-view message.
      DrawableLeftTextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new PopupCreateUrlBinding((ConstraintLayout) rootView, closeIv, contentCon, contentTv,
          copyTv, nameTv, shareTv, tv);
    }
    // id keeps the lookup that failed: if close_iv is found but content_con is not, id is
    // R.id.content_con and the message gives its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
