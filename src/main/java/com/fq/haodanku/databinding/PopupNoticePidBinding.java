/*
 * Binds the popup_notice_pid layout, giving direct fields for a close image, a share text and two
 * more text views. The inflate overloads turn the layout resource into a view tree and hand it to
 * bind. bind resolves the IDs in the order close_iv, share_tv, tv, tv2. It fails on the first that
 * is absent, so callers either get every view or an exception.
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

public final class PopupNoticePidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Private; bind is the only caller and passes four verified non-null views.
   */
  private PopupNoticePidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView shareTv, @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.shareTv = shareTv;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoticePidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and receives the root only if attachToParent
   * is true; it must then be non-null.
   */
  @NonNull
  public static PopupNoticePidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notice_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoticePidBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A null lookup jumps past the return with id naming that view. If tv2 alone were absent, the
    // first three succeed and id ends as R.id.tv2.
    missingId: {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new PopupNoticePidBinding((ConstraintLayout) rootView, closeIv, shareTv, tv, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
