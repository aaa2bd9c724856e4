/*
 * Gives typed access to the views of the item_new_moment layout: a root ConstraintLayout with
 * twenty-six required child views. inflate builds the tree and calls bind. bind looks up every
 * child by id in alphabetical order of the ids and stops at the first miss, throwing an exception
 * that names it. Otherwise it passes all views to the private constructor in that constructor's
 * parameter order. Several fields are named differently from their ids, so the mapping between
 * them lives in bind rather than in matching names.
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

public final class ItemNewMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id ll_auto_send.
   */
  @NonNull
  public final LinearLayout autoSend;

  @NonNull
  public final ImageView brandIv;

  /**
   * Filled from the view with id ll_comment.
   */
  @NonNull
  public final LinearLayout commentLyt;

  @NonNull
  public final TextView copyTxtTv;

  @NonNull
  public final TextView copyUrlTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  @NonNull
  public final TextView itemendpriceTv;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final FrameLayout itemFlMedia;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final RoundedImageView imageMain;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout momentCtl;

  @NonNull
  public final ConstraintLayout momentGoodsCtl;

  @NonNull
  public final TextView momentTvContent;

  @NonNull
  public final ImageView momentTvToday;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView saveMaterialTv;

  /**
   * Filled from the lookup of moment_tv_more.
   */
  @NonNull
  public final TextView moreTv;

  /**
   * Filled from the lookup of moment_tv_share.
   */
  @NonNull
  public final DrawableLeftTextView shareTv;

  /**
   * Filled from the lookup of moment_tv_time.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final TextView stageName;

  /**
   * Arguments are positional, and many parameters share the type TextView. A swapped pair of
   * same-typed arguments in bind still compiles, but it silently binds the wrong view to a field.
   */
  private ItemNewMomentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout autoSend,
      @NonNull ImageView brandIv, @NonNull LinearLayout commentLyt,
      @NonNull TextView copyTxtTv, @NonNull TextView copyUrlTv, @NonNull TextView couponTv,
      @NonNull LinearLayout couponmoneyLl, @NonNull TextView itemendpriceTv,
      @NonNull LinearLayout itemendpriceLl, @NonNull FrameLayout itemFlMedia,
      @NonNull View lineDivider, @NonNull RoundedImageView headImg,
      @NonNull RoundedImageView imageMain, @NonNull ConstraintLayout momentCtl,
      @NonNull ConstraintLayout momentGoodsCtl, @NonNull TextView momentTvContent,
      @NonNull ImageView momentTvToday, @NonNull LinearLayout rateLl, @NonNull TextView rateTv,
      @NonNull TextView saveMaterialTv, @NonNull TextView moreTv,
      @NonNull DrawableLeftTextView shareTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ImageView typeIv, @NonNull TextView tkMoneyTv, @NonNull TextView stageName) {
    this.rootView = rootView;
    this.autoSend = autoSend;
    this.brandIv = brandIv;
    this.commentLyt = commentLyt;
    this.copyTxtTv = copyTxtTv;
    this.copyUrlTv = copyUrlTv;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.itemendpriceTv = itemendpriceTv;
    this.itemendpriceLl = itemendpriceLl;
    this.itemFlMedia = itemFlMedia;
    this.lineDivider = lineDivider;
    this.headImg = headImg;
    this.imageMain = imageMain;
    this.momentCtl = momentCtl;
    this.momentGoodsCtl = momentGoodsCtl;
    this.momentTvContent = momentTvContent;
    this.momentTvToday = momentTvToday;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.saveMaterialTv = saveMaterialTv;
    this.moreTv = moreTv;
    this.shareTv = shareTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
    this.tkMoneyTv = tkMoneyTv;
    this.stageName = stageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height from the XML are not resolved
   * against a container, and the view stays detached. Callers that need those values honoured
   * should pass the parent.
   */
  @NonNull
  public static ItemNewMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root manually. This way the binding is
   * built by bind the same way whether or not the view is attached.
   */
  @NonNull
  public static ItemNewMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run one at a time, and each miss jumps past the return to the throw below with id
    // naming that view. For example, if head_img and rate_tv are both absent, the message names
    // head_img because it is tried first.
    missingId: {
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

      id = R.id.couponmoney_ll;
      LinearLayout couponmoneyLl = rootView.findViewById(id);
      if (couponmoneyLl == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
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

      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_auto_send;
      LinearLayout autoSend = rootView.findViewById(id);
      if (autoSend == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLyt = rootView.findViewById(id);
      if (commentLyt == null) {
        break missingId;
      }

      // momentCtl needs no lookup because it is the root. Its position among the lookups does not
      // change which missing-view error is reported.
      ConstraintLayout momentCtl = (ConstraintLayout) rootView;

      id = R.id.moment_goods_ctl;
      ConstraintLayout momentGoodsCtl = rootView.findViewById(id);
      if (momentGoodsCtl == null) {
        break missingId;
      }

      id = R.id.moment_tv_content;
      TextView momentTvContent = rootView.findViewById(id);
      if (momentTvContent == null) {
        break missingId;
      }

      // The locals momentTvMore, momentTvShare and momentTvTime land in moreTv, shareTv and timeTv
      // only through their positions in the constructor call.
      id = R.id.moment_tv_more;
      TextView momentTvMore = rootView.findViewById(id);
      if (momentTvMore == null) {
        break missingId;
      }

      id = R.id.moment_tv_share;
      // The found view is cast to DrawableLeftTextView on assignment. A view of another class
      // under moment_tv_share therefore throws ClassCastException instead of the missing-view
      // exception.
      DrawableLeftTextView momentTvShare = rootView.findViewById(id);
      if (momentTvShare == null) {
        break missingId;
      }

      id = R.id.moment_tv_time;
      TextView momentTvTime = rootView.findViewById(id);
      if (momentTvTime == null) {
        break missingId;
      }

      id = R.id.moment_tv_today;
      ImageView momentTvToday = rootView.findViewById(id);
      if (momentTvToday == null) {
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

      id = R.id.save_material_tv;
      TextView saveMaterialTv = rootView.findViewById(id);
      if (saveMaterialTv == null) {
        break missingId;
      }

      id = R.id.stage_name;
      TextView stageName = rootView.findViewById(id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tk_money_tv;
      TextView tkMoneyTv = rootView.findViewById(id);
      if (tkMoneyTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. For
      // example, momentTvMore is the twenty-second argument and so fills moreTv, the twenty-second
      // parameter.
      return new ItemNewMomentBinding((ConstraintLayout) rootView, autoSend, brandIv, commentLyt,
          copyTxtTv, copyUrlTv, couponTv, couponmoneyLl, itemendpriceTv, itemendpriceLl,
          itemFlMedia, lineDivider, headImg, imageMain, momentCtl, momentGoodsCtl, momentTvContent,
          momentTvToday, rateLl, rateTv, saveMaterialTv, momentTvMore, momentTvShare, momentTvTime,
          titleTv, typeIv, tkMoneyTv, stageName);
    }
    // Runs only after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
