/*
 * Binds item_hot_rank, a ConstraintLayout root with fifteen required children: three ImageViews
 * and twelve TextViews. Both inflate overloads end in bind. bind resolves the children by ID one
 * at a time in declaration order, and only then builds the binding. The first ID that resolves to
 * nothing aborts the whole bind with a NullPointerException naming it. Apart from these final
 * references the object keeps no state, so all view lookups happen once, inside bind.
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
 * Holds the views of item_hot_rank.
 */
public final class ItemHotRankBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * brandTag is typed TextView, so the view with ID brand_tag must be a TextView or subclass.
   */
  @NonNull
  public final TextView brandTag;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivShopType;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDaySales;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSaleLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all fifteen lookups have returned non-null views.
   */
  private ItemHotRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandTag,
      @NonNull ImageView imageMain, @NonNull ImageView ivRank, @NonNull ImageView ivShopType,
      @NonNull TextView tvCoupon, @NonNull TextView tvDaySales, @NonNull TextView tvLabel,
      @NonNull TextView tvMarketing, @NonNull TextView tvMonthSales, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotion, @NonNull TextView tvRanking, @NonNull TextView tvRate,
      @NonNull TextView tvSaleLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brandTag = brandTag;
    this.imageMain = imageMain;
    this.ivRank = ivRank;
    this.ivShopType = ivShopType;
    this.tvCoupon = tvCoupon;
    this.tvDaySales = tvDaySales;
    this.tvLabel = tvLabel;
    this.tvMarketing = tvMarketing;
    this.tvMonthSales = tvMonthSales;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvRanking = tvRanking;
    this.tvRate = tvRate;
    this.tvSaleLevel = tvSaleLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no layout params until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root. With true it would return parent,
    // and bind would then search the parent instead.
    View root = inflater.inflate(R.layout.item_hot_rank, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With brand_tag through tv_price present but tv_promotion
    // missing, ten lookups succeed and the eleventh breaks out. tv_ranking and the lookups after
    // it are never checked.
    missingId: {
      id = R.id.brand_tag;
      TextView brandTag = rootView.findViewById(id);
      if (brandTag == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_shop_type;
      ImageView ivShopType = rootView.findViewById(id);
      if (ivShopType == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_day_sales;
      TextView tvDaySales = rootView.findViewById(id);
      if (tvDaySales == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      TextView tvMarketing = rootView.findViewById(id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tv_month_sales;
      TextView tvMonthSales = rootView.findViewById(id);
      if (tvMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_sale_level;
      TextView tvSaleLevel = rootView.findViewById(id);
      if (tvSaleLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if bind was handed a view other than a
      // ConstraintLayout.
      return new ItemHotRankBinding((ConstraintLayout) rootView, brandTag, imageMain, ivRank,
          ivShopType, tvCoupon, tvDaySales, tvLabel, tvMarketing, tvMonthSales, tvPrice,
          tvPromotion, tvRanking, tvRate, tvSaleLevel, tvTitle);
    }
    // id is left holding the ID of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
