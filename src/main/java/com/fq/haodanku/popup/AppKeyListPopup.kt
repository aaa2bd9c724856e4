/*
 * The popup registers the key binder, points the list at mItems and then asks ShareHandler for the
 * keys. The list is filled only when a non-empty answer arrives. A row tap moves the single check
 * to that row and returns the key.
 */
package com.fq.haodanku.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AppKey
import com.fq.haodanku.bean.AppKeyData
import com.fq.haodanku.databinding.PopupAppkeyListBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.tools.adapter.ItemKeyViewBinder
import com.fq.haodanku.share.ShareHandler
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 选择AppKey
 * Loads the keys through ShareHandler.getAppKeyList (first page) and checks the one whose app_key
 * equals the current choice. A tap hands the picked AppKey to the listener and closes.
 */
class AppKeyListPopup(
    context: Context,
    private val appKey: AppKey?,
    private val listener: (AppKey) -> Unit
) : BottomPopupView(context) {
    /**
     * This list is shared with the adapter and changed in place, so notifyDataSetChanged is enough
     * to redraw.
     */
    private val mItems: Items by lazy { Items() }
    private val adapter = MultiTypeAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_appkey_list
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupAppkeyListBinding.bind(popupImplView)
        binding.closeIv.setOnClickListener { dismiss() }
        binding.managerTv.setOnClickListener {
            // The manage entry is handed to ClickHandler with its click code, and the popup
            // closes.
            ClickHandler.instance.dispatchClick(context, "B11035")
            dismiss()
        }

        adapter.register(AppKey::class.java, ItemKeyViewBinder { position ->
            if (position < 0) return@ItemKeyViewBinder
            // Exactly one item ends up checked, the tapped one.
            mItems.forEachIndexed { index, item -> (item as AppKey).isCheck = index == position }
            adapter.notifyDataSetChanged()
            // The listener gets the key before the popup dismisses.
            listener(mItems[position] as AppKey)
            dismiss()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.items = mItems

        ShareHandler.getInstance().getAppKeyList(1, object : ShareHandler.OnAppkeyListListener {
            override fun start() {
            }

            // After a network failure ShareHandler reports onError and then onSuccess(null).
            override fun onSuccess(result: AppKeyData?) {
                // A null answer, as after a network failure, leaves the list unchanged.
                val list = result?.list ?: return
                if (list.isEmpty()) {
                    FToast.warning("暂无AppKey，请先添加")
                    return
                }
                // With no current key, no row starts checked.
                list.forEach { it.isCheck = appKey != null && it.app_key == appKey.app_key }
                // The old rows are replaced rather than appended, so a repeated load does not
                // duplicate them.
                mItems.clear()
                mItems.addAll(list)
                adapter.notifyDataSetChanged()
            }

            override fun onError(msg: String?) {
                FToast.error(msg)
            }
        })
    }
}
