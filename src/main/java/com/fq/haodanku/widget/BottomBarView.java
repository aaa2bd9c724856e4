/*
 * Builds five equal-width text tabs and keeps one selected, coloured blue while the others stay
 * grey. A tap goes through setCurrentItem, which turns the linked pager without animation and then
 * selects the tab; the pager's page changes call select directly. select is the only place that
 * changes currentItem, recolours the tabs and notifies the listener, and it ignores repeats and
 * out-of-range positions.
 */
package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * 主页底部导航：the five tabs 首页/排行/素材/工具/我的 (positions 0 to 4, the pages of the main
 * ViewPager). setupWithViewPager ties tabs and pages both ways: a tap shows its page (without
 * animation), a page change marks its tab. The listener hears every change of the selected tab.
 */
public class BottomBarView extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private static final String[] TITLES = {"首页", "排行", "素材", "工具", "我的"};
    private static final int COLOR_SELECTED = 0xFF4E78FE;
    private static final int COLOR_NORMAL = 0xFF666666;

    private ViewPager viewPager;
    private OnTabSelectedListener listener;
    /**
     * Starting at -1 means the constructor's select(0) is not taken as a repeat, so it does colour
     * the tabs.
     */
    private int currentItem = -1;

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(0, padding, 0, padding);
            final int position = i;
            // The index is copied into a final local so that each lambda keeps its own position.
            tab.setOnClickListener(v -> setCurrentItem(position));
            // A width of 0 with weight 1 gives the five tabs equal shares of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        select(0);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Brings the tabs in line with a pager that may already be on another page; if the pager
        // is on page 0, this repeats the constructor's select and nothing is reported.
        select(pager.getCurrentItem());
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the tab and, once set up, shows its page. */
    public void setCurrentItem(int position) {
        if (viewPager != null) {
            // Once a pager is set, its onPageSelected also calls select; whichever call comes
            // second is a repeat and returns early, so the listener fires once.
            viewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    private void select(int position) {
        // Because the current position returns early, tapping the selected tab again reports
        // nothing.
        if (position == currentItem || position < 0 || position >= getChildCount()) {
            return;
        }
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }
}
