/*
 * Binds search-result GoodsItem entries into the shared ItemTeamGoodsBinding goods card, and the
 * item at adapter position 0 gets the top-100 badge. isHdkItem chooses between two layouts: a
 * detailed one with today's, two-hour and 30-day sales plus the promotion count, or a short one
 * with monthly sales and the bottom stats hidden. A tap dispatches a FunModel of the itemid to
 * ClickHandler under a fixed code.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemTeamGoodsBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.util.NumberUtils
import me.drakeet.multitype.ItemViewBinder

class ItemHomeSearchResultViewBinder : ItemViewBinder<GoodsItem, ItemHomeSearchResultViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemTeamGoodsBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        // Both cases set visibility explicitly because a recycled holder keeps the state of its
        // previous position.
        if (getPosition(holder) != 0) {
            holder.binding.top100Iv.visibility = View.GONE
        } else {
            holder.binding.top100Iv.visibility = View.VISIBLE
        }
        holder.binding.imageMain.loadImage(item.itempic)
        holder.binding.titleTv.text = item.itemtitle
        if (item.shoptype == "B") {
            holder.binding.typeIv.setImageResource(R.drawable.ic_tm)
        } else {
            holder.binding.typeIv.setImageResource(R.drawable.ic_tb)
        }

        holder.binding.tvLabel1.text = item.new_label_first
        holder.binding.itemendpriceTv.text = "￥" + item.itemendprice //券后价
        holder.binding.rateTv.text = item.tkrates + "%" //淘客佣金
        holder.binding.couponTv.text = item.couponmoney + "元" //优惠券面额

        // Only isHdkItem == 1 takes the detailed branch. Each branch sets lineView and bottomLl
        // visibility itself, so a recycled card does not keep the other layout.
        if (item.isHdkItem == 1) {
            //显示今日销量
            holder.binding.salesTv.text = "今日已成交${item.todaysale}件"

            holder.binding.lineView.visible()
            holder.binding.bottomLl.visible()
            holder.binding.twoHoursSalesTv.text = NumberUtils.formatSales(item.itemsale2).toString() //2小时销量
            holder.binding.monthSalesTv.text = NumberUtils.formatSales(item.itemsale).toString() //30天销量
            // promotionCount and the trailing unit are appended as two spans, each with its own
            // color, and create() applies them to teamNumTv.
            SpanUtils.with(holder.binding.teamNumTv).append(item.promotionCount).setForegroundColor(-111750).append("个").setForegroundColor(-10066330).create()
        } else {
            //显示月销量
            holder.binding.salesTv.text = "月销量" + item.itemsale + "件"
            holder.binding.lineView.gone()
            holder.binding.bottomLl.gone()
        }
        // The marketing amount is set outside the branch, so both layouts show it.
        SpanUtils.with(holder.binding.tkMoneyTv).append("营销").setForegroundColor(Color.parseColor("#666666"))
            .append("(¥${item.tkmoney})").setForegroundColor(Color.parseColor("#4E78FE")).create()


        // The listener is reset on every bind, so the lambda captures the item currently shown.
        holder.itemView.setOnClickListener { handleClick(item, holder, it) }
    }

    companion object {
        private fun handleClick(item: GoodsItem, holder: ViewHolder, view: View) {
            val funModel = FunModel(item.itemid)
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", funModel)
        }
    }

    class ViewHolder(item: ItemTeamGoodsBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }
}
