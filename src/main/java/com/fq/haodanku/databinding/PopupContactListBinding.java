/*
 * Gives typed access to the popup_contact_list layout: a close icon, a divider view, a title and a
 * RecyclerView, plus recyclerLay, which is the root layout itself. inflate builds the view tree
 * and passes its root to bind; bind can also be called directly. bind resolves each child id in
 * order and throws with the name of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View line;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both, so
   * recyclerLay and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout recyclerLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked.
   */
  private PopupContactListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull View line, @NonNull ConstraintLayout recyclerLay,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.line = line;
    this.recyclerLay = recyclerLay;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of this layout's root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContactListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any class with the line id passes; only an absent id fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root view itself is this layout.
      ConstraintLayout recyclerLay = (ConstraintLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before recycler_View or title_tv is ever checked.
      id = R.id.recycler_View;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as recyclerLay.
      return new PopupContactListBinding((ConstraintLayout) rootView, closeIv, line, recyclerLay,
          recyclerView, titleTv);
    }
    // Turns the failed id into its package:type/entry name. For example, if title_tv is absent,
    // the message ends in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
