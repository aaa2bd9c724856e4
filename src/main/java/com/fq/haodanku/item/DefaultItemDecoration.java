/*
 * Insets each RecyclerView item by 12 dp on the left and right and by 10 dp below; only the item
 * at adapter position 0 also gets 10 dp above, so the top of the list is spaced like the gaps
 * between items.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    public DefaultItemDecoration(Context context) {
        horizontalSpacing = DisplayUtil.dpToPx(context, 12.0f);
        verticalSpacing = DisplayUtil.dpToPx(context, 10.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only position 0 gets a top offset; later items rely on the bottom offset of the item
        // above, so every gap between items is 10 dp rather than 20.
        if (position == 0) {
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
        } else {
            outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
        }

    }

}
