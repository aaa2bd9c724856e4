/*
 * Gives typed access to the item_appkey_edit row: an ShSwitchView toggle, delete and edit
 * controls, a divider and four TextViews. Callers get an instance from inflate, which always ends
 * in bind, or from bind on a view they already hold. bind resolves every field by ID before
 * calling the private constructor, so a returned binding never has a null field.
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
import com.sevenheaven.iosswitch.ShSwitchView;

public final class ItemAppkeyEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShSwitchView defaultSw;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tbAccountTv;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView labelTv;

  /**
   * Arguments are positional and several share the TextView type, so swapping two of them would
   * compile but wire the wrong views to the fields.
   */
  private ItemAppkeyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShSwitchView defaultSw, @NonNull TextView deleteTv, @NonNull ImageView editIv,
      @NonNull View line, @NonNull TextView nameTv, @NonNull TextView tbAccountTv,
      @NonNull TextView keyTv, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.defaultSw = defaultSw;
    this.deleteTv = deleteTv;
    this.editIv = editIv;
    this.line = line;
    this.nameTv = nameTv;
    this.tbAccountTv = tbAccountTv;
    this.keyTv = keyTv;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppkeyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppkeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and attaching happens just below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_appkey_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppkeyEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_sw;
      ShSwitchView defaultSw = rootView.findViewById(id);
      if (defaultSw == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, not field order. key_tv and label_tv are checked
      // before line, so if line and label_tv were both missing, the error would name label_tv.
      id = R.id.key_tv;
      TextView keyTv = rootView.findViewById(id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tb_account_tv;
      TextView tbAccountTv = rootView.findViewById(id);
      if (tbAccountTv == null) {
        break missingId;
      }

      return new ItemAppkeyEditBinding((ConstraintLayout) rootView, defaultSw, deleteTv,
          editIv, line, nameTv, tbAccountTv, keyTv, labelTv);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the view's
    // resources. Otherwise the NullPointerException below is what callers see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
