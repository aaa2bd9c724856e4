/*
 * Holds typed references to the views of the item_team_rank_header layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind. bind can also wrap a tree that was inflated elsewhere. It looks up all 25
 * child views by resource ID in a fixed order, then builds an immutable binding. If any of them is
 * absent, bind throws a NullPointerException naming the first missing ID, so a returned binding
 * never holds a null field. The root must be a ConstraintLayout, because bind casts to it.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ItemTeamRankHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content1Ll;

  @NonNull
  public final LinearLayout content2Ll;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout countLl;

  /**
   * The numbered fields come as parallel sets: each of 1, 2 and 3 has one head image plus a name,
   * num, online-count and sales text, so filling all three slots touches fifteen fields.
   */
  @NonNull
  public final CircleImageView head1Img;

  @NonNull
  public final CircleImageView head2Img;

  @NonNull
  public final CircleImageView head3Img;

  @NonNull
  public final ConstraintLayout itemOneCon;

  @NonNull
  public final ConstraintLayout itemThreeCon;

  @NonNull
  public final ConstraintLayout itemTwoCon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name1Tv;

  @NonNull
  public final TextView name2Tv;

  @NonNull
  public final TextView name3Tv;

  @NonNull
  public final TextView num1Tv;

  @NonNull
  public final TextView num2Tv;

  @NonNull
  public final TextView num3Tv;

  @NonNull
  public final TextView onlineCount1Tv;

  @NonNull
  public final TextView onlineCount2Tv;

  @NonNull
  public final TextView onlineCount3Tv;

  @NonNull
  public final TextView sales1Tv;

  @NonNull
  public final TextView sales2Tv;

  @NonNull
  public final TextView sales3Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTimeTv;

  /**
   * Only stores the references and performs no lookup or null check itself. It relies on bind to
   * pass the views it found, in parameter order.
   */
  private ItemTeamRankHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content1Ll, @NonNull LinearLayout content2Ll,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout countLl,
      @NonNull CircleImageView head1Img, @NonNull CircleImageView head2Img,
      @NonNull CircleImageView head3Img, @NonNull ConstraintLayout itemOneCon,
      @NonNull ConstraintLayout itemThreeCon, @NonNull ConstraintLayout itemTwoCon,
      @NonNull View line, @NonNull TextView name1Tv, @NonNull TextView name2Tv,
      @NonNull TextView name3Tv, @NonNull TextView num1Tv, @NonNull TextView num2Tv,
      @NonNull TextView num3Tv, @NonNull TextView onlineCount1Tv,
      @NonNull TextView onlineCount2Tv, @NonNull TextView onlineCount3Tv,
      @NonNull TextView sales1Tv, @NonNull TextView sales2Tv, @NonNull TextView sales3Tv,
      @NonNull TextView titleTv, @NonNull TextView updateTimeTv) {
    this.rootView = rootView;
    this.content1Ll = content1Ll;
    this.content2Ll = content2Ll;
    this.contentLl = contentLl;
    this.countLl = countLl;
    this.head1Img = head1Img;
    this.head2Img = head2Img;
    this.head3Img = head3Img;
    this.itemOneCon = itemOneCon;
    this.itemThreeCon = itemThreeCon;
    this.itemTwoCon = itemTwoCon;
    this.line = line;
    this.name1Tv = name1Tv;
    this.name2Tv = name2Tv;
    this.name3Tv = name3Tv;
    this.num1Tv = num1Tv;
    this.num2Tv = num2Tv;
    this.num3Tv = num3Tv;
    this.onlineCount1Tv = onlineCount1Tv;
    this.onlineCount2Tv = onlineCount2Tv;
    this.onlineCount3Tv = onlineCount3Tv;
    this.sales1Tv = sales1Tv;
    this.sales2Tv = sales2Tv;
    this.sales3Tv = sales3Tv;
    this.titleTv = titleTv;
    this.updateTimeTv = updateTimeTv;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type, returning the
   * outermost view of the layout, which is the one a caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout parameters, so the
   * returned root has none until it is added to one.
   */
  @NonNull
  public static ItemTeamRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static ItemTeamRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build layout parameters from the
    // parent's type without attaching the root. Attachment, when wanted, happens explicitly below,
    // so the same root instance goes straight to bind.
    View root = inflater.inflate(R.layout.item_team_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID the error names. For example, with both head2_img and title_tv
   * missing, the block breaks at head2_img and the message names that one.
   */
  @NonNull
  public static ItemTeamRankHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break the error path knows which view
    // was not found.
    int id;
    // The labeled block acts as a forward jump. A failed lookup breaks out to the error path,
    // while full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.content1_ll;
      LinearLayout content1Ll = rootView.findViewById(id);
      if (content1Ll == null) {
        break missingId;
      }

      id = R.id.content2_ll;
      LinearLayout content2Ll = rootView.findViewById(id);
      if (content2Ll == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.count_ll;
      LinearLayout countLl = rootView.findViewById(id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.head1_img;
      CircleImageView head1Img = rootView.findViewById(id);
      if (head1Img == null) {
        break missingId;
      }

      id = R.id.head2_img;
      CircleImageView head2Img = rootView.findViewById(id);
      if (head2Img == null) {
        break missingId;
      }

      id = R.id.head3_img;
      CircleImageView head3Img = rootView.findViewById(id);
      if (head3Img == null) {
        break missingId;
      }

      id = R.id.item_one_con;
      ConstraintLayout itemOneCon = rootView.findViewById(id);
      if (itemOneCon == null) {
        break missingId;
      }

      id = R.id.item_three_con;
      ConstraintLayout itemThreeCon = rootView.findViewById(id);
      if (itemThreeCon == null) {
        break missingId;
      }

      id = R.id.item_two_con;
      ConstraintLayout itemTwoCon = rootView.findViewById(id);
      if (itemTwoCon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name1_tv;
      TextView name1Tv = rootView.findViewById(id);
      if (name1Tv == null) {
        break missingId;
      }

      id = R.id.name2_tv;
      TextView name2Tv = rootView.findViewById(id);
      if (name2Tv == null) {
        break missingId;
      }

      id = R.id.name3_tv;
      TextView name3Tv = rootView.findViewById(id);
      if (name3Tv == null) {
        break missingId;
      }

      id = R.id.num1_tv;
      TextView num1Tv = rootView.findViewById(id);
      if (num1Tv == null) {
        break missingId;
      }

      id = R.id.num2_tv;
      TextView num2Tv = rootView.findViewById(id);
      if (num2Tv == null) {
        break missingId;
      }

      id = R.id.num3_tv;
      TextView num3Tv = rootView.findViewById(id);
      if (num3Tv == null) {
        break missingId;
      }

      id = R.id.online_count1_tv;
      TextView onlineCount1Tv = rootView.findViewById(id);
      if (onlineCount1Tv == null) {
        break missingId;
      }

      id = R.id.online_count2_tv;
      TextView onlineCount2Tv = rootView.findViewById(id);
      if (onlineCount2Tv == null) {
        break missingId;
      }

      id = R.id.online_count3_tv;
      TextView onlineCount3Tv = rootView.findViewById(id);
      if (onlineCount3Tv == null) {
        break missingId;
      }

      id = R.id.sales1_tv;
      TextView sales1Tv = rootView.findViewById(id);
      if (sales1Tv == null) {
        break missingId;
      }

      id = R.id.sales2_tv;
      TextView sales2Tv = rootView.findViewById(id);
      if (sales2Tv == null) {
        break missingId;
      }

      id = R.id.sales3_tv;
      TextView sales3Tv = rootView.findViewById(id);
      if (sales3Tv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_time_tv;
      TextView updateTimeTv = rootView.findViewById(id);
      if (updateTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child ID was found.
      return new ItemTeamRankHeaderBinding((ConstraintLayout) rootView, content1Ll, content2Ll,
          contentLl, countLl, head1Img, head2Img, head3Img, itemOneCon, itemThreeCon, itemTwoCon,
          line, name1Tv, name2Tv, name3Tv, num1Tv, num2Tv, num3Tv, onlineCount1Tv, onlineCount2Tv,
          onlineCount3Tv, sales1Tv, sales2Tv, sales3Tv, titleTv, updateTimeTv);
    }
    // Turns the numeric ID into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
