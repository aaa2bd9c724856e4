package com.fq.haodanku.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the home tabs; HomeFragment uses only the ViewPager API on it.
 */
public class DynamicScrollViewPager extends ViewPager {

    public DynamicScrollViewPager(Context context) {
        super(context);
    }

    public DynamicScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
