/*
 * Binds the views of the fragment_clear_account3 layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate methods end in bind, and bind either returns an
 * instance with every field set or throws.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class FragmentClearAccount3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView giveUpTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentClearAccount3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitTv, @NonNull TextView giveUpTv, @NonNull TextView noticeTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.giveUpTv = giveUpTv;
    this.noticeTv = noticeTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearAccount3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearAccount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clear_account3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearAccount3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id names the
    // view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.commit_tv;
      TextView commitTv = (TextView) rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.give_up_tv;
      TextView giveUpTv = (TextView) rootView.findViewById(id);
      if (giveUpTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = (TextView) rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentClearAccount3Binding((ConstraintLayout) rootView, commitTv, giveUpTv,
          noticeTv, recyclerView);
    }
    // Example: if commit_tv is found but give_up_tv is not, id still holds R.id.give_up_tv, and
    // the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
