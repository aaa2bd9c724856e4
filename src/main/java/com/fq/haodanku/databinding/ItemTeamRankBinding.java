/*
 * Wraps the item_team_rank layout: a ConstraintLayout root holding a circular avatar and five
 * TextViews. Both inflate overloads inflate the layout without attaching and pass the result to
 * bind. bind looks up head_img, label1_tv, label2_count_tv, label2_tv, name_tv and rank_tv in that
 * order, throws a NullPointerException naming the first one missing, and otherwise stores them all
 * through the private constructor.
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

import com.fq.haodanku.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView label1Tv;

  @NonNull
  public final TextView label2CountTv;

  @NonNull
  public final TextView label2Tv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankTv;

  /**
   * Stores the references without checks; bind, its only caller here, has already rejected null
   * for each one.
   */
  private ItemTeamRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImg, @NonNull TextView label1Tv,
      @NonNull TextView label2CountTv, @NonNull TextView label2Tv, @NonNull TextView nameTv,
      @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.label1Tv = label1Tv;
    this.label2CountTv = label2CountTv;
    this.label2Tv = label2Tv;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use its methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no layout params from a container and the caller must
   * attach it.
   */
  @NonNull
  public static ItemTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ItemTeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_team_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if head_img and label1_tv are found but label2_count_tv is not, id holds
    // R.id.label2_count_tv, and label2_tv, name_tv and rank_tv are never searched.
    missingId: {
      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.label1_tv;
      TextView label1Tv = rootView.findViewById(R.id.label1_tv);
      if (label1Tv == null) {
        break missingId;
      }

      id = R.id.label2_count_tv;
      TextView label2CountTv = rootView.findViewById(R.id.label2_count_tv);
      if (label2CountTv == null) {
        break missingId;
      }

      id = R.id.label2_tv;
      TextView label2Tv = rootView.findViewById(R.id.label2_tv);
      if (label2Tv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = rootView.findViewById(R.id.rank_tv);
      if (rankTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemTeamRankBinding((ConstraintLayout) rootView, headImg, label1Tv, label2CountTv,
          label2Tv, nameTv, rankTv);
    }
    // Only a break reaches this line, so id names the view that failed; getResourceName turns the
    // number into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
