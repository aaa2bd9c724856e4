/*
 * Wraps the holder_image_viewer_item layout, whose LinearLayout root holds a PhotoView found by
 * image_viewer_photo_view. Both inflate methods pass the new view to bind. bind returns a binding
 * only if that one child exists and otherwise throws, naming the missing ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class HolderImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PhotoView photoView;

  private HolderImageViewerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderImageViewerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentLayout, so this cast comes before any lookup, and a root that
      // is not a LinearLayout fails with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.image_viewer_photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      return new HolderImageViewerItemBinding((LinearLayout) rootView, contentLayout, photoView);
    }
    // With only one lookup in the block, the name reported here can only be that of
    // image_viewer_photo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
