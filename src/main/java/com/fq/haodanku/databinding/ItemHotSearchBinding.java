/*
 * Binds item_hot_search: three ImageViews and two TextViews under a ConstraintLayout root. inflate
 * produces the tree, and bind looks up hot_search_icon, hot_search_iv, keyword_tv, number_tv and
 * rank_iv in that order. It returns a binding only when all five are present. Otherwise it throws
 * a NullPointerException with the name of the first missing ID.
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

/**
 * Holds the views of item_hot_search.
 */
public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotSearchIcon;

  @NonNull
  public final ImageView hotSearchIv;

  @NonNull
  public final TextView keywordTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView rankIv;

  /**
   * Private, so every instance has passed bind's null checks; the fields are assigned once and
   * never change.
   */
  private ItemHotSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hotSearchIcon,
      @NonNull ImageView hotSearchIv, @NonNull TextView keywordTv, @NonNull TextView numberTv,
      @NonNull ImageView rankIv) {
    this.rootView = rootView;
    this.hotSearchIcon = hotSearchIcon;
    this.hotSearchIv = hotSearchIv;
    this.keywordTv = keywordTv;
    this.numberTv = numberTv;
    this.rankIv = rankIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is handled by the next step so the returned
    // view stays the item root.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      // Call with attachToParent true only when parent is non-null, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // Example: if keyword_tv is absent, the two image lookups succeed and id becomes
    // R.id.keyword_tv. That lookup returns null, and control jumps past the return to the throw.
    missingId: {
      id = R.id.hot_search_icon;
      ImageView hotSearchIcon = rootView.findViewById(id);
      if (hotSearchIcon == null) {
        break missingId;
      }

      id = R.id.hot_search_iv;
      ImageView hotSearchIv = rootView.findViewById(id);
      if (hotSearchIv == null) {
        break missingId;
      }

      id = R.id.keyword_tv;
      TextView keywordTv = rootView.findViewById(id);
      if (keywordTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      ImageView rankIv = rootView.findViewById(id);
      if (rankIv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemHotSearchBinding((ConstraintLayout) rootView, hotSearchIcon, hotSearchIv,
          keywordTv, numberTv, rankIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
