/*
 * Gives typed access to the views of popup_share_common, the largest of these share popups, with
 * eighteen required children plus the root. Each inflate overload inflates without attaching,
 * attaches by hand on request and then calls bind. bind looks up each child in field order and
 * builds the binding only when all eighteen are present; otherwise it throws with the name of the
 * first missing id. Most entries come as a ConstraintLayout container paired with an image field,
 * and the binding keeps only these references.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupShareCommonBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout momentCon;

  @NonNull
  public final ImageButton momentIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout qqCon;

  @NonNull
  public final ImageButton qqIv;

  @NonNull
  public final ConstraintLayout saveCon;

  @NonNull
  public final ImageButton saveIv;

  /**
   * The only HorizontalScrollView here; bind requires it like every other child.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final ConstraintLayout wechatCon;

  @NonNull
  public final ImageButton wechatIv;

  /**
   * weiboBtn is an ImageButton while weiboIv is a plain ImageView, unlike the other *Iv fields,
   * which are ImageButtons; code that reaches them must use the declared types.
   */
  @NonNull
  public final ImageButton weiboBtn;

  @NonNull
  public final ConstraintLayout weiboCon;

  /**
   * Declared as ImageView, so the lookup for weibo_iv accepts any ImageView subclass.
   */
  @NonNull
  public final ImageView weiboIv;

  @NonNull
  public final ConstraintLayout zoneCon;

  @NonNull
  public final ImageButton zoneIv;

  private PopupShareCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceLl, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout momentCon, @NonNull ImageButton momentIv,
      @NonNull TextView nameTv, @NonNull ConstraintLayout qqCon, @NonNull ImageButton qqIv,
      @NonNull ConstraintLayout saveCon, @NonNull ImageButton saveIv,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView selectTv,
      @NonNull ConstraintLayout wechatCon, @NonNull ImageButton wechatIv,
      @NonNull ImageButton weiboBtn, @NonNull ConstraintLayout weiboCon,
      @NonNull ImageView weiboIv, @NonNull ConstraintLayout zoneCon, @NonNull ImageButton zoneIv) {
    this.rootView = rootView;
    this.choiceLl = choiceLl;
    this.closeIv = closeIv;
    this.momentCon = momentCon;
    this.momentIv = momentIv;
    this.nameTv = nameTv;
    this.qqCon = qqCon;
    this.qqIv = qqIv;
    this.saveCon = saveCon;
    this.saveIv = saveIv;
    this.scrollView = scrollView;
    this.selectTv = selectTv;
    this.wechatCon = wechatCon;
    this.wechatIv = wechatIv;
    this.weiboBtn = weiboBtn;
    this.weiboCon = weiboCon;
    this.weiboIv = weiboIv;
    this.zoneCon = zoneCon;
    this.zoneIv = zoneIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout parameters go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView below, which fails when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_share_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its id can be reported.
    int id;
    // The order of the checks decides which id is reported: with save_iv and zone_iv both missing,
    // the block breaks at save_iv and zone_iv is never looked up.
    missingId: {
      id = R.id.choice_ll;
      LinearLayout choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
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

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      id = R.id.scroll_view;
      // Each generic findViewById casts to the declared type, so a scroll_view of another class
      // throws ClassCastException instead of the missing-view error.
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = rootView.findViewById(id);
      if (selectTv == null) {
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

      id = R.id.zone_con;
      ConstraintLayout zoneCon = rootView.findViewById(id);
      if (zoneCon == null) {
        break missingId;
      }

      id = R.id.zone_iv;
      ImageButton zoneIv = rootView.findViewById(id);
      if (zoneIv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast here still throws
      // if the root is not a ConstraintLayout.
      return new PopupShareCommonBinding((ConstraintLayout) rootView, choiceLl, closeIv,
          momentCon, momentIv, nameTv, qqCon, qqIv, saveCon, saveIv, scrollView, selectTv,
          wechatCon, wechatIv, weiboBtn, weiboCon, weiboIv, zoneCon, zoneIv);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a form such as package:id/zone_con.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
