/*
 * Converts between dp and px from the current display metrics of the context's resources; dpToPx
 * builds on dpToPxFloat.
 */
package com.fq.haodanku.utils;

import android.content.Context;

/**
 * 屏幕宽度与 dp 换算
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px，四舍五入为整数
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values half up, e.g. 10.5 px becomes 11.
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    /**
     * dp 转 px，保留小数
     */
    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
