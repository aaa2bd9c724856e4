/*
 * Binds the item_today_recommend layout to typed fields so callers reach its fourteen child views
 * without repeated lookups. Callers either pass a LayoutInflater to inflate, which builds the view
 * tree and hands its root to bind, or call bind on a root they already hold. bind looks up every
 * child id in a fixed order and stops at the first absent one, throwing with that id's resource
 * name. A binding instance therefore exists only when every view was found. All fields are final
 * and are set once in the private constructor.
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
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemTodayRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public rootLayout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandTv;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final TextView label1Tv;

  @NonNull
  public final TextView label2Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView todaySalesTv;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvEndPriceTip;

  @NonNull
  public final TextView tvEndPriceTips;

  @NonNull
  public final TextView tvEndTrake;

  @NonNull
  public final TextView tvEndTrakeTip;

  @NonNull
  public final TextView tvEndTrakeTips;

  @NonNull
  public final ImageView typeIv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ItemTodayRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandTv,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView couponTv,
      @NonNull RoundedImageView imageMain, @NonNull TextView label1Tv, @NonNull TextView label2Tv,
      @NonNull TextView titleTv, @NonNull TextView todaySalesTv, @NonNull TextView tvEndPrice,
      @NonNull TextView tvEndPriceTip, @NonNull TextView tvEndPriceTips,
      @NonNull TextView tvEndTrake, @NonNull TextView tvEndTrakeTip,
      @NonNull TextView tvEndTrakeTips, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.rootLayout = rootLayout;
    this.couponTv = couponTv;
    this.imageMain = imageMain;
    this.label1Tv = label1Tv;
    this.label2Tv = label2Tv;
    this.titleTv = titleTv;
    this.todaySalesTv = todaySalesTv;
    this.tvEndPrice = tvEndPrice;
    this.tvEndPriceTip = tvEndPriceTip;
    this.tvEndPriceTips = tvEndPriceTips;
    this.tvEndTrake = tvEndTrake;
    this.tvEndTrakeTip = tvEndTrakeTip;
    this.tvEndTrakeTips = tvEndTrakeTips;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // XML layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams match that container, but false keeps the
    // inflater from attaching it; attaching is done below only on request. When attachToParent is
    // true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.item_today_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so every id check lives in bind alone.
    return bind(root);
  }

  @NonNull
  public static ItemTodayRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If brand_tv and coupon_tv were both absent, only brand_tv
      // would be reported, because the block exits at the first miss.
      id = R.id.brand_tv;
      TextView brandTv = rootView.findViewById(id);
      if (brandTv == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a root lacking brand_tv reports that missing id
      // before any type check. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.label1_tv;
      TextView label1Tv = rootView.findViewById(id);
      if (label1Tv == null) {
        break missingId;
      }

      id = R.id.label2_tv;
      TextView label2Tv = rootView.findViewById(id);
      if (label2Tv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.today_sales_tv;
      TextView todaySalesTv = rootView.findViewById(id);
      if (todaySalesTv == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = rootView.findViewById(id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_end_price_tip;
      TextView tvEndPriceTip = rootView.findViewById(id);
      if (tvEndPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_end_price_tips;
      TextView tvEndPriceTips = rootView.findViewById(id);
      if (tvEndPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_end_trake;
      TextView tvEndTrake = rootView.findViewById(id);
      if (tvEndTrake == null) {
        break missingId;
      }

      id = R.id.tv_end_trake_tip;
      TextView tvEndTrakeTip = rootView.findViewById(id);
      if (tvEndTrakeTip == null) {
        break missingId;
      }

      id = R.id.tv_end_trake_tips;
      TextView tvEndTrakeTips = rootView.findViewById(id);
      if (tvEndTrakeTips == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ItemTodayRecommendBinding((ConstraintLayout) rootView, brandTv, rootLayout,
          couponTv, imageMain, label1Tv, label2Tv, titleTv, todaySalesTv, tvEndPrice, tvEndPriceTip,
          tvEndPriceTips, tvEndTrake, tvEndTrakeTip, tvEndTrakeTips, typeIv);
    }
    // Reached only through a break, and every break follows an assignment to id. getResourceName
    // returns a package:type/entry name, for example one ending in :id/title_tv when titleTv was
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
