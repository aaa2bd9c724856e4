/*
 * Binds the popup_search layout, the largest of the popup set here, with seven child views
 * including a nested ConstraintLayout and a divider view. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the seven IDs in order and fails fast on the first
 * one missing. Field names mostly mirror their IDs, but the line field is resolved from line_v.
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

public final class PopupSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * A nested ConstraintLayout distinct from the private root; bind finds it by content_con inside
   * the root's tree.
   */
  @NonNull
  public final ConstraintLayout contentCon;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageTop;

  /**
   * Plain View type, so any view class carrying line_v fills it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tv;

  /**
   * Only bind invokes this, passing seven views already checked non-null.
   */
  private PopupSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout contentCon, @NonNull TextView contentTv,
      @NonNull ImageView imageTop, @NonNull View line, @NonNull TextView searchTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentCon = contentCon;
    this.contentTv = contentTv;
    this.imageTop = imageTop;
    this.line = line;
    this.searchTv = searchTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // id tracks the current lookup through seven steps. If image_top were absent, close_iv,
    // content_con and content_tv resolve, the fourth step breaks, and the message names image_top.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_con;
      ConstraintLayout contentCon = rootView.findViewById(id);
      if (contentCon == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      // The field is named line, but the lookup uses the ID line_v, so changing either name means
      // changing this lookup as well.
      id = R.id.line_v;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new PopupSearchBinding((ConstraintLayout) rootView, closeIv, contentCon, contentTv,
          imageTop, line, searchTv, tv);
    }
    // Turns id into its full resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
