package com.selnelin.fdsh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fq.haodanku.databinding.LayoutCountDownTimeTextBinding
import java.util.Locale

/**
 * 整点抢倒计时：hours, minutes and seconds left until the session's end time
 * (layout_count_down_time_text), stopping at 00:00:00.
 */
class CountDownAlarmClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCountDownTimeTextBinding.inflate(LayoutInflater.from(context), this, true)
    private var endMillis = 0L
    private var interval = 1000L
    private val tick = object : Runnable {
        override fun run() {
            if (show() > 0) postDelayed(this, interval)
        }
    }

    /**
     * Starts counting down, replacing any countdown already running. endtime is a Unix time in
     * seconds; a smaller value (below 10^9) is read as the seconds left. The time shown is
     * refreshed every interval ms.
     */
    fun CountDownTask(endtime: Long, interval: Long) {
        endMillis = if (endtime > 1_000_000_000L) endtime * 1000 else System.currentTimeMillis() + endtime * 1000
        this.interval = interval
        removeCallbacks(tick)
        tick.run()
    }

    /** Shows the time left and returns it in ms. */
    private fun show(): Long {
        val left = (endMillis - System.currentTimeMillis()).coerceAtLeast(0)
        val seconds = left / 1000
        binding.hourTv.text = String.format(Locale.CHINA, "%02d", seconds / 3600)
        binding.minTv.text = String.format(Locale.CHINA, "%02d", seconds / 60 % 60)
        binding.secondTv.text = String.format(Locale.CHINA, "%02d", seconds % 60)
        return left
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (endMillis > 0) {
            removeCallbacks(tick)
            tick.run()
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
