/*
 * Separates RecyclerView items with a 1 dp gap placed above every item except the one at adapter
 * position 0.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class FansItemDecoration extends RecyclerView.ItemDecoration {

    private int topSpacing;

    public FansItemDecoration(Context context) {
        topSpacing = DisplayUtil.dpToPx(context, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 gets no offset at all, so a list of n items has n-1 gaps and nothing before
        // the first item.
        if (position == 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, topSpacing, 0, 0);
    }
}
