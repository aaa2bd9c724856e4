/*
 * Binds the activity_browser layout: a top bar with back, close, refresh and share icons and a
 * title, a progress bar, and a FixWebView. bind resolves nine children by ID in order and stops at
 * the first missing one. The root is exposed twice, privately for getRoot and publicly as
 * rootLayout, and both point to the same ConstraintLayout. inflate always goes through bind, so
 * both entry points produce the same checked binding.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.FixWebView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns it the cast root view, so it is the same object getRoot
   * returns, and a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final FixWebView webView;

  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageBack,
      @NonNull ImageView imageClose, @NonNull ImageView imageRefresh, @NonNull ImageView imageShare,
      @NonNull LinearLayout ll, @NonNull ConstraintLayout topContainer, @NonNull TextView tvTitle,
      @NonNull ProgressBar webProgressBar, @NonNull FixWebView webView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.imageShare = imageShare;
    this.ll = ll;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout
    // root; attaching, when requested, is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting here, before any lookup, means a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check can run.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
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

      // The ID is spelled web_progressBar, mixing underscores and camel case; the layout must keep
      // this exact spelling or the lookup returns null.
      id = R.id.web_progressBar;
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup's result is cast to FixWebView on assignment, so a view with this ID of any
      // other class fails with ClassCastException instead of the missing-view message.
      FixWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((ConstraintLayout) rootView, rootLayout, imageBack,
          imageClose, imageRefresh, imageShare, ll, topContainer, tvTitle, webProgressBar, webView
          );
    }
    // Reached only through a break, so id holds the first absent view's ID; for example, web_view
    // when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
