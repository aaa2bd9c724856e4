/*
 * Offers a new app version. It shows the server's description, or a line built from the version
 * when content is null. Close and ignore only dismiss. Update starts UpdateService with the whole
 * Update object as an intent extra, then dismisses. The companion isNewVersion compares a version
 * string against the installed versionName and needs no popup instance.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.content.Intent
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.AppUtils
import com.fq.haodanku.bean.Update
import com.fq.haodanku.databinding.PopupUpdateViewBinding
import com.fq.haodanku.update.UpdateService
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 版本更新：新版本说明，立即更新交给 UpdateService 下载安装
 */
class UpdatePopup(context: Context, private val update: Update) : CenterPopupView(context) {

    companion object {

        /**
         * True when version is above the installed versionName, compared number by number
         * ("2.10.0" > "2.9.1"). Without an installed versionName nothing is newer.
         */
        fun isNewVersion(context: Context, version: String?): Boolean {
            val current = AppUtils.getPackageInfo(context).versionName ?: return false
            val remote = version?.split(".") ?: return false
            val local = current.split(".")
            // Compares part by part up to the longer list; a missing or non-numeric part counts as
            // 0.
            for (i in 0 until maxOf(remote.size, local.size)) {
                val r = remote.getOrNull(i)?.toIntOrNull() ?: 0
                val l = local.getOrNull(i)?.toIntOrNull() ?: 0
                // The first differing part decides, e.g. remote "2.1.1" vs local "2.1" reaches
                // index 2 with 1 > 0 and returns true.
                if (r != l) return r > l
            }
            // Every part was equal, e.g. "2.1" vs "2.1.0", so the version is not newer.
            return false
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update_view
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupUpdateViewBinding.bind(popupImplView)
        binding.contentTv.text = update.content ?: "发现新版本 v${update.version}"
        binding.closeIv.setOnClickListener { dismiss() }
        binding.ignoreTv.setOnClickListener { dismiss() }
        binding.updateTv.setOnClickListener {
            context.startService(Intent(context, UpdateService::class.java).apply {
                // Because the whole Update is put as an extra, it must be Serializable or
                // Parcelable for putExtra to accept it.
                putExtra(UpdateService.downloadDataExtraKey, update)
            })
            dismiss()
        }
    }
}
