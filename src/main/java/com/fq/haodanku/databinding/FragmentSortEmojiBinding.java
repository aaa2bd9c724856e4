/*
 * Holds typed references to the views of the fragment_sort_emoji layout, a ConstraintLayout root
 * containing a RelativeLayout, a LinearLayout and a ViewPager. inflate creates the tree and passes
 * its root to bind, which finds each of the three children by id in turn and throws on the first
 * one absent. Only when all are found does it call the private constructor, so the returned
 * binding always has non-null fields.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;

public final class FragmentSortEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ViewPager emojiPager;

  private FragmentSortEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull LinearLayout dotsLayout,
      @NonNull ViewPager emojiPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dotsLayout = dotsLayout;
    this.emojiPager = emojiPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_sort_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves id on the missing view; for instance, a
    // missing dots_ll is reported even though emoji_pager is never checked.
    missingId: {
      id = R.id.container_layout;
      RelativeLayout containerLayout = rootView.findViewById(R.id.container_layout);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dots_ll;
      LinearLayout dotsLayout = rootView.findViewById(R.id.dots_ll);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.emoji_pager;
      ViewPager emojiPager = rootView.findViewById(R.id.emoji_pager);
      if (emojiPager == null) {
        break missingId;
      }

      // The root is cast only here, after the children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentSortEmojiBinding((ConstraintLayout) rootView, containerLayout, dotsLayout,
          emojiPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
