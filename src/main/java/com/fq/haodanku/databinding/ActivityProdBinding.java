/*
 * Binds the views of the activity_prod layout to typed, non-null fields so callers can reach them
 * without their own lookups. Creation runs one way. Either inflate overload inflates the layout,
 * optionally adds the result to a parent, and hands the root to bind. bind finds each required
 * view by ID under that root, and only when every lookup succeeds does it call the private
 * constructor, which stores the references. If any ID is absent, bind throws NullPointerException
 * naming that ID's resource, so a partly filled binding is never returned; the root itself must be
 * a FrameLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.fq.haodanku.widget.RoundedImageView;
import com.fq.haodanku.widget.SmoothScrollview;

/**
 * Instances are immutable holders: every field is final and assigned once in the private
 * constructor, which only bind calls, so a binding is obtained through inflate or bind.
 * Implementing ViewBinding lets generic code ask for the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityProdBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and exposed through getRoot; bind casts it to
   * FrameLayout before constructing, so this field never holds a root of another class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final LinearLayout brandLl;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final ImageView closeOpenIv;

  @NonNull
  public final TextView copyWriterContentTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView daySaleTv;

  /**
   * Declared as ConstraintLayout, and bind assigns the view found under empty_layout to this type.
   * The layout must therefore use ConstraintLayout or a subclass under that ID, or the assignment
   * in bind throws ClassCastException; the same rule applies to every field's declared class.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * One of the RecyclerView fields, the other being prodRvFavorite; bind only looks it up and sets
   * nothing on it, so no adapter or layout manager comes from this class.
   */
  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final TextView leftTv;

  /**
   * Guideline is the ConstraintLayout helper that other views constrain against rather than a view
   * that shows content, yet it is found and held like any other view, and bind needs line_center,
   * line_left and line_right all present to finish.
   */
  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final TextView monthSaleTv;

  @NonNull
  public final TextView no1Tv;

  @NonNull
  public final TextView no2Tv;

  @NonNull
  public final TextView no3Tv;

  @NonNull
  public final TextView no4Tv;

  @NonNull
  public final ImageView prodBottomIvCash;

  @NonNull
  public final ImageView prodBottomIvCollect;

  @NonNull
  public final LinearLayout prodBottomLlCash;

  @NonNull
  public final LinearLayout prodBottomLlCollect;

  @NonNull
  public final TextView prodBottomTvBuy;

  @NonNull
  public final TextView prodBottomTvCash;

  @NonNull
  public final TextView prodBottomTvCollect;

  @NonNull
  public final TextView prodBottomTvShare;

  @NonNull
  public final TextView prodCategoryTv;

  /**
   * Typed only as View, so any widget class under prod_center_div passes bind's assignment, and
   * callers get just the base View API through this field.
   */
  @NonNull
  public final View prodCenterDiv;

  @NonNull
  public final ConstraintLayout prodClBottom;

  @NonNull
  public final ConstraintLayout prodClDetailTip;

  @NonNull
  public final ConstraintLayout prodClMediaTop;

  @NonNull
  public final ConstraintLayout prodClNormal;

  /**
   * The declared class is LinearLayout, and it is this type, not the wording of the ID, that the
   * layout's view under prod_cl_shop has to match for bind's assignment to succeed.
   */
  @NonNull
  public final LinearLayout prodClShop;

  @NonNull
  public final ConstraintLayout prodClTitle;

  @NonNull
  public final ConstraintLayout prodClTopBar;

  @NonNull
  public final TextView prodCompositeTv;

  @NonNull
  public final LinearLayout prodCouponCon;

  @NonNull
  public final TextView prodDayAllTv;

  @NonNull
  public final TextView prodDayCategoryTv;

  /**
   * One of the FrameLayout fields besides the root; nothing is added to it or removed from it in
   * this class.
   */
  @NonNull
  public final FrameLayout prodFlContainer;

  @NonNull
  public final FrameLayout prodFlDetail;

  @NonNull
  public final FrameLayout prodFlMedia;

  @NonNull
  public final ImageView prodIvBack;

  @NonNull
  public final ImageView prodIvBgRank;

  /**
   * Declared as TextView, so text calls are available on it, and the layout's view under
   * prod_iv_bg_rank_more must be a TextView or subclass for bind to succeed; prodIvTkMoney below
   * follows the same rule with its own ID.
   */
  @NonNull
  public final TextView prodIvBgRankMore;

  @NonNull
  public final ImageView prodIvMediaBack;

  @NonNull
  public final ImageView prodIvMediaMore;

  @NonNull
  public final TextView prodIvTkMoney;

  /**
   * Declared as ConstraintLayout, so the view under prod_ll_editor must be a ConstraintLayout or
   * subclass.
   */
  @NonNull
  public final ConstraintLayout prodLlEditor;

  @NonNull
  public final LinearLayout prodLlFavorite;

  @NonNull
  public final LinearLayout prodLlShopScore1;

  @NonNull
  public final LinearLayout prodLlShopScore2;

  @NonNull
  public final LinearLayout prodLlShopScore3;

  /**
   * Declared as LinearLayout, so the view under prod_normal_tv_earn must be a LinearLayout or
   * subclass.
   */
  @NonNull
  public final LinearLayout prodNormalTvEarn;

  @NonNull
  public final RecyclerView prodRvFavorite;

  /**
   * SmoothScrollview is one of the app's own widget classes from com.fq.haodanku.widget; this
   * binding stores the reference found under prod_smooth_sv and calls nothing on it.
   */
  @NonNull
  public final SmoothScrollview prodSmoothSv;

  /**
   * SlidingTabLayout comes from the com.flyco.tablayout library; this class does not link it to
   * prodVp or give it tabs, it only holds the reference.
   */
  @NonNull
  public final SlidingTabLayout prodStl;

  @NonNull
  public final TextView prodTitleTvDetail;

  @NonNull
  public final TextView prodTitleTvProduct;

  /**
   * Like prodTitleViewProduct below, typed as plain View, so any widget class under its ID is
   * accepted by bind.
   */
  @NonNull
  public final View prodTitleViewDetail;

  @NonNull
  public final View prodTitleViewProduct;

  @NonNull
  public final ConstraintLayout prodTopClQuick;

  @NonNull
  public final LinearLayout prodTopLlIndicator;

  @NonNull
  public final ImageView prodTopQuickIvCircle;

  @NonNull
  public final TextView prodTopQuickTime;

  @NonNull
  public final TextView prodTopQuickTprodActivityV1;

  @NonNull
  public final TextView prodTopQuickTv2;

  @NonNull
  public final TextView prodTopTvImageIndicator;

  /**
   * DrawableLeftTextView is an app widget class from com.fq.haodanku.widget; the field type
   * requires the layout to use that class or a subclass under prod_top_tv_video_indicator.
   */
  @NonNull
  public final DrawableLeftTextView prodTopTvVideoIndicator;

  @NonNull
  public final TextView prodTvBgRank;

  @NonNull
  public final TextView prodTvCloseOpen;

  @NonNull
  public final TextView prodTvDetailTip;

  @NonNull
  public final TextView prodTvEndPrice;

  @NonNull
  public final TextView prodTvEndPriceTip;

  @NonNull
  public final TextView prodTvGoodsTitle;

  @NonNull
  public final TextView prodTvOldPrice;

  @NonNull
  public final TextView prodTvShopScore1;

  @NonNull
  public final TextView prodTvShopScore11;

  @NonNull
  public final TextView prodTvShopScore2;

  @NonNull
  public final TextView prodTvShopScore22;

  @NonNull
  public final TextView prodTvShopScore3;

  @NonNull
  public final TextView prodTvShopScore33;

  @NonNull
  public final TextView prodTvSubTitle;

  @NonNull
  public final TextView prodTvTitle;

  /**
   * The androidx.viewpager.widget.ViewPager class, so any adapter given to it must be a
   * PagerAdapter; this binding sets none.
   */
  @NonNull
  public final ViewPager prodVp;

  @NonNull
  public final LinearLayout saleLl;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView shop2Tv;

  @NonNull
  public final LinearLayout shopLl;

  @NonNull
  public final LinearLayout shopLl2;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final ImageView shopType2Iv;

  @NonNull
  public final ImageView shopTypeIv;

  /**
   * RoundedImageView is an app widget class from com.fq.haodanku.widget, and the view under
   * team_iv must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView teamIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout tkReleaseLl;

  @NonNull
  public final TextView tkReleaseTv;

  @NonNull
  public final TextView twoRankTv;

  @NonNull
  public final TextView twoSaleTv;

  /**
   * Takes one argument per field in the order the fields are declared, and bind passes them in
   * that order. Because many parameters share a type, swapping two TextView arguments would still
   * compile but attach each field to the other view. Being private, it is reached only from bind,
   * after every lookup has produced a non-null view.
   */
  private ActivityProdBinding(@NonNull FrameLayout rootView, @NonNull TextView backTv,
      @NonNull ImageView brandIv, @NonNull LinearLayout brandLl, @NonNull TextView brandTv,
      @NonNull ImageView closeOpenIv, @NonNull TextView copyWriterContentTv,
      @NonNull TextView couponTv, @NonNull TextView daySaleTv,
      @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView labelRv,
      @NonNull TextView leftTv, @NonNull Guideline lineCenter, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull TextView monthSaleTv, @NonNull TextView no1Tv,
      @NonNull TextView no2Tv, @NonNull TextView no3Tv, @NonNull TextView no4Tv,
      @NonNull ImageView prodBottomIvCash, @NonNull ImageView prodBottomIvCollect,
      @NonNull LinearLayout prodBottomLlCash, @NonNull LinearLayout prodBottomLlCollect,
      @NonNull TextView prodBottomTvBuy, @NonNull TextView prodBottomTvCash,
      @NonNull TextView prodBottomTvCollect, @NonNull TextView prodBottomTvShare,
      @NonNull TextView prodCategoryTv, @NonNull View prodCenterDiv,
      @NonNull ConstraintLayout prodClBottom, @NonNull ConstraintLayout prodClDetailTip,
      @NonNull ConstraintLayout prodClMediaTop, @NonNull ConstraintLayout prodClNormal,
      @NonNull LinearLayout prodClShop, @NonNull ConstraintLayout prodClTitle,
      @NonNull ConstraintLayout prodClTopBar, @NonNull TextView prodCompositeTv,
      @NonNull LinearLayout prodCouponCon, @NonNull TextView prodDayAllTv,
      @NonNull TextView prodDayCategoryTv, @NonNull FrameLayout prodFlContainer,
      @NonNull FrameLayout prodFlDetail, @NonNull FrameLayout prodFlMedia,
      @NonNull ImageView prodIvBack, @NonNull ImageView prodIvBgRank,
      @NonNull TextView prodIvBgRankMore, @NonNull ImageView prodIvMediaBack,
      @NonNull ImageView prodIvMediaMore, @NonNull TextView prodIvTkMoney,
      @NonNull ConstraintLayout prodLlEditor, @NonNull LinearLayout prodLlFavorite,
      @NonNull LinearLayout prodLlShopScore1, @NonNull LinearLayout prodLlShopScore2,
      @NonNull LinearLayout prodLlShopScore3, @NonNull LinearLayout prodNormalTvEarn,
      @NonNull RecyclerView prodRvFavorite, @NonNull SmoothScrollview prodSmoothSv,
      @NonNull SlidingTabLayout prodStl, @NonNull TextView prodTitleTvDetail,
      @NonNull TextView prodTitleTvProduct, @NonNull View prodTitleViewDetail,
      @NonNull View prodTitleViewProduct, @NonNull ConstraintLayout prodTopClQuick,
      @NonNull LinearLayout prodTopLlIndicator, @NonNull ImageView prodTopQuickIvCircle,
      @NonNull TextView prodTopQuickTime, @NonNull TextView prodTopQuickTprodActivityV1,
      @NonNull TextView prodTopQuickTv2, @NonNull TextView prodTopTvImageIndicator,
      @NonNull DrawableLeftTextView prodTopTvVideoIndicator, @NonNull TextView prodTvBgRank,
      @NonNull TextView prodTvCloseOpen, @NonNull TextView prodTvDetailTip,
      @NonNull TextView prodTvEndPrice, @NonNull TextView prodTvEndPriceTip,
      @NonNull TextView prodTvGoodsTitle, @NonNull TextView prodTvOldPrice,
      @NonNull TextView prodTvShopScore1, @NonNull TextView prodTvShopScore11,
      @NonNull TextView prodTvShopScore2, @NonNull TextView prodTvShopScore22,
      @NonNull TextView prodTvShopScore3, @NonNull TextView prodTvShopScore33,
      @NonNull TextView prodTvSubTitle, @NonNull TextView prodTvTitle, @NonNull ViewPager prodVp,
      @NonNull LinearLayout saleLl, @NonNull LinearLayout scoreLl, @NonNull TextView shop2Tv,
      @NonNull LinearLayout shopLl, @NonNull LinearLayout shopLl2, @NonNull TextView shopTv,
      @NonNull ImageView shopType2Iv, @NonNull ImageView shopTypeIv, @NonNull RoundedImageView teamIv,
      @NonNull TextView tipsTv, @NonNull LinearLayout tkReleaseLl, @NonNull TextView tkReleaseTv,
      @NonNull TextView twoRankTv, @NonNull TextView twoSaleTv) {
    // No null or type checks happen here; the constructor relies on bind having already rejected
    // missing views. Adding a view therefore means adding a field, a parameter, an assignment, a
    // lookup in bind and an argument in bind's constructor call, all in matching positions.
    this.rootView = rootView;
    this.backTv = backTv;
    this.brandIv = brandIv;
    this.brandLl = brandLl;
    this.brandTv = brandTv;
    this.closeOpenIv = closeOpenIv;
    this.copyWriterContentTv = copyWriterContentTv;
    this.couponTv = couponTv;
    this.daySaleTv = daySaleTv;
    this.emptyLayout = emptyLayout;
    this.labelRv = labelRv;
    this.leftTv = leftTv;
    this.lineCenter = lineCenter;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.monthSaleTv = monthSaleTv;
    this.no1Tv = no1Tv;
    this.no2Tv = no2Tv;
    this.no3Tv = no3Tv;
    this.no4Tv = no4Tv;
    this.prodBottomIvCash = prodBottomIvCash;
    this.prodBottomIvCollect = prodBottomIvCollect;
    this.prodBottomLlCash = prodBottomLlCash;
    this.prodBottomLlCollect = prodBottomLlCollect;
    this.prodBottomTvBuy = prodBottomTvBuy;
    this.prodBottomTvCash = prodBottomTvCash;
    this.prodBottomTvCollect = prodBottomTvCollect;
    this.prodBottomTvShare = prodBottomTvShare;
    this.prodCategoryTv = prodCategoryTv;
    this.prodCenterDiv = prodCenterDiv;
    this.prodClBottom = prodClBottom;
    this.prodClDetailTip = prodClDetailTip;
    this.prodClMediaTop = prodClMediaTop;
    this.prodClNormal = prodClNormal;
    this.prodClShop = prodClShop;
    this.prodClTitle = prodClTitle;
    this.prodClTopBar = prodClTopBar;
    this.prodCompositeTv = prodCompositeTv;
    this.prodCouponCon = prodCouponCon;
    this.prodDayAllTv = prodDayAllTv;
    this.prodDayCategoryTv = prodDayCategoryTv;
    this.prodFlContainer = prodFlContainer;
    this.prodFlDetail = prodFlDetail;
    this.prodFlMedia = prodFlMedia;
    this.prodIvBack = prodIvBack;
    this.prodIvBgRank = prodIvBgRank;
    this.prodIvBgRankMore = prodIvBgRankMore;
    this.prodIvMediaBack = prodIvMediaBack;
    this.prodIvMediaMore = prodIvMediaMore;
    this.prodIvTkMoney = prodIvTkMoney;
    this.prodLlEditor = prodLlEditor;
    this.prodLlFavorite = prodLlFavorite;
    this.prodLlShopScore1 = prodLlShopScore1;
    this.prodLlShopScore2 = prodLlShopScore2;
    this.prodLlShopScore3 = prodLlShopScore3;
    this.prodNormalTvEarn = prodNormalTvEarn;
    this.prodRvFavorite = prodRvFavorite;
    this.prodSmoothSv = prodSmoothSv;
    this.prodStl = prodStl;
    this.prodTitleTvDetail = prodTitleTvDetail;
    this.prodTitleTvProduct = prodTitleTvProduct;
    this.prodTitleViewDetail = prodTitleViewDetail;
    this.prodTitleViewProduct = prodTitleViewProduct;
    this.prodTopClQuick = prodTopClQuick;
    this.prodTopLlIndicator = prodTopLlIndicator;
    this.prodTopQuickIvCircle = prodTopQuickIvCircle;
    this.prodTopQuickTime = prodTopQuickTime;
    this.prodTopQuickTprodActivityV1 = prodTopQuickTprodActivityV1;
    this.prodTopQuickTv2 = prodTopQuickTv2;
    this.prodTopTvImageIndicator = prodTopTvImageIndicator;
    this.prodTopTvVideoIndicator = prodTopTvVideoIndicator;
    this.prodTvBgRank = prodTvBgRank;
    this.prodTvCloseOpen = prodTvCloseOpen;
    this.prodTvDetailTip = prodTvDetailTip;
    this.prodTvEndPrice = prodTvEndPrice;
    this.prodTvEndPriceTip = prodTvEndPriceTip;
    this.prodTvGoodsTitle = prodTvGoodsTitle;
    this.prodTvOldPrice = prodTvOldPrice;
    this.prodTvShopScore1 = prodTvShopScore1;
    this.prodTvShopScore11 = prodTvShopScore11;
    this.prodTvShopScore2 = prodTvShopScore2;
    this.prodTvShopScore22 = prodTvShopScore22;
    this.prodTvShopScore3 = prodTvShopScore3;
    this.prodTvShopScore33 = prodTvShopScore33;
    this.prodTvSubTitle = prodTvSubTitle;
    this.prodTvTitle = prodTvTitle;
    this.prodVp = prodVp;
    this.saleLl = saleLl;
    this.scoreLl = scoreLl;
    this.shop2Tv = shop2Tv;
    this.shopLl = shopLl;
    this.shopLl2 = shopLl2;
    this.shopTv = shopTv;
    this.shopType2Iv = shopType2Iv;
    this.shopTypeIv = shopTypeIv;
    this.teamIv = teamIv;
    this.tipsTv = tipsTv;
    this.tkReleaseLl = tkReleaseLl;
    this.tkReleaseTv = tkReleaseTv;
    this.twoRankTv = twoRankTv;
    this.twoSaleTv = twoSaleTv;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
   * cast. It returns the same object bind received, the top of the hierarchy that every field
   * points into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither added anywhere
    // nor given layout params built from a parent's type; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_prod and binds it; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated layout root itself rather than the parent. Passing parent still lets the
    // inflater build layout params for the root from its XML attributes using that parent's type.
    View root = inflater.inflate(R.layout.activity_prod, parent, false);
    // Attachment is done by hand after inflation, and parent must be non-null whenever
    // attachToParent is true, since a null parent throws NullPointerException at addView.
    if (attachToParent) {
      // addView appends the root as the last child of parent and keeps the layout params the
      // inflater set.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated hierarchy. It checks IDs and classes, not which
   * layout was inflated: any FrameLayout whose descendants carry every required ID with a matching
   * class is accepted. Each call does a fresh lookup pass and returns a new binding.
   */
  @NonNull
  public static ActivityProdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error path then names.
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks out of it, skipping the
    // constructor call and landing on the error path after the block, while success returns from
    // inside it. Lookups run in ascending order of ID name, only the first missing ID is reported,
    // and IDs after it are not looked up on that call.
    missingId: {
      id = R.id.back_tv;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // or null when no view carries the ID. Its generic result is cast to the variable's class at
      // this assignment, so a view of another class fails here with ClassCastException instead of
      // reaching the missing-view error.
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.brand_iv;
      // Example: if the hierarchy has back_tv but no view with ID brand_iv, this call returns
      // null, id still equals R.id.brand_iv, the break skips the rest of the block, and the method
      // throws with the resource name of brand_iv in its message.
      ImageView brandIv = rootView.findViewById(id);
      if (brandIv == null) {
        break missingId;
      }

      id = R.id.brand_ll;
      LinearLayout brandLl = rootView.findViewById(id);
      if (brandLl == null) {
        break missingId;
      }

      id = R.id.brand_tv;
      TextView brandTv = rootView.findViewById(id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.close_open_iv;
      ImageView closeOpenIv = rootView.findViewById(id);
      if (closeOpenIv == null) {
        break missingId;
      }

      id = R.id.copy_writer_content_tv;
      TextView copyWriterContentTv = rootView.findViewById(id);
      if (copyWriterContentTv == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.day_sale_tv;
      TextView daySaleTv = rootView.findViewById(id);
      if (daySaleTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = rootView.findViewById(id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.line_center;
      // Guidelines are looked up like ordinary views; a layout that drops one of the three fails
      // bind even though nothing here draws it.
      Guideline lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.month_sale_tv;
      TextView monthSaleTv = rootView.findViewById(id);
      if (monthSaleTv == null) {
        break missingId;
      }

      id = R.id.no1_tv;
      TextView no1Tv = rootView.findViewById(id);
      if (no1Tv == null) {
        break missingId;
      }

      id = R.id.no2_tv;
      TextView no2Tv = rootView.findViewById(id);
      if (no2Tv == null) {
        break missingId;
      }

      id = R.id.no3_tv;
      TextView no3Tv = rootView.findViewById(id);
      if (no3Tv == null) {
        break missingId;
      }

      id = R.id.no4_tv;
      TextView no4Tv = rootView.findViewById(id);
      if (no4Tv == null) {
        break missingId;
      }

      id = R.id.prod_bottom_iv_cash;
      ImageView prodBottomIvCash = rootView.findViewById(id);
      if (prodBottomIvCash == null) {
        break missingId;
      }

      id = R.id.prod_bottom_iv_collect;
      ImageView prodBottomIvCollect = rootView.findViewById(id);
      if (prodBottomIvCollect == null) {
        break missingId;
      }

      id = R.id.prod_bottom_ll_cash;
      LinearLayout prodBottomLlCash = rootView.findViewById(id);
      if (prodBottomLlCash == null) {
        break missingId;
      }

      id = R.id.prod_bottom_ll_collect;
      LinearLayout prodBottomLlCollect = rootView.findViewById(id);
      if (prodBottomLlCollect == null) {
        break missingId;
      }

      id = R.id.prod_bottom_tv_buy;
      TextView prodBottomTvBuy = rootView.findViewById(id);
      if (prodBottomTvBuy == null) {
        break missingId;
      }

      id = R.id.prod_bottom_tv_cash;
      TextView prodBottomTvCash = rootView.findViewById(id);
      if (prodBottomTvCash == null) {
        break missingId;
      }

      id = R.id.prod_bottom_tv_collect;
      TextView prodBottomTvCollect = rootView.findViewById(id);
      if (prodBottomTvCollect == null) {
        break missingId;
      }

      id = R.id.prod_bottom_tv_share;
      TextView prodBottomTvShare = rootView.findViewById(id);
      if (prodBottomTvShare == null) {
        break missingId;
      }

      id = R.id.prod_category_tv;
      TextView prodCategoryTv = rootView.findViewById(id);
      if (prodCategoryTv == null) {
        break missingId;
      }

      id = R.id.prod_center_div;
      // Found as a plain View, so only a missing ID, never a class mismatch, can stop this step.
      View prodCenterDiv = rootView.findViewById(id);
      if (prodCenterDiv == null) {
        break missingId;
      }

      id = R.id.prod_cl_bottom;
      ConstraintLayout prodClBottom = rootView.findViewById(id);
      if (prodClBottom == null) {
        break missingId;
      }

      id = R.id.prod_cl_detail_tip;
      ConstraintLayout prodClDetailTip = rootView.findViewById(id);
      if (prodClDetailTip == null) {
        break missingId;
      }

      id = R.id.prod_cl_media_top;
      ConstraintLayout prodClMediaTop = rootView.findViewById(id);
      if (prodClMediaTop == null) {
        break missingId;
      }

      id = R.id.prod_cl_normal;
      ConstraintLayout prodClNormal = rootView.findViewById(id);
      if (prodClNormal == null) {
        break missingId;
      }

      id = R.id.prod_cl_shop;
      // Assigned to LinearLayout, so the layout's view under prod_cl_shop must be a LinearLayout
      // or subclass for this step to pass.
      LinearLayout prodClShop = rootView.findViewById(id);
      if (prodClShop == null) {
        break missingId;
      }

      id = R.id.prod_cl_title;
      ConstraintLayout prodClTitle = rootView.findViewById(id);
      if (prodClTitle == null) {
        break missingId;
      }

      id = R.id.prod_cl_top_bar;
      ConstraintLayout prodClTopBar = rootView.findViewById(id);
      if (prodClTopBar == null) {
        break missingId;
      }

      id = R.id.prod_composite_tv;
      TextView prodCompositeTv = rootView.findViewById(id);
      if (prodCompositeTv == null) {
        break missingId;
      }

      id = R.id.prod_coupon_con;
      LinearLayout prodCouponCon = rootView.findViewById(id);
      if (prodCouponCon == null) {
        break missingId;
      }

      id = R.id.prod_day_all_tv;
      TextView prodDayAllTv = rootView.findViewById(id);
      if (prodDayAllTv == null) {
        break missingId;
      }

      id = R.id.prod_day_category_tv;
      TextView prodDayCategoryTv = rootView.findViewById(id);
      if (prodDayCategoryTv == null) {
        break missingId;
      }

      id = R.id.prod_fl_container;
      FrameLayout prodFlContainer = rootView.findViewById(id);
      if (prodFlContainer == null) {
        break missingId;
      }

      id = R.id.prod_fl_detail;
      FrameLayout prodFlDetail = rootView.findViewById(id);
      if (prodFlDetail == null) {
        break missingId;
      }

      id = R.id.prod_fl_media;
      FrameLayout prodFlMedia = rootView.findViewById(id);
      if (prodFlMedia == null) {
        break missingId;
      }

      id = R.id.prod_iv_back;
      ImageView prodIvBack = rootView.findViewById(id);
      if (prodIvBack == null) {
        break missingId;
      }

      id = R.id.prod_iv_bg_rank;
      ImageView prodIvBgRank = rootView.findViewById(id);
      if (prodIvBgRank == null) {
        break missingId;
      }

      id = R.id.prod_iv_bg_rank_more;
      TextView prodIvBgRankMore = rootView.findViewById(id);
      if (prodIvBgRankMore == null) {
        break missingId;
      }

      id = R.id.prod_iv_media_back;
      ImageView prodIvMediaBack = rootView.findViewById(id);
      if (prodIvMediaBack == null) {
        break missingId;
      }

      id = R.id.prod_iv_media_more;
      ImageView prodIvMediaMore = rootView.findViewById(id);
      if (prodIvMediaMore == null) {
        break missingId;
      }

      id = R.id.prod_iv_tk_money;
      TextView prodIvTkMoney = rootView.findViewById(id);
      if (prodIvTkMoney == null) {
        break missingId;
      }

      id = R.id.prod_ll_editor;
      ConstraintLayout prodLlEditor = rootView.findViewById(id);
      if (prodLlEditor == null) {
        break missingId;
      }

      id = R.id.prod_ll_favorite;
      LinearLayout prodLlFavorite = rootView.findViewById(id);
      if (prodLlFavorite == null) {
        break missingId;
      }

      id = R.id.prod_ll_shop_score1;
      LinearLayout prodLlShopScore1 = rootView.findViewById(id);
      if (prodLlShopScore1 == null) {
        break missingId;
      }

      id = R.id.prod_ll_shop_score2;
      LinearLayout prodLlShopScore2 = rootView.findViewById(id);
      if (prodLlShopScore2 == null) {
        break missingId;
      }

      id = R.id.prod_ll_shop_score3;
      LinearLayout prodLlShopScore3 = rootView.findViewById(id);
      if (prodLlShopScore3 == null) {
        break missingId;
      }

      id = R.id.prod_normal_tv_earn;
      LinearLayout prodNormalTvEarn = rootView.findViewById(id);
      if (prodNormalTvEarn == null) {
        break missingId;
      }

      id = R.id.prod_rv_favorite;
      RecyclerView prodRvFavorite = rootView.findViewById(id);
      if (prodRvFavorite == null) {
        break missingId;
      }

      id = R.id.prod_smooth_sv;
      // A view under prod_smooth_sv that is neither SmoothScrollview nor a subclass of it fails
      // here with ClassCastException rather than returning null.
      SmoothScrollview prodSmoothSv = rootView.findViewById(id);
      if (prodSmoothSv == null) {
        break missingId;
      }

      id = R.id.prod_stl;
      SlidingTabLayout prodStl = rootView.findViewById(id);
      if (prodStl == null) {
        break missingId;
      }

      id = R.id.prod_title_tv_detail;
      TextView prodTitleTvDetail = rootView.findViewById(id);
      if (prodTitleTvDetail == null) {
        break missingId;
      }

      id = R.id.prod_title_tv_product;
      TextView prodTitleTvProduct = rootView.findViewById(id);
      if (prodTitleTvProduct == null) {
        break missingId;
      }

      id = R.id.prod_title_view_detail;
      View prodTitleViewDetail = rootView.findViewById(id);
      if (prodTitleViewDetail == null) {
        break missingId;
      }

      id = R.id.prod_title_view_product;
      View prodTitleViewProduct = rootView.findViewById(id);
      if (prodTitleViewProduct == null) {
        break missingId;
      }

      id = R.id.prod_top_cl_quick;
      ConstraintLayout prodTopClQuick = rootView.findViewById(id);
      if (prodTopClQuick == null) {
        break missingId;
      }

      id = R.id.prod_top_ll_indicator;
      LinearLayout prodTopLlIndicator = rootView.findViewById(id);
      if (prodTopLlIndicator == null) {
        break missingId;
      }

      id = R.id.prod_top_quick_iv_circle;
      ImageView prodTopQuickIvCircle = rootView.findViewById(id);
      if (prodTopQuickIvCircle == null) {
        break missingId;
      }

      id = R.id.prod_top_quick_time;
      TextView prodTopQuickTime = rootView.findViewById(id);
      if (prodTopQuickTime == null) {
        break missingId;
      }

      id = R.id.prod_top_quick_tprod_activity_v1;
      TextView prodTopQuickTprodActivityV1 = rootView.findViewById(id);
      if (prodTopQuickTprodActivityV1 == null) {
        break missingId;
      }

      id = R.id.prod_top_quick_tv2;
      TextView prodTopQuickTv2 = rootView.findViewById(id);
      if (prodTopQuickTv2 == null) {
        break missingId;
      }

      id = R.id.prod_top_tv_image_indicator;
      TextView prodTopTvImageIndicator = rootView.findViewById(id);
      if (prodTopTvImageIndicator == null) {
        break missingId;
      }

      id = R.id.prod_top_tv_video_indicator;
      DrawableLeftTextView prodTopTvVideoIndicator = rootView.findViewById(id);
      if (prodTopTvVideoIndicator == null) {
        break missingId;
      }

      id = R.id.prod_tv_bg_rank;
      TextView prodTvBgRank = rootView.findViewById(id);
      if (prodTvBgRank == null) {
        break missingId;
      }

      id = R.id.prod_tv_close_open;
      TextView prodTvCloseOpen = rootView.findViewById(id);
      if (prodTvCloseOpen == null) {
        break missingId;
      }

      id = R.id.prod_tv_detail_tip;
      TextView prodTvDetailTip = rootView.findViewById(id);
      if (prodTvDetailTip == null) {
        break missingId;
      }

      id = R.id.prod_tv_end_price;
      TextView prodTvEndPrice = rootView.findViewById(id);
      if (prodTvEndPrice == null) {
        break missingId;
      }

      id = R.id.prod_tv_end_price_tip;
      TextView prodTvEndPriceTip = rootView.findViewById(id);
      if (prodTvEndPriceTip == null) {
        break missingId;
      }

      id = R.id.prod_tv_goods_title;
      TextView prodTvGoodsTitle = rootView.findViewById(id);
      if (prodTvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.prod_tv_old_price;
      TextView prodTvOldPrice = rootView.findViewById(id);
      if (prodTvOldPrice == null) {
        break missingId;
      }

      id = R.id.prod_tv_shop_score1;
      TextView prodTvShopScore1 = rootView.findViewById(id);
      if (prodTvShopScore1 == null) {
        break missingId;
      }

      id = R.id.prod_tv_shop_score11;
      TextView prodTvShopScore11 = rootView.findViewById(id);
      if (prodTvShopScore11 == null) {
        break missingId;
      }

      id = R.id.prod_tv_shop_score2;
      TextView prodTvShopScore2 = rootView.findViewById(id);
      if (prodTvShopScore2 == null) {
        break missingId;
      }

      id = R.id.prod_tv_shop_score22;
      TextView prodTvShopScore22 = rootView.findViewById(id);
      if (prodTvShopScore22 == null) {
        break missingId;
      }

      id = R.id.prod_tv_shop_score3;
      TextView prodTvShopScore3 = rootView.findViewById(id);
      if (prodTvShopScore3 == null) {
        break missingId;
      }

      id = R.id.prod_tv_shop_score33;
      TextView prodTvShopScore33 = rootView.findViewById(id);
      if (prodTvShopScore33 == null) {
        break missingId;
      }

      id = R.id.prod_tv_sub_title;
      TextView prodTvSubTitle = rootView.findViewById(id);
      if (prodTvSubTitle == null) {
        break missingId;
      }

      id = R.id.prod_tv_title;
      TextView prodTvTitle = rootView.findViewById(id);
      if (prodTvTitle == null) {
        break missingId;
      }

      id = R.id.prod_vp;
      // Found under prod_vp as the androidx ViewPager class; a view of another class under this ID
      // fails at this assignment.
      ViewPager prodVp = rootView.findViewById(id);
      if (prodVp == null) {
        break missingId;
      }

      id = R.id.sale_ll;
      LinearLayout saleLl = rootView.findViewById(id);
      if (saleLl == null) {
        break missingId;
      }

      id = R.id.score_ll;
      LinearLayout scoreLl = rootView.findViewById(id);
      if (scoreLl == null) {
        break missingId;
      }

      id = R.id.shop2_tv;
      TextView shop2Tv = rootView.findViewById(id);
      if (shop2Tv == null) {
        break missingId;
      }

      id = R.id.shop_ll;
      LinearLayout shopLl = rootView.findViewById(id);
      if (shopLl == null) {
        break missingId;
      }

      id = R.id.shop_ll_2;
      LinearLayout shopLl2 = rootView.findViewById(id);
      if (shopLl2 == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.shop_type2_iv;
      ImageView shopType2Iv = rootView.findViewById(id);
      if (shopType2Iv == null) {
        break missingId;
      }

      id = R.id.shop_type_iv;
      ImageView shopTypeIv = rootView.findViewById(id);
      if (shopTypeIv == null) {
        break missingId;
      }

      id = R.id.team_iv;
      RoundedImageView teamIv = rootView.findViewById(id);
      if (teamIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tk_release_ll;
      LinearLayout tkReleaseLl = rootView.findViewById(id);
      if (tkReleaseLl == null) {
        break missingId;
      }

      id = R.id.tk_release_tv;
      TextView tkReleaseTv = rootView.findViewById(id);
      if (tkReleaseTv == null) {
        break missingId;
      }

      id = R.id.two_rank_tv;
      TextView twoRankTv = rootView.findViewById(id);
      if (twoRankTv == null) {
        break missingId;
      }

      // The last lookup in the sequence; getting past its null check means every required view was
      // found.
      id = R.id.two_sale_tv;
      TextView twoSaleTv = rootView.findViewById(id);
      if (twoSaleTv == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. rootView is cast to FrameLayout only
      // here, after all child lookups, so a hierarchy whose root is another class gets past every
      // findViewById and then fails with ClassCastException at this cast. Arguments must keep the
      // constructor's parameter order exactly.
      return new ActivityProdBinding((FrameLayout) rootView, backTv, brandIv, brandLl, brandTv,
          closeOpenIv, copyWriterContentTv, couponTv, daySaleTv, emptyLayout, labelRv, leftTv,
          lineCenter, lineLeft, lineRight, monthSaleTv, no1Tv, no2Tv, no3Tv, no4Tv,
          prodBottomIvCash, prodBottomIvCollect, prodBottomLlCash, prodBottomLlCollect,
          prodBottomTvBuy, prodBottomTvCash, prodBottomTvCollect, prodBottomTvShare, prodCategoryTv,
          prodCenterDiv, prodClBottom, prodClDetailTip, prodClMediaTop, prodClNormal, prodClShop,
          prodClTitle, prodClTopBar, prodCompositeTv, prodCouponCon, prodDayAllTv, prodDayCategoryTv,
          prodFlContainer, prodFlDetail, prodFlMedia, prodIvBack, prodIvBgRank, prodIvBgRankMore,
          prodIvMediaBack, prodIvMediaMore, prodIvTkMoney, prodLlEditor, prodLlFavorite,
          prodLlShopScore1, prodLlShopScore2, prodLlShopScore3, prodNormalTvEarn, prodRvFavorite,
          prodSmoothSv, prodStl, prodTitleTvDetail, prodTitleTvProduct, prodTitleViewDetail,
          prodTitleViewProduct, prodTopClQuick, prodTopLlIndicator, prodTopQuickIvCircle,
          prodTopQuickTime, prodTopQuickTprodActivityV1, prodTopQuickTv2, prodTopTvImageIndicator,
          prodTopTvVideoIndicator, prodTvBgRank, prodTvCloseOpen, prodTvDetailTip, prodTvEndPrice,
          prodTvEndPriceTip, prodTvGoodsTitle, prodTvOldPrice, prodTvShopScore1, prodTvShopScore11,
          prodTvShopScore2, prodTvShopScore22, prodTvShopScore3, prodTvShopScore33, prodTvSubTitle,
          prodTvTitle, prodVp, saleLl, scoreLl, shop2Tv, shopLl, shopLl2, shopTv, shopType2Iv,
          shopTypeIv, teamIv, tipsTv, tkReleaseLl, tkReleaseTv, twoRankTv, twoSaleTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, of the form package:id/name, for example ending in id/brand_iv when brand_iv is
    // missing, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so no binding with missing fields
    // is ever handed out. It propagates out of bind and out of either inflate overload to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
