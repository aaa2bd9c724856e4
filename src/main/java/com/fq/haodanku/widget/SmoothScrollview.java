package com.fq.haodanku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The ScrollView of the search, product and filter screens; nothing calls more than the
 * ScrollView API on it.
 */
public class SmoothScrollview extends ScrollView {

    public SmoothScrollview(Context context) {
        super(context);
    }

    public SmoothScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
