/*
 * Empty implementation of the three ViewPager page-change callbacks, so a subclass overrides only
 * the callbacks it needs.
 */
package com.fq.haodanku.listener;

import androidx.viewpager.widget.ViewPager;

public class SimplePagerChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
