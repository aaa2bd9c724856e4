/*
 * Binds fragment_brand_child_sort, which has the most children of these bindings: a RecyclerView,
 * a SmartRefreshLayout, four TextViews, a LinearLayout and an inner ConstraintLayout. inflate
 * turns the layout into a view tree and passes the root to bind, which looks up the eight IDs one
 * after another. A binding is created only when every lookup succeeds. Otherwise a
 * NullPointerException names the first ID that came back null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandChildSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout childSrl;

  @NonNull
  public final TextView comprehensiveTv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Found by tablayout_child_ll; the text fields below are looked up from the root, not from this
   * layout.
   */
  @NonNull
  public final LinearLayout tablayoutChildLl;

  @NonNull
  public final TextView todaySalesTv;

  @NonNull
  public final TextView totalSalesTv;

  @NonNull
  public final TextView tv;

  /**
   * Parameters arrive in the same order bind finds them, and each is stored unchanged in its final
   * field.
   */
  private FragmentBrandChildSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRv, @NonNull SmartRefreshLayout childSrl,
      @NonNull TextView comprehensiveTv, @NonNull ConstraintLayout emptyLayout,
      @NonNull LinearLayout tablayoutChildLl, @NonNull TextView todaySalesTv,
      @NonNull TextView totalSalesTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.childSrl = childSrl;
    this.comprehensiveTv = comprehensiveTv;
    this.emptyLayout = emptyLayout;
    this.tablayoutChildLl = tablayoutChildLl;
    this.todaySalesTv = todaySalesTv;
    this.totalSalesTv = totalSalesTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandChildSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandChildSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_child_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandChildSortBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      RecyclerView childRv = rootView.findViewById(R.id.child_rv);
      if (childRv == null) {
        id = R.id.child_rv;
        break missingId;
      }

      SmartRefreshLayout childSrl = rootView.findViewById(R.id.child_srl);
      if (childSrl == null) {
        id = R.id.child_srl;
        break missingId;
      }

      // The order continues comprehensive_tv, empty_layout, tablayout_child_ll, today_sales_tv,
      // total_sales_tv, and this order decides which ID is reported.
      TextView comprehensiveTv = rootView.findViewById(R.id.comprehensive_tv);
      if (comprehensiveTv == null) {
        id = R.id.comprehensive_tv;
        break missingId;
      }

      ConstraintLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        id = R.id.empty_layout;
        break missingId;
      }

      LinearLayout tablayoutChildLl = rootView.findViewById(R.id.tablayout_child_ll);
      if (tablayoutChildLl == null) {
        id = R.id.tablayout_child_ll;
        break missingId;
      }

      TextView todaySalesTv = rootView.findViewById(R.id.today_sales_tv);
      if (todaySalesTv == null) {
        id = R.id.today_sales_tv;
        break missingId;
      }

      TextView totalSalesTv = rootView.findViewById(R.id.total_sales_tv);
      if (totalSalesTv == null) {
        id = R.id.total_sales_tv;
        break missingId;
      }

      // tv is checked last, so it is reported missing only when all seven earlier IDs were found.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // Eight views plus the cast root go to the constructor; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentBrandChildSortBinding((ConstraintLayout) rootView, childRv, childSrl,
          comprehensiveTv, emptyLayout, tablayoutChildLl, todaySalesTv, totalSalesTv, tv);
    }
    // For example, if today_sales_tv is the first absent ID, id equals R.id.today_sales_tv and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
