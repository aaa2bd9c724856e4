/*
 * Binds fragment_clear_account2's ConstraintLayout root to a CheckBox, an EditText and five
 * TextViews. The inflate methods feed bind, which looks up each id in order. It returns a binding
 * only when all seven exist, and otherwise throws naming the first missing id, so every field is
 * non-null on a built binding.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * Holds the views of fragment_clear_account2.
 */
public final class FragmentClearAccount2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only CheckBox; its checked state is read from this field, not tracked by the binding.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView backTv;

  /**
   * The only EditText; the binding keeps no copy of its text, so callers read it from the view.
   */
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * Private and positional; bind passes the views in id order.
   */
  private FragmentClearAccount2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeCb, @NonNull TextView agreementTv, @NonNull TextView backTv,
      @NonNull EditText codeEt, @NonNull TextView commitTv, @NonNull TextView noticeTv,
      @NonNull TextView sendCodeTv) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.agreementTv = agreementTv;
    this.backTv = backTv;
    this.codeEt = codeEt;
    this.commitTv = commitTv;
    this.noticeTv = noticeTv;
    this.sendCodeTv = sendCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clear_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearAccount2Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view, skipping the constructor.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = rootView.findViewById(id);
      if (sendCodeTv == null) {
        break missingId;
      }

      return new FragmentClearAccount2Binding((ConstraintLayout) rootView, agreeCb, agreementTv,
          backTv, codeEt, commitTv, noticeTv, sendCodeTv);
    }
    // For example, if code_et were missing, agree_cb, agreement_tv and back_tv pass, id holds
    // R.id.code_et, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
