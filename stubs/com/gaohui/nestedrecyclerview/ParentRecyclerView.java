// Stand-in for NestedRecyclerView (com.gaohui.nestedrecyclerview), not served by Maven Central: only what this app uses.
package com.gaohui.nestedrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A plain RecyclerView here. */
public class ParentRecyclerView extends RecyclerView {

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
