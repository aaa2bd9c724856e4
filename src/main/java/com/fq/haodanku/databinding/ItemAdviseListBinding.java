/*
 * Holds the views of the item_advise_list row, including a nested RecyclerView and a divider View,
 * so adapter code can fill a row without searching for its children. bind checks six IDs in a
 * fixed order. It either builds the binding or throws NullPointerException carrying the name of
 * the first ID it could not find. No field exposes the root, which is reachable only through
 * getRoot.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemAdviseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  private ItemAdviseListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advise_list, parent, false);
    // Adding the root by hand after inflating lets both attach choices share one path, and the
    // method returns the binding in both cases, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviseListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also matches the view it is called on, so the root's own ID would satisfy a
    // lookup here.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new ItemAdviseListBinding((ConstraintLayout) rootView, contentTv, dateTv, line,
          recyclerView, tv, tv1);
    }
    // For example, if date_tv is absent, the block breaks with id still holding R.id.date_tv, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
