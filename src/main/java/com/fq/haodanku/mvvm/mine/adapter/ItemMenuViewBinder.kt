/*
 * Renders a MenuBean as a row of columns that are built at bind time. Each entry of list_menu
 * becomes an inflated column showing its icon, title and subtitle. A tap on a column hands that
 * entry's fun code and model to ClickHandler. The holder keeps one container, menuLayout, and
 * rebuilds its children from scratch on every bind.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.MenuBean
import com.fq.haodanku.databinding.ItemMenuBinding
import com.fq.haodanku.databinding.ItemMineColumnBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class ItemMenuViewBinder(val mOnItemClickListener: OnItemClickListener) :
        ItemViewBinder<MenuBean, ItemMenuViewBinder.ViewHolder>() {

    interface OnItemClickListener {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemMenuBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MenuBean) {
        holder.bind(item)
    }

    class ViewHolder(item: ItemMenuBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemMenuBinding = item

        fun bind(item: MenuBean) {
            // Holders are recycled across items, so the old columns are dropped first; without
            // this, each rebind would append new columns after the previous item's.
            binding.menuLayout.removeAllViews()
            val listMenu = item.list_menu
            val columnViews = arrayOfNulls<View>(listMenu.size)
            if (listMenu.isEmpty()) return
            for (i in 0 until listMenu.size) {
                // Inside the loop this local binding shadows the holder's field, which is why the
                // container is reached as this.binding here and in the click listener.
                val binding = ItemMineColumnBinding.inflate(LayoutInflater.from(itemView.context))
                columnViews[i] = binding.rootLayout
                ImageLoader.loadImage(listMenu[i].icon, binding.iconIv)
                binding.titleTv.text = listMenu[i].title
                binding.subtitleTv.text = listMenu[i].subtitle

                // Kotlin gives each loop pass its own i, so the third column's listener reads
                // listMenu[2] even after the loop has finished.
                columnViews[i]?.setOnClickListener {
                   val funCode = listMenu[i].`fun`.funCode
                    ClickHandler.instance
                        .dispatchClick(this.binding.menuLayout.context, funCode, listMenu[i].`fun`.funModel)
                }
                this.binding.menuLayout.addView(binding.rootLayout)
            }


        }

    }
}
