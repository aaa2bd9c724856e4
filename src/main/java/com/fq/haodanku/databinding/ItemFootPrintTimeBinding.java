/*
 * Wraps item_foot_print_time, whose ConstraintLayout root holds a single required TextView,
 * timeTv. inflate creates the tree and passes its root to bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming time_tv when that view is absent.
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

/**
 * Holds the views of item_foot_print_time.
 */
public final class ItemFootPrintTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeTv;

  private ItemFootPrintTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching manually keeps the returned view the layout root, which bind
    // needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_foot_print_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks rootView itself and all its descendants; a view with this ID that is
      // not a TextView fails the implicit cast.
      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemFootPrintTimeBinding((ConstraintLayout) rootView, timeTv);
    }
    // Reached only through the break above, so id is always R.id.time_tv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
