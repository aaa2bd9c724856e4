/*
 * Binds the six required views of the activity_login_choice layout, under a ConstraintLayout root,
 * into final fields. Both inflate methods end in bind, which builds the binding only once every id
 * is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;

public final class ActivityLoginChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as DrawableLeftTextView, so a view of another class under password_login_tv in this
   * layout fails with ClassCastException during bind.
   */
  @NonNull
  public final DrawableLeftTextView passwordLoginTv;

  @NonNull
  public final DrawableLeftTextView wechatLoginTv;

  private ActivityLoginChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView logoIv, @NonNull DrawableLeftTextView passwordLoginTv,
      @NonNull DrawableLeftTextView wechatLoginTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.logoIv = logoIv;
    this.passwordLoginTv = passwordLoginTv;
    this.wechatLoginTv = wechatLoginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, when asked for, is done by addView after inflation, so parent must then be non-null
   * and the returned binding always wraps the layout root.
   */
  @NonNull
  public static ActivityLoginChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Storing the id first lets the code after the block report exactly the view whose lookup
      // came back null.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.password_login_tv;
      DrawableLeftTextView passwordLoginTv = rootView.findViewById(id);
      if (passwordLoginTv == null) {
        break missingId;
      }

      id = R.id.wechat_login_tv;
      DrawableLeftTextView wechatLoginTv = rootView.findViewById(id);
      if (wechatLoginTv == null) {
        break missingId;
      }

      return new ActivityLoginChoiceBinding((ConstraintLayout) rootView, closeIv, guideline,
          guideline2, logoIv, passwordLoginTv, wechatLoginTv);
    }
    // Example: if close_iv and guideline are found but guideline2 is not, id is R.id.guideline2
    // here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
