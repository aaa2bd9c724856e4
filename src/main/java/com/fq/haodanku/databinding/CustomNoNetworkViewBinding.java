/*
 * Holds typed references to the views of the custom_no_network_view layout so callers need not
 * look them up again. Either inflate overload reads the layout and hands its root to bind. bind
 * finds each required child by ID and either builds the binding or throws, naming the first
 * missing ID. The root itself doubles as the container field, so only the ImageView and the
 * TextView are searched for.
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
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class CustomNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView refreshTv;

  private CustomNoNetworkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iv, @NonNull TextView refreshTv) {
    this.rootView = rootView;
    // container is the same object as rootView, since bind passes the cast root for both.
    this.container = container;
    this.iv = iv;
    this.refreshTv = refreshTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value the inflated root; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoNetworkViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      // The root is taken as the container rather than searched for; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = rootView.findViewById(id);
      if (refreshTv == null) {
        break missingId;
      }

      return new CustomNoNetworkViewBinding((ConstraintLayout) rootView, container, iv, refreshTv);
    }
    // id still holds the resource the failed lookup used, e.g. R.id.refresh_tv if iv was found but
    // refresh_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
