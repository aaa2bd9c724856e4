/*
 * Binds item_flash's ConstraintLayout root, two LinearLayouts, two ImageViews, six TextViews and a
 * plain View. bind casts the root first, then checks each id in order. It returns a full binding
 * or throws naming the first missing id, so every field is non-null on a built binding.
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

/**
 * Holds the views of item_flash. itemLayout and getRoot() are the same ConstraintLayout.
 * The agree and disagree icons and counts sit inside agreeLayout and disagreeLayout, whose ids
 * FlashFragment also looks up on the row.
 */
public final class ItemFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same root cast in bind, so it is the same object getRoot returns, not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView agreeIv;

  /**
   * Found under the id agree_ll, not agree_layout; disagreeLayout likewise comes from disagree_ll.
   */
  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView disagreeIv;

  @NonNull
  public final LinearLayout disagreeLayout;

  @NonNull
  public final TextView disagreeTv;

  /**
   * Typed as plain View, so any view class under line_view binds without a cast error.
   */
  @NonNull
  public final View lineView;

  /**
   * A TextView despite its name, found under share_layout.
   */
  @NonNull
  public final TextView shareLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemFlashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView agreeIv, @NonNull LinearLayout agreeLayout, @NonNull TextView agreeTv,
      @NonNull TextView contentTv, @NonNull ImageView disagreeIv,
      @NonNull LinearLayout disagreeLayout, @NonNull TextView disagreeTv, @NonNull View lineView,
      @NonNull TextView shareLayout, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.agreeIv = agreeIv;
    this.agreeLayout = agreeLayout;
    this.agreeTv = agreeTv;
    this.contentTv = contentTv;
    this.disagreeIv = disagreeIv;
    this.disagreeLayout = disagreeLayout;
    this.disagreeTv = disagreeTv;
    this.lineView = lineView;
    this.shareLayout = shareLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException here before any id is checked.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.agree_iv;
      ImageView agreeIv = rootView.findViewById(id);
      if (agreeIv == null) {
        break missingId;
      }

      id = R.id.agree_ll;
      LinearLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.agree_tv;
      TextView agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.disagree_iv;
      ImageView disagreeIv = rootView.findViewById(id);
      if (disagreeIv == null) {
        break missingId;
      }

      id = R.id.disagree_ll;
      LinearLayout disagreeLayout = rootView.findViewById(id);
      if (disagreeLayout == null) {
        break missingId;
      }

      id = R.id.disagree_tv;
      TextView disagreeTv = rootView.findViewById(id);
      if (disagreeTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No narrower cast is applied, so only a missing line_view can make this step fail.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      TextView shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast again as the root and once as itemLayout.
      return new ItemFlashBinding((ConstraintLayout) rootView, itemLayout, agreeIv, agreeLayout,
          agreeTv, contentTv, disagreeIv, disagreeLayout, disagreeTv, lineView, shareLayout, timeTv,
          titleTv);
    }
    // Reached only by a break, with id holding the first missing view, for example R.id.agree_ll
    // when agree_iv exists but that layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
