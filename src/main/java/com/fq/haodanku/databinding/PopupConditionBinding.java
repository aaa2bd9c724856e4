/*
 * Gives typed access to the 25 child views of the popup_condition layout: several RecyclerView and
 * TextView pairs, EditText fields for min and max values, a custom scroll view and the button row.
 * An instance comes from inflate, which inflates the layout and hands the root to bind, or from
 * calling bind directly on an existing root. bind looks up every id in a fixed order and stops at
 * the first one that is absent, reporting that id by its resource name. The constructor only
 * stores what bind found, so every public field is non-null once an instance exists.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.SmoothScrollview;

public final class PopupConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityCategoryRc;

  @NonNull
  public final TextView activityCategoryTv;

  /**
   * Declared as a plain View, so the lookup accepts any view class with the bottom_scroll_v id.
   */
  @NonNull
  public final View bottomScrollV;

  @NonNull
  public final ImageView brandCategoryIv;

  @NonNull
  public final RecyclerView brandCategoryRc;

  @NonNull
  public final TextView brandCategoryTv;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final RecyclerView categoryRc;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * The four EditText pairs are handed over as they are; the binding neither reads nor parses
   * their text, so any check that a min is below its max has to happen in the caller.
   */
  @NonNull
  public final EditText endpriceMaxEt;

  @NonNull
  public final EditText endpriceMinEt;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final RecyclerView prodCategoryRc;

  @NonNull
  public final TextView prodCategoryTv;

  @NonNull
  public final EditText rateMaxEt;

  @NonNull
  public final EditText rateMinEt;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final EditText salesEt;

  /**
   * Typed as the app's own SmoothScrollview class. A view with the scroll_view id but another
   * class fails with ClassCastException in bind, not with the missing-id error.
   */
  @NonNull
  public final SmoothScrollview scrollView;

  @NonNull
  public final RecyclerView shopCategoryRc;

  @NonNull
  public final TextView shopCategoryTv;

  @NonNull
  public final TextView tv;

  /**
   * Takes the root plus all 25 children in the same order bind finds them. Adding a view means
   * changing the field, this parameter list, the assignments and the call in bind together.
   */
  private PopupConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityCategoryRc, @NonNull TextView activityCategoryTv,
      @NonNull View bottomScrollV, @NonNull ImageView brandCategoryIv,
      @NonNull RecyclerView brandCategoryRc, @NonNull TextView brandCategoryTv,
      @NonNull LinearLayout buttonLl, @NonNull ImageView categoryIv,
      @NonNull RecyclerView categoryRc, @NonNull TextView categoryTv, @NonNull ImageView closeIv,
      @NonNull LinearLayout contentLl, @NonNull EditText endpriceMaxEt,
      @NonNull EditText endpriceMinEt, @NonNull TextView okTv,
      @NonNull RecyclerView prodCategoryRc, @NonNull TextView prodCategoryTv,
      @NonNull EditText rateMaxEt, @NonNull EditText rateMinEt, @NonNull TextView resetTv,
      @NonNull EditText salesEt, @NonNull SmoothScrollview scrollView,
      @NonNull RecyclerView shopCategoryRc, @NonNull TextView shopCategoryTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.activityCategoryRc = activityCategoryRc;
    this.activityCategoryTv = activityCategoryTv;
    this.bottomScrollV = bottomScrollV;
    this.brandCategoryIv = brandCategoryIv;
    this.brandCategoryRc = brandCategoryRc;
    this.brandCategoryTv = brandCategoryTv;
    this.buttonLl = buttonLl;
    this.categoryIv = categoryIv;
    this.categoryRc = categoryRc;
    this.categoryTv = categoryTv;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.endpriceMaxEt = endpriceMaxEt;
    this.endpriceMinEt = endpriceMinEt;
    this.okTv = okTv;
    this.prodCategoryRc = prodCategoryRc;
    this.prodCategoryTv = prodCategoryTv;
    this.rateMaxEt = rateMaxEt;
    this.rateMinEt = rateMinEt;
    this.resetTv = resetTv;
    this.salesEt = salesEt;
    this.scrollView = scrollView;
    this.shopCategoryRc = shopCategoryRc;
    this.shopCategoryTv = shopCategoryTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no layout params come from a container and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make inflate return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.popup_condition, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConditionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.activity_category_rc;
      // Lookups run in field order, so if several ids are absent, only the first one in this
      // sequence is reported. For example, with both activity_category_rc and tv missing, the
      // error names activity_category_rc.
      RecyclerView activityCategoryRc = rootView.findViewById(id);
      if (activityCategoryRc == null) {
        break missingId;
      }

      id = R.id.activity_category_tv;
      TextView activityCategoryTv = rootView.findViewById(id);
      if (activityCategoryTv == null) {
        break missingId;
      }

      id = R.id.bottom_scroll_v;
      // A plain View target means only a null result can fail this step; no class mismatch is
      // possible here.
      View bottomScrollV = rootView.findViewById(id);
      if (bottomScrollV == null) {
        break missingId;
      }

      id = R.id.brand_category_iv;
      ImageView brandCategoryIv = rootView.findViewById(id);
      if (brandCategoryIv == null) {
        break missingId;
      }

      id = R.id.brand_category_rc;
      RecyclerView brandCategoryRc = rootView.findViewById(id);
      if (brandCategoryRc == null) {
        break missingId;
      }

      id = R.id.brand_category_tv;
      TextView brandCategoryTv = rootView.findViewById(id);
      if (brandCategoryTv == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = rootView.findViewById(id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.category_iv;
      ImageView categoryIv = rootView.findViewById(id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_rc;
      RecyclerView categoryRc = rootView.findViewById(id);
      if (categoryRc == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.endprice_max_et;
      EditText endpriceMaxEt = rootView.findViewById(id);
      if (endpriceMaxEt == null) {
        break missingId;
      }

      id = R.id.endprice_min_et;
      EditText endpriceMinEt = rootView.findViewById(id);
      if (endpriceMinEt == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.prod_category_rc;
      RecyclerView prodCategoryRc = rootView.findViewById(id);
      if (prodCategoryRc == null) {
        break missingId;
      }

      id = R.id.prod_category_tv;
      TextView prodCategoryTv = rootView.findViewById(id);
      if (prodCategoryTv == null) {
        break missingId;
      }

      id = R.id.rate_max_et;
      EditText rateMaxEt = rootView.findViewById(id);
      if (rateMaxEt == null) {
        break missingId;
      }

      id = R.id.rate_min_et;
      EditText rateMinEt = rootView.findViewById(id);
      if (rateMinEt == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.sales_et;
      EditText salesEt = rootView.findViewById(id);
      if (salesEt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The generic findViewById result is cast to SmoothScrollview at this assignment, so a wrong
      // class throws here.
      SmoothScrollview scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_category_rc;
      RecyclerView shopCategoryRc = rootView.findViewById(id);
      if (shopCategoryRc == null) {
        break missingId;
      }

      id = R.id.shop_category_tv;
      TextView shopCategoryTv = rootView.findViewById(id);
      if (shopCategoryTv == null) {
        break missingId;
      }

      // R.id.tv is one constant shared across the app, but the search is limited to this root's
      // subtree, so matching views in other layouts cannot be picked up.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null. The root must itself be a
      // ConstraintLayout, or this cast throws.
      return new PopupConditionBinding((ConstraintLayout) rootView, activityCategoryRc,
          activityCategoryTv, bottomScrollV, brandCategoryIv, brandCategoryRc, brandCategoryTv,
          buttonLl, categoryIv, categoryRc, categoryTv, closeIv, contentLl, endpriceMaxEt,
          endpriceMinEt, okTv, prodCategoryRc, prodCategoryTv, rateMaxEt, rateMinEt, resetTv,
          salesEt, scrollView, shopCategoryRc, shopCategoryTv, tv);
    }
    // Resolves the int id of the failed lookup to its package:type/entry name for the message. For
    // example, if sales_et failed, the message ends in id/sales_et.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception is not caught here and propagates through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
