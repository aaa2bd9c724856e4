/*
 * Binds the item_time_list layout. Its root LinearLayout doubles as containerLayout, and two
 * required TextViews are exposed as statusText and timeText. inflate creates the tree detached and
 * passes it to bind. bind checks each view in turn and throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind fills it by casting the root rather
   * than by an ID lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  private ItemTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView statusText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeListBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException before any lookup if the root is not a LinearLayout.
    LinearLayout containerLayout = (LinearLayout) rootView;

    // Each lookup throws on its own instead of breaking out of a labeled block. status_text is
    // checked first, so if both views are missing the message names status_text.
    int id = R.id.status_text;
    TextView statusText = rootView.findViewById(id);
    if (statusText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.time_text;
    TextView timeText = rootView.findViewById(id);
    if (timeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTimeListBinding((LinearLayout) rootView, containerLayout, statusText, timeText);
  }
}
