/*
 * Screen listing recent auto-send error logs. initView wires the adapter and asks
 * AutoSendErrorViewModel to load records, and registerObserver refills the items list from the
 * records LiveData. The adapter shares that items list, so every refresh clears it, adds either
 * the log rows or a single AutoSendEmpty placeholder, and notifies the whole data set. The clear
 * button confirms first, then deletes every AutoSendErrorLog row through LitePal on the main
 * thread.
 */
package com.fq.haodanku.auto.error

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.setTopMargin
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AutoSendEmpty
import com.fq.haodanku.bean.AutoSendErrorLog
import com.fq.haodanku.databinding.ActivityAutoSendErrorBinding
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import org.litepal.LitePal

class AutoSendErrorActivity : BaseVmVbActivity<AutoSendErrorViewModel, ActivityAutoSendErrorBinding>() {

    private val adapter = MultiTypeAdapter()
    private val items = Items()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleTv.setTopMargin(BarUtils.getStatusBarHeight())
        mBinding.backIv.setOnClickListener(this@AutoSendErrorActivity::onBackClick)
        mBinding.tvClear.setOnClickListener(this@AutoSendErrorActivity::onClearClick)

        // Tapping a log row opens ErrorDetailPopup for that record; a back press or a touch
        // outside dismisses it.
        adapter.register(AutoSendErrorLog::class.java, AutoSendErrorLogViewBinder {
            XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(ErrorDetailPopup(this, it)).show()
        })
        adapter.register(AutoSendEmpty::class.java, AutoSendEmptyViewBinder())
        adapter.items = items

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Results reach the screen only through the records observer, and LiveData hands an
        // observer the latest value even if it was set before the observer attached.
        mViewModel.loadRecords()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.records.observe(this) {
            //刷新recyclerView
            if (it.isNullOrEmpty()) {
                items.clear()
                items.add(AutoSendEmpty())
                adapter.notifyDataSetChanged()
            } else {
                items.clear()
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onClearClick(v: View) {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要清空吗？")
                .setPositiveButton("确定") { _, _ ->
                    val result = LitePal.deleteAll(AutoSendErrorLog::class.java)
                    // deleteAll returns the number of deleted rows, so an already empty table
                    // gives 0 and lands in the else branch.
                    if (result > 0) {
                        FToast.success("已清空")
                        items.clear()
                        items.add(AutoSendEmpty())
                        adapter.notifyDataSetChanged()
                    } else {
                        FToast.success("清空失败")
                    }
                }
                .setNegativeButton("取消", null)
                .create()
                .show()
    }
}
