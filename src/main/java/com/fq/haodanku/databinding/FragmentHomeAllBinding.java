/*
 * Wraps the inflated fragment_home_all layout and exposes eleven of its views as final fields,
 * with the root available through getRoot. Either inflate overload builds the view tree and then
 * hands its root to bind. bind looks up each required child by resource ID in a fixed order and
 * fails on the first one it cannot find. The binding holds no state besides these references, so
 * one instance stays tied to the single view tree it was built from.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.SortControlView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeAllBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same View passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conditionLl;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView haodanNoticeCommissionSv;

  @NonNull
  public final TextView haodanNoticeComprehensiveTv;

  /**
   * Unlike the TextView fields beside it, this one is typed as SortControlView, so bind casts the
   * found view to that class and throws ClassCastException if the layout declares another type.
   */
  @NonNull
  public final SortControlView haodanNoticePriceSv;

  @NonNull
  public final TextView haodanNoticeTodaySalesTv;

  @NonNull
  public final RecyclerView homeAllCommodityRy;

  @NonNull
  public final SmartRefreshLayout homeSrl;

  @NonNull
  public final LinearLayout tablayoutChildLl;

  @NonNull
  public final TextView tv;

  private FragmentHomeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conditionLl, @NonNull TextView conditionTv,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView haodanNoticeCommissionSv,
      @NonNull TextView haodanNoticeComprehensiveTv, @NonNull SortControlView haodanNoticePriceSv,
      @NonNull TextView haodanNoticeTodaySalesTv, @NonNull RecyclerView homeAllCommodityRy,
      @NonNull SmartRefreshLayout homeSrl, @NonNull LinearLayout tablayoutChildLl,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.conditionLl = conditionLl;
    this.conditionTv = conditionTv;
    this.emptyLayout = emptyLayout;
    this.haodanNoticeCommissionSv = haodanNoticeCommissionSv;
    this.haodanNoticeComprehensiveTv = haodanNoticeComprehensiveTv;
    this.haodanNoticePriceSv = haodanNoticePriceSv;
    this.haodanNoticeTodaySalesTv = haodanNoticeTodaySalesTv;
    this.homeAllCommodityRy = homeAllCommodityRy;
    this.homeSrl = homeSrl;
    this.tablayoutChildLl = tablayoutChildLl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so there is no container from which the inflater can build layout params
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params, but inflate then returns the new root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_home_all, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view; on success the method returns from inside the
    // block.
    missingId: {
      id = R.id.condition_ll;
      LinearLayout conditionLl = (LinearLayout) rootView.findViewById(id);
      if (conditionLl == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      TextView conditionTv = (TextView) rootView.findViewById(id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.haodan_notice_commission_sv;
      TextView haodanNoticeCommissionSv = (TextView) rootView.findViewById(id);
      if (haodanNoticeCommissionSv == null) {
        break missingId;
      }

      id = R.id.haodan_notice_comprehensive_tv;
      TextView haodanNoticeComprehensiveTv = (TextView) rootView.findViewById(id);
      if (haodanNoticeComprehensiveTv == null) {
        break missingId;
      }

      id = R.id.haodan_notice_price_sv;
      SortControlView haodanNoticePriceSv = (SortControlView) rootView.findViewById(id);
      if (haodanNoticePriceSv == null) {
        break missingId;
      }

      id = R.id.haodan_notice_today_sales_tv;
      TextView haodanNoticeTodaySalesTv = (TextView) rootView.findViewById(id);
      if (haodanNoticeTodaySalesTv == null) {
        break missingId;
      }

      id = R.id.home_all_commodity_ry;
      RecyclerView homeAllCommodityRy = (RecyclerView) rootView.findViewById(id);
      if (homeAllCommodityRy == null) {
        break missingId;
      }

      id = R.id.home_srl;
      SmartRefreshLayout homeSrl = (SmartRefreshLayout) rootView.findViewById(id);
      if (homeSrl == null) {
        break missingId;
      }

      id = R.id.tablayout_child_ll;
      LinearLayout tablayoutChildLl = (LinearLayout) rootView.findViewById(id);
      if (tablayoutChildLl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's top element is another
      // type.
      return new FragmentHomeAllBinding((ConstraintLayout) rootView, conditionLl, conditionTv,
          emptyLayout, haodanNoticeCommissionSv, haodanNoticeComprehensiveTv, haodanNoticePriceSv,
          haodanNoticeTodaySalesTv, homeAllCommodityRy, homeSrl, tablayoutChildLl, tv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // so a missing condition_tv is reported by a name ending in id/condition_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
