/*
 * Gives typed references to the twenty-three child views of the activity_detail_brand layout,
 * together with its ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each view by id in a fixed order before it calls the private constructor. If any lookup returns
 * null, no binding is created and a NullPointerException naming the first missing id is thrown
 * instead. The fields are final and set only in that constructor, so they keep the views bind
 * found for as long as the binding is used.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.RoundedImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A view binding for the {@link com.fq.haodanku.R.layout#activity_detail_brand} layout
 * resource.
 */
public final class ActivityDetailBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Despite its name this field holds a RecyclerView, and bind casts the view under
   * brand_tab_layout to that type, so the layout must declare a RecyclerView there.
   */
  @NonNull
  public final RecyclerView brandTabLayout;

  @NonNull
  public final ViewPager brandViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The odd name follows the view's id, imageView2, which bind looks up unchanged.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View intervalView;

  @NonNull
  public final TextView itemBrandChildBrandName;

  @NonNull
  public final TextView itemBrandChildBrandTitle;

  /**
   * Typed as the project's RoundedImageView, so the view under this id must be that class or one
   * of its subclasses for bind's cast to succeed.
   */
  @NonNull
  public final RoundedImageView itemBrandChildItemIv;

  /**
   * A FlexboxLayout from the Google flexbox library; only the container is bound here, not any
   * children it may hold.
   */
  @NonNull
  public final FlexboxLayout itemBrandChildItemLabelScv;

  @NonNull
  public final TextView itemBrandChildOnlineCommodityName;

  @NonNull
  public final TextView itemBrandChildOnlineCommodityNumber;

  /**
   * Declared as plain View, like itemBrandChildTotalSaleLine and intervalView, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View itemBrandChildTodaySaleLine;

  @NonNull
  public final TextView itemBrandChildTodaySaleName;

  @NonNull
  public final TextView itemBrandChildTodaySaleNumber;

  @NonNull
  public final View itemBrandChildTotalSaleLine;

  @NonNull
  public final TextView itemBrandChildTotalSaleName;

  @NonNull
  public final TextView itemBrandChildTotalSaleNumber;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ImageView returnIv;

  /**
   * Named after the id textView2, which bind looks up under that exact name.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  /**
   * Holds a ConstraintLayout, not a Toolbar widget, because bind casts the view under the toolbar
   * id to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so bind is the only way to create an instance; the parameter order must match the
   * argument order in bind's final call, since several adjacent parameters share a type and a swap
   * would still compile.
   */
  private ActivityDetailBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView brandTabLayout,
      @NonNull ViewPager brandViewPager,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imageView2,
      @NonNull View intervalView, @NonNull TextView itemBrandChildBrandName,
      @NonNull TextView itemBrandChildBrandTitle, @NonNull RoundedImageView itemBrandChildItemIv,
      @NonNull FlexboxLayout itemBrandChildItemLabelScv,
      @NonNull TextView itemBrandChildOnlineCommodityName,
      @NonNull TextView itemBrandChildOnlineCommodityNumber,
      @NonNull View itemBrandChildTodaySaleLine, @NonNull TextView itemBrandChildTodaySaleName,
      @NonNull TextView itemBrandChildTodaySaleNumber, @NonNull View itemBrandChildTotalSaleLine,
      @NonNull TextView itemBrandChildTotalSaleName,
      @NonNull TextView itemBrandChildTotalSaleNumber, @NonNull ConstraintLayout loginLayout,
      @NonNull ImageView returnIv, @NonNull TextView textView2, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brandTabLayout = brandTabLayout;
    this.brandViewPager = brandViewPager;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageView2 = imageView2;
    this.intervalView = intervalView;
    this.itemBrandChildBrandName = itemBrandChildBrandName;
    this.itemBrandChildBrandTitle = itemBrandChildBrandTitle;
    this.itemBrandChildItemIv = itemBrandChildItemIv;
    this.itemBrandChildItemLabelScv = itemBrandChildItemLabelScv;
    this.itemBrandChildOnlineCommodityName = itemBrandChildOnlineCommodityName;
    this.itemBrandChildOnlineCommodityNumber = itemBrandChildOnlineCommodityNumber;
    this.itemBrandChildTodaySaleLine = itemBrandChildTodaySaleLine;
    this.itemBrandChildTodaySaleName = itemBrandChildTodaySaleName;
    this.itemBrandChildTodaySaleNumber = itemBrandChildTodaySaleNumber;
    this.itemBrandChildTotalSaleLine = itemBrandChildTotalSaleLine;
    this.itemBrandChildTotalSaleName = itemBrandChildTotalSaleName;
    this.itemBrandChildTotalSaleNumber = itemBrandChildTotalSaleNumber;
    this.loginLayout = loginLayout;
    this.returnIv = returnIv;
    this.textView2 = textView2;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind received, and every public field is a view found within it.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflated root is what gets returned and bound; the parent, if
    // any, is still used to create layout params for it.
    View root = inflater.inflate(R.layout.activity_detail_brand, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are checked in the same order as the fields. For example, if login_layout is the only
    // missing id, the eighteen lookups before it succeed, the block exits with id set to
    // login_layout, and return_iv, textView2, title and toolbar are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById checks rootView and its descendants, and it returns null when no view has
      // this id; with several matches it returns the first one its traversal reaches.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brand_tab_layout;
      RecyclerView brandTabLayout = rootView.findViewById(id);
      if (brandTabLayout == null) {
        break missingId;
      }

      id = R.id.brand_view_pager;
      ViewPager brandViewPager = rootView.findViewById(id);
      if (brandViewPager == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.interval_view;
      View intervalView = rootView.findViewById(id);
      if (intervalView == null) {
        break missingId;
      }

      id = R.id.item_brand_child_brand_name;
      TextView itemBrandChildBrandName = rootView.findViewById(id);
      if (itemBrandChildBrandName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_brand_title;
      TextView itemBrandChildBrandTitle = rootView.findViewById(id);
      if (itemBrandChildBrandTitle == null) {
        break missingId;
      }

      id = R.id.item_brand_child_item_iv;
      RoundedImageView itemBrandChildItemIv = rootView.findViewById(id);
      if (itemBrandChildItemIv == null) {
        break missingId;
      }

      id = R.id.item_brand_child_item_label_scv;
      FlexboxLayout itemBrandChildItemLabelScv = rootView.findViewById(id);
      if (itemBrandChildItemLabelScv == null) {
        break missingId;
      }

      id = R.id.item_brand_child_online_commodity_name;
      TextView itemBrandChildOnlineCommodityName = rootView.findViewById(id);
      if (itemBrandChildOnlineCommodityName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_online_commodity_number;
      TextView itemBrandChildOnlineCommodityNumber = rootView.findViewById(id);
      if (itemBrandChildOnlineCommodityNumber == null) {
        break missingId;
      }

      id = R.id.item_brand_child_today_sale_line;
      View itemBrandChildTodaySaleLine = rootView.findViewById(id);
      if (itemBrandChildTodaySaleLine == null) {
        break missingId;
      }

      id = R.id.item_brand_child_today_sale_name;
      TextView itemBrandChildTodaySaleName = rootView.findViewById(id);
      if (itemBrandChildTodaySaleName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_today_sale_number;
      TextView itemBrandChildTodaySaleNumber = rootView.findViewById(id);
      if (itemBrandChildTodaySaleNumber == null) {
        break missingId;
      }

      id = R.id.item_brand_child_total_sale_line;
      View itemBrandChildTotalSaleLine = rootView.findViewById(id);
      if (itemBrandChildTotalSaleLine == null) {
        break missingId;
      }

      id = R.id.item_brand_child_total_sale_name;
      TextView itemBrandChildTotalSaleName = rootView.findViewById(id);
      if (itemBrandChildTotalSaleName == null) {
        break missingId;
      }

      id = R.id.item_brand_child_total_sale_number;
      TextView itemBrandChildTotalSaleNumber = rootView.findViewById(id);
      if (itemBrandChildTotalSaleNumber == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // A short, common id such as title or toolbar is resolved like any other id, by the first
      // view in the tree that carries it.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups have returned non-null views; if the root view
      // is not a ConstraintLayout, the cast throws a ClassCastException here.
      return new ActivityDetailBrandBinding((ConstraintLayout) rootView, appBarLayout,
          brandTabLayout, brandViewPager, collapsingToolbarLayout, imageView2, intervalView,
          itemBrandChildBrandName, itemBrandChildBrandTitle, itemBrandChildItemIv,
          itemBrandChildItemLabelScv, itemBrandChildOnlineCommodityName,
          itemBrandChildOnlineCommodityNumber, itemBrandChildTodaySaleLine,
          itemBrandChildTodaySaleName, itemBrandChildTodaySaleNumber, itemBrandChildTotalSaleLine,
          itemBrandChildTotalSaleName, itemBrandChildTotalSaleNumber, loginLayout, returnIv,
          textView2, title, toolbar);
    }
    // Turns the numeric id left by the failed step into its resource name, so the exception
    // message identifies the view; this String local is separate from the block label of the same
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
