/*
 * Wraps the popup_moment_list layout, exposing its close image, sort RecyclerView and ViewPager as
 * fields that are resolved once. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by ID in a fixed order and either returns a binding or throws, naming
 * the first ID it could not find.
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

import com.fq.haodanku.R;

public final class PopupMomentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView sortRv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, and only after all three child views were found
   * non-null.
   */
  private PopupMomentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView sortRv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.sortRv = sortRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
   * the root is then added by hand. parent must be non-null when attachToParent is true, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static PopupMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMomentListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup, so the code below
    // reports exactly the first absent view; reaching the return means all three were found.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.sort_rv;
      RecyclerView sortRv = rootView.findViewById(id);
      if (sortRv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new PopupMomentListBinding((ConstraintLayout) rootView, closeIv, sortRv, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
