/*
 * Holds final, typed references to the twenty-one id-bearing views of the item_collect layout,
 * whose root is a ConstraintLayout, so callers can fill text and images without repeating id
 * lookups. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves every id in a fixed order, constructs the holder only after all lookups
 * succeed, and otherwise throws, so an instance never carries a null view.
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
import com.fq.haodanku.widget.RoundedImageView;

public final class ItemCollectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout couponmoneyLl;

  /**
   * Declared as the project's RoundedImageView, so the assignment in bind casts the lookup result
   * and a view of another class under image_main throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final ImageView itemCheckIv;

  @NonNull
  public final LinearLayout itemendpriceLl;

  @NonNull
  public final TextView itemendpriceTv;

  /**
   * Typed only as View, so bind accepts any widget class under the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView monthSalesTv;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView teamNumTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tkMoneyTv;

  @NonNull
  public final ImageView top100Iv;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView twoHoursSalesTv;

  @NonNull
  public final ImageView typeIv;

  private ItemCollectBinding(@NonNull ConstraintLayout root, @NonNull ImageView brandIv,
      @NonNull ConstraintLayout container, @NonNull TextView couponTv,
      @NonNull LinearLayout couponmoneyLl, @NonNull RoundedImageView imageMain,
      @NonNull ImageView itemCheckIv, @NonNull LinearLayout itemendpriceLl,
      @NonNull TextView itemendpriceTv, @NonNull View line, @NonNull TextView monthSalesTv,
      @NonNull LinearLayout rateLl, @NonNull TextView rateTv, @NonNull TextView salesTv,
      @NonNull TextView teamNumTv, @NonNull TextView titleTv, @NonNull TextView tkMoneyTv,
      @NonNull ImageView top100Iv, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView twoHoursSalesTv, @NonNull ImageView typeIv) {
    this.root = root;
    this.brandIv = brandIv;
    this.container = container;
    this.couponTv = couponTv;
    this.couponmoneyLl = couponmoneyLl;
    this.imageMain = imageMain;
    this.itemCheckIv = itemCheckIv;
    this.itemendpriceLl = itemendpriceLl;
    this.itemendpriceTv = itemendpriceTv;
    this.line = line;
    this.monthSalesTv = monthSalesTv;
    this.rateLl = rateLl;
    this.rateTv = rateTv;
    this.salesTv = salesTv;
    this.teamNumTv = teamNumTv;
    this.titleTv = titleTv;
    this.tkMoneyTv = tkMoneyTv;
    this.top100Iv = top100Iv;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.twoHoursSalesTv = twoHoursSalesTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout_ attributes are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the parent's type produce matching layout
    // params from the XML while attachment stays under the explicit addView below.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself before its descendants, so the root may also carry one of
   * these ids and still be found.
   */
  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported by resource name.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one ends the search, so with both
      // brand_iv and title_tv missing only brand_iv is reported.
      id = R.id.brand_iv;
      ImageView brandIv = rootView.findViewById(id);
      if (brandIv == null) {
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

      id = R.id.image_main;
      RoundedImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.item_check_iv;
      ImageView itemCheckIv = rootView.findViewById(id);
      if (itemCheckIv == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_sales_tv;
      TextView monthSalesTv = rootView.findViewById(id);
      if (monthSalesTv == null) {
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

      id = R.id.sales_tv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.team_num_tv;
      TextView teamNumTv = rootView.findViewById(id);
      if (teamNumTv == null) {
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

      id = R.id.top100_iv;
      ImageView top100Iv = rootView.findViewById(id);
      if (top100Iv == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_tv;
      TextView twoHoursSalesTv = rootView.findViewById(id);
      if (twoHoursSalesTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here, after all lookups have passed.
      return new ItemCollectBinding((ConstraintLayout) rootView, brandIv, container, couponTv,
          couponmoneyLl, imageMain, itemCheckIv, itemendpriceLl, itemendpriceTv, line,
          monthSalesTv, rateLl, rateTv, salesTv, teamNumTv, titleTv, tkMoneyTv, top100Iv, tvLabel1,
          tvLabel2, twoHoursSalesTv, typeIv);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing title_tv is
    // reported with a name ending in id/title_tv; an id these Resources cannot resolve raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
