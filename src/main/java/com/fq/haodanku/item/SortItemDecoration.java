/*
 * Indents only the item at adapter position 0 by 8 dp on its left; every other item gets no
 * offset, so only the start of the list is padded.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class SortItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpacing;

    public SortItemDecoration(Context context) {
        leftSpacing = DisplayUtil.dpToPx(context, 8.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.set(leftSpacing, 0, 0, 0);
        } else {
            // Later items touch each other, so any spacing between them has to come from their own
            // layout.
            outRect.set(0, 0, 0, 0);
        }

    }

}
