/*
 * Holds typed references to the views of the fragment_rank_child3 layout, whose root is a
 * MultipleStatusView containing a category LinearLayout and RecyclerView, a ViewPager and a
 * TextView. Either inflate overload builds the tree and hands its root to bind. bind resolves each
 * required child by id, throws on the first one that is absent, and only then calls the private
 * constructor, so every field of a returned binding is non-null and refers to that one tree.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;

public final class FragmentRankChild3Binding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also stored in statusView and returned by
   * getRoot.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ViewPager childViewPager;

  @NonNull
  public final TextView customText;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentRankChild3Binding(@NonNull MultipleStatusView rootView,
      @NonNull LinearLayout categoryLayout, @NonNull RecyclerView categoryRecycler,
      @NonNull ViewPager childViewPager, @NonNull TextView customText,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryRecycler = categoryRecycler;
    this.childViewPager = childViewPager;
    this.customText = customText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankChild3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankChild3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was absent, which the code after the block turns into the exception
    // message.
    missingId: {
      id = R.id.category_ll;
      LinearLayout categoryLayout = rootView.findViewById(R.id.category_ll);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRecycler = rootView.findViewById(R.id.category_rv);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.child_view_pager;
      ViewPager childViewPager = rootView.findViewById(R.id.child_view_pager);
      if (childViewPager == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      TextView customText = rootView.findViewById(R.id.custom_tv);
      if (customText == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new FragmentRankChild3Binding((MultipleStatusView) rootView, categoryLayout,
          categoryRecycler, childViewPager, customText, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
