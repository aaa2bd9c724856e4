/*
 * Holds typed references to the twenty-six views of layout fragment_dialog_share_news and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up every view by ID in a fixed order
 * and passes them all to the private constructor, so an instance exists only when every view was
 * found. The first ID that is not found ends the lookup with an exception that names that
 * resource.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DashedLineView;
import com.fq.haodanku.widget.FlashProgressBar;

public final class FragmentDialogShareNewsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view with ID agree_pb to this app widget type, so if the layout declares
   * another class under that ID, bind fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final FlashProgressBar agreePb;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ScrollView dialogSl;

  @NonNull
  public final TextView disagreeTv;

  @NonNull
  public final DashedLineView divLine;

  @NonNull
  public final ConstraintLayout momentCon;

  @NonNull
  public final ImageButton momentIv;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final ConstraintLayout qqCon;

  @NonNull
  public final ImageButton qqIv;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final ConstraintLayout saveCon;

  @NonNull
  public final ImageButton saveIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBannerIv;

  @NonNull
  public final ConstraintLayout wechatCon;

  @NonNull
  public final ImageButton wechatIv;

  @NonNull
  public final ImageButton weiboBtn;

  /**
   * This is an ImageView, while momentIv, qqIv, saveIv and wechatIv are ImageButtons, so the
   * fields are not interchangeable when wiring listeners.
   */
  @NonNull
  public final ImageView weiboIv;

  @NonNull
  public final ConstraintLayout zoneCon;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null. The parameter order must match the call at the end of bind.
   */
  private FragmentDialogShareNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashProgressBar agreePb, @NonNull TextView agreeTv,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout choiceLl,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView contentTv, @NonNull TextView dateTv, @NonNull ScrollView dialogSl,
      @NonNull TextView disagreeTv, @NonNull DashedLineView divLine,
      @NonNull ConstraintLayout momentCon, @NonNull ImageButton momentIv,
      @NonNull TextView newsTitleTv, @NonNull ConstraintLayout qqCon, @NonNull ImageButton qqIv,
      @NonNull ImageView qrIv, @NonNull ConstraintLayout saveCon, @NonNull ImageButton saveIv,
      @NonNull TextView titleTv, @NonNull ImageView topBannerIv,
      @NonNull ConstraintLayout wechatCon, @NonNull ImageButton wechatIv,
      @NonNull ImageButton weiboBtn, @NonNull ImageView weiboIv, @NonNull ConstraintLayout zoneCon) {
    this.rootView = rootView;
    this.agreePb = agreePb;
    this.agreeTv = agreeTv;
    this.bottomLayout = bottomLayout;
    this.choiceLl = choiceLl;
    this.closeIv = closeIv;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.dialogSl = dialogSl;
    this.disagreeTv = disagreeTv;
    this.divLine = divLine;
    this.momentCon = momentCon;
    this.momentIv = momentIv;
    this.newsTitleTv = newsTitleTv;
    this.qqCon = qqCon;
    this.qqIv = qqIv;
    this.qrIv = qrIv;
    this.saveCon = saveCon;
    this.saveIv = saveIv;
    this.titleTv = titleTv;
    this.topBannerIv = topBannerIv;
    this.wechatCon = wechatCon;
    this.wechatIv = wechatIv;
    this.weiboBtn = weiboBtn;
    this.weiboIv = weiboIv;
    this.zoneCon = zoneCon;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentDialogShareNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentDialogShareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout parameters and
    // LayoutInflater returns the layout's own root rather than the parent. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_share_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. The root itself must be a
   * ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static FragmentDialogShareNewsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null it still holds the failing
    // ID for the error path after the block.
    int id;
    // break missingId skips the return and falls to the error path. The local String with the same
    // name below does not clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in field order, so if agree_pb and close_iv are both absent, the exception
      // names agree_pb.
      id = R.id.agree_pb;
      FlashProgressBar agreePb = (FlashProgressBar) rootView.findViewById(id);
      if (agreePb == null) {
        break missingId;
      }

      id = R.id.agree_tv;
      TextView agreeTv = (TextView) rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.choice_ll;
      LinearLayout choiceLl = (LinearLayout) rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dialog_sl;
      ScrollView dialogSl = (ScrollView) rootView.findViewById(id);
      if (dialogSl == null) {
        break missingId;
      }

      id = R.id.disagree_tv;
      TextView disagreeTv = (TextView) rootView.findViewById(id);
      if (disagreeTv == null) {
        break missingId;
      }

      id = R.id.div_line;
      DashedLineView divLine = (DashedLineView) rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.moment_con;
      ConstraintLayout momentCon = (ConstraintLayout) rootView.findViewById(id);
      if (momentCon == null) {
        break missingId;
      }

      id = R.id.moment_iv;
      ImageButton momentIv = (ImageButton) rootView.findViewById(id);
      if (momentIv == null) {
        break missingId;
      }

      id = R.id.news_title_tv;
      TextView newsTitleTv = (TextView) rootView.findViewById(id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.qq_con;
      ConstraintLayout qqCon = (ConstraintLayout) rootView.findViewById(id);
      if (qqCon == null) {
        break missingId;
      }

      id = R.id.qq_iv;
      ImageButton qqIv = (ImageButton) rootView.findViewById(id);
      if (qqIv == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = (ImageView) rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.save_con;
      ConstraintLayout saveCon = (ConstraintLayout) rootView.findViewById(id);
      if (saveCon == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageButton saveIv = (ImageButton) rootView.findViewById(id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_banner_iv;
      ImageView topBannerIv = (ImageView) rootView.findViewById(id);
      if (topBannerIv == null) {
        break missingId;
      }

      id = R.id.wechat_con;
      ConstraintLayout wechatCon = (ConstraintLayout) rootView.findViewById(id);
      if (wechatCon == null) {
        break missingId;
      }

      id = R.id.wechat_iv;
      ImageButton wechatIv = (ImageButton) rootView.findViewById(id);
      if (wechatIv == null) {
        break missingId;
      }

      id = R.id.weibo_btn;
      ImageButton weiboBtn = (ImageButton) rootView.findViewById(id);
      if (weiboBtn == null) {
        break missingId;
      }

      id = R.id.weibo_iv;
      ImageView weiboIv = (ImageView) rootView.findViewById(id);
      if (weiboIv == null) {
        break missingId;
      }

      id = R.id.zone_con;
      ConstraintLayout zoneCon = (ConstraintLayout) rootView.findViewById(id);
      if (zoneCon == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view getRoot returns.
      return new FragmentDialogShareNewsBinding((ConstraintLayout) rootView, agreePb, agreeTv,
          bottomLayout, choiceLl, closeIv, contentLayout, contentTv, dateTv, dialogSl, disagreeTv,
          divLine, momentCon, momentIv, newsTitleTv, qqCon, qqIv, qrIv, saveCon, saveIv, titleTv,
          topBannerIv, wechatCon, wechatIv, weiboBtn, weiboIv, zoneCon);
    }
    // getResourceName turns the int ID into a name such as package:id/zone_con, so the message
    // shows the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
