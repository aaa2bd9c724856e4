/*
 * Binds KeyWordItem rows into the shared ItemSearchBinding layout, showing the title and an
 * approximate product count. A tap sends the title to the optional listener.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.KeyWordItem
import com.fq.haodanku.databinding.ItemSearchBinding
import me.drakeet.multitype.ItemViewBinder

class ItemKeyWordViewBinding : ItemViewBinder<KeyWordItem, ItemKeyWordViewBinding.ViewHolder>() {

    class ViewHolder(item: ItemSearchBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemSearchBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: KeyWordItem) {
        // The layout is shared with ItemSearchViewBinder, so this binder hides the close icon and
        // shows the count view on every bind.
        ViewUtils.hideView(holder.binding.closeIcon)
        ViewUtils.showView(holder.binding.numberText)
        holder.binding.keywordText.text = item.title
        // For a number of 120, the text reads "约120款商品".
        holder.binding.numberText.text = "约" + item.number + "款商品"
        holder.itemView.setOnClickListener {
            listener?.onKeyWordClick(item.title)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemSearchBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onKeyWordClick(keyword: String)
    }

    /**
     * While this is null, taps are ignored.
     */
    var listener: OnItemClickListener? = null

}
