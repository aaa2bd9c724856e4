/*
 * A horizontally scrolling row of tabs that listens to a ViewPager. onPageScrolled records the
 * left page and its scroll fraction, scrolls the row to keep that tab centred and redraws, while
 * onPageSelected restyles the tabs. dispatchDraw paints the indicator under the tab at
 * scrollPosition, sliding it toward the next tab's centre by that fraction. Tab taps only move the
 * pager, and the row's state comes back through these callbacks. setViewPager creates the tabs;
 * calling it again moves the listener to the new pager.
 */
package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fq.haodanku.databinding.TabCustomNormalBinding;
import com.fq.haodanku.listener.OnTabSelectListener;

/**
 * 滑动标签栏：one tab (tab_custom_normal) per title over a ViewPager, with an indicator bar that
 * follows the pager. Tabs share the width when they fit and scroll sideways when they don't.
 * A tap on a tab moves the pager and reports onTabSelect, or onTabReselect for the current tab.
 */
public class CommonSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_SELECTED = 0xFF333333;
    private static final int TEXT_UNSELECTED = 0xFF999999;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    /**
     * Set to 16dp by 3dp at construction, so the indicator keeps this size whatever the tab width.
     */
    private final float indicatorWidth;
    private final float indicatorHeight;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int indicatorColor = 0xFF4E78FE;
    /**
     * Index of the tab styled bold and dark; it comes from onPageSelected, or from setCurrentTab
     * directly when there is no pager.
     */
    private int currentTab;
    /** Page at the left edge of the pager and how far it is scrolled past, for the indicator. */
    private int scrollPosition;
    private float scrollOffset;

    public CommonSlidingTabLayout(Context context) {
        this(context, null);
    }

    public CommonSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicatorWidth = 16 * density;
        indicatorHeight = 3 * density;
        // fillViewport stretches the container to the view's width when the tabs are narrower, so
        // their weights can share the spare space.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (viewPager != null) {
            // Detaches from the previous pager so that its page events no longer move this row.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            TextView tab = TabCustomNormalBinding.inflate(inflater, tabsContainer, false).getRoot();
            tab.setText(titles[i]);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // WRAP_CONTENT with weight 1 gives each tab its text width plus an equal share of any
            // leftover space; when the row overflows, the tabs keep their text width and the row
            // scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Starts from the pager's page with no offset, so the indicator sits under that tab before
        // any scroll event arrives.
        currentTab = vp.getCurrentItem();
        scrollPosition = currentTab;
        scrollOffset = 0;
        updateTabStyles();
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int tab) {
        if (viewPager != null) {
            // Here the row updates later through onPageScrolled and onPageSelected; the else
            // branch does the same updates by hand.
            viewPager.setCurrentItem(tab);
        } else {
            currentTab = tab;
            scrollPosition = tab;
            scrollOffset = 0;
            updateTabStyles();
            invalidate();
        }
    }

    private void onTabClick(int position) {
        // A tap on a different page turns the pager and reports onTabSelect; a tap on the current
        // page, or any tap with no pager, reports onTabReselect.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? TEXT_SELECTED : TEXT_UNSELECTED);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /** Keeps the tab under the indicator in the middle when the tabs are wider than the view. */
    private void scrollToIndicator() {
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        // Puts the tab's centre, shifted by the offset, at the view's centre. For example, a tab
        // at 300 with width 100, offset 0.5 and view width 400 gives 300 + 50 - 150 = 200.
        // Math.max stops the first tabs asking for a negative scroll.
        int target = (int) (tab.getLeft() + scrollOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        // Interpolates from this tab's centre toward the next one: with centres at 50 and 150 and
        // offset 0.25, the indicator centre is 75.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        // The last tab has no next tab, so the indicator stays under it.
        if (next != null && scrollOffset > 0) {
            center += scrollOffset * (next.getLeft() + next.getWidth() / 2f - center);
        }
        indicatorPaint.setColor(indicatorColor);
        // Sits on the bottom edge in content coordinates, so it scrolls with the tabs.
        indicatorRect.set(center - indicatorWidth / 2, getHeight() - indicatorHeight,
                center + indicatorWidth / 2, getHeight());
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        scrollToIndicator();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only restyles the tabs; the indicator's position comes from onPageScrolled.
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
