/*
 * Binds the share screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_share, and bind looks up eleven child views by ID, alphabetically, and stores
 * them in final fields. bind stops at the first missing view and throws instead of returning a
 * binding.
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
import com.fq.haodanku.widget.NoTouchViewPager;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final View line;

  @NonNull
  public final TextView momentTv;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The same R.id.view_pager is bound as a GalleryViewPager elsewhere. Here the layout must
   * declare a NoTouchViewPager, or bind fails with a ClassCastException.
   */
  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * Private, so only bind creates instances, after checking every reference for null.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull View line, @NonNull TextView momentTv, @NonNull ImageView returnIv,
      @NonNull ConstraintLayout settingsLayout, @NonNull TextView shareTv,
      @NonNull LinearLayout tabView, @NonNull ConstraintLayout topBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull NoTouchViewPager viewPager) {
    this.root = root;
    this.divider = divider;
    this.line = line;
    this.momentTv = momentTv;
    this.returnIv = returnIv;
    this.settingsLayout = settingsLayout;
    this.shareTv = shareTv;
    this.tabView = tabView;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root and not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the throw below reports its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moment_tv;
      TextView momentTv = rootView.findViewById(id);
      if (momentTv == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      ConstraintLayout settingsLayout = rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tab_view;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // tv1 and tv2 are looked up like the other views. If either is absent, the error names it in
      // full, e.g. ending in id/tv1.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed. The cast throws a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityShareBinding((ConstraintLayout) rootView, divider, line, momentTv,
          returnIv, settingsLayout, shareTv, tabView, topBar, tv1, tv2, viewPager);
    }
    // id still holds the ID of the lookup that failed, because the labeled block was left right
    // after it was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
