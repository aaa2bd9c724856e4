/*
 * Gives typed references to the views of the activity_custom_content layout, so callers do not
 * have to look each one up by id. Both inflate methods end in bind, and a caller may also pass an
 * existing root to bind directly. bind looks up all eighteen child views by id before it calls the
 * constructor. The first view that is not found stops the lookups and raises an exception naming
 * its id, so an instance exists only when every view was found.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.CommonSlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@link com.fq.haodanku.R.layout#activity_custom_content} layout
 * resource.
 */
public final class ActivityCustomContentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed out only through getRoot; bind fills it by casting the
   * view it was given, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout categoryLayoutFl;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView defaultTv;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final ConstraintLayout emojiLayout;

  /**
   * A separate ViewPager from viewPager, found under its own id; each pager gets its own lookup
   * and null check.
   */
  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final TabLayout emojiTabLayout;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final TextView saveTv;

  /**
   * Uses the project's CommonSlidingTabLayout, while emojiTabLayout is a Material TabLayout; each
   * lookup result is cast to its field type, so the view under each id must be of that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView triangleIv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given, and
   * bind passes only references it has already checked for null.
   */
  private ActivityCustomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout categoryLayoutFl, @NonNull TextView clearTv,
      @NonNull ConstraintLayout container, @NonNull EditText contentEdit,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView defaultTv,
      @NonNull View dividerV, @NonNull ConstraintLayout editLayout, @NonNull ImageView emojiIv,
      @NonNull ConstraintLayout emojiLayout, @NonNull ViewPager emojiPager,
      @NonNull TabLayout emojiTabLayout, @NonNull ImageView returnIv, @NonNull TextView saveTv,
      @NonNull CommonSlidingTabLayout tabLayout, @NonNull TextView titleTv,
      @NonNull ImageView triangleIv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.categoryLayoutFl = categoryLayoutFl;
    this.clearTv = clearTv;
    this.container = container;
    this.contentEdit = contentEdit;
    this.contentLayout = contentLayout;
    this.defaultTv = defaultTv;
    this.dividerV = dividerV;
    this.editLayout = editLayout;
    this.emojiIv = emojiIv;
    this.emojiLayout = emojiLayout;
    this.emojiPager = emojiPager;
    this.emojiTabLayout = emojiTabLayout;
    this.returnIv = returnIv;
    this.saveTv = saveTv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.triangleIv = triangleIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, and every public field is a view found within it.
    return rootView;
  }

  @NonNull
  public static ActivityCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the call returns the inflated root and not the parent; the parent
    // is still passed so that it can create layout params for the root.
    View root = inflater.inflate(R.layout.activity_custom_content, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before calling findViewById, so after a break id holds the failing view's
    // id. For example, if clear_tv is absent, category_layout_fl has already passed, the block
    // exits with id set to clear_tv, and the remaining sixteen views are never searched.
    missingId: {
      id = R.id.category_layout_fl;
      // findViewById checks rootView itself and then its descendants, and it returns null when no
      // view has this id; the result is cast to the declared type.
      FlexboxLayout categoryLayoutFl = rootView.findViewById(id);
      if (categoryLayoutFl == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = rootView.findViewById(id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.emoji_iv;
      ImageView emojiIv = rootView.findViewById(id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.emoji_layout;
      ConstraintLayout emojiLayout = rootView.findViewById(id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.emoji_pager;
      ViewPager emojiPager = rootView.findViewById(id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.emoji_tab_layout;
      TabLayout emojiTabLayout = rootView.findViewById(id);
      if (emojiTabLayout == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonSlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.triangle_iv;
      ImageView triangleIv = rootView.findViewById(id);
      if (triangleIv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views.
      return new ActivityCustomContentBinding((ConstraintLayout) rootView, categoryLayoutFl,
          clearTv, container, contentEdit, contentLayout, defaultTv, dividerV, editLayout,
          emojiIv, emojiLayout, emojiPager, emojiTabLayout, returnIv, saveTv, tabLayout, titleTv,
          triangleIv, viewPager);
    }
    // Turns the numeric id into its resource name so the message identifies the view; this String
    // local shares its name with the block label but is a separate identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
