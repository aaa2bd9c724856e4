/*
 * Shows each Function as a time tab. The holder at adapter position 0 is styled as a highlighted
 * tab, and every other position is a gray tab with its status text visible. onCreateViewHolder
 * inflates ItemTimeListBinding once per holder, and onBindViewHolder restyles it on every bind. A
 * tap on any tab sends one fixed code to ClickHandler.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.setRightMargin
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.Function
import com.fq.haodanku.databinding.ItemTimeListBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder

class ItemBuickBuyTimeViewBinder : ItemViewBinder<Function, ItemBuickBuyTimeViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemTimeListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        holder.binding.containerLayout.setRightMargin(10.dpToPx())
        // Each branch sets the background, status visibility, text size and color because a
        // recycled holder keeps the style of its previous position; e.g. a holder last bound at
        // position 0 would otherwise stay white at 18f somewhere else.
        if (getPosition(holder) == 0) {
            holder.binding.containerLayout.setBackgroundResource(R.drawable.crazy_buy)
            ViewUtils.hideView(holder.binding.statusText)
            holder.binding.timeText.textSize = 18f
            holder.binding.timeText.setTextColor(Color.WHITE)
            holder.binding.timeText.text = item.title
        } else {
            holder.binding.containerLayout.setBackgroundResource(R.drawable.gray2_bg_r5)
            ViewUtils.showView(holder.binding.statusText)
            holder.binding.timeText.textSize = 14f
            holder.binding.timeText.setTextColor(Color.parseColor("#666666"))
            holder.binding.timeText.text = item.title
        }
        holder.itemView.setOnClickListener { handleClick(holder, it) }
    }

    companion object {
        private fun handleClick(holder: ViewHolder, view: View) {
            // Neither the item nor the view is used, so every tab dispatches the same code with a
            // null model.
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11005", null)
        }
    }

    class ViewHolder(item: ItemTimeListBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }

}
