/*
 * Binds the popup_setting_rid layout, holding eleven child views: two NiceSpinner dropdowns from
 * the org.angmarch library, an EditText, a LinearLayout container, a close image and several
 * labels. The inflate overloads produce the view tree and pass it to bind. bind checks every ID in
 * a fixed order, starting with account_sp and ending with tv. It returns a binding only when all
 * eleven are found; otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

import org.angmarch.views.NiceSpinner;

public final class PopupSettingRidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under account_sp must be a NiceSpinner, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NiceSpinner accountSp;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The only editable field in this binding; the lookup requires rid_et to be an EditText.
   */
  @NonNull
  public final EditText ridEt;

  @NonNull
  public final TextView ridTv;

  /**
   * A second NiceSpinner, looked up under set_sp.
   */
  @NonNull
  public final NiceSpinner setSp;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final TextView tv;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null views.
   */
  private PopupSettingRidBinding(@NonNull ConstraintLayout rootView, @NonNull NiceSpinner accountSp,
      @NonNull TextView accountTv, @NonNull ImageView closeIv, @NonNull LinearLayout contentLl,
      @NonNull TextView ensureTv, @NonNull TextView nameTv, @NonNull EditText ridEt,
      @NonNull TextView ridTv, @NonNull NiceSpinner setSp, @NonNull TextView setTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.accountSp = accountSp;
    this.accountTv = accountTv;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.ensureTv = ensureTv;
    this.nameTv = nameTv;
    this.ridEt = ridEt;
    this.ridTv = ridTv;
    this.setSp = setSp;
    this.setTv = setTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingRidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater only shapes layout params; when attachToParent is true the
   * root is added through addView, so parent must then be non-null.
   */
  @NonNull
  public static PopupSettingRidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_setting_rid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingRidBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, leaving id at the first absent view. For example, if
    // content_ll is absent, account_sp, account_tv and close_iv resolve, id is R.id.content_ll,
    // and the seven later IDs are never searched.
    missingId: {
      id = R.id.account_sp;
      NiceSpinner accountSp = rootView.findViewById(id);
      if (accountSp == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      // content_ll must be a LinearLayout in the layout; a different container class with this ID
      // throws ClassCastException here.
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.ensure_tv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rid_et;
      EditText ridEt = rootView.findViewById(id);
      if (ridEt == null) {
        break missingId;
      }

      id = R.id.rid_tv;
      TextView ridTv = rootView.findViewById(id);
      if (ridTv == null) {
        break missingId;
      }

      id = R.id.set_sp;
      NiceSpinner setSp = rootView.findViewById(id);
      if (setSp == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = rootView.findViewById(id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, and the arguments follow the constructor's parameter order.
      return new PopupSettingRidBinding((ConstraintLayout) rootView, accountSp, accountTv, closeIv,
          contentLl, ensureTv, nameTv, ridEt, ridTv, setSp, setTv, tv);
    }
    // The resource name from id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
