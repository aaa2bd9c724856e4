/*
 * Gives the activity_tao_code_analyse screen typed access to its root and ten required child
 * views. inflate creates the view tree and delegates to bind, and bind can also be called directly
 * on a root inflated elsewhere. Each lookup either yields its view or aborts the whole bind with a
 * NullPointerException naming the missing id, so a partly filled binding never exists.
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
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;

public final class ActivityTaoCodeAnalyseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ClearEditText contentEt;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * line and line2 are held as plain View, so their lookups accept whatever view type the layout
   * uses for those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityTaoCodeAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView commitTv, @NonNull ClearEditText contentEt,
      @NonNull ConstraintLayout emptyLayout, @NonNull View line, @NonNull View line2,
      @NonNull TextView titleTv, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitTv = commitTv;
    this.contentEt = contentEt;
    this.emptyLayout = emptyLayout;
    this.line = line;
    this.line2 = line2;
    this.titleTv = titleTv;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoCodeAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoCodeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to the parent by hand
    // afterwards, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_tao_code_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoCodeAnalyseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view. A layout without title_tv, for example, fails with that name even if tv, tv1 and tv2
    // exist.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      ClearEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityTaoCodeAnalyseBinding((ConstraintLayout) rootView, backIv, commitTv,
          contentEt, emptyLayout, line, line2, titleTv, tv, tv1, tv2);
    }
    // The message carries the readable resource name, not the integer, so a layout mismatch can be
    // traced to its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
