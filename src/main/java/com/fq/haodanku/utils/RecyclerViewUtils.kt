/*
 * Wraps RecyclerView smooth scrolling. scrollToPosition ignores negative positions, and
 * scrollToCenter measures the target child's midpoint against the list's own size.
 */
package com.fq.haodanku.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 分类标签列表的滚动
 */
object RecyclerViewUtils {

    /**
     * 平滑滚动到 position，使其完整可见
     */
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        if (position < 0) return
        recyclerView.smoothScrollToPosition(position)
    }

    /**
     * 把 position 对应的条目滚动到列表中间
     */
    fun scrollToCenter(recyclerView: RecyclerView, position: Int) {
        // A layout manager that isn't a LinearLayoutManager yields null here and takes the
        // fallback branch.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val child = layoutManager?.findViewByPosition(position)
        if (child == null) {
            // Not laid out yet: bring it on screen first.
            scrollToPosition(recyclerView, position)
            return
        }
        if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
            val center = (child.left + child.right) / 2
            // The offset is the child's midpoint minus half the list width, e.g. a child spanning
            // 600 to 800 in a 1000 px list scrolls by 200.
            recyclerView.smoothScrollBy(center - recyclerView.width / 2, 0)
        } else {
            val center = (child.top + child.bottom) / 2
            // Same rule vertically, using top, bottom and the list height.
            recyclerView.smoothScrollBy(0, center - recyclerView.height / 2)
        }
    }
}
