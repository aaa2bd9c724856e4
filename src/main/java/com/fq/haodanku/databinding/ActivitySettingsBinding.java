/*
 * Binds the settings screen layout to typed view references. Both inflate methods build the tree
 * from R.layout.activity_settings and hand its root to bind. bind looks up twenty child views by
 * ID and passes them to the private constructor, which stores each in a final field. A layout that
 * lacks any of those IDs makes bind throw, so no binding is ever returned with a view missing.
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
import com.sevenheaven.iosswitch.ShSwitchView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element has to be one
   * for this field to be set.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ConstraintLayout domainSettingContainer;

  @NonNull
  public final TextView domainSettingTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final ConstraintLayout personalRecommendCon;

  /**
   * findViewById is generic, so if the layout declares another widget class for this ID, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShSwitchView personalRecommendSw;

  @NonNull
  public final ConstraintLayout popSettingContainer;

  @NonNull
  public final ShSwitchView popSettingSw;

  @NonNull
  public final ConstraintLayout settingAutoSend;

  @NonNull
  public final TextView settingAutoSendTv;

  @NonNull
  public final ConstraintLayout settingCommentsCon;

  @NonNull
  public final TextView settingCommentsTv;

  @NonNull
  public final TextView settingsTitleTv;

  @NonNull
  public final LinearLayout shareSettingsLl;

  @NonNull
  public final ConstraintLayout shareTklSettingContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tklSettingTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIv,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView descTv,
      @NonNull ConstraintLayout domainSettingContainer, @NonNull TextView domainSettingTv,
      @NonNull View line, @NonNull TextView loginOutTv,
      @NonNull ConstraintLayout personalRecommendCon, @NonNull ShSwitchView personalRecommendSw,
      @NonNull ConstraintLayout popSettingContainer, @NonNull ShSwitchView popSettingSw,
      @NonNull ConstraintLayout settingAutoSend, @NonNull TextView settingAutoSendTv,
      @NonNull ConstraintLayout settingCommentsCon, @NonNull TextView settingCommentsTv,
      @NonNull TextView settingsTitleTv, @NonNull LinearLayout shareSettingsLl,
      @NonNull ConstraintLayout shareTklSettingContainer, @NonNull TextView titleTv,
      @NonNull TextView tklSettingTv) {
    this.root = root;
    this.backIv = backIv;
    this.contentContainer = contentContainer;
    this.descTv = descTv;
    this.domainSettingContainer = domainSettingContainer;
    this.domainSettingTv = domainSettingTv;
    this.line = line;
    this.loginOutTv = loginOutTv;
    this.personalRecommendCon = personalRecommendCon;
    this.personalRecommendSw = personalRecommendSw;
    this.popSettingContainer = popSettingContainer;
    this.popSettingSw = popSettingSw;
    this.settingAutoSend = settingAutoSend;
    this.settingAutoSendTv = settingAutoSendTv;
    this.settingCommentsCon = settingCommentsCon;
    this.settingCommentsTv = settingCommentsTv;
    this.settingsTitleTv = settingsTitleTv;
    this.shareSettingsLl = shareSettingsLl;
    this.shareTklSettingContainer = shareTklSettingContainer;
    this.titleTv = titleTv;
    this.tklSettingTv = tklSettingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The single-argument inflate leaves this view without a parent, so the caller must place it
    // somewhere before it is shown.
    return root;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes, since there
   * is no parent to create layout params from.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params, and attachToRoot is always
    // false. With true, inflate would return parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only on one made by inflate. findViewById
   * searches rootView and all its descendants. IDs are tried in alphabetical order of their names,
   * so if desc_tv and title_tv were both absent, the error would name desc_tv.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; the throw below reports its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.domain_setting_container;
      ConstraintLayout domainSettingContainer = rootView.findViewById(id);
      if (domainSettingContainer == null) {
        break missingId;
      }

      id = R.id.domain_setting_tv;
      TextView domainSettingTv = rootView.findViewById(id);
      if (domainSettingTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      TextView loginOutTv = rootView.findViewById(id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.personal_recommend_con;
      ConstraintLayout personalRecommendCon = rootView.findViewById(id);
      if (personalRecommendCon == null) {
        break missingId;
      }

      id = R.id.personal_recommend_sw;
      ShSwitchView personalRecommendSw = rootView.findViewById(id);
      if (personalRecommendSw == null) {
        break missingId;
      }

      id = R.id.pop_setting_container;
      ConstraintLayout popSettingContainer = rootView.findViewById(id);
      if (popSettingContainer == null) {
        break missingId;
      }

      id = R.id.pop_setting_sw;
      ShSwitchView popSettingSw = rootView.findViewById(id);
      if (popSettingSw == null) {
        break missingId;
      }

      id = R.id.setting_auto_send;
      ConstraintLayout settingAutoSend = rootView.findViewById(id);
      if (settingAutoSend == null) {
        break missingId;
      }

      id = R.id.setting_auto_send_tv;
      TextView settingAutoSendTv = rootView.findViewById(id);
      if (settingAutoSendTv == null) {
        break missingId;
      }

      id = R.id.setting_comments_con;
      ConstraintLayout settingCommentsCon = rootView.findViewById(id);
      if (settingCommentsCon == null) {
        break missingId;
      }

      id = R.id.setting_comments_tv;
      TextView settingCommentsTv = rootView.findViewById(id);
      if (settingCommentsTv == null) {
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

      id = R.id.share_tkl_setting_container;
      ConstraintLayout shareTklSettingContainer = rootView.findViewById(id);
      if (shareTklSettingContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tkl_setting_tv;
      TextView tklSettingTv = rootView.findViewById(id);
      if (tklSettingTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast can still throw a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backIv, contentContainer,
          descTv, domainSettingContainer, domainSettingTv, line, loginOutTv, personalRecommendCon,
          personalRecommendSw, popSettingContainer, popSettingSw, settingAutoSend, settingAutoSendTv,
          settingCommentsCon, settingCommentsTv, settingsTitleTv, shareSettingsLl,
          shareTklSettingContainer, titleTv, tklSettingTv);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in id/back_iv
    // when the first lookup fails, which is easier to trace to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
