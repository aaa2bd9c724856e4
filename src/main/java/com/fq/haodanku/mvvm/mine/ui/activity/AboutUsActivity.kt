/*
 * Fills a menu list from aboutUsResult after fetchAboutUs. The row binder calls onCheckUpdate,
 * which asks checkVersion. The updateResult observer compares the server version with the
 * installed versionName through isNewer. If the server version is newer, a confirm popup starts
 * UpdateService with the Update object; otherwise a toast says the app is up to date.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.AppUtils
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AboutUsData
import com.fq.haodanku.bean.AboutUsMenu
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Update
import com.fq.haodanku.databinding.ActivityAboutUsBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ItemAboutUsViewBinder
import com.fq.haodanku.mvvm.mine.vm.MineViewModel
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.update.UpdateService
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 关于我们：the menu rows from the server (links, clear cache, check for updates, rate the app; the
 * row binder handles them, the update check comes back here).
 */
class AboutUsActivity : BaseVmVbActivity<MineViewModel, ActivityAboutUsBinding>(),
    ItemAboutUsViewBinder.OnItemClickListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleTv.text = "关于我们"
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(this))
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(AboutUsMenu::class.java, ItemAboutUsViewBinder(this))
        mAdapter.setItems(mItems)
    }

    override fun onCheckUpdate() {
        mViewModel.checkVersion()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.aboutUsResult.observe(this, Observer {
            // A failed reply keeps the rows already shown.
            if (it.status != 0) return@Observer
            mItems.clear()
            (it.content as Base<AboutUsData>).data?.list?.let { list -> mItems.addAll(list) }
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.updateResult.observe(this, Observer {
            if (it.status != 0) return@Observer
            val update = (it.content as Base<Update>).data
            // Missing data and a version that is not newer are handled the same way, with the
            // up-to-date toast.
            if (update == null || !isNewer(update.version, AppUtils.getPackageInfo(this).versionName)) {
                FToast.notice("已是最新版本")
                return@Observer
            }
            XPopup.Builder(this).asCustom(TipsPopup(this, "发现新版本 v${update.version}，是否立即更新？", "版本更新") {
                // The Update object goes to the service under UpdateService.downloadDataExtraKey.
                startService(Intent(this, UpdateService::class.java).putExtra(UpdateService.downloadDataExtraKey, update))
            }).show()
        })
    }

    /** Compares dotted versions part by part as numbers ("2.10.0" is newer than "2.9.1"). */
    private fun isNewer(version: String?, current: String?): Boolean {
        // Without a server version, nothing is newer. Parts that are not numbers count as 0; for
        // example, "2.1a" becomes [2, 0].
        val a = version?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return false
        // A missing installed version becomes an empty list, so any non-zero server part counts as
        // newer.
        val b = current?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: emptyList()
        // The shorter list is padded with zeros, so "2.1" and "2.1.0" are equal and give false.
        // For "2.10.0" against "2.9.1", 2-2=0, then 10-9=1, which gives true.
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    override fun initData() {
        mViewModel.fetchAboutUs()
    }
}
