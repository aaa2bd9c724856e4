/*
 * Binds the popup_edit_rid layout to typed fields for its fourteen required views, so callers can
 * reach them without looking them up again. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind finds each ID in turn and calls the private constructor only
 * after every view has been found, so no public field is ever null. A tree inflated elsewhere can
 * also be passed to bind, as long as its root is a ConstraintLayout.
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
import com.fq.haodanku.widget.ClearEditText;
import com.sevenheaven.iosswitch.ShSwitchView;

public final class PopupEditRidBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appkeyTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * findViewById is generic, so the cast to the switch type happens at the assignment in bind. If
   * the layout puts a different widget under default_switch, bind throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final ShSwitchView defaultSwitch;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final View line;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ClearEditText pidEt;

  @NonNull
  public final ClearEditText ridEt;

  @NonNull
  public final TextView ridTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this, after confirming that every argument is non-null; the constructor itself
   * checks nothing. Several parameters share a type, so each argument must stay in the position of
   * the field it fills.
   */
  private PopupEditRidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appkeyTv,
      @NonNull ImageView closeIv, @NonNull LinearLayout contentLl,
      @NonNull ShSwitchView defaultSwitch, @NonNull TextView deleteTv, @NonNull TextView ensureTv,
      @NonNull View line, @NonNull ClearEditText nameEt, @NonNull TextView nameTv,
      @NonNull ClearEditText pidEt, @NonNull ClearEditText ridEt, @NonNull TextView ridTv,
      @NonNull TextView titleTv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.appkeyTv = appkeyTv;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.defaultSwitch = defaultSwitch;
    this.deleteTv = deleteTv;
    this.ensureTv = ensureTv;
    this.line = line;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.pidEt = pidEt;
    this.ridEt = ridEt;
    this.ridTv = ridTv;
    this.titleTv = titleTv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditRidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditRidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the popup's own root rather than the
    // parent. That root is what bind needs; parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.popup_edit_rid, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditRidBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is set before each search, so a break carries out the first ID that was not found. For
    // example, if appkey_tv is present but close_iv is absent, id equals R.id.close_iv when
    // control leaves the block. Lookups run in alphabetical order of ID name, which decides which
    // view is reported when several are missing.
    missingId: {
      id = R.id.appkey_tv;
      TextView appkeyTv = rootView.findViewById(id);
      if (appkeyTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.default_switch;
      ShSwitchView defaultSwitch = rootView.findViewById(id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.ensure_tv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_et;
      ClearEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pid_et;
      ClearEditText pidEt = rootView.findViewById(id);
      if (pidEt == null) {
        break missingId;
      }

      id = R.id.rid_et;
      ClearEditText ridEt = rootView.findViewById(id);
      if (ridEt == null) {
        break missingId;
      }

      id = R.id.rid_tv;
      TextView ridTv = rootView.findViewById(id);
      if (ridTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast still requires the root itself to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new PopupEditRidBinding((ConstraintLayout) rootView, appkeyTv, closeIv, contentLl,
          defaultSwitch, deleteTv, ensureTv, line, nameEt, nameTv, pidEt, ridEt, ridTv, titleTv,
          tv2);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/close_iv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
