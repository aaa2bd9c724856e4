/*
 * Gives typed access to the views of popup_tao_code_list: a close image, a divider, a RecyclerView
 * and a title text, plus a content container that is the root itself. bind checks four children by
 * id and throws naming the first missing one; both inflate overloads end in bind. getRoot and
 * contentCon return the same object, so either can be used as the root.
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

public final class PopupTaoCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * The divider is typed as a plain View and is looked up by the id line, not by a name matching
   * the field.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the root itself, not a separate child; it is never looked up by id, so no missing-id
   * error can name it.
   */
  @NonNull
  public final ConstraintLayout contentCon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private PopupTaoCodeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull View divider, @NonNull ConstraintLayout contentCon,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.divider = divider;
    this.contentCon = contentCon;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaoCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_tao_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaoCodeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast here, before the recycler_View and title_tv lookups, so a
      // non-ConstraintLayout root throws ClassCastException even when those children are missing.
      ConstraintLayout contentCon = (ConstraintLayout) rootView;

      // The id is spelled recycler_View, with a capital V; the layout must use that exact id.
      id = R.id.recycler_View;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentCon, so both fields refer to one view.
      return new PopupTaoCodeListBinding((ConstraintLayout) rootView, closeIv, divider, contentCon,
          recyclerView, titleTv);
    }
    // Gives the full resource name, for example package:id/line, when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
