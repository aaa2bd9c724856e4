/*
 * Pads each RecyclerView item only on its right side by space pixels; the default of 0 adds no
 * gap.
 */
package com.fq.haodanku.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 功能描述: 简单的分隔线设置
 */
class SpaceItemDecoration @JvmOverloads constructor(
    val space: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = space
    }
}
