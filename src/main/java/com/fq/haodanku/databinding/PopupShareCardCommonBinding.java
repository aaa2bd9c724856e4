/*
 * Gives typed access to the views of the popup_share_card_common layout so callers need no lookups
 * of their own. Both inflate overloads end in bind, and a caller holding an already inflated root
 * can call bind directly. bind resolves eight required children by id and builds the binding only
 * when all of them are found; the root must be a ConstraintLayout. The instance only hands back
 * the view objects it was built with and keeps no other state.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupShareCardCommonBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; unlike the children it is not a public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout momentCon;

  @NonNull
  public final ImageButton momentIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final ConstraintLayout wechatCon;

  @NonNull
  public final ImageButton wechatIv;

  private PopupShareCardCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceLl, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout momentCon, @NonNull ImageButton momentIv,
      @NonNull TextView nameTv, @NonNull TextView selectTv, @NonNull ConstraintLayout wechatCon,
      @NonNull ImageButton wechatIv) {
    this.rootView = rootView;
    this.choiceLl = choiceLl;
    this.closeIv = closeIv;
    this.momentCon = momentCon;
    this.momentIv = momentIv;
    this.nameTv = nameTv;
    this.selectTv = selectTv;
    this.wechatCon = wechatCon;
    this.wechatIv = wechatIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters have nothing to be resolved against; use the
   * three-argument overload when a parent exists.
   */
  @NonNull
  public static PopupShareCardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareCardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters, and the inflater never attaches;
    // attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_card_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareCardCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its id can be reported.
    int id;
    // findViewById searches rootView and its descendants. The checks run in field order, so if
    // both close_iv and name_tv are absent, only close_iv is reported.
    missingId: {
      id = R.id.choice_ll;
      LinearLayout choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.moment_con;
      ConstraintLayout momentCon = rootView.findViewById(id);
      if (momentCon == null) {
        break missingId;
      }

      id = R.id.moment_iv;
      ImageButton momentIv = rootView.findViewById(id);
      if (momentIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = rootView.findViewById(id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.wechat_con;
      ConstraintLayout wechatCon = rootView.findViewById(id);
      if (wechatCon == null) {
        break missingId;
      }

      id = R.id.wechat_iv;
      ImageButton wechatIv = rootView.findViewById(id);
      if (wechatIv == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new PopupShareCardCommonBinding((ConstraintLayout) rootView, choiceLl, closeIv,
          momentCon, momentIv, nameTv, selectTv, wechatCon, wechatIv);
    }
    // getResourceName returns the full name, such as package:id/wechat_iv, so the message names
    // the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
