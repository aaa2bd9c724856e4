/*
 * Gives typed access to the bottom bar and the pager in the activity_main layout, so callers need
 * no lookups of their own. The inflate methods build the layout and hand its root to bind, and
 * bind can also be called on a view that is already inflated. bind finds each required child by id
 * and throws if any is absent. The instance only holds the views it was given and returns the root
 * through getRoot.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.BottomBarView;
import com.fq.haodanku.widget.FitSystemWindowViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BottomBarView bottomLayout;

  @NonNull
  public final FitSystemWindowViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BottomBarView bottomLayout, @NonNull FitSystemWindowViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can give the root the
    // parent's layout params while the addView below does the attaching. If attachToParent is true
    // and parent is null, that addView call throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      BottomBarView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FitSystemWindowViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLayout, viewPager);
    }
    // At this point id still holds the first id that was not found, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
