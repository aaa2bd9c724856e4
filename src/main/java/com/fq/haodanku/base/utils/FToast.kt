/*
 * The four public methods differ only in name: each hands its text to show, which makes a short
 * toast with the application context from BasicApp.
 */
package com.fq.haodanku.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.fq.haodanku.BasicApp

/**
 * 提示。Callable from any thread; an empty message shows nothing.
 */
object FToast {

    @JvmStatic
    fun success(msg: String?) = show(msg)

    @JvmStatic
    fun error(msg: String?) = show(msg)

    @JvmStatic
    fun warning(msg: String?) = show(msg)

    @JvmStatic
    fun notice(msg: String?) = show(msg)

    private fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        // Toasts must be made on the main thread, so a call from any other thread is posted to a
        // Handler on the main looper instead of shown at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BasicApp.getContext(), msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(BasicApp.getContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
