/*
 * Binds the holder_home_grid_pager_item layout, a LinearLayout root with a divider-like view, a
 * FrameLayout and a RecyclerView. bind checks the three IDs in turn, builds the binding when all
 * exist, and otherwise throws a NullPointerException naming the first absent ID. Inflation always
 * finishes in bind, and attaching to a parent is a separate optional step.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class HolderHomeGridPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever class the layout uses under main_line is accepted without a
   * cast.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private HolderHomeGridPagerItemBinding(@NonNull LinearLayout rootView, @NonNull View mainLine,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainLine = mainLine;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeGridPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeGridPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_home_grid_pager_item, parent, false);
    // Attaching needs a non-null parent; with attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeGridPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_line;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Despite the field name, the view under progress_bar must be a FrameLayout or this cast
      // throws ClassCastException.
      FrameLayout progressBar = (FrameLayout) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after every child lookup has succeeded.
      return new HolderHomeGridPagerItemBinding((LinearLayout) rootView, mainLine, progressBar,
          recyclerView);
    }
    // Example: if main_line is found but progress_bar is not, id was last set to
    // R.id.progress_bar. That is the name the exception reports, even though recycler_view was
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
