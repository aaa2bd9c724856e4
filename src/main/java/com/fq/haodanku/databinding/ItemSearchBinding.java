/*
 * Binds one search-keyword row: a ConstraintLayout root holding a close icon and two text views.
 * inflate builds the row from item_search and always ends in bind, which looks each child up under
 * the root. bind either wraps all three views in a new instance or throws, naming the first absent
 * ID. The instance only keeps references, so its fields point at the same live views the layout
 * shows.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final TextView numberText;

  private ItemSearchBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeIcon,
      @NonNull TextView keywordText, @NonNull TextView numberText) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.keywordText = keywordText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The row is then
    // added by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its ID is reported.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.keyword_tv;
      TextView keywordText = rootView.findViewById(id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, closeIcon, keywordText, numberText);
    }
    // getResourceName gives a full name of the form package:id/entry. For example, if close_iv and
    // keyword_tv are found but number_tv is not, the message names only number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
