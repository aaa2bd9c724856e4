/*
 * Binds layout fragment_greetings, whose root is a MultipleStatusView holding a ViewPager and a
 * RecyclerView. inflate inflates the layout and passes the root to bind. Only two IDs are looked
 * up, because statusView is the root itself rather than a child found by ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;

public final class FragmentGreetingsBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ViewPager childViewPager;

  @NonNull
  public final RecyclerView sortRv;

  /**
   * Same object as rootView and getRoot. It comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final MultipleStatusView statusView;

  private FragmentGreetingsBinding(@NonNull MultipleStatusView rootView,
      @NonNull ViewPager childViewPager, @NonNull RecyclerView sortRv,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.childViewPager = childViewPager;
    this.sortRv = sortRv;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned root is the MultipleStatusView. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_view_pager;
      ViewPager childViewPager = (ViewPager) rootView.findViewById(id);
      if (childViewPager == null) {
        break missingId;
      }

      id = R.id.sort_rv;
      RecyclerView sortRv = (RecyclerView) rootView.findViewById(id);
      if (sortRv == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      // The root is passed twice, once as rootView and once as statusView.
      return new FragmentGreetingsBinding((MultipleStatusView) rootView, childViewPager, sortRv,
          statusView);
    }
    // Only child_view_pager or sort_rv can be named here, because statusView never goes through
    // the null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
