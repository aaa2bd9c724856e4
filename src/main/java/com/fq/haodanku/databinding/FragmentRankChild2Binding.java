/*
 * Binds the fragment_rank_child2 layout, whose root is a MultipleStatusView, to typed fields. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up six child ids in
 * order and uses the root itself as statusView, so getRoot and statusView return the same object.
 * A missing child ends bind with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankChild2Binding implements ViewBinding {
  /**
   * getRoot returns this field, narrowed to MultipleStatusView.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SmartRefreshLayout childSrl;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Not looked up by id: bind fills it with the root, so it is the same object as rootView.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ImageView popupIv;

  @NonNull
  public final TextView tv;

  private FragmentRankChild2Binding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView categoryRv, @NonNull RecyclerView childRv,
      @NonNull SmartRefreshLayout childSrl, @NonNull ConstraintLayout emptyLayout,
      @NonNull MultipleStatusView statusView, @NonNull ImageView popupIv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.childRv = childRv;
    this.childSrl = childSrl;
    this.emptyLayout = emptyLayout;
    this.statusView = statusView;
    this.popupIv = popupIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params are generated from the parent if one is given; the root is added only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentRankChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankChild2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.category_rv;
      RecyclerView categoryRv = rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.child_rv;
      RecyclerView childRv = rootView.findViewById(id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.child_srl;
      SmartRefreshLayout childSrl = rootView.findViewById(id);
      if (childSrl == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast sits between the empty_layout and popup_iv lookups, so a root that is not a
      // MultipleStatusView throws ClassCastException after the first four children are found and
      // before popup_iv and tv are checked.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.popup_iv;
      ImageView popupIv = rootView.findViewById(id);
      if (popupIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and this cast cannot fail here because
      // the earlier one already succeeded.
      return new FragmentRankChild2Binding((MultipleStatusView) rootView, categoryRv, childRv,
          childSrl, emptyLayout, statusView, popupIv, tv);
    }
    // With category_rv absent, the break happens at the first lookup and the message names
    // category_rv; later ids are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
