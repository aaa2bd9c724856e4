/*
 * Gives typed access to the children of the fragment_team_business layout: two TextViews, a
 * ConstraintLayout, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind resolves all five children and builds the
 * instance only when every lookup succeeds. Callers can also call bind directly on a view they
 * inflated themselves, as long as it has the same ids and root type.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTeamBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFocus;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv;

  private FragmentTeamBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFocus, @NonNull ConstraintLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.addFocus = addFocus;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root's layout params from the XML are
    // dropped; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes parent only for layout params. Attachment happens afterwards through
    // addView, so bind still receives the layout's own root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBusinessBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches only within rootView, so ids such as empty_layout and tv that other
    // layouts also use cannot pick up a view from elsewhere in the window. The first id with no
    // match ends the block with id still set to it.
    missingId: {
      id = R.id.add_focus;
      TextView addFocus = (TextView) rootView.findViewById(id);
      if (addFocus == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The order of these arguments must match the private constructor, because several of them
      // share the TextView type and would not be caught if swapped.
      return new FragmentTeamBusinessBinding((ConstraintLayout) rootView, addFocus, emptyLayout,
          recyclerView, refreshLayout, tv);
    }
    // The thrown message names the resource entry of the first missing id, for example
    // :id/recyclerView if add_focus and empty_layout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
