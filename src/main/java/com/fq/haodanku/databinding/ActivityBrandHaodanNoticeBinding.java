/*
 * Binds the activity_brand_haodan_notice layout, which exposes no child views, so the binding
 * holds only its root. inflate creates the tree and bind wraps it, and getRoot returns that same
 * ConstraintLayout.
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

public final class ActivityBrandHaodanNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ActivityBrandHaodanNoticeBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBrandHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandHaodanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_haodan_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandHaodanNoticeBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without this check a null root would be
    // stored silently; with no child lookups, this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBrandHaodanNoticeBinding((ConstraintLayout) rootView);
  }
}
