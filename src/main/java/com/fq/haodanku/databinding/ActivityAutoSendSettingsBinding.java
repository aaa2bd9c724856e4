/*
 * Wraps the view tree of the activity_auto_send_settings layout so callers reach its views through
 * typed final fields instead of repeated lookups. Callers either inflate the layout, which then
 * delegates to bind, or hand an already-inflated tree straight to bind. bind resolves all eighteen
 * child views by ID in a fixed order and builds the object only once every lookup has succeeded.
 * An instance holds nothing but these references, and getRoot returns the ConstraintLayout the
 * tree was bound from.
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

public final class ActivityAutoSendSettingsBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree: the exact object passed to bind, cast to ConstraintLayout,
   * and what getRoot hands back for setContentView or attaching elsewhere.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Resolved from the ID auto_settings_ll, so the field name does not match the layout ID; search
   * the layout for that ID, not for autoSettingsLayout.
   */
  @NonNull
  public final LinearLayout autoSettingsLayout;

  @NonNull
  public final TextView autoTitleTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout cleanContainer;

  @NonNull
  public final TextView cleanTv;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout helperSettingContainer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView settingAutoSendTv;

  @NonNull
  public final ConstraintLayout tutorialsContainer;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvSupportVersion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWatcherTime;

  @NonNull
  public final ConstraintLayout watcherContainer;

  @NonNull
  public final ShSwitchView watcherSw;

  /**
   * Private so that instances only come from bind, which has already checked every argument; the
   * constructor itself checks nothing and only stores references.
   */
  private ActivityAutoSendSettingsBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout autoSettingsLayout, @NonNull TextView autoTitleTv,
      @NonNull ImageView backIv, @NonNull ConstraintLayout cleanContainer,
      @NonNull TextView cleanTv, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorTv,
      @NonNull ConstraintLayout helperSettingContainer, @NonNull View line,
      @NonNull TextView settingAutoSendTv, @NonNull ConstraintLayout tutorialsContainer,
      @NonNull TextView tvHelper, @NonNull TextView tvSupportVersion, @NonNull TextView tvVersion,
      @NonNull TextView tvWatcherTime, @NonNull ConstraintLayout watcherContainer,
      @NonNull ShSwitchView watcherSw) {
    this.root = root;
    this.autoSettingsLayout = autoSettingsLayout;
    this.autoTitleTv = autoTitleTv;
    this.backIv = backIv;
    this.cleanContainer = cleanContainer;
    this.cleanTv = cleanTv;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.errorTv = errorTv;
    this.helperSettingContainer = helperSettingContainer;
    this.line = line;
    this.settingAutoSendTv = settingAutoSendTv;
    this.tutorialsContainer = tutorialsContainer;
    this.tvHelper = tvHelper;
    this.tvSupportVersion = tvSupportVersion;
    this.tvVersion = tvVersion;
    this.tvWatcherTime = tvWatcherTime;
    this.watcherContainer = watcherContainer;
    this.watcherSw = watcherSw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAutoSendSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoSendSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the inflater still takes layout parameters from a non-null
    // parent, and it returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_auto_send_settings, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoSendSettingsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID of the first missing
    // view for the error message.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor and lands on the error
    // path, while reaching the return yields the finished binding.
    missingId: {
      id = R.id.auto_settings_ll;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children; null means no view in the tree has this ID.
      LinearLayout autoSettingsLayout = rootView.findViewById(id);
      if (autoSettingsLayout == null) {
        break missingId;
      }

      id = R.id.auto_title_tv;
      TextView autoTitleTv = rootView.findViewById(id);
      if (autoTitleTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.clean_container;
      ConstraintLayout cleanContainer = rootView.findViewById(id);
      if (cleanContainer == null) {
        break missingId;
      }

      id = R.id.clean_tv;
      TextView cleanTv = rootView.findViewById(id);
      if (cleanTv == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.helper_setting_container;
      ConstraintLayout helperSettingContainer = rootView.findViewById(id);
      if (helperSettingContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.setting_auto_send_tv;
      TextView settingAutoSendTv = rootView.findViewById(id);
      if (settingAutoSendTv == null) {
        break missingId;
      }

      id = R.id.tutorials_container;
      ConstraintLayout tutorialsContainer = rootView.findViewById(id);
      if (tutorialsContainer == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = rootView.findViewById(id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_support_version;
      TextView tvSupportVersion = rootView.findViewById(id);
      if (tvSupportVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_watcher_time;
      TextView tvWatcherTime = rootView.findViewById(id);
      if (tvWatcherTime == null) {
        break missingId;
      }

      id = R.id.watcher_container;
      ConstraintLayout watcherContainer = rootView.findViewById(id);
      if (watcherContainer == null) {
        break missingId;
      }

      id = R.id.watcher_sw;
      // Last required view; control reaches the constructor only after all eighteen lookups return
      // non-null.
      ShSwitchView watcherSw = rootView.findViewById(id);
      if (watcherSw == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityAutoSendSettingsBinding((ConstraintLayout) rootView, autoSettingsLayout,
          autoTitleTv, backIv, cleanContainer, cleanTv, contentContainer, errorContainer, errorTv,
          helperSettingContainer, line, settingAutoSendTv, tutorialsContainer, tvHelper,
          tvSupportVersion, tvVersion, tvWatcherTime, watcherContainer, watcherSw);
    }
    // getResourceName turns the numeric ID into a readable name; for example, if watcher_sw is
    // absent, the message ends in a name of the form package:id/watcher_sw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
