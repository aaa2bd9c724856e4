/*
 * Holds typed references to the views of the holder_home_today_item layout so callers avoid
 * repeated lookups. Both inflate methods end in bind, and bind can also wrap a view the caller
 * already has. bind resolves each required child by ID and builds the instance only when every
 * lookup succeeds. Otherwise it throws with the resource name of the first missing ID.
 * contentLayout and the root are the same object, so the root must be a ConstraintLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.StackAvatarView2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HolderHomeTodayItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final MagicIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 recommendList;

  @NonNull
  public final StackAvatarView2 shakeStackAvatar;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tkPromoteNumTv;

  private HolderHomeTodayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView itemName,
      @NonNull MagicIndicator pagerIndicator, @NonNull ViewPager2 recommendList,
      @NonNull StackAvatarView2 shakeStackAvatar, @NonNull TextView tips,
      @NonNull TextView tkPromoteNumTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemName = itemName;
    this.pagerIndicator = pagerIndicator;
    this.recommendList = recommendList;
    this.shakeStackAvatar = shakeStackAvatar;
    this.tips = tips;
    this.tkPromoteNumTv = tkPromoteNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout parameters for the
    // root, and the view is added by hand below. Passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.holder_home_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeTodayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the absent
    // view's ID. For example, if both tips and tk_promote_num_tv are missing, tips is checked
    // first and is the one reported.
    missingId: {
      id = R.id.item_grid_pager_indicator2;
      MagicIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type fails here with ClassCastException
      // instead of the missing-ID error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_shake_stack_avatar;
      StackAvatarView2 shakeStackAvatar = rootView.findViewById(id);
      if (shakeStackAvatar == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      ViewPager2 recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tk_promote_num_tv;
      TextView tkPromoteNumTv = rootView.findViewById(id);
      if (tkPromoteNumTv == null) {
        break missingId;
      }

      return new HolderHomeTodayItemBinding((ConstraintLayout) rootView, contentLayout, itemName,
          pagerIndicator, recommendList, shakeStackAvatar, tips, tkPromoteNumTv);
    }
    // Turns the numeric ID into its package:id/name resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
