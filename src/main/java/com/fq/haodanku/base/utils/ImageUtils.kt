package com.fq.haodanku.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ImageUtils {

    /**
     * Draws the view, laid out at width x height px, into a new bitmap.
     */
    @JvmStatic
    fun getViewBitmap(view: View, width: Int, height: Int): Bitmap {
        val w = maxOf(width, 1)
        val h = maxOf(height, 1)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
