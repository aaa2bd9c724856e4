/*
 * Binds the fragment_prod_image layout, whose root is a FrameLayout, to typed fields. Both inflate
 * overloads inflate that layout and hand the root to bind. bind finds five children by id and
 * takes the root itself for rootFrame without any lookup, so rootView and rootFrame refer to the
 * same object. The first id that is not found ends the search with a NullPointerException naming
 * it.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fq.haodanku.R;

public final class FragmentProdImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Holds the root view itself, the same object as rootView, set from a cast in bind rather than
   * from a lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final ViewPager2 vpImage;

  private FragmentProdImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout rootFrame, @NonNull ImageView ivSave, @NonNull TextView tvIndex,
      @NonNull TextView tvIndex2, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.rootFrame = rootFrame;
    this.ivSave = ivSave;
    this.tvIndex = tvIndex;
    this.tvIndex2 = tvIndex2;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prod_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdImageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.prod_frag_fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      // The cast runs after flBottom is found and before ivSave is looked up, so a root that is
      // not a FrameLayout fails here with ClassCastException before the remaining four ids are
      // checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.prod_frag_image_iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.prod_frag_image_tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.prod_frag_image_tv_index2;
      TextView tvIndex2 = rootView.findViewById(id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.prod_frag_vp_image;
      ViewPager2 vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // The second cast repeats the one made for rootFrame, so both of these constructor arguments
      // are the same view.
      return new FragmentProdImageBinding((FrameLayout) rootView, flBottom, rootFrame, ivSave,
          tvIndex, tvIndex2, vpImage);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
