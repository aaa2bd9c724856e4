/*
 * Gives typed access to the 16 child views of the activity_custom_comment layout plus its
 * ConstraintLayout root. The inflate methods create the tree, optionally add it to a parent, and
 * hand it to bind. bind looks up each ID in turn and builds an immutable instance only if all of
 * them are present. Otherwise it throws, naming the first ID it could not find.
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
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Fields are final and set only by the private constructor. Each instance therefore reflects
 * exactly the tree it was bound to.
 */
public final class ActivityCustomCommentBinding implements ViewBinding {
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

  @NonNull
  public final View dividerV;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final TabLayout emojiTabLayout;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView triangleIv;

  /**
   * Callable only from bind, after every argument has passed its null check, so the public fields
   * never hold null.
   */
  private ActivityCustomCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout categoryLayoutFl, @NonNull TextView clearTv,
      @NonNull ConstraintLayout container, @NonNull EditText contentEdit,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView defaultTv,
      @NonNull View dividerV, @NonNull ConstraintLayout editLayout, @NonNull ImageView emojiIv,
      @NonNull ConstraintLayout emojiLayout, @NonNull ViewPager emojiPager,
      @NonNull TabLayout emojiTabLayout, @NonNull ImageView returnIv, @NonNull TextView saveTv,
      @NonNull TextView titleTv, @NonNull ImageView triangleIv) {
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
    this.titleTv = titleTv;
    this.triangleIv = triangleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens in the check that
    // follows, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCommentBinding bind(@NonNull View rootView) {
    // Stays declared outside the labelled block so the error path can report which lookup failed.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both
      // category_layout_fl and clear_tv are absent, only category_layout_fl is named.
      id = R.id.category_layout_fl;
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
      // The assignment casts to the androidx ViewPager. A layout that uses a different pager class
      // at emoji_pager fails here with ClassCastException.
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

      // Runs only when all 16 lookups succeeded. The root must itself be a ConstraintLayout, or
      // the cast throws.
      return new ActivityCustomCommentBinding((ConstraintLayout) rootView, categoryLayoutFl,
          clearTv, container, contentEdit, contentLayout, defaultTv, dividerV, editLayout, emojiIv,
          emojiLayout, emojiPager, emojiTabLayout, returnIv, saveTv, titleTv, triangleIv);
    }
    // Turns the last attempted ID into its resource entry name, so the NullPointerException
    // message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
