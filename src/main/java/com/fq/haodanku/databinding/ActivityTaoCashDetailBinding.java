/*
 * Binds the cash-detail screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_tao_cash_detail, and bind finds six child views by ID, stores them in final
 * fields, and throws at the first one that is missing.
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
import com.fq.haodanku.widget.CommonSlidingTabLayout;
import com.fq.haodanku.widget.NoTouchViewPager;

public final class ActivityTaoCashDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View line;

  /**
   * CommonSlidingTabLayout and the NoTouchViewPager below are the layout's declared widget
   * classes. A different class for either ID makes the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivityTaoCashDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIv,
      @NonNull View line, @NonNull CommonSlidingTabLayout tabLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv,
      @NonNull NoTouchViewPager viewPager) {
    this.root = root;
    this.backIv = backIv;
    this.line = line;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTaoCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.activity_tao_cash_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in a fixed alphabetical order of ID names. If tab_layout
   * and view_pager were both missing, only tab_layout would be reported.
   */
  @NonNull
  public static ActivityTaoCashDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the throw below reports its ID.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonSlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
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

      // The root cast happens only after every lookup succeeds, and it throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityTaoCashDetailBinding((ConstraintLayout) rootView, backIv, line, tabLayout,
          titleLayout, titleTv, viewPager);
    }
    // Resolves the last assigned id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
