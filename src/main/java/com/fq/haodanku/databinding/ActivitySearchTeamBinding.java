/*
 * Binds the views of the activity_search_team layout to typed final fields. inflate creates the
 * layout, optionally adds it to a parent itself, and hands the new root to bind; bind can also
 * wrap a tree that is already inflated. bind looks up thirteen child IDs and leaves a labeled
 * block on the first null, throwing a NullPointerException that names that ID. As a result, a
 * returned binding has every field set.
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
import com.fq.haodanku.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields mirror the constructor arguments one to one and never change after construction.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final TextView reSearchTv;

  /**
   * recyclerView keeps the camelCase form of its ID, R.id.recyclerView, while the other fields are
   * camelCase conversions of snake_case IDs such as re_search_tv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this, and only after checking every argument.
   */
  private ActivitySearchTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout emptyLayout, @NonNull View line,
      @NonNull ConstraintLayout noticeLayout, @NonNull TextView reSearchTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout searchCl, @NonNull ClearEditText searchEt,
      @NonNull ImageView searchIv, @NonNull TextView searchTv, @NonNull TextView tv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyLayout = emptyLayout;
    this.line = line;
    this.noticeLayout = noticeLayout;
    this.reSearchTv = reSearchTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because when LayoutInflater attaches, it returns the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_search_team, parent, false);
    // The caller's flag is honoured by adding the root manually. A true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTeamBinding bind(@NonNull View rootView) {
    // Set just before each lookup; after a break it holds the ID that came back null.
    int id;
    // Every failed lookup breaks out of this block to the shared error path. The block ends in a
    // return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      ConstraintLayout noticeLayout = rootView.findViewById(R.id.notice_layout);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.re_search_tv;
      TextView reSearchTv = rootView.findViewById(R.id.re_search_tv);
      if (reSearchTv == null) {
        break missingId;
      }

      // Worked case: if recyclerView and search_et were both missing, the break here fires first,
      // id stays R.id.recyclerView, and search_et is never checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(R.id.search_cl);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_et;
      ClearEditText searchEt = rootView.findViewById(R.id.search_et);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(R.id.search_iv);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(R.id.search_tv);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. Casting rootView throws
      // ClassCastException if the top of the layout is not a ConstraintLayout.
      return new ActivitySearchTeamBinding((ConstraintLayout) rootView, backIv, emptyLayout, line,
          noticeLayout, reSearchTv, recyclerView, refreshLayout, searchCl, searchEt, searchIv,
          searchTv, tv, tv1);
    }
    // Turns the int ID into its full resource name, so the thrown message reads as Missing
    // required view with ID: followed by the package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
