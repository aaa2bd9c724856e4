/*
 * Gives typed access to the views of the activity_manager_appkey layout: two add buttons, a back
 * button, an empty-state container, a list inside a SmartRefreshLayout, a title and a content
 * text. inflate creates the view tree and bind resolves all eight children. Callers receive either
 * a complete binding or an exception, never one with only some fields set. getRoot returns the
 * outer ConstraintLayout for use as the content view.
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

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityManagerAppkeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final DrawableLeftTextView addBottomTv;

  @NonNull
  public final DrawableLeftTextView addTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  private ActivityManagerAppkeyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DrawableLeftTextView addBottomTv, @NonNull DrawableLeftTextView addTv,
      @NonNull ImageView backIv, @NonNull ConstraintLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleTv, @NonNull TextView contentTv) {
    this.rootLayout = rootLayout;
    this.addBottomTv = addBottomTv;
    this.addTv = addTv;
    this.backIv = backIv;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityManagerAppkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAppkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach set to false.
    // Attaching happens through addView, and that call throws when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_manager_appkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAppkeyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. Each step sets id first, so
    // after a break id names the view that was missing. If add_bottom_tv and add_tv exist but
    // back_iv does not, the remaining five lookups are skipped and back_iv is reported.
    missingId: {
      id = R.id.add_bottom_tv;
      DrawableLeftTextView addBottomTv = rootView.findViewById(id);
      if (addBottomTv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      DrawableLeftTextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The list is found under the id recyclerView, written exactly like that, so the id in the
      // layout has to keep that spelling for this lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // contentTv comes from the id tv, not from an id matching its field name.
      id = R.id.tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      return new ActivityManagerAppkeyBinding((ConstraintLayout) rootView, addBottomTv, addTv,
          backIv, emptyLayout, recyclerView, refreshLayout, titleTv, contentTv);
    }
    // getResourceName gives the full name of the failing id for the message. Throwing here means
    // no partly filled binding ever reaches the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
