/*
 * Binds the views of the activity_search layout to typed final fields so callers avoid repeated
 * lookups. inflate builds the layout from a LayoutInflater, adds it to the parent when asked, and
 * passes the new root to bind. bind can also wrap a tree that was inflated elsewhere. It looks up
 * ten child IDs and constructs the object only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked, so none is null on a returned instance.
   */
  @NonNull
  public final RecyclerView autoRc;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RecyclerView searchRc;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ClearEditText tvEdit;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView autoRc,
      @NonNull ImageView clearIv, @NonNull FlexboxLayout flexTag, @NonNull ImageView returnIv,
      @NonNull ConstraintLayout searchCl, @NonNull ImageView searchIv,
      @NonNull RecyclerView searchRc, @NonNull TextView searchTv, @NonNull TextView tv,
      @NonNull ClearEditText tvEdit) {
    this.rootView = rootView;
    this.autoRc = autoRc;
    this.clearIv = clearIv;
    this.flexTag = flexTag;
    this.returnIv = returnIv;
    this.searchCl = searchCl;
    this.searchIv = searchIv;
    this.searchRc = searchRc;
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because LayoutInflater would otherwise return the parent
    // instead of the inflated view that bind needs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A manual attach keeps root as the layout's own top view. A true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.auto_rc;
      RecyclerView autoRc = rootView.findViewById(R.id.auto_rc);
      if (autoRc == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = rootView.findViewById(R.id.clear_iv);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.flex_tag;
      // FlexboxLayout comes from the flexbox library. The lookup's generic cast means a view with
      // this ID but a different class throws ClassCastException instead of reaching the null
      // check.
      FlexboxLayout flexTag = rootView.findViewById(R.id.flex_tag);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(R.id.return_iv);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(R.id.search_cl);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(R.id.search_iv);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_rc;
      RecyclerView searchRc = rootView.findViewById(R.id.search_rc);
      if (searchRc == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(R.id.search_tv);
      if (searchTv == null) {
        break missingId;
      }

      // IDs such as tv, return_iv and search_cl are app-wide constants in R.id, so other layouts'
      // bindings look them up with the same values.
      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of missingId. The cast of rootView throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, autoRc, clearIv, flexTag,
          returnIv, searchCl, searchIv, searchRc, searchTv, tv, tvEdit);
    }
    // Converts the stored int back to a readable resource name, such as one ending in id/tv_edit,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
