/*
 * Adds a 10 dp gap below the item at adapter position 0 and no offset to any other item, which
 * separates the first item from the rest of the list.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class TeamRankItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int bottomSpacing;

    public TeamRankItemDecoration(Context context) {
        horizontalSpacing = DisplayUtil.dpToPx(context, 12.0f);
        bottomSpacing = DisplayUtil.dpToPx(context, 10.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            // Only the bottom side is set; left, top and right stay 0 even for the first item.
            outRect.set(0, 0, 0, bottomSpacing);
        } else {
            outRect.set(0, 0, 0, 0);
        }

    }

}
