/*
 * Binds item_hot_rank2, a ConstraintLayout holding two ImageViews, a RecyclerView named rvGoods
 * and three TextViews. inflate produces the view tree, and bind resolves the six children by ID in
 * declaration order. An instance is returned only when all six exist. The binding only locates
 * rvGoods; it sets no adapter or layout manager on it.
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

/**
 * Holds the views of item_hot_rank2.
 */
public final class ItemHotRank2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandThemeIvOne;

  @NonNull
  public final ImageView brandThemeIvTwo;

  /**
   * Must be an androidx RecyclerView or subclass in the layout; any other view type with ID
   * rv_goods fails the cast in bind.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTop;

  private ItemHotRank2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandThemeIvOne, @NonNull ImageView brandThemeIvTwo,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvKeyword, @NonNull TextView tvQuantity,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.brandThemeIvOne = brandThemeIvOne;
    this.brandThemeIvTwo = brandThemeIvTwo;
    this.rvGoods = rvGoods;
    this.tvKeyword = tvKeyword;
    this.tvQuantity = tvQuantity;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRank2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. It also keeps the return value the item root that bind expects.
    View root = inflater.inflate(R.layout.item_hot_rank2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRank2Binding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so the error path knows which one failed. For
    // example, a missing tv_quantity leaves id at R.id.tv_quantity after the first four lookups
    // succeed, and tv_top is never checked.
    missingId: {
      id = R.id.brand_theme_iv_one;
      ImageView brandThemeIvOne = rootView.findViewById(id);
      if (brandThemeIvOne == null) {
        break missingId;
      }

      id = R.id.brand_theme_iv_two;
      ImageView brandThemeIvTwo = rootView.findViewById(id);
      if (brandThemeIvTwo == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, so a root of another type is detected
      // after the child lookups, not before.
      return new ItemHotRank2Binding((ConstraintLayout) rootView, brandThemeIvOne, brandThemeIvTwo,
          rvGoods, tvKeyword, tvQuantity, tvTop);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
