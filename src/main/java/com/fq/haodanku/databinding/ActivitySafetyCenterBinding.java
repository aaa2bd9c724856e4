/*
 * Binds the views of the activity_safety_center layout to typed final fields, so callers reach
 * each child view without doing their own lookups. Callers get an instance in one of two ways:
 * from inflate, which builds the layout and then delegates to bind, or from bind on a view tree
 * that already exists. bind resolves fourteen child IDs and constructs the object only when every
 * one is found. Otherwise it throws, so a returned binding never holds a null field. getRoot hands
 * back the layout's top-level ConstraintLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;

public final class ActivitySafetyCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException before this
   * field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText identifyEt;

  @NonNull
  public final LinearLayout identifyLl;

  @NonNull
  public final TextView identifyTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final ClearEditText passwordEt;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySafetyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText identifyEt, @NonNull LinearLayout identifyLl,
      @NonNull TextView identifyTv, @NonNull View line1, @NonNull View line2, @NonNull View line4,
      @NonNull ClearEditText passwordEt, @NonNull ClearEditText phoneEt, @NonNull TextView resetTv,
      @NonNull ImageView returnIv, @NonNull TextView titleTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.identifyEt = identifyEt;
    this.identifyLl = identifyLl;
    this.identifyTv = identifyTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.resetTv = resetTv;
    this.returnIv = returnIv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the inflated root
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater returns
    // the parent rather than the new view when it attaches. The parent is still passed so that
    // layout params suited to it are generated for the root.
    View root = inflater.inflate(R.layout.activity_safety_center, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout. A true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyCenterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the labeled block is left by break it still holds
    // the ID of the view that was not found.
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips past the
    // constructor call to the error path below.
    missingId: {
      id = R.id.identify_et;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException instead
      // of breaking out.
      ClearEditText identifyEt = rootView.findViewById(R.id.identify_et);
      if (identifyEt == null) {
        break missingId;
      }

      id = R.id.identify_ll;
      LinearLayout identifyLl = rootView.findViewById(R.id.identify_ll);
      if (identifyLl == null) {
        break missingId;
      }

      id = R.id.identify_tv;
      TextView identifyTv = rootView.findViewById(R.id.identify_tv);
      if (identifyTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.password_et;
      ClearEditText passwordEt = rootView.findViewById(R.id.password_et);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(R.id.reset_tv);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(R.id.return_iv);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Because they run in alphabetical order
      // by ID name, only the first missing ID is ever reported.
      return new ActivitySafetyCenterBinding((ConstraintLayout) rootView, identifyEt, identifyLl,
          identifyTv, line1, line2, line4, passwordEt, phoneEt, resetTv, returnIv, titleTv, tv1,
          tv2, tv4);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name. For
    // example, a missing line2 yields a message ending in id/line2 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
