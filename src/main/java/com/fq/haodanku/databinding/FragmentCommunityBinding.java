/*
 * Binds the fragment_community layout, whose top view is a MultipleStatusView, to typed fields.
 * The inflate methods inflate that layout and hand it to bind. bind looks up the pager and the
 * list by id, then either returns a complete instance or throws, naming the first id it could not
 * find.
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

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ViewPager childViewPager;

  @NonNull
  public final RecyclerView sortRv;

  /**
   * Same object as rootView: bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final MultipleStatusView statusView;

  private FragmentCommunityBinding(@NonNull MultipleStatusView rootView,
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
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The view is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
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

      // No id is checked here, so a root that is not a MultipleStatusView ends in
      // ClassCastException instead of the missing-view exception.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new FragmentCommunityBinding(statusView, childViewPager, sortRv, statusView);
    }
    // id holds whichever of child_view_pager or sort_rv was not found. child_view_pager is checked
    // first, so if both are absent, only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
