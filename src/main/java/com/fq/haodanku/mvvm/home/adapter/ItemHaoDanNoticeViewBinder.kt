/*
 * Binds HaoDanNoticeItem entries into the same ItemTeamGoodsBinding goods card, adapting it to
 * notice data. The two-hour sales slot gets a daily-sales caption and value, the top-100 badge is
 * always hidden, and salesTv shows a clock icon beside the formatted start time. All binding
 * happens in onBindViewHolder, and a tap dispatches the item's itemid to ClickHandler under a
 * fixed code.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.HaoDanNoticeItem
import com.fq.haodanku.databinding.ItemTeamGoodsBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.util.NumberUtils
import com.fq.haodanku.utils.DateUtils
import me.drakeet.multitype.ItemViewBinder

class ItemHaoDanNoticeViewBinder : ItemViewBinder<HaoDanNoticeItem, ItemHaoDanNoticeViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemTeamGoodsBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HaoDanNoticeItem) {
        holder.itemView.setOnClickListener {
            handleClick(item, holder, it)
        }

        // A value above zero shows the brand icon; otherwise it is hidden, so a recycled holder
        // does not keep it.
        holder.binding.brandIv.visibility = if (item.is_brand().toInt() > 0) View.VISIBLE else View.GONE
        holder.binding.twoHoursSalesTipsTv.text = "日销"
        holder.binding.top100Iv.visibility = View.GONE
        holder.binding.imageMain.loadImage(item.itempic)
        holder.binding.titleTv.text = item.itemtitle
        // Here only shoptype "B" gets ic_tm and any other value gets ic_tb, the reverse of the
        // test in the recommendation binder.
        if (item.shoptype == "B") {
            holder.binding.typeIv.setImageResource(R.drawable.ic_tm)
        } else {
            holder.binding.typeIv.setImageResource(R.drawable.ic_tb)
        }
        //显示标签
        holder.binding.tvLabel1.text = ""
        holder.binding.tvLabel2.text = ""
        // Both labels are cleared just above, so a recycled holder keeps none of its old text. The
        // loop fills at most the first two entries: e.g. three labels fill tvLabel1 and tvLabel2
        // and drop the third, and an empty list leaves both blank.
        for (i in item.new_label.indices) {
            if (i == 0) {
                holder.binding.tvLabel1.text = item.new_label[i]
            }
            if (i == 1) {
                holder.binding.tvLabel2.text = item.new_label[i]
            }
        }
        //显示营销
        SpanUtils.with(holder.binding.tkMoneyTv).append("营销").setForegroundColor(Color.parseColor("#666666"))
            .append("(¥${item.tkmoney})").setForegroundColor(Color.parseColor("#4E78FE")).create()
        holder.binding.itemendpriceTv.text = "￥" + item.itemendprice
        holder.binding.rateTv.text = item.tkrates + "%"
        holder.binding.couponTv.text = item.couponmoney + "元"
        // twoHoursSalesTv holds daily sales here, matching the caption set above.
        holder.binding.twoHoursSalesTv.text = NumberUtils.formatSales(item.todaysale).toString()
        holder.binding.monthSalesTv.text = item.itemsale.toString()
        holder.binding.teamNumTv.text = item.promotion_count + "个"

        val drawable = holder.itemView.context.resources.getDrawable(R.drawable.ic_clock)
        // setCompoundDrawables draws the drawable at the bounds it already has, so they must be
        // set first; minimumWidth and minimumHeight give its natural size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.binding.salesTv.setCompoundDrawables(drawable, null, null, null)
        // The clock icon sits to the left of the start time formatted by DateUtils.
        holder.binding.salesTv.text = DateUtils.formatTime(item.start_time).toString()
    }

    companion object {
        private fun handleClick(item: HaoDanNoticeItem, holder: ViewHolder, view: View) {
            val funModel = FunModel(item.itemid)
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", funModel)
        }
    }

    class ViewHolder(item: ItemTeamGoodsBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }
}
