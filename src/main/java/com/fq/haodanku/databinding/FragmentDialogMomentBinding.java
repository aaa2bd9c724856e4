/*
 * Binds the fragment_dialog_moment layout, rooted in a ConstraintLayout, to typed fields for a
 * category list, a close image, a status view and a pager. The inflate methods inflate the layout
 * and pass it to bind. bind looks up four ids and uses the root itself for the remaining field.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;

public final class FragmentDialogMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Same object as rootView: bind takes it from the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDialogMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout rootLayout, @NonNull MultipleStatusView statusView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.closeIv = closeIv;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; attaching happens only through the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.category_rv;
      RecyclerView categoryRv = (RecyclerView) rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // Taking the root here does not change id, so a later failure still reports the right view.
      // A root that is not a ConstraintLayout throws ClassCastException at this step, before
      // status_view and view_pager are searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status_view;
      // Found by id as a child, rather than taken from the root as in FragmentCommunityBinding.
      MultipleStatusView statusView = (MultipleStatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and the public rootLayout field with one
      // object.
      return new FragmentDialogMomentBinding(rootLayout, categoryRv, closeIv,
          rootLayout, statusView, viewPager);
    }
    // Example: with category_rv and close_iv present but status_view absent, id still holds
    // R.id.status_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
