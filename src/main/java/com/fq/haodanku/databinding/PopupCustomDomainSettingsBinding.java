/*
 * Holds references to the root and four required children of the popup_custom_domain_settings
 * layout, including a ClearEditText input, as public final fields. Instances come only from bind,
 * reached directly or through either inflate overload, so all fields are non-null once
 * construction returns.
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

public final class PopupCustomDomainSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ClearEditText contentEt;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView titleTv;

  private PopupCustomDomainSettingsBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupCustomDomainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomDomainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root for bind. Attachment is done
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_custom_domain_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomDomainSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_et;
      // The local's type casts the lookup result, so a view of another class under content_et
      // throws ClassCastException here instead of breaking out.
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

      return new PopupCustomDomainSettingsBinding((ConstraintLayout) rootView, closeIv, contentEt,
          ensureTv, titleTv);
    }
    // Example: if title_tv alone is absent, id equals R.id.title_tv here and the exception text
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
