/*
 * Binds AboutUsMenu entries in a multitype RecyclerView list. Each row's arrow, title, description
 * and tap behaviour depend on the entry's url and text. Rows with a url send taps through
 * ClickHandler with that url. Rows whose text matches the cache, update or rating labels get a
 * listener on contentLayout. The cache row shows the size of the image_catch folder under the app
 * cache directory, confirms in a TipsPopup, deletes the folder and reads the size again.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.BasicApp
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AboutUsMenu
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.databinding.ItemAboutUsBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.utils.FileUtils
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.ItemViewBinder
import java.io.File

class ItemAboutUsViewBinder constructor(private val onItemClickListener: OnItemClickListener) :
    ItemViewBinder<AboutUsMenu, ItemAboutUsViewBinder.ViewHolder>() {

    class ViewHolder constructor(item: ItemAboutUsBinding) :
        RecyclerView.ViewHolder(item.root) {
        var binding = item
    }

    /**
     * Implemented by the host screen; onCheckUpdate fires when the content layout of a row whose
     * text contains the update label is tapped.
     */
    interface OnItemClickListener {
        fun onCheckUpdate()
    }

    /**
     * Deletes the image_catch folder under the app cache dir; returns whatever
     * FileUtils.deleteDir reports.
     */
    private fun deleteImageCache(): Boolean {
        return FileUtils.deleteDir(
            BasicApp.getInstance().getCacheDir().toString() + "/image_catch" + "", true
        )
    }

    /**
     * Formats the byte size of the same image_catch folder that deleteImageCache removes. Any
     * exception is printed and the fixed failure text is returned, so callers always get a string.
     */
    private fun computeCacheSize(): String {
        return try {
            //返回获取到的缓存大小
            val value = FileUtils.formatSize(
                FileUtils.getDirSize(
                    File(
                        BasicApp.getInstance()
                            .getCacheDir().toString() + "/image_catch" + ""
                    )
                )
            )
            value
        } catch (e: Exception) {
            e.printStackTrace()
            "获取失败"
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AboutUsMenu) {
        // 设置navigate Icon
        if (item.url.isNotEmpty()) {
            holder.binding.arrowIv.visibility = View.VISIBLE
        } else {
            holder.binding.arrowIv.visibility = View.GONE
        }

        holder.binding.nameTv.text = item.text
        holder.binding.descTv.text = item.desc

        holder.itemView.setOnClickListener {
            if (item.url.isNotEmpty()) {
                val model = FunModel(item.url)
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11003", model)
            }
        }
        // 清除缓存
        if (item.text == "清除缓存") {
            // For the cache row, the live folder size replaces the item.desc text set above.
            holder.binding.descTv.text = computeCacheSize()
            holder.binding.contentLayout.setOnClickListener {

                // Only when computeCacheSize returns exactly "0MB" is the popup skipped and a
                // notice shown; any other text, including the failure text, opens the
                // confirmation.
                if ("0MB" == computeCacheSize()) {
                    FToast.notice("已清空缓存")
                } else {
                    // Back presses and outside touches do not dismiss the confirmation.
                    XPopup.Builder(holder.itemView.context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            TipsPopup(
                                holder.itemView.context,
                                "确定要清空吗？",
                                "清除缓存"
                            ) {
                                deleteImageCache()
                                // The description is read again from disk after deletion, not set
                                // to a fixed value, so it shows whatever remains in the folder.
                                holder.binding.descTv.text = computeCacheSize()
                                FToast.success("已清空缓存")
                            }
                        )
                        .show()
                }
            }
        }

        // 检查更新
        if (item.text.contains("检查更新")) {
            holder.binding.contentLayout.setOnClickListener {
                onItemClickListener.onCheckUpdate()
            }
        }

        // 给个好评
        if (item.text.contains("给个好评")) {
            holder.binding.contentLayout.setOnClickListener {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "D10000")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemAboutUsBinding =
            ItemAboutUsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
