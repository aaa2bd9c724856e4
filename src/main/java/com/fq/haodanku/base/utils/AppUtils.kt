package com.fq.haodanku.base.utils

import android.content.Context
import android.content.pm.PackageInfo
import com.fq.haodanku.BasicApp

object AppUtils {

    /**
     * This app's own package info; a null context falls back to the application.
     */
    @JvmStatic
    fun getPackageInfo(context: Context?): PackageInfo {
        val ctx = context ?: BasicApp.getContext()
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0)
    }
}
