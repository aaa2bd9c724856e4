/*
 * Binds the item_moment layout to twenty-five typed child views under a ConstraintLayout root.
 * inflate loads the layout, optionally adds it to a parent, and hands the root to bind. bind
 * searches for each child by ID in alphabetical order and gives up at the first one missing. The
 * children include platform widgets, a CircleImageView from de.hdodenhof, and the app's own
 * RoundedImageView and DrawableLeftTextView, all fetched the same way and stored in final public
 * fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * containerProd and topLayout are nested ConstraintLayouts found by ID; neither one is the root.
   */
  @NonNull
  public final ConstraintLayout containerProd;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final CircleImageView imageAvatar;

  /**
   * Typed as the app's RoundedImageView, so the element with ID image_main must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageVideo;

  /**
   * itemFlMedia is looked up on its own; imageMain, imagePlay and imageVideo are found by their
   * own IDs, not through this FrameLayout.
   */
  @NonNull
  public final FrameLayout itemFlMedia;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as the app's DrawableLeftTextView, so tv_earn must be declared as that class in the
   * layout.
   */
  @NonNull
  public final DrawableLeftTextView tvEarn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView typeIv;

  /**
   * Parameters follow the alphabetical order of their IDs, which is also the order bind looks them
   * up in; adding a view means keeping field, parameter, assignment and lookup in step.
   */
  private ItemMomentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ConstraintLayout containerProd, @NonNull TextView couponTv,
      @NonNull LinearLayout couponmoneyLl, @NonNull TextView focusTv,
      @NonNull CircleImageView imageAvatar, @NonNull RoundedImageView imageMain,
      @NonNull ImageView imagePlay, @NonNull ImageView imageVideo,
      @NonNull FrameLayout itemFlMedia, @NonNull LinearLayout itemendpriceLl,
      @NonNull TextView itemendpriceTv, @NonNull ImageView ivTop,
      @NonNull LinearLayout llComment, @NonNull LinearLayout rateLl, @NonNull TextView rateTv,
      @NonNull TextView shopTv, @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvContent, @NonNull DrawableLeftTextView tvEarn, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.containerProd = containerProd;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.focusTv = focusTv;
    this.imageAvatar = imageAvatar;
    this.imageMain = imageMain;
    this.imagePlay = imagePlay;
    this.imageVideo = imageVideo;
    this.itemFlMedia = itemFlMedia;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.ivTop = ivTop;
    this.llComment = llComment;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.shopTv = shopTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvEarn = tvEarn;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the flag below adds it, and parent
    // must not be null when that flag is true.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is set before each of the twenty-five searches. If only tv_share is missing, the first
    // twenty-two lookups succeed, the twenty-third breaks out, and the message reports
    // R.id.tv_share.
    missingId: {
      // arrow_iv, focus_tv and title_tv are also searched by other bindings; findViewById looks
      // only under this root, so the shared IDs do not clash.
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.container_prod;
      ConstraintLayout containerProd = rootView.findViewById(id);
      if (containerProd == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.couponmoney_ll;
      LinearLayout couponmoneyLl = rootView.findViewById(id);
      if (couponmoneyLl == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_main;
      // The assignment casts to RoundedImageView, so a plain ImageView with this ID throws
      // ClassCastException here instead of being reported as missing.
      RoundedImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_video;
      ImageView imageVideo = rootView.findViewById(id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.item_fl_media;
      FrameLayout itemFlMedia = rootView.findViewById(id);
      if (itemFlMedia == null) {
        break missingId;
      }

      id = R.id.itemendprice_ll;
      LinearLayout itemendpriceLl = rootView.findViewById(id);
      if (itemendpriceLl == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemendpriceTv = rootView.findViewById(id);
      if (itemendpriceTv == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rate_ll;
      LinearLayout rateLl = rootView.findViewById(id);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      // The same cast rule applies here: a view with ID tv_earn that is not a DrawableLeftTextView
      // fails with ClassCastException rather than the missing-view message.
      DrawableLeftTextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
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

      // The root cast is checked only at run time, so a layout whose top element is not a
      // ConstraintLayout fails with ClassCastException after all twenty-five lookups pass.
      return new ItemMomentBinding((ConstraintLayout) rootView, arrowIv, containerProd, couponTv,
          couponmoneyLl, focusTv, imageAvatar, imageMain, imagePlay, imageVideo, itemFlMedia,
          itemendpriceLl, itemendpriceTv, ivTop, llComment, rateLl, rateTv, shopTv, titleTv,
          topLayout, tvContent, tvEarn, tvName, tvShare, tvTime, typeIv);
    }
    // getResourceName returns the package-qualified name, so the message shows which view is
    // absent from item_moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
