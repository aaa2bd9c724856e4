/*
 * Binds the popup_category layout to typed fields, including a RecyclerView and the root
 * ConstraintLayout. The inflate overloads build the layout and pass it to bind. bind resolves six
 * children by id, and it also exposes the root itself under a second field, popContent. A binding
 * is constructed only when every id lookup succeeds; otherwise bind throws naming the first
 * missing id.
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

public final class PopupCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView okTv;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child. Changing
   * popContent therefore changes the root.
   */
  @NonNull
  public final ConstraintLayout popContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView titleTv;

  private PopupCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull View line, @NonNull TextView okTv, @NonNull ConstraintLayout popContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView resetTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.line = line;
    this.okTv = okTv;
    this.popContent = popContent;
    this.recyclerView = recyclerView;
    this.resetTv = resetTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller places the returned
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after detached inflation, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.popup_category, parent, false);
    // A true attachToParent requires a non-null parent, which is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup records its id first, so a break leaves id naming the failed view. Lookups
    // follow field order, so close_iv is reported before reset_tv when both are absent.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = (TextView) rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      // The root is taken as popContent without any lookup, so this step can never cause a break.
      // The cast runs here, before recycler_View is searched, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      ConstraintLayout popContent = (ConstraintLayout) rootView;

      id = R.id.recycler_View;
      // The cast requires a RecyclerView or a subclass at this id.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = (TextView) rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and popContent receive the same view, so both fields and getRoot() return one
      // object.
      return new PopupCategoryBinding((ConstraintLayout) rootView, closeIv, line, okTv, popContent,
          recyclerView, resetTv, titleTv);
    }
    // Runs only after a break. getResourceName turns the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
