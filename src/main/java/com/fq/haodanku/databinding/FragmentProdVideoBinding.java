/*
 * Binds the fragment_prod_video layout, rooted at a FrameLayout, to typed fields for the cbMute
 * CheckBox, the ivSave ImageView and a ProdPlayer. bind first takes the root itself as frame, then
 * looks up the three children in order. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class FragmentProdVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CheckBox cbMute;

  @NonNull
  public final ImageView ivSave;

  /**
   * Typed as ProdPlayer, so the view under prod_frag_video_player must be of that class, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProdPlayer videoPlayer;

  private FragmentProdVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull CheckBox cbMute, @NonNull ImageView ivSave, @NonNull ProdPlayer videoPlayer) {
    this.rootView = rootView;
    this.frame = frame;
    this.cbMute = cbMute;
    this.ivSave = ivSave;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prod_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdVideoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any id is set, so a root that is not a FrameLayout throws
      // ClassCastException here and no lookup runs. id is read only after a break, and every break
      // follows an assignment to it, so it is always set when read.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.prod_frag_video_cb_mute;
      CheckBox cbMute = rootView.findViewById(id);
      if (cbMute == null) {
        break missingId;
      }

      id = R.id.prod_frag_video_iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.prod_frag_video_player;
      ProdPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentProdVideoBinding((FrameLayout) rootView, frame, cbMute, ivSave, videoPlayer);
    }
    // Reached after a break, naming the id of cbMute, ivSave or videoPlayer, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
