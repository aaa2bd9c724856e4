/*
 * Spreads one spacing value evenly over a grid of spanCount columns. Each item's column is
 * computed from its adapter position alone, so every item must span exactly one column. With
 * includeEdge, the outer edges also get the full spacing; without it, spacing appears only between
 * cells.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = DisplayUtil.dpToPx(context, spacing);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Multiplying before dividing below keeps integer precision: column * spacing is computed
        // first, then divided by spanCount.
        int column = position % spanCount;

        if (includeEdge) {
            // With spacing 12 px and spanCount 3, columns 0, 1 and 2 get left/right of 12/4, 8/8
            // and 4/12, so each inner gap sums to 12 and both outer edges are 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With the same numbers, columns 0, 1 and 2 get left/right of 0/8, 4/4 and 8/0: each
            // inner gap is still 12, but the outer edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, only rows after the first get top spacing, so nothing sits above the
            // first row.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }

    }

}
