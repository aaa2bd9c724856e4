/*
 * Wraps layout fragment_emoji, a ConstraintLayout root with one RecyclerView under ID
 * emoji_recycler. The inflate overloads inflate the layout and pass the root to bind, which either
 * returns a binding with both views set or throws naming the missing ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView emojiRecycler;

  private FragmentEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emojiRecycler) {
    this.rootView = rootView;
    this.emojiRecycler = emojiRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back. If attachToParent is true with a
    // null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path can only ever name emoji_recycler.
      id = R.id.emoji_recycler;
      RecyclerView emojiRecycler = (RecyclerView) rootView.findViewById(id);
      if (emojiRecycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentEmojiBinding((ConstraintLayout) rootView, emojiRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
