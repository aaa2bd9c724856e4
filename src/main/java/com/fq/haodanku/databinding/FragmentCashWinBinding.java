/*
 * Binds fragment_cash_win's ConstraintLayout root to one LinearLayout and nine TextViews. inflate
 * feeds bind, which checks each id in turn and returns a complete binding or throws naming the
 * first missing id. Every public field is therefore non-null once the constructor runs.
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
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * Holds the views of fragment_cash_win.
 */
public final class FragmentCashWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout batchLl;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView dealAmountTv;

  @NonNull
  public final TextView invalidAmountTv;

  @NonNull
  public final TextView refundNumTv;

  @NonNull
  public final TextView unfreezeNumTv;

  @NonNull
  public final TextView useAmountTv;

  @NonNull
  public final TextView useNumTv;

  @NonNull
  public final TextView winAmountTv;

  @NonNull
  public final TextView winNumTv;

  /**
   * Private and positional; bind is its only caller and passes views in id order.
   */
  private FragmentCashWinBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout batchLl,
      @NonNull TextView commissionTv, @NonNull TextView dealAmountTv,
      @NonNull TextView invalidAmountTv, @NonNull TextView refundNumTv,
      @NonNull TextView unfreezeNumTv, @NonNull TextView useAmountTv, @NonNull TextView useNumTv,
      @NonNull TextView winAmountTv, @NonNull TextView winNumTv) {
    this.rootView = rootView;
    this.batchLl = batchLl;
    this.commissionTv = commissionTv;
    this.dealAmountTv = dealAmountTv;
    this.invalidAmountTv = invalidAmountTv;
    this.refundNumTv = refundNumTv;
    this.unfreezeNumTv = unfreezeNumTv;
    this.useAmountTv = useAmountTv;
    this.useNumTv = useNumTv;
    this.winAmountTv = winAmountTv;
    this.winNumTv = winNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies LayoutParams and inflate returns the new root;
    // attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashWinBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here, leaving id at the failed view, so the constructor below runs
    // only when all ten views exist.
    missingId: {
      id = R.id.batch_ll;
      // The generic findViewById is cast at assignment, so a non-LinearLayout under batch_ll
      // throws ClassCastException instead of breaking out.
      LinearLayout batchLl = rootView.findViewById(id);
      if (batchLl == null) {
        break missingId;
      }

      id = R.id.commission_tv;
      TextView commissionTv = rootView.findViewById(id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.deal_amount_tv;
      TextView dealAmountTv = rootView.findViewById(id);
      if (dealAmountTv == null) {
        break missingId;
      }

      id = R.id.invalid_amount_tv;
      TextView invalidAmountTv = rootView.findViewById(id);
      if (invalidAmountTv == null) {
        break missingId;
      }

      id = R.id.refund_num_tv;
      TextView refundNumTv = rootView.findViewById(id);
      if (refundNumTv == null) {
        break missingId;
      }

      id = R.id.unfreeze_num_tv;
      TextView unfreezeNumTv = rootView.findViewById(id);
      if (unfreezeNumTv == null) {
        break missingId;
      }

      id = R.id.use_amount_tv;
      TextView useAmountTv = rootView.findViewById(id);
      if (useAmountTv == null) {
        break missingId;
      }

      id = R.id.use_num_tv;
      TextView useNumTv = rootView.findViewById(id);
      if (useNumTv == null) {
        break missingId;
      }

      id = R.id.win_amount_tv;
      TextView winAmountTv = rootView.findViewById(id);
      if (winAmountTv == null) {
        break missingId;
      }

      id = R.id.win_num_tv;
      TextView winNumTv = rootView.findViewById(id);
      if (winNumTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentCashWinBinding((ConstraintLayout) rootView, batchLl, commissionTv,
          dealAmountTv, invalidAmountTv, refundNumTv, unfreezeNumTv, useAmountTv, useNumTv,
          winAmountTv, winNumTv);
    }
    // For example, with refund_num_tv missing, the four lookups before it pass, id holds
    // R.id.refund_num_tv, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
