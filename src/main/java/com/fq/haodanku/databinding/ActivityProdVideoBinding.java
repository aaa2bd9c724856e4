/*
 * Binds the product video layout: a FrameLayout root holding a mute CheckBox, a save ImageView and
 * a ProdPlayer. inflate creates the tree and delegates to bind. bind takes the root as the layout
 * field, then requires each of the three children by ID before it builds the binding.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ProdPlayer;

public final class ActivityProdVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final CheckBox muteCheckBox;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ProdPlayer videoPlayer;

  private ActivityProdVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull CheckBox muteCheckBox, @NonNull ImageView saveImage,
      @NonNull ProdPlayer videoPlayer) {
    this.rootView = rootView;
    this.layout = layout;
    this.muteCheckBox = muteCheckBox;
    this.saveImage = saveImage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_prod_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root itself cast to FrameLayout, not a child lookup. It can never be
      // reported missing, and it always refers to the same object as rootView.
      FrameLayout layout = (FrameLayout) rootView;

      // Only these three IDs can end the block early. They are checked in the order mute, save,
      // player, and the first absent one is named in the exception.
      id = R.id.prod_frag_video_cb_mute;
      CheckBox muteCheckBox = (CheckBox) rootView.findViewById(id);
      if (muteCheckBox == null) {
        break missingId;
      }

      id = R.id.prod_frag_video_iv_save;
      ImageView saveImage = (ImageView) rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.prod_frag_video_player;
      ProdPlayer videoPlayer = (ProdPlayer) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityProdVideoBinding((FrameLayout) rootView, layout, muteCheckBox, saveImage,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
