/*
 * Binds the fragment_home layout. After inflation, bind walks eleven resource IDs in order, finds
 * each child under the root and passes them with the root to the private constructor, so every
 * public field refers into one view tree. The views include a MagicIndicator, a
 * DynamicScrollViewPager and a MultipleStatusView alongside plain TextViews, ImageViews and nested
 * ConstraintLayouts. A missing view stops binding with a NullPointerException naming that ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;
import com.fq.haodanku.widget.DynamicScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose override returns the
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conditionLl;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final MagicIndicator homeIndicator;

  @NonNull
  public final DynamicScrollViewPager homeVpParent;

  @NonNull
  public final ConstraintLayout msgCl;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final ImageView searchIv;

  /**
   * Here statusView is a child found by ID, not the root; bind requires it to exist somewhere
   * under the ConstraintLayout root.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvEdit;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout conditionLl,
      @NonNull TextView conditionTv, @NonNull MagicIndicator homeIndicator,
      @NonNull DynamicScrollViewPager homeVpParent, @NonNull ConstraintLayout msgCl,
      @NonNull TextView msgCountTv, @NonNull ImageView msgIv, @NonNull ConstraintLayout searchCl,
      @NonNull ImageView searchIv, @NonNull MultipleStatusView statusView,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.conditionLl = conditionLl;
    this.conditionTv = conditionTv;
    this.homeIndicator = homeIndicator;
    this.homeVpParent = homeVpParent;
    this.msgCl = msgCl;
    this.msgCountTv = msgCountTv;
    this.msgIv = msgIv;
    this.searchCl = searchCl;
    this.searchIv = searchIv;
    this.statusView = statusView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container against which to resolve the root's layout
    // attributes, so whoever adds the root to a container later supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root. Attaching
    // through the inflater would return parent instead, and bind would then search and cast the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared exit: any failed lookup breaks to the error path below,
    // with id still set to the ID just tried.
    missingId: {
      id = R.id.condition_ll;
      LinearLayout conditionLl = (LinearLayout) rootView.findViewById(id);
      if (conditionLl == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      TextView conditionTv = (TextView) rootView.findViewById(id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      MagicIndicator homeIndicator = (MagicIndicator) rootView.findViewById(id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_vp_parent;
      // The cast is to DynamicScrollViewPager, so a view of another class under this ID fails the
      // cast rather than the null check.
      DynamicScrollViewPager homeVpParent = (DynamicScrollViewPager) rootView.findViewById(id);
      if (homeVpParent == null) {
        break missingId;
      }

      id = R.id.msg_cl;
      ConstraintLayout msgCl = (ConstraintLayout) rootView.findViewById(id);
      if (msgCl == null) {
        break missingId;
      }

      id = R.id.msg_count_tv;
      TextView msgCountTv = (TextView) rootView.findViewById(id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = (ImageView) rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = (ConstraintLayout) rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = (ImageView) rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = (MultipleStatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way to obtain an instance, and it
      // is reached only after every lookup above succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, conditionLl, conditionTv,
          homeIndicator, homeVpParent, msgCl, msgCountTv, msgIv, searchCl, searchIv, statusView,
          tvEdit);
    }
    // Builds the message from the resource name resolved from id, so an absent msg_iv produces a
    // NullPointerException whose text ends in id/msg_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
