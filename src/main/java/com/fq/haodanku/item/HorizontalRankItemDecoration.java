/*
 * Gives the item at adapter position 0 spacing only on its right and every later item spacing on
 * both sides. Every gap between neighbours is twice spacing, the first item is flush on its left,
 * and the last item has spacing on its right.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class HorizontalRankItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public HorizontalRankItemDecoration(Context context, int spacing) {
        this.spacing = DisplayUtil.dpToPx(context, spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.set(0, 0, spacing, 0);
        } else {
            outRect.set(spacing, 0, spacing, 0);
        }
    }

}
