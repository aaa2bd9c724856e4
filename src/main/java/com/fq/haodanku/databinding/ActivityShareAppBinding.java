/*
 * Binds the share-app screen layout to typed view references. The inflate methods build the tree
 * from R.layout.activity_share_app and pass its root to bind. bind finds twenty child views by ID
 * and stores them through the private constructor, or throws at the first one that is absent. The
 * flow is the same as in the settings binding; only the layout and the field set differ.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.GalleryViewPager;

public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final LinearLayout divLl;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ConstraintLayout momentCon;

  @NonNull
  public final ImageButton momentIv;

  @NonNull
  public final ConstraintLayout qqCon;

  @NonNull
  public final ImageButton qqIv;

  @NonNull
  public final ConstraintLayout saveCon;

  @NonNull
  public final ImageButton saveIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View verticalLine;

  /**
   * Declared as GalleryViewPager here, while another binding looks up the same R.id.view_pager as
   * a NoTouchViewPager. Each binding searches only under its own root, so the type must match this
   * layout's element.
   */
  @NonNull
  public final GalleryViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  @NonNull
  public final ConstraintLayout wechatCon;

  @NonNull
  public final ImageButton wechatIv;

  /**
   * weiboBtn is an ImageButton while weiboIv is a plain ImageView. Each field's type must match
   * what the layout declares for that ID.
   */
  @NonNull
  public final ImageButton weiboBtn;

  @NonNull
  public final ConstraintLayout weiboCon;

  @NonNull
  public final ImageView weiboIv;

  /**
   * Only bind calls this, after checking every view, so no field can hold null.
   */
  private ActivityShareAppBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout choiceLl,
      @NonNull LinearLayout divLl, @NonNull LinearLayout llPoint,
      @NonNull ConstraintLayout momentCon, @NonNull ImageButton momentIv,
      @NonNull ConstraintLayout qqCon, @NonNull ImageButton qqIv,
      @NonNull ConstraintLayout saveCon, @NonNull ImageButton saveIv, @NonNull TextView titleTv,
      @NonNull View verticalLine, @NonNull GalleryViewPager viewPager,
      @NonNull ConstraintLayout viewPagerContainer, @NonNull ConstraintLayout wechatCon,
      @NonNull ImageButton wechatIv, @NonNull ImageButton weiboBtn,
      @NonNull ConstraintLayout weiboCon, @NonNull ImageView weiboIv) {
    this.root = root;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.choiceLl = choiceLl;
    this.divLl = divLl;
    this.llPoint = llPoint;
    this.momentCon = momentCon;
    this.momentIv = momentIv;
    this.qqCon = qqCon;
    this.qqIv = qqIv;
    this.saveCon = saveCon;
    this.saveIv = saveIv;
    this.titleTv = titleTv;
    this.verticalLine = verticalLine;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.wechatCon = wechatCon;
    this.wechatIv = wechatIv;
    this.weiboBtn = weiboBtn;
    this.weiboCon = weiboCon;
    this.weiboIv = weiboIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and giving the
    // parent still supplies layout params. Attaching then happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the throw below reports its ID.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Each step sets id before the lookup, so a break leaves id naming the view that was not
      // found, e.g. bottom_layout if only that one is missing.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.choice_ll;
      LinearLayout choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.div_ll;
      LinearLayout divLl = rootView.findViewById(id);
      if (divLl == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.moment_con;
      ConstraintLayout momentCon = rootView.findViewById(id);
      if (momentCon == null) {
        break missingId;
      }

      id = R.id.moment_iv;
      ImageButton momentIv = rootView.findViewById(id);
      if (momentIv == null) {
        break missingId;
      }

      id = R.id.qq_con;
      ConstraintLayout qqCon = rootView.findViewById(id);
      if (qqCon == null) {
        break missingId;
      }

      id = R.id.qq_iv;
      ImageButton qqIv = rootView.findViewById(id);
      if (qqIv == null) {
        break missingId;
      }

      id = R.id.save_con;
      ConstraintLayout saveCon = rootView.findViewById(id);
      if (saveCon == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageButton saveIv = rootView.findViewById(id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      GalleryViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      ConstraintLayout viewPagerContainer = rootView.findViewById(id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.wechat_con;
      ConstraintLayout wechatCon = rootView.findViewById(id);
      if (wechatCon == null) {
        break missingId;
      }

      id = R.id.wechat_iv;
      ImageButton wechatIv = rootView.findViewById(id);
      if (wechatIv == null) {
        break missingId;
      }

      id = R.id.weibo_btn;
      ImageButton weiboBtn = rootView.findViewById(id);
      if (weiboBtn == null) {
        break missingId;
      }

      id = R.id.weibo_con;
      ConstraintLayout weiboCon = rootView.findViewById(id);
      if (weiboCon == null) {
        break missingId;
      }

      id = R.id.weibo_iv;
      ImageView weiboIv = rootView.findViewById(id);
      if (weiboIv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twenty views are found, and it throws a
      // ClassCastException if the root is another type.
      return new ActivityShareAppBinding((ConstraintLayout) rootView, backIv, bottomLayout,
          choiceLl, divLl, llPoint, momentCon, momentIv, qqCon, qqIv, saveCon, saveIv, titleTv,
          verticalLine, viewPager, viewPagerContainer, wechatCon, wechatIv, weiboBtn, weiboCon,
          weiboIv);
    }
    // Turns the integer ID into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
