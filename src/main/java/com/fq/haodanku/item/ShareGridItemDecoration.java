/*
 * Spaces the items of a GridLayoutManager grid using the span count, span index, span size and
 * span group that the layout manager reports, so items covering several cells are placed
 * correctly. Horizontal grids apply the vertical rules with rows and columns swapped.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class ShareGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;

    public ShareGridItemDecoration(Context context, int spacing, boolean includeEdge) {
        this.spacing = DisplayUtil.dpToPx(context, spacing);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Both casts require a GridLayoutManager and its LayoutParams; any other layout manager
        // throws ClassCastException here.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        //spanCount每行个数
        int spanCount = layoutManager.getSpanCount();

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            // getSpanGroupIndex gives the row the position falls in, counting multi-span items, so
            // every item of the first row gets top spacing.
            int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            //row是否第一行
            boolean isFirstRow = spanGroupIndex == 0;
            if (isFirstRow) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;

            if (lp.getSpanSize() == spanCount) {//如果是占满一行则等于spicing
                outRect.left = outRect.right = spacing;
            } else {
                // Each item's left plus right equals spacing*(spanCount+1)/spanCount. With
                // spanCount 2 and spacing 10, span index 0 gets left 10 and right 5, and span
                // index 1 gets left 5 and right 10, so both outer edges and the gap between them
                // are 10. The float result is truncated to int.
                outRect.left = (int) ((float) (spanCount - lp.getSpanIndex()) / (float) spanCount * spacing);
                outRect.right = (int) (spacing * (float) (spanCount + 1) / (float) spanCount - (float) outRect.left);
            }
        } else {
            // Here the span group is the column, so the first column gets left spacing, every
            // column gets right spacing, and top and bottom are split by span index.
            int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            boolean isFirstColum = spanGroupIndex == 0;
            if (isFirstColum) {
                outRect.left = spacing;
            }
            outRect.right = spacing;
            if (lp.getSpanSize() == spanCount) {
                outRect.top = outRect.bottom = spacing;
            } else {
                outRect.top = (int) ((float) (spanCount - lp.getSpanIndex()) / (float) spanCount * spacing);
                outRect.bottom = (int) (spacing * (float) (spanCount + 1) / (float) spanCount - (float) outRect.top);
            }
        }
    }

}
