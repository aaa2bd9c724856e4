/*
 * Binds the six child views of the popup_check_commission layout, all plain Views or TextViews,
 * plus its ConstraintLayout root, to typed final fields. Both inflate overloads end in bind. bind
 * looks up each child by id and builds the binding only when every one is found, so callers never
 * see a null field. On the first lookup that returns null, bind throws an exception naming that
 * id.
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

public final class PopupCheckCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses at line binds without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nowRateTv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView oldRateTv;

  @NonNull
  public final TextView titleTv;

  private PopupCheckCommissionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView noticeTv, @NonNull TextView nowRateTv, @NonNull TextView ok,
      @NonNull TextView oldRateTv, @NonNull TextView titleTv) {
    // Reached only from bind after all six lookups succeed, which is what backs the @NonNull
    // fields.
    this.rootView = rootView;
    this.line = line;
    this.noticeTv = noticeTv;
    this.nowRateTv = nowRateTv;
    this.ok = ok;
    this.oldRateTv = oldRateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root as the layout's own
    // view, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.popup_check_commission, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckCommissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each search, so a break leaves it on the first missing view. If notice_tv
    // and title_tv are both absent, only notice_tv appears in the message, because it is searched
    // earlier.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = (TextView) rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.now_rate_tv;
      TextView nowRateTv = (TextView) rootView.findViewById(id);
      if (nowRateTv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.old_rate_tv;
      TextView oldRateTv = (TextView) rootView.findViewById(id);
      if (oldRateTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new PopupCheckCommissionBinding((ConstraintLayout) rootView, line, noticeTv, nowRateTv,
          ok, oldRateTv, titleTv);
    }
    // Only a break reaches this point. getResourceName converts the integer id into its
    // package:type/entry form, which makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
