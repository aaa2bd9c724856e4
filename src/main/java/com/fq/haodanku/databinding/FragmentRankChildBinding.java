/*
 * Holds typed references to the views of the fragment_rank_child layout: a MultipleStatusView root
 * containing two RecyclerViews, a SmartRefreshLayout, a ViewPager, several ConstraintLayout panels
 * and a set of TextViews. inflate builds the tree and passes its root to bind. bind resolves every
 * required child by id in a fixed order, throwing on the first that is absent, and only then calls
 * the private constructor. Nothing is looked up later, so once a binding exists every field is
 * non-null and points into the same tree.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.fq.haodanku.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankChildBinding implements ViewBinding {
  /**
   * Same object as statusView; getRoot returns it typed as MultipleStatusView so callers need no
   * cast.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final SmartRefreshLayout childRefreshLayout;

  @NonNull
  public final ViewPager childViewPager;

  @NonNull
  public final TextView closeCustomText;

  @NonNull
  public final ConstraintLayout customLayout;

  @NonNull
  public final ConstraintLayout customRankLayout;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView editCustomText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView text;

  private FragmentRankChildBinding(@NonNull MultipleStatusView rootView,
      @NonNull LinearLayout categoryLayout, @NonNull RecyclerView categoryRecycler,
      @NonNull RecyclerView childRecycler, @NonNull SmartRefreshLayout childRefreshLayout,
      @NonNull ViewPager childViewPager, @NonNull TextView closeCustomText,
      @NonNull ConstraintLayout customLayout, @NonNull ConstraintLayout customRankLayout,
      @NonNull TextView customTitleText, @NonNull TextView customText,
      @NonNull TextView editCustomText, @NonNull ConstraintLayout emptyLayout,
      @NonNull MultipleStatusView statusView, @NonNull TextView text) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryRecycler = categoryRecycler;
    this.childRecycler = childRecycler;
    this.childRefreshLayout = childRefreshLayout;
    this.childViewPager = childViewPager;
    this.closeCustomText = closeCustomText;
    this.customLayout = customLayout;
    this.customRankLayout = customRankLayout;
    this.customTitleText = customTitleText;
    this.customText = customText;
    this.editCustomText = editCustomText;
    this.emptyLayout = emptyLayout;
    this.statusView = statusView;
    this.text = text;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately
    // below, so a call with attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so on a break id names the view that was missing.
    // For example, if child_srl is absent, category_ll, category_rv and child_rv have already been
    // found, id was last set to child_srl, and the exception names that resource; any views later
    // in the order are never checked.
    missingId: {
      id = R.id.category_ll;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type on assignment, so a view of another type under this id throws ClassCastException
      // instead of the missing-view error.
      LinearLayout categoryLayout = rootView.findViewById(R.id.category_ll);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRecycler = rootView.findViewById(R.id.category_rv);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.child_rv;
      RecyclerView childRecycler = rootView.findViewById(R.id.child_rv);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.child_srl;
      SmartRefreshLayout childRefreshLayout = rootView.findViewById(R.id.child_srl);
      if (childRefreshLayout == null) {
        break missingId;
      }

      id = R.id.child_view_pager;
      ViewPager childViewPager = rootView.findViewById(R.id.child_view_pager);
      if (childViewPager == null) {
        break missingId;
      }

      id = R.id.close_custom_tv;
      TextView closeCustomText = rootView.findViewById(R.id.close_custom_tv);
      if (closeCustomText == null) {
        break missingId;
      }

      id = R.id.custom_ctl;
      ConstraintLayout customLayout = rootView.findViewById(R.id.custom_ctl);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.custom_rank_ctl;
      ConstraintLayout customRankLayout = rootView.findViewById(R.id.custom_rank_ctl);
      if (customRankLayout == null) {
        break missingId;
      }

      id = R.id.custom_title_tv;
      TextView customTitleText = rootView.findViewById(R.id.custom_title_tv);
      if (customTitleText == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      TextView customText = rootView.findViewById(R.id.custom_tv);
      if (customText == null) {
        break missingId;
      }

      id = R.id.edit_custom_tv;
      TextView editCustomText = rootView.findViewById(R.id.edit_custom_tv);
      if (editCustomText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root itself is the status view, so it is cast rather than looked up and cannot trigger
      // a break; a root of another type fails here with ClassCastException.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.tv;
      TextView text = rootView.findViewById(R.id.tv);
      if (text == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as statusView, so both fields refer to one view.
      return new FragmentRankChildBinding((MultipleStatusView) rootView, categoryLayout,
          categoryRecycler, childRecycler, childRefreshLayout, childViewPager, closeCustomText,
          customLayout, customRankLayout, customTitleText, customText, editCustomText, emptyLayout,
          statusView, text);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
