/*
 * Binds the popup_kz_domain_settings layout to typed fields for its close image, ClearEditText
 * input, and ensure and title text views. Both inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and pass the root to bind. bind looks up the four IDs
 * in order and constructs the binding only when every one is found, so each public field is
 * non-null. Otherwise it throws an exception naming the first absent ID.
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
import com.fq.haodanku.widget.ClearEditText;

public final class PopupKzDomainSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as ClearEditText, so bind throws ClassCastException at the assignment if content_et is a
   * plain EditText or any other view.
   */
  @NonNull
  public final ClearEditText contentEt;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView titleTv;

  private PopupKzDomainSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ClearEditText contentEt, @NonNull TextView ensureTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentEt = contentEt;
    this.ensureTv = ensureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKzDomainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKzDomainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the popup's own root. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_kz_domain_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKzDomainSettingsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // With close_iv found but content_et missing, id still holds R.id.content_et at the break, and
    // the message names it.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_et;
      ClearEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.ensure_tv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException even when
      // all four views were found.
      return new PopupKzDomainSettingsBinding((ConstraintLayout) rootView, closeIv, contentEt,
          ensureTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
