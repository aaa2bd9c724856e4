package com.fq.haodanku.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊：the current page is narrower than the pager, so the edges of its neighbours show on
 * both sides (share-app posters).
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int side = (int) (40 * density);
        setPadding(side, 0, side, 0);
        setClipToPadding(false);
        setPageMargin((int) (12 * density));
        setOffscreenPageLimit(2);
    }
}
