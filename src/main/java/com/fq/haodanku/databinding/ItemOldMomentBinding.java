/*
 * Holds typed references to the item_old_moment view tree, so callers can fill text and images
 * without looking views up again. The inflate overloads create the tree and hand its root to bind,
 * or a caller passes an already inflated view to bind directly. bind finds 27 child views by id,
 * fails on the first one that is absent, and only then calls the private constructor, so a
 * returned binding has no null fields. The root must be a ConstraintLayout: it is cast both for
 * getRoot and for the rootContainer field.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemOldMomentBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it and rootContainer
   * points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final TextView copyTxtTv;

  @NonNull
  public final TextView copyUrlTv;

  @NonNull
  public final TextView couponTv;

  /**
   * Typed as RoundedImageView rather than ImageView, so the view with id image_main must be of
   * that class; otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final FrameLayout itemFlMedia;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Not a separate child: bind stores the root itself here, so rootContainer and getRoot() are the
   * same ConstraintLayout, and a change made through one shows in the other.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout momentContentCon;

  @NonNull
  public final ConstraintLayout momentGoodsCtl;

  @NonNull
  public final ImageView momentIvDate;

  @NonNull
  public final ConstraintLayout momentMaterial;

  @NonNull
  public final TextView momentRateTv;

  @NonNull
  public final TextView momentTkMoneyTv;

  @NonNull
  public final TextView momentTv;

  @NonNull
  public final TextView momentTv2;

  @NonNull
  public final TextView momentTvBuy;

  @NonNull
  public final TextView momentTvContent;

  @NonNull
  public final TextView momentTvCouponendprice;

  @NonNull
  public final TextView momentTvName;

  /**
   * Same type rule as imageMain: the view with id moment_tv_share must be a DrawableLeftTextView,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableLeftTextView momentTvShare;

  @NonNull
  public final TextView momentTvTime;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView saveMaterialTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView typeIv;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded; it just stores the references it is given.
   */
  private ItemOldMomentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIv,
      @NonNull TextView copyTxtTv, @NonNull TextView copyUrlTv, @NonNull TextView couponTv,
      @NonNull RoundedImageView imageMain, @NonNull FrameLayout itemFlMedia, @NonNull View line,
      @NonNull LinearLayout llComment, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout momentContentCon,
      @NonNull ConstraintLayout momentGoodsCtl, @NonNull ImageView momentIvDate,
      @NonNull ConstraintLayout momentMaterial, @NonNull TextView momentRateTv,
      @NonNull TextView momentTkMoneyTv, @NonNull TextView momentTv, @NonNull TextView momentTv2,
      @NonNull TextView momentTvBuy, @NonNull TextView momentTvContent,
      @NonNull TextView momentTvCouponendprice, @NonNull TextView momentTvName,
      @NonNull DrawableLeftTextView momentTvShare, @NonNull TextView momentTvTime,
      @NonNull TextView salesTv, @NonNull TextView saveMaterialTv, @NonNull TextView titleTv,
      @NonNull TextView tvTime, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.brandIv = brandIv;
    this.copyTxtTv = copyTxtTv;
    this.copyUrlTv = copyUrlTv;
    this.couponTv = couponTv;
    this.imageMain = imageMain;
    this.itemFlMedia = itemFlMedia;
    this.line = line;
    this.llComment = llComment;
    this.rootContainer = rootContainer;
    this.momentContentCon = momentContentCon;
    this.momentGoodsCtl = momentGoodsCtl;
    this.momentIvDate = momentIvDate;
    this.momentMaterial = momentMaterial;
    this.momentRateTv = momentRateTv;
    this.momentTkMoneyTv = momentTkMoneyTv;
    this.momentTv = momentTv;
    this.momentTv2 = momentTv2;
    this.momentTvBuy = momentTvBuy;
    this.momentTvContent = momentTvContent;
    this.momentTvCouponendprice = momentTvCouponendprice;
    this.momentTvName = momentTvName;
    this.momentTvShare = momentTvShare;
    this.momentTvTime = momentTvTime;
    this.salesTv = salesTv;
    this.saveMaterialTv = saveMaterialTv;
    this.titleTv = titleTv;
    this.tvTime = tvTime;
    this.typeIv = typeIv;
  }

  /**
   * Returns the outermost view, which is what gets added to a parent. It cannot be null because
   * bind only reaches the constructor after the cast succeeds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root get no container to
   * resolve against; the caller attaches the view later.
   */
  @NonNull
  public static ItemOldMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater then still uses parent to build the root's
    // layout params, but it returns the new root instead of parent, and bind needs that root.
    // Attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_old_moment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; when the flag is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from a layout with these ids. findViewById searches rootView and
   * all its descendants, so nested views are found at any depth.
   */
  @NonNull
  public static ItemOldMomentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the first missing view.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if copy_txt_tv and
      // tv_time are both missing, id still holds copy_txt_tv when the block is left, so only that
      // name is reported.
      id = R.id.brand_iv;
      ImageView brandIv = rootView.findViewById(id);
      if (brandIv == null) {
        break missingId;
      }

      id = R.id.copy_txt_tv;
      TextView copyTxtTv = rootView.findViewById(id);
      if (copyTxtTv == null) {
        break missingId;
      }

      id = R.id.copy_url_tv;
      TextView copyUrlTv = rootView.findViewById(id);
      if (copyUrlTv == null) {
        break missingId;
      }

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

      id = R.id.item_fl_media;
      FrameLayout itemFlMedia = rootView.findViewById(id);
      if (itemFlMedia == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root itself is reused. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.moment_content_con;
      ConstraintLayout momentContentCon = rootView.findViewById(id);
      if (momentContentCon == null) {
        break missingId;
      }

      id = R.id.moment_goods_ctl;
      ConstraintLayout momentGoodsCtl = rootView.findViewById(id);
      if (momentGoodsCtl == null) {
        break missingId;
      }

      id = R.id.moment_iv_date;
      ImageView momentIvDate = rootView.findViewById(id);
      if (momentIvDate == null) {
        break missingId;
      }

      id = R.id.moment_material;
      ConstraintLayout momentMaterial = rootView.findViewById(id);
      if (momentMaterial == null) {
        break missingId;
      }

      id = R.id.moment_rate_tv;
      TextView momentRateTv = rootView.findViewById(id);
      if (momentRateTv == null) {
        break missingId;
      }

      id = R.id.moment_tk_money_tv;
      TextView momentTkMoneyTv = rootView.findViewById(id);
      if (momentTkMoneyTv == null) {
        break missingId;
      }

      id = R.id.moment_tv;
      TextView momentTv = rootView.findViewById(id);
      if (momentTv == null) {
        break missingId;
      }

      id = R.id.moment_tv2;
      TextView momentTv2 = rootView.findViewById(id);
      if (momentTv2 == null) {
        break missingId;
      }

      id = R.id.moment_tv_buy;
      TextView momentTvBuy = rootView.findViewById(id);
      if (momentTvBuy == null) {
        break missingId;
      }

      id = R.id.moment_tv_content;
      TextView momentTvContent = rootView.findViewById(id);
      if (momentTvContent == null) {
        break missingId;
      }

      id = R.id.moment_tv_couponendprice;
      TextView momentTvCouponendprice = rootView.findViewById(id);
      if (momentTvCouponendprice == null) {
        break missingId;
      }

      id = R.id.moment_tv_name;
      TextView momentTvName = rootView.findViewById(id);
      if (momentTvName == null) {
        break missingId;
      }

      id = R.id.moment_tv_share;
      DrawableLeftTextView momentTvShare = rootView.findViewById(id);
      if (momentTvShare == null) {
        break missingId;
      }

      id = R.id.moment_tv_time;
      TextView momentTvTime = rootView.findViewById(id);
      if (momentTvTime == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.save_material_tv;
      TextView saveMaterialTv = rootView.findViewById(id);
      if (saveMaterialTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast of rootView repeats the one
      // already made for rootContainer.
      return new ItemOldMomentBinding((ConstraintLayout) rootView, brandIv, copyTxtTv, copyUrlTv,
          couponTv, imageMain, itemFlMedia, line, llComment, rootContainer, momentContentCon,
          momentGoodsCtl, momentIvDate, momentMaterial, momentRateTv, momentTkMoneyTv, momentTv,
          momentTv2, momentTvBuy, momentTvContent, momentTvCouponendprice, momentTvName,
          momentTvShare, momentTvTime, salesTv, saveMaterialTv, titleTv, tvTime, typeIv);
    }
    // id holds the last id that was tried, which is the missing one. getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view, for example one without tv_time. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
