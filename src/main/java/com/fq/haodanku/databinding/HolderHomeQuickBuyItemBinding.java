/*
 * Binds the holder_home_quick_buy_item layout, a ConstraintLayout root with a line view, two text
 * views, a CountDownAlarmClock, a LinearLayout and two RecyclerViews. bind first takes the root as
 * containerLayout, then checks seven child IDs in a fixed order. The binding is built only when
 * every one is found; otherwise a NullPointerException names the first missing ID. Inflation
 * always funnels into bind, and attaching to a parent is an optional extra step before it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.selnelin.fdsh.widget.CountDownAlarmClock;

public final class HolderHomeQuickBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: this is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Kept as plain View, so the view under item_line may be of any class.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTimeTips;

  @NonNull
  public final CountDownAlarmClock itemWorthCountDown;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView timeList;

  private HolderHomeQuickBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View itemLine, @NonNull TextView itemName,
      @NonNull TextView itemTimeTips, @NonNull CountDownAlarmClock itemWorthCountDown,
      @NonNull LinearLayout moreLl, @NonNull RecyclerView recommendList,
      @NonNull RecyclerView timeList) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemTimeTips = itemTimeTips;
    this.itemWorthCountDown = itemWorthCountDown;
    this.moreLl = moreLl;
    this.recommendList = recommendList;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeQuickBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeQuickBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_home_quick_buy_item, parent, false);
    // Needs a non-null parent when attachToParent is true; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeQuickBuyItemBinding bind(@NonNull View rootView) {
    // Cast ahead of the labeled block, so a wrong root class throws ClassCastException before any
    // child lookup runs.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still holding that lookup's ID, and the code after the
    // block builds the error message from it.
    missingId: {
      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time_tips;
      TextView itemTimeTips = (TextView) rootView.findViewById(id);
      if (itemTimeTips == null) {
        break missingId;
      }

      id = R.id.item_worth_count_down;
      // The view under item_worth_count_down must be a CountDownAlarmClock or a subclass, or the
      // cast throws ClassCastException.
      CountDownAlarmClock itemWorthCountDown = (CountDownAlarmClock) rootView.findViewById(id);
      if (itemWorthCountDown == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = (RecyclerView) rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      // time_list is checked last, so it is reported only when every other required view is
      // present.
      id = R.id.time_list;
      RecyclerView timeList = (RecyclerView) rootView.findViewById(id);
      if (timeList == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every public field of the
      // binding is filled.
      return new HolderHomeQuickBuyItemBinding((ConstraintLayout) rootView, containerLayout,
          itemLine, itemName, itemTimeTips, itemWorthCountDown, moreLl, recommendList, timeList);
    }
    // Example: if item_line, item_name and item_time_tips are found but item_worth_count_down is
    // not, id equals R.id.item_worth_count_down. The message then ends with its full resource
    // name, and more_ll, recommend_list and time_list are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
