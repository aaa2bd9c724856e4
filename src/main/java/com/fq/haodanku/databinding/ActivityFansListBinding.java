/*
 * Gives typed access to the seven child views of the activity_fans_list layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, and
 * callers with an already inflated tree can call bind directly. bind finds every id before it
 * creates the object, so a returned binding never holds a null field. If any id is absent, bind
 * throws instead.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFansListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView inviteFans;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView settingsTitleTv;

  @NonNull
  public final TextView tv;

  /**
   * Only stores the references. The constructor is private, so every instance comes from bind
   * after all of its lookups have succeeded.
   */
  private ActivityFansListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView inviteFans,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView settingsTitleTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyLayout = emptyLayout;
    this.inviteFans = inviteFans;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.settingsTitleTv = settingsTitleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent to take layout params from and
   * stays detached.
   */
  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // any attaching is left to the explicit addView below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    // parent.addView is called without a null check, so a caller that passes true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if back_iv
    // and empty_layout are found but invite_fans is not, id is left as R.id.invite_fans and that
    // name goes into the message.
    missingId: {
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

      id = R.id.invite_fans;
      TextView inviteFans = rootView.findViewById(id);
      if (inviteFans == null) {
        break missingId;
      }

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

      id = R.id.settings_title_tv;
      TextView settingsTitleTv = rootView.findViewById(id);
      if (settingsTitleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFansListBinding((ConstraintLayout) rootView, backIv, emptyLayout,
          inviteFans, recyclerView, refreshLayout, settingsTitleTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
