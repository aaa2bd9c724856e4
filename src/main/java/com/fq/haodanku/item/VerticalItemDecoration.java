/*
 * Every RecyclerView item gets horizontalSpacing on both sides and bottomSpacing below it; only
 * the item at adapter position 0 also gets topSpacing above. The space before the list and the
 * gaps between items can therefore be set independently.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int bottomSpacing;
    private int topSpacing;

    /**
     * All three arguments are in dp and are stored in pixels. The parameter order is top,
     * horizontal, bottom: passing 8, 12, 10 gives the first item 8 dp above it, 12 dp on each side
     * and 10 dp between items.
     */
    public VerticalItemDecoration(Context context, int topSpacing, int horizontalSpacing, int bottomSpacing) {
        this.horizontalSpacing = DisplayUtil.dpToPx(context, horizontalSpacing);
        this.bottomSpacing = DisplayUtil.dpToPx(context, bottomSpacing);
        this.topSpacing = DisplayUtil.dpToPx(context, topSpacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only position 0 gets topSpacing; later items depend on the bottomSpacing of the item
        // above, so the gaps between items equal bottomSpacing.
        if (position == 0) {
            outRect.set(horizontalSpacing, topSpacing, horizontalSpacing, bottomSpacing);
        } else {
            outRect.set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing);
        }

    }

}
