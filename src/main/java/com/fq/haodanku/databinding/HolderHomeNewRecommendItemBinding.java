/*
 * Binds the holder_home_new_recommend_item layout: a ConstraintLayout root holding a rounded
 * background image, a RecyclerView and two titles. bind first takes the root as containerLayout,
 * then checks the four child IDs in order. It returns the binding only if all are found; otherwise
 * it throws a NullPointerException with the first missing ID's resource name. The inflate
 * overloads optionally attach to a parent and then delegate to bind.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

public final class HolderHomeNewRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundedImageView itemHomeCashIvBg;

  @NonNull
  public final RecyclerView itemHomeCashRv;

  @NonNull
  public final TextView itemHomeCashTvTitle1;

  @NonNull
  public final TextView itemHomeCashTvTitle2;

  private HolderHomeNewRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RoundedImageView itemHomeCashIvBg,
      @NonNull RecyclerView itemHomeCashRv, @NonNull TextView itemHomeCashTvTitle1,
      @NonNull TextView itemHomeCashTvTitle2) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.itemHomeCashIvBg = itemHomeCashIvBg;
    this.itemHomeCashRv = itemHomeCashRv;
    this.itemHomeCashTvTitle1 = itemHomeCashTvTitle1;
    this.itemHomeCashTvTitle2 = itemHomeCashTvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attachToParent decides separately whether addView is called,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.holder_home_new_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeNewRecommendItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing child could be reported.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run background, list, first title and then second title, and a break at any step
      // skips the rest.
      id = R.id.item_home_cash_iv_bg;
      // RoundedImageView is a project widget; the view under this ID must be that class or a
      // subclass, or the cast throws.
      RoundedImageView itemHomeCashIvBg = (RoundedImageView) rootView.findViewById(id);
      if (itemHomeCashIvBg == null) {
        break missingId;
      }

      id = R.id.item_home_cash_rv;
      RecyclerView itemHomeCashRv = (RecyclerView) rootView.findViewById(id);
      if (itemHomeCashRv == null) {
        break missingId;
      }

      id = R.id.item_home_cash_tv_title1;
      TextView itemHomeCashTvTitle1 = (TextView) rootView.findViewById(id);
      if (itemHomeCashTvTitle1 == null) {
        break missingId;
      }

      id = R.id.item_home_cash_tv_title2;
      TextView itemHomeCashTvTitle2 = (TextView) rootView.findViewById(id);
      if (itemHomeCashTvTitle2 == null) {
        break missingId;
      }

      // Both rootView and containerLayout receive the same root view, so either reference reaches
      // the whole item.
      return new HolderHomeNewRecommendItemBinding((ConstraintLayout) rootView, containerLayout,
          itemHomeCashIvBg, itemHomeCashRv, itemHomeCashTvTitle1, itemHomeCashTvTitle2);
    }
    // Example: with the background and list present but item_home_cash_tv_title1 absent, id is
    // R.id.item_home_cash_tv_title1. title2 is never checked and the message names title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
