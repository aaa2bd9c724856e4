/*
 * Binds the activity_clear_account layout and exposes back and close icons, a title and a
 * NoTouchViewPager through final fields. bind looks up the four children in order, stops at the
 * first missing one, and only then builds the binding around the root ConstraintLayout that
 * getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.NoTouchViewPager;

public final class ActivityClearAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as NoTouchViewPager, so a plain view with the view_pager ID would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final NoTouchViewPager viewPager;

  private ActivityClearAccountBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIv,
      @NonNull ImageView closeIv, @NonNull TextView titleTv,
      @NonNull NoTouchViewPager viewPager) {
    this.root = root;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the optional addView below is
    // the only step that attaches it.
    View root = inflater.inflate(R.layout.activity_clear_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the report: if both back_iv and close_iv are missing, only back_iv is
      // named.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityClearAccountBinding((ConstraintLayout) rootView, backIv, closeIv, titleTv,
          viewPager);
    }
    // Reached only through a break, so id is the failing lookup's ID, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
