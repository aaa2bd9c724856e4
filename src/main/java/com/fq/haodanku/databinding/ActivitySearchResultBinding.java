/*
 * Binds the views of the activity_search_result layout to typed final fields; these views include
 * a SmartRefreshLayout, a RecyclerView, a FlexboxLayout and a SortControlView. The two inflate
 * overloads create the layout and funnel into bind, which can also wrap an existing view tree.
 * bind resolves sixteen child IDs in alphabetical order, stops at the first one it cannot find and
 * throws a NullPointerException naming it. Only when all are found does it call the private
 * constructor, so every public field is non-null on any instance returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;
import com.fq.haodanku.widget.SortControlView;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is the object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, and bind's lookup casts to this type, so the layout's view with this ID
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView commissionSv;

  @NonNull
  public final TextView comprehensiveTv;

  /**
   * The divider fields are typed as plain View, so a view of any class with these IDs passes the
   * lookup.
   */
  @NonNull
  public final View dividerV1;

  @NonNull
  public final View dividerV2;

  @NonNull
  public final View dividerV3;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView goodsRc;

  @NonNull
  public final FlexboxLayout labelLl;

  /**
   * SortControlView is a project widget. The binding only stores the reference and calls nothing
   * on it.
   */
  @NonNull
  public final SortControlView priceSv;

  /**
   * As with every field, the binding holds the SmartRefreshLayout reference without configuring
   * it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final LinearLayout tablayoutChildLl;

  @NonNull
  public final TextView todaySalesTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ClearEditText tvEdit;

  /**
   * Private constructor whose only caller is bind, which passes arguments in the same order as the
   * fields are declared.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commissionSv, @NonNull TextView comprehensiveTv,
      @NonNull View dividerV1, @NonNull View dividerV2, @NonNull View dividerV3,
      @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView goodsRc,
      @NonNull FlexboxLayout labelLl, @NonNull SortControlView priceSv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView returnIv,
      @NonNull ConstraintLayout searchCl, @NonNull LinearLayout tablayoutChildLl,
      @NonNull TextView todaySalesTv, @NonNull TextView tv, @NonNull ClearEditText tvEdit) {
    this.rootView = rootView;
    this.commissionSv = commissionSv;
    this.comprehensiveTv = comprehensiveTv;
    this.dividerV1 = dividerV1;
    this.dividerV2 = dividerV2;
    this.dividerV3 = dividerV3;
    this.emptyLayout = emptyLayout;
    this.goodsRc = goodsRc;
    this.labelLl = labelLl;
    this.priceSv = priceSv;
    this.refreshLayout = refreshLayout;
    this.returnIv = returnIv;
    this.searchCl = searchCl;
    this.tablayoutChildLl = tablayoutChildLl;
    this.todaySalesTv = todaySalesTv;
    this.tv = tv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent and nothing attached, the inflated root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent while still returning the inflated view that bind needs. Attaching inside
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // Attachment happens here instead, and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; after a break it identifies the missing view.
    int id;
    missingId: {
      // Setting id before the lookup, not after it, is what lets the failure path report this ID
      // when the lookup returns null.
      id = R.id.commission_sv;
      TextView commissionSv = rootView.findViewById(R.id.commission_sv);
      if (commissionSv == null) {
        break missingId;
      }

      id = R.id.comprehensive_tv;
      TextView comprehensiveTv = rootView.findViewById(R.id.comprehensive_tv);
      if (comprehensiveTv == null) {
        break missingId;
      }

      id = R.id.divider_v1;
      View dividerV1 = rootView.findViewById(R.id.divider_v1);
      if (dividerV1 == null) {
        break missingId;
      }

      id = R.id.divider_v2;
      View dividerV2 = rootView.findViewById(R.id.divider_v2);
      if (dividerV2 == null) {
        break missingId;
      }

      id = R.id.divider_v3;
      View dividerV3 = rootView.findViewById(R.id.divider_v3);
      if (dividerV3 == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.goods_rc;
      RecyclerView goodsRc = rootView.findViewById(R.id.goods_rc);
      if (goodsRc == null) {
        break missingId;
      }

      id = R.id.label_ll;
      FlexboxLayout labelLl = rootView.findViewById(R.id.label_ll);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.price_sv;
      SortControlView priceSv = rootView.findViewById(R.id.price_sv);
      if (priceSv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // If several IDs are missing, for example both refresh_layout and tv_edit, the break here
      // skips the remaining lookups, so only refresh_layout is reported.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(R.id.return_iv);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(R.id.search_cl);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.tablayout_child_ll;
      LinearLayout tablayoutChildLl = rootView.findViewById(R.id.tablayout_child_ll);
      if (tablayoutChildLl == null) {
        break missingId;
      }

      id = R.id.today_sales_tv;
      TextView todaySalesTv = rootView.findViewById(R.id.today_sales_tv);
      if (todaySalesTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded. The cast of rootView throws
      // ClassCastException when the layout's top view is not a ConstraintLayout.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, commissionSv,
          comprehensiveTv, dividerV1, dividerV2, dividerV3, emptyLayout, goodsRc, labelLl, priceSv,
          refreshLayout, returnIv, searchCl, tablayoutChildLl, todaySalesTv, tv, tvEdit);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message names the
    // view rather than showing a raw number. The exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
