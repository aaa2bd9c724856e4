/*
 * Gives typed access to the views of the popup_create_cash layout: an editable content field, a
 * copy control of the app's DrawableLeftTextView type, two nested ConstraintLayout groups each
 * with an ImageButton, and some labels. inflate builds the tree and passes its root to bind; bind
 * can also take a root the caller inflated. bind resolves the ten child ids in a fixed order and
 * throws, naming the first one that is absent. The private constructor only stores what bind
 * found, so all public fields are non-null.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;

public final class PopupCreateCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final ImageView closeIv;

  /**
   * Declared as an EditText despite its name, so this field is user-editable and its text may
   * differ from anything set in the layout.
   */
  @NonNull
  public final EditText contentTv;

  /**
   * Typed as the app's own DrawableLeftTextView, so a view with the copy_tv id but another class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final DrawableLeftTextView copyTv;

  /**
   * A nested ConstraintLayout found by id, unlike the root, which bind obtains by casting.
   */
  @NonNull
  public final ConstraintLayout momentCon;

  /**
   * Declared as ImageButton; a plain ImageView with this id would fail the cast in bind.
   */
  @NonNull
  public final ImageButton momentIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ConstraintLayout wechatCon;

  @NonNull
  public final ImageButton wechatIv;

  /**
   * Takes the root and the ten children in the same order bind looks them up. Adding a view means
   * changing the field, this list, the assignments and the call in bind together.
   */
  private PopupCreateCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceLl, @NonNull ImageView closeIv, @NonNull EditText contentTv,
      @NonNull DrawableLeftTextView copyTv, @NonNull ConstraintLayout momentCon,
      @NonNull ImageButton momentIv, @NonNull TextView nameTv, @NonNull TextView tv,
      @NonNull ConstraintLayout wechatCon, @NonNull ImageButton wechatIv) {
    this.rootView = rootView;
    this.choiceLl = choiceLl;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.momentCon = momentCon;
    this.momentIv = momentIv;
    this.nameTv = nameTv;
    this.tv = tv;
    this.wechatCon = wechatCon;
    this.wechatIv = wechatIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because that would return the parent instead of this
    // layout's root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_create_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateCashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.choice_ll;
      LinearLayout choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      EditText contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      DrawableLeftTextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.moment_con;
      // The nested ConstraintLayout groups are located by id like any other child, so a missing
      // moment_con is reported before moment_iv is ever checked.
      ConstraintLayout momentCon = rootView.findViewById(id);
      if (momentCon == null) {
        break missingId;
      }

      id = R.id.moment_iv;
      ImageButton momentIv = rootView.findViewById(id);
      if (momentIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wechat_con;
      ConstraintLayout wechatCon = rootView.findViewById(id);
      if (wechatCon == null) {
        break missingId;
      }

      id = R.id.wechat_iv;
      ImageButton wechatIv = rootView.findViewById(id);
      if (wechatIv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must itself be a
      // ConstraintLayout, or this cast throws.
      return new PopupCreateCashBinding((ConstraintLayout) rootView, choiceLl, closeIv, contentTv,
          copyTv, momentCon, momentIv, nameTv, tv, wechatCon, wechatIv);
    }
    // Resolves the failed id to its package:type/entry name. For example, if content_tv is absent,
    // the message ends in id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception is not caught here and propagates out through either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
