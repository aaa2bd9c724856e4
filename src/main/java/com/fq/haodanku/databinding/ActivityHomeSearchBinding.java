/*
 * Binds the twelve required views of the activity_home_search layout under a ConstraintLayout root
 * into final fields. Both inflate methods route to bind, which checks the ids one after another
 * and builds the binding only when every view exists. Otherwise it throws and names the first
 * missing id.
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
import com.fq.haodanku.widget.SmoothScrollview;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and typed to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView autoRc;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final ConstraintLayout historyCl;

  @NonNull
  public final RecyclerView hotSearchRy;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final SmoothScrollview scrollView;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ClearEditText tvEdit;

  private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView autoRc, @NonNull ImageView clearIv, @NonNull FlexboxLayout flexTag,
      @NonNull ConstraintLayout historyCl, @NonNull RecyclerView hotSearchRy,
      @NonNull ImageView returnIv, @NonNull SmoothScrollview scrollView,
      @NonNull ConstraintLayout searchCl, @NonNull ImageView searchIv, @NonNull TextView searchTv,
      @NonNull TextView tv, @NonNull ClearEditText tvEdit) {
    this.rootView = rootView;
    this.autoRc = autoRc;
    this.clearIv = clearIv;
    this.flexTag = flexTag;
    this.historyCl = historyCl;
    this.hotSearchRy = hotSearchRy;
    this.returnIv = returnIv;
    this.scrollView = scrollView;
    this.searchCl = searchCl;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
    this.tv = tv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so inflate returns the layout's root rather than
    // the parent. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before every lookup so that it always matches the view being checked when
      // the block is left.
      id = R.id.auto_rc;
      RecyclerView autoRc = rootView.findViewById(id);
      if (autoRc == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.flex_tag;
      FlexboxLayout flexTag = rootView.findViewById(id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.history_cl;
      ConstraintLayout historyCl = rootView.findViewById(id);
      if (historyCl == null) {
        break missingId;
      }

      id = R.id.hot_search_ry;
      RecyclerView hotSearchRy = rootView.findViewById(id);
      if (hotSearchRy == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollview scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Runs only once all twelve views are present. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, autoRc, clearIv, flexTag,
          historyCl, hotSearchRy, returnIv, scrollView, searchCl, searchIv, searchTv, tv, tvEdit);
    }
    // Example: if auto_rc, clear_iv and flex_tag exist but history_cl does not, id holds
    // R.id.history_cl here. The message then ends with its resource name, of the form
    // package:id/history_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
