/*
 * Turns an inflated fragment_cash_info tree into one object with a typed, final field for each of
 * 27 views plus the root. Both inflate methods funnel into bind. bind looks up every id once and
 * either returns a fully filled binding or throws, so callers never get a partly bound object.
 * After binding, callers read the fields directly instead of calling findViewById.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * Holds the views of fragment_cash_info. copyCodeTv and copyShortUrlTv sit inside copyLl,
 * so hiding copyLl hides both copy buttons.
 */
public final class FragmentCashInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and set once in the constructor. Because bind throws on any missing
   * id, none is ever null on a constructed binding.
   */
  @NonNull
  public final TextView appKeyTv;

  @NonNull
  public final TextView batchCopyTv;

  @NonNull
  public final TextView cashNameTv;

  @NonNull
  public final TextView checkCommissionTv;

  @NonNull
  public final TextView copyCodeTv;

  @NonNull
  public final LinearLayout copyLl;

  @NonNull
  public final TextView copyShortUrlTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView createCountTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView goodsIdTv;

  /**
   * imageMain and typeIv are the only ImageView fields and copyLl the only LinearLayout; each
   * field type must match the view the layout puts under that id.
   */
  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView itemendpriceTv;

  @NonNull
  public final TextView limitCountTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView pidRemarkTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView successNumTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final TextView tkPlanTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView useEndTimeTv;

  @NonNull
  public final TextView useStartTimeTv;

  @NonNull
  public final TextView winEndTimeTv;

  @NonNull
  public final TextView winStartTimeTv;

  /**
   * Private, so bindings come only from bind. Its parameters are positional, so swapping two
   * TextView arguments would compile and bind the wrong views.
   */
  private FragmentCashInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appKeyTv,
      @NonNull TextView batchCopyTv, @NonNull TextView cashNameTv,
      @NonNull TextView checkCommissionTv, @NonNull TextView copyCodeTv,
      @NonNull LinearLayout copyLl, @NonNull TextView copyShortUrlTv, @NonNull TextView couponTv,
      @NonNull TextView createCountTv, @NonNull TextView createTimeTv, @NonNull TextView goodsIdTv,
      @NonNull ImageView imageMain, @NonNull TextView itemTitleTv, @NonNull TextView itemendpriceTv,
      @NonNull TextView limitCountTv, @NonNull TextView moneyTv, @NonNull TextView pidRemarkTv,
      @NonNull TextView rateTv, @NonNull TextView shareTv, @NonNull TextView successNumTv,
      @NonNull TextView tkMoneyTv, @NonNull TextView tkPlanTv, @NonNull ImageView typeIv,
      @NonNull TextView useEndTimeTv, @NonNull TextView useStartTimeTv,
      @NonNull TextView winEndTimeTv, @NonNull TextView winStartTimeTv) {
    this.rootView = rootView;
    this.appKeyTv = appKeyTv;
    this.batchCopyTv = batchCopyTv;
    this.cashNameTv = cashNameTv;
    this.checkCommissionTv = checkCommissionTv;
    this.copyCodeTv = copyCodeTv;
    this.copyLl = copyLl;
    this.copyShortUrlTv = copyShortUrlTv;
    this.couponTv = couponTv;
    this.createCountTv = createCountTv;
    this.createTimeTv = createTimeTv;
    this.goodsIdTv = goodsIdTv;
    this.imageMain = imageMain;
    this.itemTitleTv = itemTitleTv;
    this.itemendpriceTv = itemendpriceTv;
    this.limitCountTv = limitCountTv;
    this.moneyTv = moneyTv;
    this.pidRemarkTv = pidRemarkTv;
    this.rateTv = rateTv;
    this.shareTv = shareTv;
    this.successNumTv = successNumTv;
    this.tkMoneyTv = tkMoneyTv;
    this.tkPlanTv = tkPlanTv;
    this.typeIv = typeIv;
    this.useEndTimeTv = useEndTimeTv;
    this.useStartTimeTv = useStartTimeTv;
    this.winEndTimeTv = winEndTimeTv;
    this.winStartTimeTv = winStartTimeTv;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams, so layout_ attributes on the root
   * are not applied.
   */
  @NonNull
  public static FragmentCashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent still supplies LayoutParams, but inflate
    // then returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_cash_info, parent, false);
    // Attaching is done by hand; with attachToParent true the parent must be non-null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the failing id after a break.
    int id;
    // Labeled block used as a forward jump: the first failed lookup breaks out, skipping the
    // constructor, and lands at the error path. Only that first missing id is reported, even if
    // several are missing.
    missingId: {
      id = R.id.app_key_tv;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view of
      // another type under this id throws ClassCastException here rather than breaking out.
      TextView appKeyTv = rootView.findViewById(id);
      if (appKeyTv == null) {
        break missingId;
      }

      id = R.id.batch_copy_tv;
      TextView batchCopyTv = rootView.findViewById(id);
      if (batchCopyTv == null) {
        break missingId;
      }

      id = R.id.cash_name_tv;
      TextView cashNameTv = rootView.findViewById(id);
      if (cashNameTv == null) {
        break missingId;
      }

      id = R.id.check_commission_tv;
      TextView checkCommissionTv = rootView.findViewById(id);
      if (checkCommissionTv == null) {
        break missingId;
      }

      id = R.id.copy_code_tv;
      TextView copyCodeTv = rootView.findViewById(id);
      if (copyCodeTv == null) {
        break missingId;
      }

      id = R.id.copy_ll;
      LinearLayout copyLl = rootView.findViewById(id);
      if (copyLl == null) {
        break missingId;
      }

      id = R.id.copy_short_url_tv;
      TextView copyShortUrlTv = rootView.findViewById(id);
      if (copyShortUrlTv == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.create_count_tv;
      TextView createCountTv = rootView.findViewById(id);
      if (createCountTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.goods_id_tv;
      TextView goodsIdTv = rootView.findViewById(id);
      if (goodsIdTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemendpriceTv = rootView.findViewById(id);
      if (itemendpriceTv == null) {
        break missingId;
      }

      id = R.id.limit_count_tv;
      TextView limitCountTv = rootView.findViewById(id);
      if (limitCountTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.pid_remark_tv;
      TextView pidRemarkTv = rootView.findViewById(id);
      if (pidRemarkTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.success_num_tv;
      TextView successNumTv = rootView.findViewById(id);
      if (successNumTv == null) {
        break missingId;
      }

      id = R.id.tk_money_tv;
      TextView tkMoneyTv = rootView.findViewById(id);
      if (tkMoneyTv == null) {
        break missingId;
      }

      id = R.id.tk_plan_tv;
      TextView tkPlanTv = rootView.findViewById(id);
      if (tkPlanTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.use_end_time_tv;
      TextView useEndTimeTv = rootView.findViewById(id);
      if (useEndTimeTv == null) {
        break missingId;
      }

      id = R.id.use_start_time_tv;
      TextView useStartTimeTv = rootView.findViewById(id);
      if (useStartTimeTv == null) {
        break missingId;
      }

      id = R.id.win_end_time_tv;
      TextView winEndTimeTv = rootView.findViewById(id);
      if (winEndTimeTv == null) {
        break missingId;
      }

      id = R.id.win_start_time_tv;
      TextView winStartTimeTv = rootView.findViewById(id);
      if (winStartTimeTv == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentCashInfoBinding((ConstraintLayout) rootView, appKeyTv, batchCopyTv,
          cashNameTv, checkCommissionTv, copyCodeTv, copyLl, copyShortUrlTv, couponTv,
          createCountTv, createTimeTv, goodsIdTv, imageMain, itemTitleTv, itemendpriceTv,
          limitCountTv, moneyTv, pidRemarkTv, rateTv, shareTv, successNumTv, tkMoneyTv, tkPlanTv,
          typeIv, useEndTimeTv, useStartTimeTv, winEndTimeTv, winStartTimeTv);
    }
    // Reached only through a break. For example, if pid_remark_tv were absent, the 16 lookups
    // before it succeed, id holds R.id.pid_remark_tv, and the message ends in a name of the form
    // package:id/pid_remark_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
