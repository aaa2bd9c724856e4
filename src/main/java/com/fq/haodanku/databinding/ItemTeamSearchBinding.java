/*
 * Binds the item_team_search layout by resolving its 15 child views by ID into final public
 * fields. inflate creates the tree without attaching it during inflation, then passes it to bind.
 * Lookups run in field order, and the first one that returns null ends binding with a
 * NullPointerException naming that resource, so a returned binding has every field set. The root
 * view must be a ConstraintLayout, which getRoot returns.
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

import com.fq.haodanku.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamSearchBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the view bind received, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView focusIv;

  @NonNull
  public final LinearLayout gmvLl;

  @NonNull
  public final TextView gmvTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView lvTv;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout salesLl;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final LinearLayout secondLl;

  /**
   * Private, so bind is the only place that can build an instance, after every view has been
   * checked non-null.
   */
  private ItemTeamSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout countLl,
      @NonNull TextView countTv, @NonNull TextView daysTv, @NonNull TextView descTv,
      @NonNull ImageView focusIv, @NonNull LinearLayout gmvLl, @NonNull TextView gmvTv,
      @NonNull CircleImageView headImg, @NonNull View lineV, @NonNull TextView lvTv,
      @NonNull LinearLayout numLl, @NonNull TextView numTv, @NonNull LinearLayout salesLl,
      @NonNull TextView salesTv, @NonNull LinearLayout secondLl) {
    this.rootView = rootView;
    this.countLl = countLl;
    this.countTv = countTv;
    this.daysTv = daysTv;
    this.descTv = descTv;
    this.focusIv = focusIv;
    this.gmvLl = gmvLl;
    this.gmvTv = gmvTv;
    this.headImg = headImg;
    this.lineV = lineV;
    this.lvTv = lvTv;
    this.numLl = numLl;
    this.numTv = numTv;
    this.salesLl = salesLl;
    this.salesTv = salesTv;
    this.secondLl = secondLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the root is never attached twice. parent still lets the inflater
    // create matching layout parameters, and addView below attaches the same root that bind
    // receives.
    View root = inflater.inflate(R.layout.item_team_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Success returns from inside this block; only a break from a failed lookup reaches the error
    // lines after it. For example, a layout missing gmv_tv passes the first six lookups and breaks
    // at the seventh.
    missingId: {
      id = R.id.count_ll;
      LinearLayout countLl = rootView.findViewById(id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = rootView.findViewById(id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.focus_iv;
      ImageView focusIv = rootView.findViewById(id);
      if (focusIv == null) {
        break missingId;
      }

      id = R.id.gmv_ll;
      LinearLayout gmvLl = rootView.findViewById(id);
      if (gmvLl == null) {
        break missingId;
      }

      id = R.id.gmv_tv;
      TextView gmvTv = rootView.findViewById(id);
      if (gmvTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.lv_tv;
      TextView lvTv = rootView.findViewById(id);
      if (lvTv == null) {
        break missingId;
      }

      id = R.id.num_ll;
      LinearLayout numLl = rootView.findViewById(id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.sales_ll;
      LinearLayout salesLl = rootView.findViewById(id);
      if (salesLl == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = rootView.findViewById(id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.second_ll;
      LinearLayout secondLl = rootView.findViewById(id);
      if (secondLl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, which can happen even
      // after all 15 lookups succeed.
      return new ItemTeamSearchBinding((ConstraintLayout) rootView, countLl, countTv, daysTv,
          descTv, focusIv, gmvLl, gmvTv, headImg, lineV, lvTv, numLl, numTv, salesLl, salesTv,
          secondLl);
    }
    // Resolves the ID to its full resource name for the message; this throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
