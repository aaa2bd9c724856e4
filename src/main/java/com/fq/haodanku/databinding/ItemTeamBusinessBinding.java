/*
 * Wraps the item_team_business layout so callers get typed, non-null references to its seventeen
 * child views and to its ConstraintLayout root. Both inflate overloads lead into bind, which looks
 * up every required id under the root in a fixed order. It then either builds the binding through
 * the private constructor or throws a NullPointerException naming the first view it could not
 * find. Once built, the binding holds no other state, and its fields are the view objects inside
 * the inflated hierarchy, so changes made through them show up in that layout.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every binding has passed
 * the full lookup of required views.
 */
public final class ItemTeamBusinessBinding implements ViewBinding {
  /**
   * Root of the inflated item; it is kept private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout businessLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final ImageView focusIv;

  @NonNull
  public final LinearLayout goodsCountLl;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView localTv;

  @NonNull
  public final LinearLayout materialLl;

  @NonNull
  public final TextView materialTv;

  @NonNull
  public final LinearLayout secondLl;

  @NonNull
  public final TextView teamNameTv;

  @NonNull
  public final LinearLayout todayGmvLl;

  @NonNull
  public final TextView todayGmvTv;

  @NonNull
  public final LinearLayout todaySalesLl;

  @NonNull
  public final TextView todaySalesTv;

  /**
   * Stores the references without checking them; bind has already rejected null for each one
   * before calling here.
   */
  private ItemTeamBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout businessLl, @NonNull TextView contentTv, @NonNull TextView daysTv,
      @NonNull ImageView focusIv, @NonNull LinearLayout goodsCountLl,
      @NonNull TextView goodsCountTv, @NonNull CircleImageView headImg,
      @NonNull TextView levelTv, @NonNull TextView localTv, @NonNull LinearLayout materialLl,
      @NonNull TextView materialTv, @NonNull LinearLayout secondLl, @NonNull TextView teamNameTv,
      @NonNull LinearLayout todayGmvLl, @NonNull TextView todayGmvTv,
      @NonNull LinearLayout todaySalesLl, @NonNull TextView todaySalesTv) {
    this.rootView = rootView;
    this.businessLl = businessLl;
    this.contentTv = contentTv;
    this.daysTv = daysTv;
    this.focusIv = focusIv;
    this.goodsCountLl = goodsCountLl;
    this.goodsCountTv = goodsCountTv;
    this.headImg = headImg;
    this.levelTv = levelTv;
    this.localTv = localTv;
    this.materialLl = materialLl;
    this.materialTv = materialTv;
    this.secondLl = secondLl;
    this.teamNameTv = teamNameTv;
    this.todayGmvLl = todayGmvLl;
    this.todayGmvTv = todayGmvTv;
    this.todaySalesLl = todaySalesLl;
    this.todaySalesTv = todaySalesTv;
  }

  /**
   * Returns the ConstraintLayout type, narrower than the View that ViewBinding declares, so
   * callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemTeamBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When a parent is passed with false, the inflater still uses that parent to build
   * layout params for the root.
   */
  @NonNull
  public static ItemTeamBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, because with true
    // the inflater would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.item_team_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds all seventeen ids; findViewById
   * searches the root and its descendants.
   */
  @NonNull
  public static ItemTeamBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if business_ll is found but content_tv is not, id holds R.id.content_tv at the
    // break, the remaining fifteen lookups are skipped, and the exception names content_tv.
    missingId: {
      id = R.id.business_ll;
      LinearLayout businessLl = rootView.findViewById(R.id.business_ll);
      if (businessLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = rootView.findViewById(R.id.days_tv);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.focus_iv;
      ImageView focusIv = rootView.findViewById(R.id.focus_iv);
      if (focusIv == null) {
        break missingId;
      }

      id = R.id.goods_count_ll;
      LinearLayout goodsCountLl = rootView.findViewById(R.id.goods_count_ll);
      if (goodsCountLl == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = rootView.findViewById(R.id.goods_count_tv);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(R.id.level_tv);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.local_tv;
      TextView localTv = rootView.findViewById(R.id.local_tv);
      if (localTv == null) {
        break missingId;
      }

      id = R.id.material_ll;
      LinearLayout materialLl = rootView.findViewById(R.id.material_ll);
      if (materialLl == null) {
        break missingId;
      }

      id = R.id.material_tv;
      TextView materialTv = rootView.findViewById(R.id.material_tv);
      if (materialTv == null) {
        break missingId;
      }

      id = R.id.second_ll;
      LinearLayout secondLl = rootView.findViewById(R.id.second_ll);
      if (secondLl == null) {
        break missingId;
      }

      id = R.id.team_name_tv;
      TextView teamNameTv = rootView.findViewById(R.id.team_name_tv);
      if (teamNameTv == null) {
        break missingId;
      }

      id = R.id.today_gmv_ll;
      LinearLayout todayGmvLl = rootView.findViewById(R.id.today_gmv_ll);
      if (todayGmvLl == null) {
        break missingId;
      }

      id = R.id.today_gmv_tv;
      TextView todayGmvTv = rootView.findViewById(R.id.today_gmv_tv);
      if (todayGmvTv == null) {
        break missingId;
      }

      id = R.id.today_sales_ll;
      LinearLayout todaySalesLl = rootView.findViewById(R.id.today_sales_ll);
      if (todaySalesLl == null) {
        break missingId;
      }

      id = R.id.today_sales_tv;
      TextView todaySalesTv = rootView.findViewById(R.id.today_sales_tv);
      if (todaySalesTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemTeamBusinessBinding((ConstraintLayout) rootView, businessLl, contentTv, daysTv,
          focusIv, goodsCountLl, goodsCountTv, headImg, levelTv, localTv, materialLl, materialTv,
          secondLl, teamNameTv, todayGmvLl, todayGmvTv, todaySalesLl, todaySalesTv);
    }
    // Reached only through a break, so id always names the view that failed; getResourceName turns
    // the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
