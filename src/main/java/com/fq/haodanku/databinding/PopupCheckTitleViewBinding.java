/*
 * Holds typed references to the views of the popup_check_title_view layout, so callers do not have
 * to look each one up themselves. Callers get an instance in one of two ways: through inflate,
 * which inflates the layout and hands its root to bind, or by calling bind on a root they already
 * have. bind resolves all nine child views and then either builds the binding or throws an error
 * naming the first id it could not find. Every field is final and is set once by the private
 * constructor.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupCheckTitleViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView tvPopupJd;

  @NonNull
  public final TextView tvPopupPdd;

  @NonNull
  public final TextView tvPopupSn;

  @NonNull
  public final TextView tvPopupVip;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only references it has already checked for null.
   */
  private PopupCheckTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull LinearLayout ll, @NonNull TextView search,
      @NonNull ImageView top, @NonNull TextView tvPopupJd, @NonNull TextView tvPopupPdd,
      @NonNull TextView tvPopupSn, @NonNull TextView tvPopupVip) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.ll = ll;
    this.search = search;
    this.top = top;
    this.tvPopupJd = tvPopupJd;
    this.tvPopupPdd = tvPopupPdd;
    this.tvPopupSn = tvPopupSn;
    this.tvPopupVip = tvPopupVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflate with attach true returns the
    // parent rather than the layout root, and bind would then receive the wrong view. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.popup_check_title_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckTitleViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.close;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at this assignment, so a view with this id but a different class throws
      // ClassCastException here rather than reaching the missing-id error.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_popup_jd;
      TextView tvPopupJd = rootView.findViewById(id);
      if (tvPopupJd == null) {
        break missingId;
      }

      id = R.id.tv_popup_pdd;
      TextView tvPopupPdd = rootView.findViewById(id);
      if (tvPopupPdd == null) {
        break missingId;
      }

      id = R.id.tv_popup_sn;
      TextView tvPopupSn = rootView.findViewById(id);
      if (tvPopupSn == null) {
        break missingId;
      }

      id = R.id.tv_popup_vip;
      TextView tvPopupVip = rootView.findViewById(id);
      if (tvPopupVip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must itself be a ConstraintLayout,
      // or this cast throws.
      return new PopupCheckTitleViewBinding((ConstraintLayout) rootView, close, content, ll, search,
          top, tvPopupJd, tvPopupPdd, tvPopupSn, tvPopupVip);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if the close
    // lookup failed, the message ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this unchecked exception, so it also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
