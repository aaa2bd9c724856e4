/*
 * Binds the activity_browser_tab_auth layout, giving typed access to a LinearLayout container, a
 * top bar with back, close, refresh, share and top icons, and a title. bind checks eight IDs in
 * order and throws for the first one that is absent, naming it. inflate goes through bind, and
 * getRoot returns the bound root.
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

public final class ActivityBrowserTabAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout resolved from the ID container; the binding only stores the reference and
   * neither adds nor removes its children.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityBrowserTabAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageBack, @NonNull ImageView imageClose,
      @NonNull ImageView imageRefresh, @NonNull ImageView imageShare, @NonNull ImageView imageTop,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.imageShare = imageShare;
    this.imageTop = imageTop;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserTabAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserTabAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached from parent; with attachToParent true the view is added after
    // inflation, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_browser_tab_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserTabAuthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and reaches the error
    // path below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = rootView.findViewById(id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      // A view found under the right ID but of a different class fails with ClassCastException at
      // this assignment rather than with the missing-view error.
      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are non-null here; the root cast still requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityBrowserTabAuthBinding((ConstraintLayout) rootView, container, imageBack,
          imageClose, imageRefresh, imageShare, imageTop, topContainer, tvTitle);
    }
    // For example, when only the title text view is absent, the message names the tv_title
    // resource; every missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
