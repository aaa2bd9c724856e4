/*
 * Binds the item_emoji layout, a LinearLayout root holding the required TextView emoji_tv. Both
 * inflate overloads reach bind, which finds the text view by id and either wraps both views or
 * throws with the missing id's resource name.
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

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView emojiTv;

  private ItemEmojiBinding(@NonNull LinearLayout root, @NonNull TextView emojiTv) {
    this.root = root;
    this.emojiTv = emojiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    // Inflation used parent only for layout params; attaching here needs parent non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported by resource name.
    int id;
    missingId: {
      id = R.id.emoji_tv;
      TextView emojiTv = rootView.findViewById(id);
      if (emojiTv == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; another root class throws
      // ClassCastException even though emoji_tv was found.
      return new ItemEmojiBinding((LinearLayout) rootView, emojiTv);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/emoji_tv; an
    // unknown id raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
