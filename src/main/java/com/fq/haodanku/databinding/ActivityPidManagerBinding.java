/*
 * Binds the PID manager layout: a ConstraintLayout root plus ten required child views, among them
 * an add row, a back icon, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree
 * and hands it to bind. bind looks up each child by ID and builds the object only once all ten are
 * found. The fields are final and set once in the constructor, so the views a binding holds are
 * fixed when bind runs.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPidManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCon;

  @NonNull
  public final DrawableLeftTextView addTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CircleImageView checkIv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView getPromoteTv;

  @NonNull
  public final View popupPoint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityPidManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCon, @NonNull DrawableLeftTextView addTv,
      @NonNull ImageView backIv, @NonNull CircleImageView checkIv, @NonNull TextView checkTv,
      @NonNull TextView getPromoteTv, @NonNull View popupPoint, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addCon = addCon;
    this.addTv = addTv;
    this.backIv = backIv;
    this.checkIv = checkIv;
    this.checkTv = checkTv;
    this.getPromoteTv = getPromoteTv;
    this.popupPoint = popupPoint;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPidManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPidManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the inflater give the root
    // the parent's layout params. Attaching is done below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pid_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPidManagerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup returns null and the block
    // exits early, the code after the block knows which view was absent.
    int id;
    // Lookups run in a fixed order and the first missing one ends the block. For example, if
    // add_tv and title_tv were both absent, only add_tv is reported.
    missingId: {
      id = R.id.add_con;
      ConstraintLayout addCon = (ConstraintLayout) rootView.findViewById(id);
      if (addCon == null) {
        break missingId;
      }

      id = R.id.add_tv;
      DrawableLeftTextView addTv = (DrawableLeftTextView) rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.check_iv;
      CircleImageView checkIv = (CircleImageView) rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.check_tv;
      TextView checkTv = (TextView) rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.get_promote_tv;
      TextView getPromoteTv = (TextView) rootView.findViewById(id);
      if (getPromoteTv == null) {
        break missingId;
      }

      id = R.id.popup_point;
      // popupPoint is taken as a plain View, so a view of any type with this ID satisfies it. The
      // other lookups cast, and a wrong type throws ClassCastException.
      View popupPoint = rootView.findViewById(id);
      if (popupPoint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // shows up here as ClassCastException.
      return new ActivityPidManagerBinding((ConstraintLayout) rootView, addCon, addTv, backIv,
          checkIv, checkTv, getPromoteTv, popupPoint, recyclerView, refreshLayout, titleTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the absent view
    // by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
