/*
 * Binds the popup_edit_appkey layout, whose ConstraintLayout root holds ten required children, and
 * exposes them as public final fields. The children include a NiceSpinner from org.angmarch.views
 * and a ClearEditText. Both inflate overloads finish in bind, which checks each id in a fixed
 * order and either constructs an instance with every field non-null or throws naming the first
 * absent one. Spinner items, edit text and button listeners are not set here; callers apply them
 * through the fields.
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

import org.angmarch.views.NiceSpinner;

public final class PopupEditAppkeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceSpinner accountSp;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView ensureTv;

  /**
   * Plain View type, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Several parameters are TextViews in a row, so the order here must match the call in bind
   * exactly. A swap would compile and silently bind the wrong views.
   */
  private PopupEditAppkeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceSpinner accountSp, @NonNull TextView accountTv, @NonNull ImageView closeIv,
      @NonNull LinearLayout contentLl, @NonNull TextView deleteTv, @NonNull TextView ensureTv,
      @NonNull View line, @NonNull ClearEditText nameEt, @NonNull TextView nameTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.accountSp = accountSp;
    this.accountTv = accountTv;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.deleteTv = deleteTv;
    this.ensureTv = ensureTv;
    this.line = line;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditAppkeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are created for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditAppkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root. The manual addView then needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_edit_appkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditAppkeyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.account_sp;
      // The local's type casts the lookup result, so a view under account_sp that is not a
      // NiceSpinner throws ClassCastException here rather than reaching the missing-view message.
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
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new PopupEditAppkeyBinding((ConstraintLayout) rootView, accountSp, accountTv, closeIv,
          contentLl, deleteTv, ensureTv, line, nameEt, nameTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
