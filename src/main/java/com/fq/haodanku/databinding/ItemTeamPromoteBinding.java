/*
 * Wraps the item_team_promote layout: a ConstraintLayout root plus four children, namely two
 * TextViews, an ImageView and a CircleImageView from the hdodenhof library. Both inflate overloads
 * delegate to bind, which checks fans_count, focus_iv, head_img and team_name in that order. It
 * throws a NullPointerException naming the first one not found; otherwise the private constructor
 * stores the references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamPromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final ImageView focusIv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView teamName;

  private ItemTeamPromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fansCount, @NonNull ImageView focusIv, @NonNull CircleImageView headImg,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.fansCount = fansCount;
    this.focusIv = focusIv;
    this.headImg = headImg;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static ItemTeamPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root and not the
    // parent; bind depends on that.
    View root = inflater.inflate(R.layout.item_team_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPromoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides the message: if head_img and team_name are both missing, id holds
    // R.id.head_img at the break, so only head_img is reported.
    missingId: {
      id = R.id.fans_count;
      TextView fansCount = rootView.findViewById(R.id.fans_count);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.focus_iv;
      ImageView focusIv = rootView.findViewById(R.id.focus_iv);
      if (focusIv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(R.id.team_name);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException after all four children were found.
      return new ItemTeamPromoteBinding((ConstraintLayout) rootView, fansCount, focusIv, headImg,
          teamName);
    }
    // id is always assigned here, because only a break reaches this line; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
