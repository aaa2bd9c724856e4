/*
 * Gives typed references to the fourteen child views of the activity_domain layout and to its
 * ConstraintLayout root. The inflate methods and bind all end in bind, which finds every view by
 * id and only then calls the private constructor. The views fall into groups under the custom, kz
 * and official prefixes: custom has four views (check, comments, ctl and setting), kz has three,
 * and official has two. If one id is missing, bind throws a NullPointerException naming it and
 * creates no binding.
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
 * A view binding for the {@link com.fq.haodanku.R.layout#activity_domain} layout
 * resource.
 */
public final class ActivityDomainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The custom, kz and official groups each have a check ImageView and a ctl ConstraintLayout, and
   * the custom and kz groups also have a setting TextView; each view is bound under its own id.
   */
  @NonNull
  public final ImageView customCheckIv;

  @NonNull
  public final TextView customCommentsTv;

  @NonNull
  public final ConstraintLayout customCtl;

  @NonNull
  public final TextView customSettingTv;

  @NonNull
  public final ImageView kzCheckIv;

  @NonNull
  public final ConstraintLayout kzCtl;

  @NonNull
  public final TextView kzSettingTv;

  /**
   * Declared as plain View and found under the short id line, so it is the first view with that id
   * that findViewById reaches in this tree.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView officialCheckIv;

  @NonNull
  public final ConstraintLayout officialCtl;

  @NonNull
  public final TextView settingsTitleTv;

  @NonNull
  public final LinearLayout shareSettingsLl;

  /**
   * Private, so bind is the only way to create an instance; the argument order in bind's final
   * call must match these parameters, since several neighbours share a type and a swap would still
   * compile.
   */
  private ActivityDomainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView customCheckIv,
      @NonNull TextView customCommentsTv, @NonNull ConstraintLayout customCtl,
      @NonNull TextView customSettingTv, @NonNull ImageView kzCheckIv,
      @NonNull ConstraintLayout kzCtl, @NonNull TextView kzSettingTv, @NonNull View line,
      @NonNull ImageView officialCheckIv, @NonNull ConstraintLayout officialCtl,
      @NonNull TextView settingsTitleTv, @NonNull LinearLayout shareSettingsLl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contentContainer = contentContainer;
    this.customCheckIv = customCheckIv;
    this.customCommentsTv = customCommentsTv;
    this.customCtl = customCtl;
    this.customSettingTv = customSettingTv;
    this.kzCheckIv = kzCheckIv;
    this.kzCtl = kzCtl;
    this.kzSettingTv = kzSettingTv;
    this.line = line;
    this.officialCheckIv = officialCheckIv;
    this.officialCtl = officialCtl;
    this.settingsTitleTv = settingsTitleTv;
    this.shareSettingsLl = shareSettingsLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflated root is returned and bound; the parent, when given,
    // is still used to create its layout params.
    View root = inflater.inflate(R.layout.activity_domain, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order, which is also alphabetical by id. For example, if kz_ctl is
    // missing, the seven lookups before it succeed, the block exits with id set to kz_ctl, and the
    // six later views are never searched.
    missingId: {
      id = R.id.back_iv;
      // findViewById checks rootView and its descendants, and it returns null when no view has
      // this id.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.custom_check_iv;
      ImageView customCheckIv = rootView.findViewById(id);
      if (customCheckIv == null) {
        break missingId;
      }

      id = R.id.custom_comments_tv;
      TextView customCommentsTv = rootView.findViewById(id);
      if (customCommentsTv == null) {
        break missingId;
      }

      id = R.id.custom_ctl;
      ConstraintLayout customCtl = rootView.findViewById(id);
      if (customCtl == null) {
        break missingId;
      }

      id = R.id.custom_setting_tv;
      TextView customSettingTv = rootView.findViewById(id);
      if (customSettingTv == null) {
        break missingId;
      }

      id = R.id.kz_check_iv;
      ImageView kzCheckIv = rootView.findViewById(id);
      if (kzCheckIv == null) {
        break missingId;
      }

      id = R.id.kz_ctl;
      ConstraintLayout kzCtl = rootView.findViewById(id);
      if (kzCtl == null) {
        break missingId;
      }

      id = R.id.kz_setting_tv;
      TextView kzSettingTv = rootView.findViewById(id);
      if (kzSettingTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.official_check_iv;
      ImageView officialCheckIv = rootView.findViewById(id);
      if (officialCheckIv == null) {
        break missingId;
      }

      id = R.id.official_ctl;
      ConstraintLayout officialCtl = rootView.findViewById(id);
      if (officialCtl == null) {
        break missingId;
      }

      id = R.id.settings_title_tv;
      TextView settingsTitleTv = rootView.findViewById(id);
      if (settingsTitleTv == null) {
        break missingId;
      }

      id = R.id.share_settings_ll;
      LinearLayout shareSettingsLl = rootView.findViewById(id);
      if (shareSettingsLl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null views; the cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDomainBinding((ConstraintLayout) rootView, backIv, contentContainer,
          customCheckIv, customCommentsTv, customCtl, customSettingTv, kzCheckIv, kzCtl, kzSettingTv,
          line, officialCheckIv, officialCtl, settingsTitleTv, shareSettingsLl);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message names
    // the view; this String local is separate from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
