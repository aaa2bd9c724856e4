/*
 * Binds the back button, the clear-account container, the title and the content text of the
 * activity_manager_account layout to typed fields. inflate builds the layout and passes the root
 * to bind. bind looks up each child by id in a fixed order and builds the instance only when all
 * four exist.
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

public final class ActivityManagerAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clearAccountCon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  private ActivityManagerAccountBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backIv, @NonNull ConstraintLayout clearAccountCon,
      @NonNull TextView titleTv, @NonNull TextView contentTv) {
    this.rootLayout = rootLayout;
    this.backIv = backIv;
    this.clearAccountCon = clearAccountCon;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityManagerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manager_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break out of this block therefore
    // leaves id naming the first missing view. For example, if back_iv is found but
    // clear_account_con is absent, the exception names clear_account_con and the title lookup is
    // never made.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.clear_account_con;
      ConstraintLayout clearAccountCon = rootView.findViewById(id);
      if (clearAccountCon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The contentTv field is filled from the view whose id is tv.
      id = R.id.tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and otherwise throws
      // ClassCastException. It runs only after all four children have been found.
      return new ActivityManagerAccountBinding((ConstraintLayout) rootView, backIv,
          clearAccountCon, titleTv, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
