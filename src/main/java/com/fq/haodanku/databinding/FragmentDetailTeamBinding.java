/*
 * Binds the fragment_detail_team layout, rooted in a CoordinatorLayout, to typed fields for its
 * app bar, image, text, row and list views. Either inflate method inflates the layout and passes
 * the result to bind. bind resolves each required view in a fixed order and hands all of them to
 * the private constructor in one call. Nothing outside bind can construct an instance, so every
 * field of a returned binding is set, final and non-null. A layout missing any required id yields
 * an exception instead of a binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDetailTeamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Like every public field here, it is assigned once in the constructor and is never null in an
   * instance returned by bind.
   */
  @NonNull
  public final LinearLayout businessLl;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView contactIv;

  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final LinearLayout couponGetLl;

  @NonNull
  public final TextView couponGetTv;

  @NonNull
  public final ImageView couponRankIv;

  @NonNull
  public final LinearLayout couponRankLl;

  @NonNull
  public final TextView couponRankTv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView descTv;

  /**
   * Kept as a plain View: bind does no cast for it, so any widget type under empty_layout is
   * accepted as long as it exists.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final ImageView focusIv;

  @NonNull
  public final ImageView gmvIv;

  @NonNull
  public final LinearLayout gmvLl;

  @NonNull
  public final TextView gmvTv;

  @NonNull
  public final LinearLayout goodsCountLl;

  @NonNull
  public final TextView goodsCountTv;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so a plain ImageView under image_main
   * would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView imageMain;

  @NonNull
  public final LinearLayout labelLl;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView localTv;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView nameTv;

  /**
   * Bound from R.id.recyclerView, the only id in this class written in camel case, unlike sort_rv
   * for the second list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sortRv;

  @NonNull
  public final ImageView todayAllSalesIv;

  @NonNull
  public final LinearLayout todayAllSalesLl;

  @NonNull
  public final TextView todayAllSalesTv;

  @NonNull
  public final LinearLayout todayGmvLl;

  @NonNull
  public final TextView todayGmvTv;

  @NonNull
  public final LinearLayout todaySalesLl;

  @NonNull
  public final TextView todaySalesTv;

  @NonNull
  public final ImageView twoHoursSalesIv;

  @NonNull
  public final LinearLayout twoHoursSalesLl;

  @NonNull
  public final TextView twoHoursSalesTv;

  /**
   * Private, so instances come only from bind. It stores the references it receives, with rootView
   * being the same object bind was given.
   */
  private FragmentDetailTeamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout businessLl,
      @NonNull LinearLayout buttonLl, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView contactIv, @NonNull LinearLayout countLl,
      @NonNull LinearLayout couponGetLl, @NonNull TextView couponGetTv,
      @NonNull ImageView couponRankIv, @NonNull LinearLayout couponRankLl,
      @NonNull TextView couponRankTv, @NonNull TextView daysTv, @NonNull TextView descTv,
      @NonNull View emptyLayout, @NonNull ImageView focusIv, @NonNull ImageView gmvIv,
      @NonNull LinearLayout gmvLl, @NonNull TextView gmvTv, @NonNull LinearLayout goodsCountLl,
      @NonNull TextView goodsCountTv, @NonNull CircleImageView imageMain,
      @NonNull LinearLayout labelLl, @NonNull TextView levelTv, @NonNull TextView localTv,
      @NonNull ConstraintLayout loginLayout, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView sortRv,
      @NonNull ImageView todayAllSalesIv, @NonNull LinearLayout todayAllSalesLl,
      @NonNull TextView todayAllSalesTv, @NonNull LinearLayout todayGmvLl,
      @NonNull TextView todayGmvTv, @NonNull LinearLayout todaySalesLl,
      @NonNull TextView todaySalesTv, @NonNull ImageView twoHoursSalesIv,
      @NonNull LinearLayout twoHoursSalesLl, @NonNull TextView twoHoursSalesTv) {
    // The assignments only store references and touch no view, so building the binding changes
    // nothing in the view tree.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.businessLl = businessLl;
    this.buttonLl = buttonLl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contactIv = contactIv;
    this.countLl = countLl;
    this.couponGetLl = couponGetLl;
    this.couponGetTv = couponGetTv;
    this.couponRankIv = couponRankIv;
    this.couponRankLl = couponRankLl;
    this.couponRankTv = couponRankTv;
    this.daysTv = daysTv;
    this.descTv = descTv;
    this.emptyLayout = emptyLayout;
    this.focusIv = focusIv;
    this.gmvIv = gmvIv;
    this.gmvLl = gmvLl;
    this.gmvTv = gmvTv;
    this.goodsCountLl = goodsCountLl;
    this.goodsCountTv = goodsCountTv;
    this.imageMain = imageMain;
    this.labelLl = labelLl;
    this.levelTv = levelTv;
    this.localTv = localTv;
    this.loginLayout = loginLayout;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.sortRv = sortRv;
    this.todayAllSalesIv = todayAllSalesIv;
    this.todayAllSalesLl = todayAllSalesLl;
    this.todayAllSalesTv = todayAllSalesTv;
    this.todayGmvLl = todayGmvLl;
    this.todayGmvTv = todayGmvTv;
    this.todaySalesLl = todaySalesLl;
    this.todaySalesTv = todaySalesTv;
    this.twoHoursSalesIv = twoHoursSalesIv;
    this.twoHoursSalesLl = twoHoursSalesLl;
    this.twoHoursSalesTv = twoHoursSalesTv;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have no parent to build
   * params from, and the view stays detached.
   */
  @NonNull
  public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while attachToRoot false
    // leaves attaching to the explicit addView below. attachToParent true with a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_detail_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirty-eight ids are resolved in the order the fields are declared. Each step writes id
    // before searching, so a break leaves id naming the first missing view, and later views are
    // not searched for.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // inflated tree satisfies the check.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.business_ll;
      LinearLayout businessLl = (LinearLayout) rootView.findViewById(id);
      if (businessLl == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = (LinearLayout) rootView.findViewById(id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // A view of another type under collapsing_toolbar_layout throws ClassCastException before
      // the null check, so it is not reported as a missing view.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contact_iv;
      ImageView contactIv = (ImageView) rootView.findViewById(id);
      if (contactIv == null) {
        break missingId;
      }

      id = R.id.count_ll;
      LinearLayout countLl = (LinearLayout) rootView.findViewById(id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.coupon_get_ll;
      LinearLayout couponGetLl = (LinearLayout) rootView.findViewById(id);
      if (couponGetLl == null) {
        break missingId;
      }

      id = R.id.coupon_get_tv;
      TextView couponGetTv = (TextView) rootView.findViewById(id);
      if (couponGetTv == null) {
        break missingId;
      }

      id = R.id.coupon_rank_iv;
      ImageView couponRankIv = (ImageView) rootView.findViewById(id);
      if (couponRankIv == null) {
        break missingId;
      }

      id = R.id.coupon_rank_ll;
      LinearLayout couponRankLl = (LinearLayout) rootView.findViewById(id);
      if (couponRankLl == null) {
        break missingId;
      }

      id = R.id.coupon_rank_tv;
      TextView couponRankTv = (TextView) rootView.findViewById(id);
      if (couponRankTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = (TextView) rootView.findViewById(id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.focus_iv;
      ImageView focusIv = (ImageView) rootView.findViewById(id);
      if (focusIv == null) {
        break missingId;
      }

      id = R.id.gmv_iv;
      ImageView gmvIv = (ImageView) rootView.findViewById(id);
      if (gmvIv == null) {
        break missingId;
      }

      id = R.id.gmv_ll;
      LinearLayout gmvLl = (LinearLayout) rootView.findViewById(id);
      if (gmvLl == null) {
        break missingId;
      }

      id = R.id.gmv_tv;
      TextView gmvTv = (TextView) rootView.findViewById(id);
      if (gmvTv == null) {
        break missingId;
      }

      id = R.id.goods_count_ll;
      LinearLayout goodsCountLl = (LinearLayout) rootView.findViewById(id);
      if (goodsCountLl == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = (TextView) rootView.findViewById(id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      CircleImageView imageMain = (CircleImageView) rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.label_ll;
      LinearLayout labelLl = (LinearLayout) rootView.findViewById(id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = (TextView) rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.local_tv;
      TextView localTv = (TextView) rootView.findViewById(id);
      if (localTv == null) {
        break missingId;
      }

      id = R.id.login_layout;
      // Found by id like the other children rather than taken from the root. Since the root must
      // be a CoordinatorLayout, a match here is a descendant.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_rv;
      // The two lists are told apart only by id, so swapping recyclerView and sort_rv in the
      // layout would swap these fields without any error.
      RecyclerView sortRv = (RecyclerView) rootView.findViewById(id);
      if (sortRv == null) {
        break missingId;
      }

      id = R.id.today_all_sales_iv;
      ImageView todayAllSalesIv = (ImageView) rootView.findViewById(id);
      if (todayAllSalesIv == null) {
        break missingId;
      }

      id = R.id.today_all_sales_ll;
      LinearLayout todayAllSalesLl = (LinearLayout) rootView.findViewById(id);
      if (todayAllSalesLl == null) {
        break missingId;
      }

      id = R.id.today_all_sales_tv;
      TextView todayAllSalesTv = (TextView) rootView.findViewById(id);
      if (todayAllSalesTv == null) {
        break missingId;
      }

      id = R.id.today_gmv_ll;
      LinearLayout todayGmvLl = (LinearLayout) rootView.findViewById(id);
      if (todayGmvLl == null) {
        break missingId;
      }

      id = R.id.today_gmv_tv;
      TextView todayGmvTv = (TextView) rootView.findViewById(id);
      if (todayGmvTv == null) {
        break missingId;
      }

      id = R.id.today_sales_ll;
      LinearLayout todaySalesLl = (LinearLayout) rootView.findViewById(id);
      if (todaySalesLl == null) {
        break missingId;
      }

      id = R.id.today_sales_tv;
      TextView todaySalesTv = (TextView) rootView.findViewById(id);
      if (todaySalesTv == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_iv;
      ImageView twoHoursSalesIv = (ImageView) rootView.findViewById(id);
      if (twoHoursSalesIv == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_ll;
      LinearLayout twoHoursSalesLl = (LinearLayout) rootView.findViewById(id);
      if (twoHoursSalesLl == null) {
        break missingId;
      }

      id = R.id.two_hours_sales_tv;
      TextView twoHoursSalesTv = (TextView) rootView.findViewById(id);
      if (twoHoursSalesTv == null) {
        break missingId;
      }

      // The root is cast last, after all lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only once every id has been found.
      return new FragmentDetailTeamBinding((CoordinatorLayout) rootView, appBarLayout, businessLl,
          buttonLl, collapsingToolbarLayout, contactIv, countLl, couponGetLl, couponGetTv,
          couponRankIv, couponRankLl, couponRankTv, daysTv, descTv, emptyLayout, focusIv, gmvIv,
          gmvLl, gmvTv, goodsCountLl, goodsCountTv, imageMain, labelLl, levelTv, localTv,
          loginLayout, nameTv, recyclerView, sortRv, todayAllSalesIv, todayAllSalesLl,
          todayAllSalesTv, todayGmvLl, todayGmvTv, todaySalesLl, todaySalesTv, twoHoursSalesIv,
          twoHoursSalesLl, twoHoursSalesTv);
    }
    // getResourceName turns the stored id into its package:type/entry name. For example, with
    // every view through today_gmv_tv present but today_sales_ll absent, id holds
    // R.id.today_sales_ll, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
