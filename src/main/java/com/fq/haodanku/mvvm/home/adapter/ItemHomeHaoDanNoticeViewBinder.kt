/*
 * Binds Function entries as narrow notice cards. Each bind sizes contentLl to a third of the
 * screen width after a fixed deduction. It then fills the image, title, price, coupon and rate
 * text, sets a right margin, and wires a tap that dispatches the itemid to ClickHandler.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.setRightMargin
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Function
import com.fq.haodanku.databinding.ItemHomeHaodanNoticeBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.utils.DateUtils
import me.drakeet.multitype.ItemViewBinder

class ItemHomeHaoDanNoticeViewBinder : ItemViewBinder<Function, ItemHomeHaoDanNoticeViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemHomeHaodanNoticeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        // E.g. a 1080-wide screen gives (1080 - 60) / 3 = 340; the 60 is subtracted in whatever
        // unit getScreenWidth returns.
        val width = (DisplayUtil.getScreenWidth(holder.itemView.context) - 60) / 3
        val layoutParams = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The new LayoutParams carry only width and height, replacing whatever the inflated layout
        // gave contentLl.
        holder.binding.contentLl.layoutParams = layoutParams
        holder.binding.imageMain.loadImage(item.itempic)
        holder.binding.salesTv.text = item.start_time?.let { DateUtils.formatTime(it.toLong()) }
        holder.binding.titleTv.text = item.itemtitle
        holder.binding.priceTv.text = item.itemendprice
        holder.binding.couponTv.text = item.couponmoney + "元券"
        holder.binding.shareEarnTv.text = "赚" + item.tkrates + "%"
        // This must follow the layoutParams replacement above, since the new params start without
        // this margin.
        holder.binding.contentLl.setRightMargin(10.dpToPx())
        holder.binding.salesTv.text = item.tips.toString()
        holder.itemView.setOnClickListener { handleClick(item, holder, it) }
    }

    companion object {
        private fun handleClick(item: Function, holder: ViewHolder, view: View) {
            // A null itemid dispatches a null model.
            val funModel = item.itemid?.let { FunModel(it) }
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", funModel)
        }
    }

    class ViewHolder(item: ItemHomeHaodanNoticeBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }
}
