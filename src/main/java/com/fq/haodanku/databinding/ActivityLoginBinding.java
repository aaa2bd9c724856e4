/*
 * Exposes the twenty required views of the activity_login layout, rooted at a ConstraintLayout, as
 * final public fields. Callers obtain an instance only from inflate or bind, and inflate always
 * finishes by calling bind on the new root. bind looks each id up in turn and either passes every
 * view to the private constructor or throws on the first missing one. The binding reads no view
 * state; it only holds references for the lifetime of the tree.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;
import com.fq.haodanku.widget.DrawableLeftTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Only getRoot returns this; its type follows the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Declared as plain View, so the lookup accepts any view class placed under divider_v; line1 and
   * line2 below work the same way.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ClearEditText identifyEt;

  @NonNull
  public final LinearLayout identifyLl;

  @NonNull
  public final TextView identifyLoginTv;

  @NonNull
  public final TextView identifyTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ClearEditText passwordEt;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final TextView passwordLoginTv;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final CheckBox psdCb;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView safetyCenterTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final DrawableLeftTextView wechatLoginTv;

  /**
   * Only bind calls this, after every argument has passed its null check; the constructor just
   * stores references.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull View dividerV, @NonNull Guideline guideline, @NonNull ClearEditText identifyEt,
      @NonNull LinearLayout identifyLl, @NonNull TextView identifyLoginTv,
      @NonNull TextView identifyTv, @NonNull View line1, @NonNull View line2,
      @NonNull TextView loginTv, @NonNull ClearEditText passwordEt,
      @NonNull LinearLayout passwordLl, @NonNull TextView passwordLoginTv,
      @NonNull ClearEditText phoneEt, @NonNull CheckBox psdCb, @NonNull TextView registerTv,
      @NonNull TextView safetyCenterTv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull DrawableLeftTextView wechatLoginTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dividerV = dividerV;
    this.guideline = guideline;
    this.identifyEt = identifyEt;
    this.identifyLl = identifyLl;
    this.identifyLoginTv = identifyLoginTv;
    this.identifyTv = identifyTv;
    this.line1 = line1;
    this.line2 = line2;
    this.loginTv = loginTv;
    this.passwordEt = passwordEt;
    this.passwordLl = passwordLl;
    this.passwordLoginTv = passwordLoginTv;
    this.phoneEt = phoneEt;
    this.psdCb = psdCb;
    this.registerTv = registerTv;
    this.safetyCenterTv = safetyCenterTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.wechatLoginTv = wechatLoginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance bind was given, so repeated calls return one object.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the returned view is always the layout root
    // that bind expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Precondition: a true attachToParent requires a non-null parent, since addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.close_iv;
      // findViewById is generic, so the assignment casts the result to the local's type; a view of
      // another class under this id throws ClassCastException here, while only absence leads to
      // the break below.
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.identify_et;
      ClearEditText identifyEt = rootView.findViewById(id);
      if (identifyEt == null) {
        break missingId;
      }

      id = R.id.identify_ll;
      LinearLayout identifyLl = rootView.findViewById(id);
      if (identifyLl == null) {
        break missingId;
      }

      id = R.id.identify_login_tv;
      TextView identifyLoginTv = rootView.findViewById(id);
      if (identifyLoginTv == null) {
        break missingId;
      }

      id = R.id.identify_tv;
      TextView identifyTv = rootView.findViewById(id);
      if (identifyTv == null) {
        break missingId;
      }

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

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.password_et;
      ClearEditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_ll;
      LinearLayout passwordLl = rootView.findViewById(id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.password_login_tv;
      TextView passwordLoginTv = rootView.findViewById(id);
      if (passwordLoginTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // Example of the order rule: if both psd_cb and wechat_login_tv are missing, the break
      // happens here, and only psd_cb appears in the exception message.
      id = R.id.psd_cb;
      CheckBox psdCb = rootView.findViewById(id);
      if (psdCb == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = rootView.findViewById(id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.safety_center_tv;
      TextView safetyCenterTv = rootView.findViewById(id);
      if (safetyCenterTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.wechat_login_tv;
      DrawableLeftTextView wechatLoginTv = rootView.findViewById(id);
      if (wechatLoginTv == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast of rootView to
      // ConstraintLayout throws if the root is of another class.
      return new ActivityLoginBinding((ConstraintLayout) rootView, closeIv, dividerV, guideline,
          identifyEt, identifyLl, identifyLoginTv, identifyTv, line1, line2, loginTv, passwordEt,
          passwordLl, passwordLoginTv, phoneEt, psdCb, registerTv, safetyCenterTv, tv1, tv2,
          wechatLoginTv);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
