/*
 * Gives typed access to every view in the activity_create_tao_cash layout, so screen code can read
 * and update them without its own lookups. Screen code calls one of the inflate methods, or calls
 * bind on a view tree it already has. bind looks up each required child by ID in a fixed order. If
 * every lookup succeeds, bind passes the root and all the children to the private constructor. If
 * any lookup fails, it throws at once and names the first ID it could not find. The resulting
 * instance is immutable and holds the root plus 44 child references.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.fq.haodanku.widget.RoundedImageView;

import org.angmarch.views.NiceSpinner;

/**
 * Each instance is tied to a single inflated tree, because its fields are final and set once.
 * Inflating the layout again gives a new binding, and the references here keep pointing at the old
 * views.
 */
public final class ActivityCreateTaoCashBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers attach or set the whole screen through
   * one accessor rather than through a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type is enforced when bind assigns the found view. If the view under
   * actual_amount_et is not a ClearEditText or a subclass, bind throws ClassCastException instead
   * of the missing-view NullPointerException.
   */
  @NonNull
  public final ClearEditText actualAmountEt;

  @NonNull
  public final TextView appKeyTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout calcLl;

  @NonNull
  public final TextView cashAmountTv;

  @NonNull
  public final TextView cashListTv;

  @NonNull
  public final ClearEditText cashNumTv;

  @NonNull
  public final TextView cashPidTv;
 
  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final DrawableLeftTextView commitTv;

  /**
   * R.id values are app-wide, so ActivityCustomCommentBinding looks up this same container ID.
   * Each binding searches only its own root, so the two never share a view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  /**
   * NiceSpinner comes from an outside library. Changing the widget in the layout therefore means
   * changing this field type, the constructor parameter and the local variable in bind together.
   */
  @NonNull
  public final NiceSpinner getCountSp;

  @NonNull
  public final TextView getEndTimeTv;

  @NonNull
  public final TextView getStartTimeTv;

  @NonNull
  public final ConstraintLayout goodsInfoCon;

  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  /**
   * Typed as plain View, so any view class under the line ID satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView planType1;

  @NonNull
  public final TextView planType2;

  @NonNull
  public final TextView profitTv;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final ClearEditText redPacketCountTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ClearEditText taoCashEt;

  @NonNull
  public final TextView timingCreateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView typeTv1;

  @NonNull
  public final TextView typeTv2;

  @NonNull
  public final TextView typeTv3;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final TextView useEndTimeTv;

  @NonNull
  public final TextView useStartTimeTv;

  private ActivityCreateTaoCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText actualAmountEt, @NonNull TextView appKeyTv, @NonNull ImageView backIv,
      @NonNull LinearLayout calcLl, @NonNull TextView cashAmountTv, @NonNull TextView cashListTv,
      @NonNull ClearEditText cashNumTv, @NonNull TextView cashPidTv, @NonNull ImageView clearIv,
      @NonNull DrawableLeftTextView commitTv, @NonNull ConstraintLayout container,
      @NonNull TextView couponTv, @NonNull LinearLayout couponmoneyLl,
      @NonNull NiceSpinner getCountSp, @NonNull TextView getEndTimeTv,
      @NonNull TextView getStartTimeTv, @NonNull ConstraintLayout goodsInfoCon,
      @NonNull RoundedImageView imageMain, @NonNull TextView itemTitleTv,
      @NonNull LinearLayout itemendpriceLl, @NonNull TextView itemendpriceTv, @NonNull View line,
      @NonNull TextView planType1, @NonNull TextView planType2, @NonNull TextView profitTv,
      @NonNull LinearLayout rateLl, @NonNull TextView rateTv, @NonNull ClearEditText redPacketCountTv,
      @NonNull ScrollView scrollView, @NonNull TextView shopNameTv, @NonNull View spaceView,
      @NonNull ClearEditText taoCashEt, @NonNull TextView timingCreateTv, @NonNull TextView titleTv,
      @NonNull TextView tkMoneyTv, @NonNull LinearLayout topLl, @NonNull ImageView typeIv,
      @NonNull LinearLayout typeLl, @NonNull TextView typeTv1, @NonNull TextView typeTv2,
      @NonNull TextView typeTv3, @NonNull TextView urlTv, @NonNull TextView useEndTimeTv,
      @NonNull TextView useStartTimeTv) {
    this.rootView = rootView;
    this.actualAmountEt = actualAmountEt;
    this.appKeyTv = appKeyTv;
    this.backIv = backIv;
    this.calcLl = calcLl;
    this.cashAmountTv = cashAmountTv;
    this.cashListTv = cashListTv;
    this.cashNumTv = cashNumTv;
    this.cashPidTv = cashPidTv;
    this.clearIv = clearIv;
    this.commitTv = commitTv;
    this.container = container;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.getCountSp = getCountSp;
    this.getEndTimeTv = getEndTimeTv;
    this.getStartTimeTv = getStartTimeTv;
    this.goodsInfoCon = goodsInfoCon;
    this.imageMain = imageMain;
    this.itemTitleTv = itemTitleTv;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.line = line;
    this.planType1 = planType1;
    this.planType2 = planType2;
    this.profitTv = profitTv;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.redPacketCountTv = redPacketCountTv;
    this.scrollView = scrollView;
    this.shopNameTv = shopNameTv;
    this.spaceView = spaceView;
    this.taoCashEt = taoCashEt;
    this.timingCreateTv = timingCreateTv;
    this.titleTv = titleTv;
    this.tkMoneyTv = tkMoneyTv;
    this.topLl = topLl;
    this.typeIv = typeIv;
    this.typeLl = typeLl;
    this.typeTv1 = typeTv1;
    this.typeTv2 = typeTv2;
    this.typeTv3 = typeTv3;
    this.urlTv = urlTv;
    this.useEndTimeTv = useEndTimeTv;
    this.useStartTimeTv = useStartTimeTv;
  }

  /**
   * The return type narrows the View that ViewBinding requires down to ConstraintLayout. Callers
   * get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The new tree's root
   * layout parameters are then not computed against any container.
   */
  @NonNull
  public static ActivityCreateTaoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller owns the parent. When attachToParent is true, parent must be non-null, because the
   * tree is added to it directly.
   */
  @NonNull
  public static ActivityCreateTaoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent without adding the view yet. Attaching is left to the explicit check that
    // follows.
    View root = inflater.inflate(R.layout.activity_create_tao_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after any attaching, so a missing ID fails here even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and contains all the IDs below. The lookups
   * search the root and its descendants, so each view can sit at any depth in the tree.
   */
  @NonNull
  public static ActivityCreateTaoCashBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last attempted ID after a break
    // jumps past the return.
    int id;
    // Each failed lookup breaks out of this block to the error path. The success path leaves only
    // through the return at its end.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was absent. For
      // example, if actual_amount_et is found but app_key_tv is not, id ends as R.id.app_key_tv
      // and the message names that entry.
      id = R.id.actual_amount_et;
      // findViewById is generic, so assigning to ClearEditText inserts a cast here. A wrong widget
      // class fails on this line before the null check runs.
      ClearEditText actualAmountEt = rootView.findViewById(id);
      if (actualAmountEt == null) {
        break missingId;
      }

      id = R.id.app_key_tv;
      TextView appKeyTv = rootView.findViewById(id);
      if (appKeyTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calc_ll;
      LinearLayout calcLl = rootView.findViewById(id);
      if (calcLl == null) {
        break missingId;
      }

      id = R.id.cash_amount_tv;
      TextView cashAmountTv = rootView.findViewById(id);
      if (cashAmountTv == null) {
        break missingId;
      }

      id = R.id.cash_list_tv;
      TextView cashListTv = rootView.findViewById(id);
      if (cashListTv == null) {
        break missingId;
      }

      id = R.id.cash_num_tv;
      ClearEditText cashNumTv = rootView.findViewById(id);
      if (cashNumTv == null) {
        break missingId;
      }

      id = R.id.cash_pid_tv;
      TextView cashPidTv = rootView.findViewById(id);
      if (cashPidTv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      DrawableLeftTextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.get_count_sp;
      NiceSpinner getCountSp = rootView.findViewById(id);
      if (getCountSp == null) {
        break missingId;
      }

      id = R.id.get_end_time_tv;
      TextView getEndTimeTv = rootView.findViewById(id);
      if (getEndTimeTv == null) {
        break missingId;
      }

      id = R.id.get_start_time_tv;
      TextView getStartTimeTv = rootView.findViewById(id);
      if (getStartTimeTv == null) {
        break missingId;
      }

      id = R.id.goods_info_con;
      ConstraintLayout goodsInfoCon = rootView.findViewById(id);
      if (goodsInfoCon == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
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

      // The local variable named line here is the View field's value, not a text line.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.plan_type1;
      TextView planType1 = rootView.findViewById(id);
      if (planType1 == null) {
        break missingId;
      }

      id = R.id.plan_type2;
      TextView planType2 = rootView.findViewById(id);
      if (planType2 == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profitTv = rootView.findViewById(id);
      if (profitTv == null) {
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

      id = R.id.red_packet_count_tv;
      ClearEditText redPacketCountTv = rootView.findViewById(id);
      if (redPacketCountTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tao_cash_et;
      ClearEditText taoCashEt = rootView.findViewById(id);
      if (taoCashEt == null) {
        break missingId;
      }

      id = R.id.timing_create_tv;
      TextView timingCreateTv = rootView.findViewById(id);
      if (timingCreateTv == null) {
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

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.type_tv1;
      TextView typeTv1 = rootView.findViewById(id);
      if (typeTv1 == null) {
        break missingId;
      }

      id = R.id.type_tv2;
      TextView typeTv2 = rootView.findViewById(id);
      if (typeTv2 == null) {
        break missingId;
      }

      id = R.id.type_tv3;
      TextView typeTv3 = rootView.findViewById(id);
      if (typeTv3 == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = rootView.findViewById(id);
      if (urlTv == null) {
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

      // Reached only when all 44 lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityCreateTaoCashBinding((ConstraintLayout) rootView, actualAmountEt, appKeyTv,
          backIv, calcLl, cashAmountTv, cashListTv, cashNumTv, cashPidTv, clearIv, commitTv,
          container, couponTv, couponmoneyLl, getCountSp, getEndTimeTv, getStartTimeTv,
          goodsInfoCon, imageMain, itemTitleTv, itemendpriceLl, itemendpriceTv, line, planType1,
          planType2, profitTv, rateLl, rateTv, redPacketCountTv, scrollView, shopNameTv, spaceView,
          taoCashEt, timingCreateTv, titleTv, tkMoneyTv, topLl, typeIv, typeLl, typeTv1, typeTv2,
          typeTv3, urlTv, useEndTimeTv, useStartTimeTv);
    }
    // Resolves the numeric ID to its full resource name in package:type/entry form, for example
    // ending in id/app_key_tv. The error then reads as a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly filled binding.
    // The first absent view stops the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
