/*
 * Holds typed references to the views of the activity_tao_cash_search layout, resolved once so the
 * screen's code can use them without further lookups. Both inflate overloads lead into bind. bind
 * checks the seven required child ids in a fixed order and builds the object only if all of them
 * are present. The first missing id ends the checks and is reported in a NullPointerException.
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

public final class ActivityTaoCashSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ClearEditText tvEdit;

  private ActivityTaoCashSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView returnIv,
      @NonNull ConstraintLayout searchCl, @NonNull TextView searchTv,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tv,
      @NonNull ClearEditText tvEdit) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.returnIv = returnIv;
    this.searchCl = searchCl;
    this.searchTv = searchTv;
    this.titleLayout = titleLayout;
    this.tv = tv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoCashSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root comes back detached and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoCashSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent, if any, only supplies layout params.
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tao_cash_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoCashSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both search_cl and tv were absent, for example, the
    // exception would name search_cl, because its check comes first.
    missingId: {
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; it is stored as that type
      // and returned unchanged by getRoot.
      return new ActivityTaoCashSearchBinding((ConstraintLayout) rootView, emptyLayout, returnIv,
          searchCl, searchTv, titleLayout, tv, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
