/*
 * Binds the views of the activity_tao_cash_list layout to typed final fields, so the screen's code
 * can reach them without repeated lookups. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up each required child by id and
 * builds the object only once every lookup succeeds. Otherwise it throws, naming the first missing
 * id, so the fields never change after construction.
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
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.fq.haodanku.widget.NoTouchViewPager;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null by the
 * time a caller sees it.
 */
public final class ActivityTaoCashListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView batchTv;

  @NonNull
  public final DrawableLeftTextView createBottomTv;

  @NonNull
  public final DrawableLeftTextView createTv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final NoTouchViewPager viewPager;

  private ActivityTaoCashListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView batchTv, @NonNull DrawableLeftTextView createBottomTv,
      @NonNull DrawableLeftTextView createTv, @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView normalTv, @NonNull TextView noticeTv, @NonNull TextView settingsTv,
      @NonNull LinearLayout tabView, @NonNull ConstraintLayout titleLayout,
      @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.batchTv = batchTv;
    this.createBottomTv = createBottomTv;
    this.createTv = createTv;
    this.emptyLayout = emptyLayout;
    this.normalTv = normalTv;
    this.noticeTv = noticeTv;
    this.settingsTv = settingsTv;
    this.tabView = tabView;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoCashListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root without parent-derived layout
    // params; the caller must attach it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. Attaching
    // is always deferred and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_tao_cash_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoCashListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.batch_tv;
      TextView batchTv = rootView.findViewById(id);
      if (batchTv == null) {
        break missingId;
      }

      id = R.id.create_bottom_tv;
      DrawableLeftTextView createBottomTv = rootView.findViewById(id);
      if (createBottomTv == null) {
        break missingId;
      }

      id = R.id.create_tv;
      DrawableLeftTextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.normal_tv;
      TextView normalTv = rootView.findViewById(id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.settings_tv;
      TextView settingsTv = rootView.findViewById(id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.tab_view;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all lookups pass.
      return new ActivityTaoCashListBinding((ConstraintLayout) rootView, backIv, batchTv,
          createBottomTv, createTv, emptyLayout, normalTv, noticeTv, settingsTv, tabView,
          titleLayout, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view the layout lacks rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
