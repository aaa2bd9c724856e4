/*
 * Binds the item_home_space layout, whose root is a plain View. bind does no cast and no lookup:
 * it passes the root twice, so rootView and spaceView are the same object and a root of any class
 * is accepted. Its null check is the only way bind itself can fail.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemHomeSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View spaceView;

  private ItemHomeSpaceBinding(@NonNull View rootView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference goes in as both arguments, so changing properties through spaceView
    // changes the view returned by getRoot.
    return new ItemHomeSpaceBinding(rootView, rootView);
  }
}
