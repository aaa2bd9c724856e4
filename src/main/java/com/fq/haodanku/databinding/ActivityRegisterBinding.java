/*
 * Binds the registration layout: a ConstraintLayout root with eighteen required children. These
 * are four ClearEditText inputs, one LinearLayout, eight TextViews, four plain Views and one
 * ImageView. inflate builds the tree and passes it to bind, which builds the binding only when
 * every lookup succeeds. Beyond these final view references, the binding holds no state.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText identifyEt;

  @NonNull
  public final LinearLayout identifyLl;

  @NonNull
  public final TextView identifyTv;

  @NonNull
  public final TextView jumpLoginTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ClearEditText passwordEt;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final ClearEditText qqEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The parameters follow the field order. bind passes all eighteen arguments in this same order.
   * Several share a type (eight TextViews, four ClearEditTexts, four Views), so a swap would still
   * compile but would bind the wrong view to a field.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText identifyEt, @NonNull LinearLayout identifyLl,
      @NonNull TextView identifyTv, @NonNull TextView jumpLoginTv, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ClearEditText passwordEt, @NonNull ClearEditText phoneEt,
      @NonNull ClearEditText qqEt, @NonNull TextView registerTv, @NonNull ImageView returnIv,
      @NonNull TextView titleTv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4) {
    this.rootView = rootView;
    this.identifyEt = identifyEt;
    this.identifyLl = identifyLl;
    this.identifyTv = identifyTv;
    this.jumpLoginTv = jumpLoginTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.qqEt = qqEt;
    this.registerTv = registerTv;
    this.returnIv = returnIv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With both identify_et and tv4
      // absent, only identify_et is reported.
      id = R.id.identify_et;
      ClearEditText identifyEt = (ClearEditText) rootView.findViewById(id);
      if (identifyEt == null) {
        break missingId;
      }

      id = R.id.identify_ll;
      LinearLayout identifyLl = (LinearLayout) rootView.findViewById(id);
      if (identifyLl == null) {
        break missingId;
      }

      id = R.id.identify_tv;
      TextView identifyTv = (TextView) rootView.findViewById(id);
      if (identifyTv == null) {
        break missingId;
      }

      id = R.id.jump_login_tv;
      TextView jumpLoginTv = (TextView) rootView.findViewById(id);
      if (jumpLoginTv == null) {
        break missingId;
      }

      // line1 to line4 are taken as plain View with no cast, so a view of any type with these IDs
      // is accepted. Every other lookup casts, and throws ClassCastException if the layout's type
      // differs.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.password_et;
      ClearEditText passwordEt = (ClearEditText) rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEt = (ClearEditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.qq_et;
      ClearEditText qqEt = (ClearEditText) rootView.findViewById(id);
      if (qqEt == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = (TextView) rootView.findViewById(id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = (ImageView) rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      // The PID manager binding also uses title_tv. Each binding searches only under its own root,
      // so the shared ID does not clash.
      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children are found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, identifyEt, identifyLl,
          identifyTv, jumpLoginTv, line1, line2, line3, line4, passwordEt, phoneEt, qqEt,
          registerTv, returnIv, titleTv, tv1, tv2, tv3, tv4);
    }
    // getResourceName returns the package:type/entry name for the recorded id, so the exception
    // shows which layout ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
