/*
 * Shows Contact entries in a multitype RecyclerView list. Each stored value is decrypted with
 * EncryptUtils and shown as the name beside the loaded icon. The same text is passed to the
 * constructor's listener when the copy button is tapped.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.Contact
import com.fq.haodanku.databinding.ItemContactBinding
import com.fq.haodanku.base.utils.EncryptUtils
import me.drakeet.multitype.ItemViewBinder

class ItemContactViewBinder constructor(private var listener: (text: String) -> Unit) :
    ItemViewBinder<Contact, ItemContactViewBinder.ViewHolder>() {

    class ViewHolder constructor(item: ItemContactBinding) :
        RecyclerView.ViewHolder(item.root) {
        var mBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Contact) {
        // One decrypted value serves both display and copy. If it is null, orEmpty hands the
        // listener an empty string instead.
        val value = EncryptUtils.decrypt(item.value, "YOUR_AES_KEY_HERE")
        holder.mBinding.nameTv.text = value

        val headImg = holder.mBinding.headImg
        headImg.loadImage(item.icon)

        holder.mBinding.copyTv.setOnClickListener {
            listener.invoke(value.orEmpty())
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemContactBinding =
            ItemContactBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
