/*
 * Binds the popup_custom_rank layout, a ConstraintLayout root with twenty required children, and
 * exposes them as public final fields. The children include three RecyclerViews, five EditTexts, a
 * SmoothScrollview and two LinearLayouts. bind checks the children one at a time in a fixed order
 * and either builds an instance with every field set or throws for the first absent id; both
 * inflate overloads end in bind. The binding does no setup of its own, so adapters, listeners and
 * input handling must be applied by the caller through the fields.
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

public final class PopupCustomRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with id bottom_scroll_v satisfies the lookup.
   */
  @NonNull
  public final View bottomScrollV;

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
   * The price, rate and sales EditTexts are exposed as they are. The binding applies no input
   * type, limits or min/max ordering, so any range checks are left to the code reading them.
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
   * Typed as SmoothScrollview, so the view under scroll_view must be that class or a subclass, or
   * the lookup's cast throws ClassCastException.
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
   * The twenty-one arguments come in the same order as the fields, and bind passes its locals in
   * matching order. Many share a type (five EditTexts, several TextViews), so swapping two would
   * compile but wire the wrong views.
   */
  private PopupCustomRankBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomScrollV,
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
    this.bottomScrollV = bottomScrollV;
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
  public static PopupCustomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML layout_ attributes until it
    // is added with some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is the layout root, not the parent.
    // Attaching afterwards through addView requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_custom_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_scroll_v;
      // Lookups search the whole subtree beneath rootView, so each id must be unique there or the
      // first match in traversal order is taken.
      View bottomScrollV = rootView.findViewById(id);
      if (bottomScrollV == null) {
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
      // If this cast fails, the ClassCastException escapes directly and no resource name is
      // reported, unlike a missing view.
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast needs the root to be a
      // ConstraintLayout.
      return new PopupCustomRankBinding((ConstraintLayout) rootView, bottomScrollV, buttonLl,
          categoryIv, categoryRc, categoryTv, closeIv, contentLl, endpriceMaxEt, endpriceMinEt,
          okTv, prodCategoryRc, prodCategoryTv, rateMaxEt, rateMinEt, resetTv, salesEt, scrollView,
          shopCategoryRc, shopCategoryTv, tv);
    }
    // id names the failing lookup. With everything present except sales_et, the chain breaks after
    // reset_tv succeeds and the message reports sales_et; later ids such as scroll_view are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
