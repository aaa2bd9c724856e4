/*
 * Abstract card item that holds a context, a visibility flag and spacing defaults, and builds its
 * view from an optional recycled view and a parent.
 */
package com.fq.haodanku.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardItem {


    public Context context;
    //是否显示
    public boolean enabled = true;
    //每个Item的左右间距
    public int horizontalSpacing = 15;
    //每个Item的上下间距
    public int verticalSpacing = 15;

    public int bottomSpacing = 8;

    public BaseCardItem(Context context) {
        this.context = context;
    }

    public abstract View getView(View convertView, ViewGroup root);

}
