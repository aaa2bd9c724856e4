/*
 * Binds the activity_appkey_list layout to nine typed fields: add and empty-add text views, the
 * back image, the empty layout, an image view, the recycler view, a SmartRefreshLayout and two
 * text views. inflate creates the tree and bind resolves every view by ID in a fixed order, then
 * casts the root to ConstraintLayout. Lookups stop at the first failure and bind throws a
 * NullPointerException naming that ID. For example, if both empty_layout and tv are absent, only
 * empty_layout is reported, because it is checked first.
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

public final class ActivityAppkeyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableLeftTextView addTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final DrawableLeftTextView emptyAddTv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  private ActivityAppkeyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableLeftTextView addTv, @NonNull ImageView backIv,
      @NonNull DrawableLeftTextView emptyAddTv, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backIv = backIv;
    this.emptyAddTv = emptyAddTv;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppkeyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppkeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so parent must not be
    // null when it is true.
    View root = inflater.inflate(R.layout.activity_appkey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppkeyListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      id = R.id.empty_add_tv;
      DrawableLeftTextView emptyAddTv = rootView.findViewById(id);
      if (emptyAddTv == null) {
        break missingId;
      }

      // The empty layout is itself a ConstraintLayout, separate from the root, which is also cast
      // to ConstraintLayout below.
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This layout uses the camel-case IDs imageView and recyclerView, not the snake-case
      // recycler_view used by some other layouts. A lookup under the wrong name would end in the
      // exception below.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAppkeyListBinding((ConstraintLayout) rootView, addTv, backIv, emptyAddTv,
          emptyLayout, imageView, recyclerView, refreshLayout, titleTv, tv);
    }
    // getResourceName turns the stored integer ID into a name such as package:id/refresh_layout
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
