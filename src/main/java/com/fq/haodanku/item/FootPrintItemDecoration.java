/*
 * Gives every RecyclerView item 12 dp on both sides and a caller-chosen gap below it, with no top
 * offset, so all vertical spacing comes from that bottom gap.
 */
package com.fq.haodanku.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.utils.DisplayUtil;

public class FootPrintItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpacing;
    private int sideSpacing;

    /**
     * bottomSpacing arrives in dp and is stored in pixels, so the parameter and the field differ
     * in unit.
     */
    public FootPrintItemDecoration(Context context, int bottomSpacing) {
        this.bottomSpacing = DisplayUtil.dpToPx(context, bottomSpacing);
        sideSpacing = DisplayUtil.dpToPx(context, 12.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing);

    }

}
