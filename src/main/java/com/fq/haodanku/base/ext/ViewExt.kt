package com.fq.haodanku.base.ext

import android.view.View
import android.view.ViewGroup

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

/**
 * A view that has no MarginLayoutParams yet gets wrap_content ones, which the parent converts when
 * the view is added.
 */
private fun View.updateMargins(update: ViewGroup.MarginLayoutParams.() -> Unit) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(
            layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
    lp.update()
    layoutParams = lp
}

fun View.setLeftMargin(px: Int) = updateMargins { leftMargin = px }

fun View.setTopMargin(px: Int) = updateMargins { topMargin = px }

fun View.setRightMargin(px: Int) = updateMargins { rightMargin = px }

fun View.setLeftPadding(px: Int) = setPadding(px, paddingTop, paddingRight, paddingBottom)

fun View.setRightPadding(px: Int) = setPadding(paddingLeft, paddingTop, px, paddingBottom)

fun View.setViewHeight(px: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px)
    lp.height = px
    layoutParams = lp
}

fun setViewWidth(view: View, px: Int) {
    val lp = view.layoutParams ?: ViewGroup.LayoutParams(px, ViewGroup.LayoutParams.WRAP_CONTENT)
    lp.width = px
    view.layoutParams = lp
}

/**
 * The laid-out width, or before layout the width set in the layout params (0 when neither).
 */
fun View.getViewWidth(): Int = if (width > 0) width else maxOf(layoutParams?.width ?: 0, 0)

/**
 * The height from the last measure pass (0 before the first one).
 */
val View.getMeasuredHeight: Int
    get() = measuredHeight

/**
 * 防重复点击：interval 毫秒内只响应第一次点击
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}
