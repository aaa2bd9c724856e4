/*
 * Binds the popup_pid_list layout, exposing a close image, a divider view, two text views and a
 * RecyclerView. The inflate overloads inflate the layout resource and route the result to bind.
 * bind looks up the five IDs in sequence and stops at the first absent one, reporting it by
 * resource name. A returned binding therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupPidListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as plain View, so any view class with the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView managerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind once each of the five views resolved.
   */
  private PopupPidListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull View line, @NonNull TextView managerTv, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.line = line;
    this.managerTv = managerTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added by hand after inflation; a null parent then
   * throws NullPointerException.
   */
  @NonNull
  public static PopupPidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPidListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The break leaves id at the failed lookup. For example, if manager_tv is absent, close_iv and
    // line resolve, the third lookup breaks, and name_tv and recycler_View are skipped.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.manager_tv;
      TextView managerTv = rootView.findViewById(id);
      if (managerTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The resource ID is recycler_View with a capital V, and it must match the layout's ID
      // exactly.
      id = R.id.recycler_View;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a ConstraintLayout.
      return new PopupPidListBinding((ConstraintLayout) rootView, closeIv, line, managerTv,
          nameTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
