/*
 * Holds typed references to the views of the fragment_share_goods layout: a ConstraintLayout root
 * containing an EditText, a picture ConstraintLayout, a RecyclerView, a CommonSlidingTabLayout
 * paired in the layout with a ViewPager, and a group of TextViews. inflate creates the tree and
 * passes its root to bind, which resolves each required child by id in a fixed order. The first
 * child found missing ends the lookups with a NullPointerException naming it; otherwise the
 * private constructor stores every view, so fields of a returned binding are never null.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.CommonSlidingTabLayout;

public final class FragmentShareGoodsBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; unlike the child views it has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addModelText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView checkCountText;

  @NonNull
  public final TextView checkCount2Text;

  @NonNull
  public final ViewPager viewPager;

  private FragmentShareGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addModelText, @NonNull EditText contentEdit, @NonNull TextView copyText,
      @NonNull ConstraintLayout picLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView shareText, @NonNull CommonSlidingTabLayout tabLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView checkCountText, @NonNull TextView checkCount2Text,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addModelText = addModelText;
    this.contentEdit = contentEdit;
    this.copyText = copyText;
    this.picLayout = picLayout;
    this.recyclerView = recyclerView;
    this.shareText = shareText;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.checkCountText = checkCountText;
    this.checkCount2Text = checkCount2Text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which view was missing. Lookups
    // stop at the first null, so if both tv2 and tv_check_count are absent only tv2 is named.
    missingId: {
      id = R.id.add_model_tv;
      TextView addModelText = rootView.findViewById(R.id.add_model_tv);
      if (addModelText == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // The content_tv view is assigned to an EditText; if the layout holds a plain TextView under
      // that id, the assignment throws ClassCastException rather than the missing-view error.
      EditText contentEdit = rootView.findViewById(R.id.content_tv);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyText = rootView.findViewById(R.id.copy_tv);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      ConstraintLayout picLayout = rootView.findViewById(R.id.pic_layout);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareText = rootView.findViewById(R.id.share_tv);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The same cast-on-assignment applies here, so the view under tab_layout must be a
      // CommonSlidingTabLayout or a subclass.
      CommonSlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = rootView.findViewById(R.id.tv1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(R.id.tv2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = rootView.findViewById(R.id.tv3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_check_count;
      TextView checkCountText = rootView.findViewById(R.id.tv_check_count);
      if (checkCountText == null) {
        break missingId;
      }

      id = R.id.tv_check_count2;
      TextView checkCount2Text = rootView.findViewById(R.id.tv_check_count2);
      if (checkCount2Text == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type is reported as ClassCastException, not as a missing id.
      return new FragmentShareGoodsBinding((ConstraintLayout) rootView, addModelText, contentEdit,
          copyText, picLayout, recyclerView, shareText, tabLayout, text1, text2, text3,
          checkCountText, checkCount2Text, viewPager);
    }
    // getResourceName converts the stored id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
