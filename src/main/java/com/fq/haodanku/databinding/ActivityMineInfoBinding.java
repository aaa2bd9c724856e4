/*
 * Binds the profile screen of activity_mine_info to typed fields: the avatar, name and labels,
 * rows for account, product count, QQ, team id and points, each with its text view, and the
 * dividers line through line6. inflate produces the root and passes it to bind. bind checks 25
 * children by id and, unlike the other lookups, reuses the root itself for teamIdLayout. The
 * fields are final and set only in the private constructor, so a binding always reflects the
 * single view tree that bind received.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView accountClearTv;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView creditPointsTv;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final LinearLayout labelLayout;

  /**
   * line through line6 are bound as plain View, so callers get only base View methods, such as
   * setting visibility, without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout productNumLayout;

  @NonNull
  public final TextView productNumTv;

  @NonNull
  public final ConstraintLayout qqLayout;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final ConstraintLayout retainPointsLayout;

  @NonNull
  public final TextView retainPointsTv;

  /**
   * Holds the same object as the root, because bind passes the cast root in this position and
   * makes no lookup of its own for it.
   */
  @NonNull
  public final ConstraintLayout teamIdLayout;

  @NonNull
  public final TextView teamIdTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout usedPointsLayout;

  @NonNull
  public final TextView usedPointsTv;

  /**
   * Many parameters share a type, such as TextView or ConstraintLayout. Swapping two of them in
   * the call from bind would still compile but bind the wrong views, so the order of arguments
   * there must follow this list exactly.
   */
  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView accountClearTv, @NonNull ConstraintLayout accountLayout,
      @NonNull TextView accountTv, @NonNull ImageView backIv,
      @NonNull TextView creditPointsTv, @NonNull CircleImageView iconIv,
      @NonNull LinearLayout labelLayout, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull TextView nameTv, @NonNull ConstraintLayout productNumLayout,
      @NonNull TextView productNumTv, @NonNull ConstraintLayout qqLayout, @NonNull TextView qqTv,
      @NonNull ConstraintLayout retainPointsLayout, @NonNull TextView retainPointsTv,
      @NonNull ConstraintLayout teamIdLayout, @NonNull TextView teamIdTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout usedPointsLayout, @NonNull TextView usedPointsTv) {
    this.rootLayout = rootLayout;
    this.accountClearTv = accountClearTv;
    this.accountLayout = accountLayout;
    this.accountTv = accountTv;
    this.backIv = backIv;
    this.creditPointsTv = creditPointsTv;
    this.iconIv = iconIv;
    this.labelLayout = labelLayout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.nameTv = nameTv;
    this.productNumLayout = productNumLayout;
    this.productNumTv = productNumTv;
    this.qqLayout = qqLayout;
    this.qqTv = qqTv;
    this.retainPointsLayout = retainPointsLayout;
    this.retainPointsTv = retainPointsTv;
    this.teamIdLayout = teamIdLayout;
    this.teamIdTv = teamIdTv;
    this.titleTv = titleTv;
    this.usedPointsLayout = usedPointsLayout;
    this.usedPointsTv = usedPointsTv;
  }

  /**
   * Returns the same instance that teamIdLayout refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    int id;
    // As each lookup runs, its id is stored in id, so a break leaves the id of the first missing
    // view. For example, if everything up to credit_points_tv exists but icon_iv is absent,
    // binding stops there and the exception names icon_iv.
    missingId: {
      id = R.id.account_clear_tv;
      TextView accountClearTv = rootView.findViewById(id);
      if (accountClearTv == null) {
        break missingId;
      }

      id = R.id.account_layout;
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.credit_points_tv;
      TextView creditPointsTv = rootView.findViewById(id);
      if (creditPointsTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      CircleImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      // The divider views are required in the same way as the text views. If any of line through
      // line6 is missing, binding is aborted.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.product_num_layout;
      ConstraintLayout productNumLayout = rootView.findViewById(id);
      if (productNumLayout == null) {
        break missingId;
      }

      id = R.id.product_num_tv;
      TextView productNumTv = rootView.findViewById(id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      ConstraintLayout qqLayout = rootView.findViewById(id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.qq_tv;
      TextView qqTv = rootView.findViewById(id);
      if (qqTv == null) {
        break missingId;
      }

      id = R.id.retain_points_layout;
      ConstraintLayout retainPointsLayout = rootView.findViewById(id);
      if (retainPointsLayout == null) {
        break missingId;
      }

      id = R.id.retain_points_tv;
      TextView retainPointsTv = rootView.findViewById(id);
      if (retainPointsTv == null) {
        break missingId;
      }

      // The cast runs in the middle of the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before team_id_tv and the later ids are checked, even when one of
      // those is also missing. The cast root is later passed in the teamIdLayout position.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.team_id_tv;
      TextView teamIdTv = rootView.findViewById(id);
      if (teamIdTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.used_points_layout;
      ConstraintLayout usedPointsLayout = rootView.findViewById(id);
      if (usedPointsLayout == null) {
        break missingId;
      }

      id = R.id.used_points_tv;
      TextView usedPointsTv = rootView.findViewById(id);
      if (usedPointsTv == null) {
        break missingId;
      }

      // rootLayout appears twice in this call: first as the binding's root, and then in the
      // teamIdLayout position between retainPointsTv and teamIdTv.
      return new ActivityMineInfoBinding(rootLayout, accountClearTv, accountLayout, accountTv,
          backIv, creditPointsTv, iconIv, labelLayout, line, line1, line2, line3, line4, line5,
          line6, nameTv, productNumLayout, productNumTv, qqLayout, qqTv, retainPointsLayout,
          retainPointsTv, rootLayout, teamIdTv, titleTv, usedPointsLayout, usedPointsTv);
    }
    // getResourceName turns the id of the failed lookup into its full resource name. A layout
    // missing used_points_tv is therefore reported by that name once all earlier lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
