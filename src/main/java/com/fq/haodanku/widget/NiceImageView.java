package com.fq.haodanku.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A rounded-corner image whose radius the code sets (the home banner sets 10dp).
 */
public class NiceImageView extends RoundedImageView {

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param radiusDp corner radius in dp
     */
    public void setCornerRadius(int radiusDp) {
        cornerRadius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }
}
