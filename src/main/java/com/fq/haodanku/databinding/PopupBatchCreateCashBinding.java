/*
 * Binds the popup_batch_create_cash layout to typed fields, one for each of its 23 required child
 * views plus the ConstraintLayout root. The two inflate overloads create the layout and delegate
 * to bind. bind searches the root's subtree for each id in turn and constructs the binding only
 * after every search succeeds; otherwise it throws with the name of the first id that was not
 * found. Because the constructor is private and bind is its only caller, every public field is
 * non-null once a binding exists.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;

public final class PopupBatchCreateCashBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its static type matches the cast in bind, so the layout's
   * top-level element must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchCopyTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  /**
   * A ConstraintLayout nested inside the root and found by its own id. It is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout goodsInfoCon;

  /**
   * Declared with the app's RoundedImageView type, so the layout must declare that widget (or a
   * subclass) at image_main for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  /**
   * Typed as plain View, so any widget class at this id binds without a cast. The same holds for
   * spaceView.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNoticeTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView statusNoticeTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final ImageView typeIv;

  private PopupBatchCreateCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchCopyTv, @NonNull ImageView closeIv, @NonNull LinearLayout contentLl,
      @NonNull TextView couponTv, @NonNull LinearLayout couponmoneyLl,
      @NonNull ConstraintLayout goodsInfoCon, @NonNull RoundedImageView imageMain,
      @NonNull TextView itemTitleTv, @NonNull LinearLayout itemendpriceLl,
      @NonNull TextView itemendpriceTv, @NonNull View line, @NonNull ProgressBar progressBar,
      @NonNull TextView progressNoticeTv, @NonNull TextView progressTv,
      @NonNull LinearLayout rateLl, @NonNull TextView rateTv, @NonNull TextView shopNameTv,
      @NonNull View spaceView, @NonNull TextView statusNoticeTv, @NonNull TextView stopTv,
      @NonNull TextView titleTv, @NonNull TextView tkMoneyTv, @NonNull ImageView typeIv) {
    // Only bind calls this, and only after all 23 lookups returned non-null views. That is what
    // makes the @NonNull annotations on the fields hold.
    this.rootView = rootView;
    this.batchCopyTv = batchCopyTv;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.goodsInfoCon = goodsInfoCon;
    this.imageMain = imageMain;
    this.itemTitleTv = itemTitleTv;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.line = line;
    this.progressBar = progressBar;
    this.progressNoticeTv = progressNoticeTv;
    this.progressTv = progressTv;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.shopNameTv = shopNameTv;
    this.spaceView = spaceView;
    this.statusNoticeTv = statusNoticeTv;
    this.stopTv = stopTv;
    this.titleTv = titleTv;
    this.tkMoneyTv = tkMoneyTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBatchCreateCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is created without a parent, and the
    // caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBatchCreateCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching manually afterwards means bind always receives the
    // layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.popup_batch_create_cash, parent, false);
    // Calling addView on a null parent throws, so attachToParent may be true only when a parent is
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBatchCreateCashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each block sets id before calling findViewById, so a break leaves id on the view that
    // failed. The blocks run in field order, so if both batch_copy_tv and type_iv are absent, the
    // error names only batch_copy_tv.
    missingId: {
      id = R.id.batch_copy_tv;
      // findViewById searches only within rootView's subtree. Ids such as close_iv and title_tv
      // can therefore match views here without clashing with other layouts that reuse them. If
      // this layout repeated an id, the first match in traversal order would be taken.
      TextView batchCopyTv = (TextView) rootView.findViewById(id);
      if (batchCopyTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = (LinearLayout) rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = (TextView) rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.couponmoney_ll;
      LinearLayout couponmoneyLl = (LinearLayout) rootView.findViewById(id);
      if (couponmoneyLl == null) {
        break missingId;
      }

      id = R.id.goods_info_con;
      ConstraintLayout goodsInfoCon = (ConstraintLayout) rootView.findViewById(id);
      if (goodsInfoCon == null) {
        break missingId;
      }

      id = R.id.image_main;
      // The explicit cast throws ClassCastException if the view at image_main is not a
      // RoundedImageView. That error is separate from the missing-view exception below.
      RoundedImageView imageMain = (RoundedImageView) rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = (TextView) rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.itemendprice_ll;
      LinearLayout itemendpriceLl = (LinearLayout) rootView.findViewById(id);
      if (itemendpriceLl == null) {
        break missingId;
      }

      id = R.id.itemendprice_tv;
      TextView itemendpriceTv = (TextView) rootView.findViewById(id);
      if (itemendpriceTv == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed because the field is plain View. A missing view at this id still
      // triggers the break.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_notice_tv;
      TextView progressNoticeTv = (TextView) rootView.findViewById(id);
      if (progressNoticeTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.rate_ll;
      LinearLayout rateLl = (LinearLayout) rootView.findViewById(id);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = (TextView) rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = (TextView) rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.status_notice_tv;
      TextView statusNoticeTv = (TextView) rootView.findViewById(id);
      if (statusNoticeTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = (TextView) rootView.findViewById(id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tk_money_tv;
      TextView tkMoneyTv = (TextView) rootView.findViewById(id);
      if (tkMoneyTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = (ImageView) rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The root cast fails with ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new PopupBatchCreateCashBinding((ConstraintLayout) rootView, batchCopyTv, closeIv,
          contentLl, couponTv, couponmoneyLl, goodsInfoCon, imageMain, itemTitleTv, itemendpriceLl,
          itemendpriceTv, line, progressBar, progressNoticeTv, progressTv, rateLl, rateTv,
          shopNameTv, spaceView, statusNoticeTv, stopTv, titleTv, tkMoneyTv, typeIv);
    }
    // Runs only after a break. getResourceName expands the integer id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
