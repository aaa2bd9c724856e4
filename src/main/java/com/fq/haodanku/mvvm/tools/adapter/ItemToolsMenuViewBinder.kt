/*
 * Shows each ToolsMenu entry as an image sized to half of a width derived from the screen, and
 * routes taps through ClickHandler with the entry's funCode and funModel. The width is computed
 * once when the binder is created and is reused for every row.
 */
package com.fq.haodanku.mvvm.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.ToolsMenu
import com.fq.haodanku.databinding.ItemToolsMenuBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder

class ItemToolsMenuViewBinder(context: Context) : ItemViewBinder<ToolsMenu, ItemToolsMenuViewBinder.ViewHolder>() {
    /**
     * If getScreenWidth returns 1080 and 36.dpToPx() returns 108, itemWidth is 972 and each image
     * gets 486; integer division drops any odd remainder.
     */
    private var itemWidth = DisplayUtil.getScreenWidth(context) - 36.dpToPx()

    class ViewHolder(item:ItemToolsMenuBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ToolsMenu
    ) {
        holder.binding.apply {
            imageMain.apply {
                layoutParams.width = itemWidth/2
            }

            imageMain.loadImage(item.image)
        }

        holder.itemView.setOnClickListener {
            val funCode = item.funBean.funCode
            val model = item.funBean.funModel
            // This entry only opens after the login check passes
            if ("B11032" == item.funBean.funCode) {
                // When checkLoginAndNavigate returns false, nothing is dispatched; every other
                // funCode dispatches straight away.
                if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                    ClickHandler.instance.dispatchClick(holder.itemView.context,funCode,model)
                }
            } else {
                ClickHandler.instance.dispatchClick(holder.itemView.context,funCode,model)
            }
        }
    }

    /**
     * The inflater argument is not used; the layout is inflated from the parent's context instead.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) =
        ViewHolder(
            ItemToolsMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
