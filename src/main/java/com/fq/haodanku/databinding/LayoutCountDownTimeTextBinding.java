/*
 * Binds the layout_count_down_time_text layout, a LinearLayout holding three TextViews looked up
 * by tv_hour, tv_min and tv_second. inflate builds the tree and passes its root to bind. bind
 * checks the three ids in that order and throws naming the first one absent, so a binding always
 * holds all three. The field names differ from the ids: hourTv comes from tv_hour, minTv from
 * tv_min and secondTv from tv_second.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class LayoutCountDownTimeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final TextView secondTv;

  private LayoutCountDownTimeTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hourTv, @NonNull TextView minTv, @NonNull TextView secondTv) {
    this.rootView = rootView;
    this.hourTv = hourTv;
    this.minTv = minTv;
    this.secondTv = secondTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams without attaching. attachToParent set to true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_count_down_time_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimeTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Order matters only for reporting: if tv_min and tv_second are both absent, the exception
      // names tv_min.
      id = R.id.tv_hour;
      TextView hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView minTv = rootView.findViewById(id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all three ids were found.
      return new LayoutCountDownTimeTextBinding((LinearLayout) rootView, hourTv, minTv,
          secondTv);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
