/*
 * Bottom sheet that lists selectable observation times in a RecyclerView. Tapping a row makes it
 * the only checked entry in the caller's list, reports its time string to the listener and closes
 * the sheet.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.bean.AutoSendObserverTime
import com.fq.haodanku.mvvm.mine.adapter.AutoSendObserverTimeViewBinder
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 自动发单应用观察时间
 */

class AutoSendObserverTimePopup(
    context: Context,
    private val dataList: List<AutoSendObserverTime>,
    private val listener: (String) -> Unit
) :
    BottomPopupView(context) {
    private val mItems: Items by lazy { Items() }
    private val adapter = MultiTypeAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_send_observer_time_list
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismiss() }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)

        // The binder hands back the tapped position. Clearing every flag first keeps at most one
        // item checked. The flags are written on the caller's own objects, so they carry over to
        // later popups built from the same list.
        adapter.register(
            AutoSendObserverTime::class.java,
            AutoSendObserverTimeViewBinder { position ->
                dataList.indices.forEach { i ->
                    dataList[i].checked = false
                }
                dataList[position].checked = true
                adapter.notifyDataSetChanged()
                listener(dataList[position].time)
                dismiss()
            })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.setItems(mItems)

        // Items holds the same objects as dataList, so flag changes made in the click handler show
        // up in the adapter.
        mItems.addAll(dataList)
        adapter.notifyDataSetChanged()
    }

}
