/*
 * Binds the item_mine_top layout to nineteen typed child views plus its ConstraintLayout root.
 * inflate loads the layout, optionally adds it to a parent, and forwards the root to bind. bind
 * finds each child by ID in alphabetical order and returns a binding only when all nineteen are
 * present. Views from libraries, Banner and CircleImageView, are fetched the same way as platform
 * widgets, because findViewById returns whatever type the assignment asks for.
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
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMineTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's Banner class, so the layout element with ID banner must be a Banner, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  /**
   * collectLl and collectTv, like the fans, focus and foot pairs below, are looked up separately
   * by ID, so findViewById finds each one wherever it sits under the root.
   */
  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final LinearLayout focusLl;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final LinearLayout footLl;

  @NonNull
  public final TextView footTv;

  /**
   * CircleImageView comes from the de.hdodenhof library; like every field here, it is non-null
   * once bind returns.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView mineBg;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TextView nicknameTv;

  /**
   * rightCon is a nested ConstraintLayout found by ID, unlike the root, which is the bound view
   * itself.
   */
  @NonNull
  public final ConstraintLayout rightCon;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final LinearLayout secondLl;

  @NonNull
  public final ImageView settingsIv;

  /**
   * Takes the root first and then the nineteen children in the order bind finds them; adding a
   * view means keeping field, parameter, assignment and lookup in step.
   */
  private ItemMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout collectLl, @NonNull TextView collectTv, @NonNull LinearLayout fansLl,
      @NonNull TextView fansTv, @NonNull LinearLayout focusLl, @NonNull TextView focusTv,
      @NonNull LinearLayout footLl, @NonNull TextView footTv, @NonNull CircleImageView headImg,
      @NonNull TextView idTv, @NonNull ImageView mineBg, @NonNull TextView msgCountTv,
      @NonNull ImageView msgIv, @NonNull TextView nicknameTv, @NonNull ConstraintLayout rightCon,
      @NonNull TextView scoreTv, @NonNull LinearLayout secondLl, @NonNull ImageView settingsIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.collectLl = collectLl;
    this.collectTv = collectTv;
    this.fansLl = fansLl;
    this.fansTv = fansTv;
    this.focusLl = focusLl;
    this.focusTv = focusTv;
    this.footLl = footLl;
    this.footTv = footTv;
    this.headImg = headImg;
    this.idTv = idTv;
    this.mineBg = mineBg;
    this.msgCountTv = msgCountTv;
    this.msgIv = msgIv;
    this.nicknameTv = nicknameTv;
    this.rightCon = rightCon;
    this.scoreTv = scoreTv;
    this.secondLl = secondLl;
    this.settingsIv = settingsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the flag below adds it, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each of the nineteen checks writes its ID to id before searching, so after a break id names
    // exactly the view that was not found. For example, a layout without settings_iv passes
    // eighteen checks and reports R.id.settings_iv.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = rootView.findViewById(id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.fans_ll;
      LinearLayout fansLl = rootView.findViewById(id);
      if (fansLl == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.focus_ll;
      LinearLayout focusLl = rootView.findViewById(id);
      if (focusLl == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.foot_ll;
      LinearLayout footLl = rootView.findViewById(id);
      if (footLl == null) {
        break missingId;
      }

      id = R.id.foot_tv;
      TextView footTv = rootView.findViewById(id);
      if (footTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The assignment casts the result to CircleImageView, so a view of a different type with
      // this ID throws ClassCastException instead of reaching the null check.
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.mine_bg;
      ImageView mineBg = rootView.findViewById(id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.msg_count_tv;
      TextView msgCountTv = rootView.findViewById(id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.right_con;
      ConstraintLayout rightCon = rootView.findViewById(id);
      if (rightCon == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.second_ll;
      LinearLayout secondLl = rootView.findViewById(id);
      if (secondLl == null) {
        break missingId;
      }

      id = R.id.settings_iv;
      ImageView settingsIv = rootView.findViewById(id);
      if (settingsIv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemMineTopBinding((ConstraintLayout) rootView, banner, collectLl, collectTv,
          fansLl, fansTv, focusLl, focusTv, footLl, footTv, headImg, idTv, mineBg, msgCountTv,
          msgIv, nicknameTv, rightCon, scoreTv, secondLl, settingsIv);
    }
    // Reached only through a break, at which point id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
