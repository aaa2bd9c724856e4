/*
 * Adds a 1 dp gap below every RecyclerView item and no offset on the other three sides, so
 * consecutive items are separated by a thin strip.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class ClearItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpacing;

    public ClearItemDecoration(Context context) {
        // Converted to pixels once at construction, so the stored value is in px, not dp.
        bottomSpacing = DisplayUtil.dpToPx(context, 1.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        // Every item gets the same offset, including the last, so the list also ends with the gap.
        outRect.set(0, 0, 0, bottomSpacing);

    }

}
