/*
 * Sets item offsets in a StaggeredGridLayoutManager so that every gap between columns equals
 * spacing, converted from dp to px. With includeEdge, the outer edges get the full spacing as
 * well. Every row except the first gets spacing above it.
 */
package com.fq.haodanku.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    //列数
    private int spanCount;
    //边距
    private int spacing;
    //是否需要边距
    private boolean includeEdge;

    public StaggeredGridItemDecoration(Context context, int spanCount, int dpValue, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = DisplayUtil.dpToPx(context, dpValue);
        this.includeEdge = includeEdge;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // 获取view 在adapter中的位置
        int position = parent.getChildAdapterPosition(view);
        //当前的列数
        int column = position % spanCount;

        //获取view的layoutParams
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        //当前位于第几列
        int spanIndex = layoutParams.getSpanIndex();
        //按列均分左右空隙
        //不需要边距时第一列左侧和最后一列右侧不留空隙
        if (includeEdge) {

            // With spanCount 3 and spacing 30, spans 0, 1 and 2 get left/right of 30/10, 20/20 and
            // 10/30. Each inner gap is 10+20 = 30, and each edge is 30.
            outRect.left = spacing - spanIndex * spacing / spanCount;
            outRect.right = (spanIndex + 1) * spacing / spanCount;
        } else {
            // With spanCount 3 and spacing 30, the same spans get 0/20, 10/10 and 20/0. Inner gaps
            // stay 30 and the edges get 0.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
        }
        // 第一行不留上边距
        if (position < spanCount) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }

    }
}
