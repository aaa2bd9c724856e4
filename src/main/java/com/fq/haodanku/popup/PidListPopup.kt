package com.fq.haodanku.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.bean.PidData
import com.fq.haodanku.databinding.PopupPidListBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.tools.adapter.ItemPidCheckViewBinder
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 选择PID
 * The row whose pid equals the current choice is checked. A tap checks that row (the caller's
 * objects are changed in place), hands its PidData to the listener and closes.
 */
class PidListPopup(
    context: Context,
    private val pidList: List<PidData>,
    private val pidData: PidData?,
    private val listener: (PidData) -> Unit
) : BottomPopupView(context) {
    private val mItems: Items by lazy { Items() }
    private val adapter = MultiTypeAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pid_list
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupPidListBinding.bind(popupImplView)
        binding.closeIv.setOnClickListener { dismiss() }
        // PIDs are managed per authorized Taobao account, in the author list.
        binding.managerTv.setOnClickListener {
            ClickHandler.instance.dispatchClick(context, "B11019")
            dismiss()
        }

        pidList.forEach { it.isCheck = pidData != null && it.pid == pidData.pid }
        adapter.register(PidData::class.java, ItemPidCheckViewBinder { position ->
            if (position < 0) return@ItemPidCheckViewBinder
            pidList.forEachIndexed { index, pid -> pid.isCheck = index == position }
            adapter.notifyDataSetChanged()
            listener(pidList[position])
            dismiss()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.items = mItems
        mItems.addAll(pidList)
        adapter.notifyDataSetChanged()
    }
}
