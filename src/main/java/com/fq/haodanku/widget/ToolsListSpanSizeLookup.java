/*
 * Assigns grid span sizes by adapter position. Positions below singleSpanCount take one span and
 * all later ones take two. For example, a count of 4 gives positions 0–3 one span each; with the
 * default of 0, every item takes two.
 */
package com.fq.haodanku.widget;

import androidx.recyclerview.widget.GridLayoutManager;

public class ToolsListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{

    private GridLayoutManager layoutManager;
    private int singleSpanCount;


    public ToolsListSpanSizeLookup(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setSingleSpanCount(int singleSpanCount) {
        this.singleSpanCount = singleSpanCount;
    }

    @Override
    public int getSpanSize(int position) {
        if (position < singleSpanCount) {
            return 1;
        } else {
            return 2;
        }
    }
}
