/*
 * Lists the caller's contacts in a bottom sheet and copies a tapped entry to the clipboard, with a
 * toast for the result. The adapter is given mItems itself, empty, and the contacts are added to
 * it afterwards, so the notifyDataSetChanged call at the end of onCreate is what makes the rows
 * appear.
 */
package com.fq.haodanku.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Contact
import com.fq.haodanku.databinding.PopupContactListBinding
import com.fq.haodanku.mvvm.mine.adapter.ItemContactViewBinder
import com.fq.haodanku.utils.ClipboardUtils
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 战队联系方式，点复制把该项复制到剪贴板
 */
class ContactListPopup(context: Context, private val contactList: List<Contact>) :
    BottomPopupView(context) {
    /**
     * Created on first use in onCreate, and holds the rows the adapter draws.
     */
    private val mItems: Items by lazy { Items() }
    private val adapter = MultiTypeAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_contact_list
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupContactListBinding.bind(popupImplView)
        binding.closeIv.setOnClickListener { dismiss() }

        // The binder hands over the decrypted value that the row shows.
        adapter.register(Contact::class.java, ItemContactViewBinder { text ->
            if (ClipboardUtils.copyText(context, text)) {
                FToast.success("已复制")
            } else {
                FToast.error("复制失败")
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.items = mItems
        mItems.addAll(contactList)
        adapter.notifyDataSetChanged()
    }
}
