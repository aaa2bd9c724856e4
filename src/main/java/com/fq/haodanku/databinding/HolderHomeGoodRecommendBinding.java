/*
 * Binds the holder_home_good_recommend layout: a ConstraintLayout root holding an icon and a
 * ParentRecyclerView. bind finds both children by ID and returns the binding only if each is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID, and the inflate overloads all end in that same bind.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.gaohui.nestedrecyclerview.ParentRecyclerView;

public final class HolderHomeGoodRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodIcon;

  @NonNull
  public final ParentRecyclerView goodRecommendRy;

  private HolderHomeGoodRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodIcon, @NonNull ParentRecyclerView goodRecommendRy) {
    this.rootView = rootView;
    this.goodIcon = goodIcon;
    this.goodRecommendRy = goodRecommendRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_home_good_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeGoodRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return below, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.good_icon;
      ImageView goodIcon = (ImageView) rootView.findViewById(id);
      if (goodIcon == null) {
        break missingId;
      }

      id = R.id.good_recommend_ry;
      // The cast needs the view under this ID to be a ParentRecyclerView or a subclass; a plain
      // RecyclerView here throws ClassCastException.
      ParentRecyclerView goodRecommendRy = (ParentRecyclerView) rootView.findViewById(id);
      if (goodRecommendRy == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new HolderHomeGoodRecommendBinding((ConstraintLayout) rootView, goodIcon,
          goodRecommendRy);
    }
    // Example: with good_icon present and good_recommend_ry absent, id is R.id.good_recommend_ry,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
