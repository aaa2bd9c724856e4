/*
 * Binds the item_home_talent layout, a LinearLayout root with a Banner and an ImageView found by
 * id. inflate inflates without attaching, adds the root to parent if asked, and calls bind. bind
 * looks up home2_iv_talent_banner first and home2_iv_talent_logo second, and breaks to a
 * NullPointerException that names the first id not found. Only when both exist does it cast the
 * root and build the binding.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.youth.banner.Banner;

public final class ItemHomeTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner home2IvTalentBanner;

  @NonNull
  public final ImageView home2IvTalentLogo;

  private ItemHomeTalentBinding(@NonNull LinearLayout rootView, @NonNull Banner home2IvTalentBanner,
      @NonNull ImageView home2IvTalentLogo) {
    this.rootView = rootView;
    this.home2IvTalentBanner = home2IvTalentBanner;
    this.home2IvTalentLogo = home2IvTalentLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTalentBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id to the error below.
    int id;
    missingId: {
      // The banner is checked first, so if both views are missing the message names
      // home2_iv_talent_banner.
      id = R.id.home2_iv_talent_banner;
      Banner home2IvTalentBanner = (Banner) rootView.findViewById(id);
      if (home2IvTalentBanner == null) {
        break missingId;
      }

      id = R.id.home2_iv_talent_logo;
      ImageView home2IvTalentLogo = (ImageView) rootView.findViewById(id);
      if (home2IvTalentLogo == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a root of another class fails with
      // ClassCastException only once both children were found.
      return new ItemHomeTalentBinding((LinearLayout) rootView, home2IvTalentBanner,
          home2IvTalentLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
