package com.fq.haodanku.base.utils

import android.view.View

object ViewUtils {

    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Measures and lays out a view that is not attached (a share poster), at its own content size,
     * so its measuredWidth/measuredHeight can size a bitmap.
     */
    @JvmStatic
    fun calculateViewMeasure(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
