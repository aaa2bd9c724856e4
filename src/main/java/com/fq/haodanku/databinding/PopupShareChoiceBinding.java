/*
 * Gives typed access to the views of popup_share_choice: a RadioGroup, a close image, a text view
 * and two RadioButtons. Inflating always ends in bind, which looks up five children and throws if
 * any is absent. The binding only holds references and adds no listeners or state.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupShareChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout choiceLl is a RadioGroup, while the share popups with a field of the same name
   * declare it as a LinearLayout, so code that handles several of these bindings cannot give the
   * field one static type.
   */
  @NonNull
  public final RadioGroup choiceLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final RadioButton tv1;

  @NonNull
  public final RadioButton tv2;

  private PopupShareChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup choiceLl, @NonNull ImageView closeIv, @NonNull TextView shareTv,
      @NonNull RadioButton tv1, @NonNull RadioButton tv2) {
    this.rootView = rootView;
    this.choiceLl = choiceLl;
    this.closeIv = closeIv;
    this.shareTv = shareTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's own layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_share_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.choice_ll;
      // findViewById is generic, so the assignment casts to RadioGroup; a choice_ll view of
      // another class throws ClassCastException before the null check.
      RadioGroup choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      RadioButton tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RadioButton tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass, so it must be a ConstraintLayout.
      return new PopupShareChoiceBinding((ConstraintLayout) rootView, choiceLl, closeIv, shareTv,
          tv1, tv2);
    }
    // The message carries the full resource name, for example package:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
