/*
 * Binds QuickCommodityItem flash-sale cards into ItemTeamGoodsBinding. The cards show the image,
 * the shop-type icon, up to two labels, price, rate, sales counts and a two-colour promotion
 * count. A tap dispatches the item id through ClickHandler with code "B11000".
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.QuickCommodityItem
import com.fq.haodanku.databinding.ItemTeamGoodsBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.util.NumberUtils
import me.drakeet.multitype.ItemViewBinder

/**
 *  @Description: 闪购爆款
 */
class ItemQuickCommodityViewBinder :
    ItemViewBinder<QuickCommodityItem, ItemQuickCommodityViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemTeamGoodsBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemTeamGoodsBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: QuickCommodityItem) {
        // Only the row at adapter position 0 shows the top-100 badge; every other row hides it so
        // recycled holders don't keep it.
        holder.mBinding.top100Iv.visibility = if (getPosition(holder) == 0) View.VISIBLE else View.GONE
        holder.mBinding.imageMain.loadImage(item.itempic)//图片
        holder.mBinding.soldOutIv.visibility = if (item.item_status == 1) View.VISIBLE else View.GONE//已下架
        holder.mBinding.titleTv.text = item.itemtitle
        // Only shoptype "B" gets the Tmall icon; any other value, including null, falls to the
        // Taobao icon.
        if (item.shoptype == "B") {//天猫
            holder.mBinding.typeIv.setImageResource(R.drawable.ic_tm)
        } else {
            holder.mBinding.typeIv.setImageResource(R.drawable.ic_tb)//淘宝
        }
        // Both labels are cleared first so a recycled holder keeps no old text. The loop then
        // fills at most two labels: with ["满减"], label 2 stays empty, and a third or later entry
        // is never shown.
        holder.mBinding.tvLabel1.text = ""
        holder.mBinding.tvLabel2.text = ""
        for (index in item.new_label.indices) {
            if (index == 0) holder.mBinding.tvLabel1.text = item.new_label[index]
            if (index == 1) holder.mBinding.tvLabel2.text = item.new_label[index]
        }
        holder.mBinding.itemendpriceTv.text = "￥" + item.itemendprice
        holder.mBinding.rateTv.text = item.tkrates + "%"
        holder.mBinding.salesTv.text = "今日已成交" + item.todaysale + "件"
        holder.mBinding.couponTv.text = item.couponmoney + "元"
        // The two-hour count goes through NumberUtils.formatNumber, while the monthly count is
        // shown as the raw value.
        holder.mBinding.twoHoursSalesTv.text = NumberUtils.formatNumber(item.itemsale2).toString()
        holder.mBinding.monthSalesTv.text = item.itemsale.toString()

        // The count is drawn in pink-red and the unit "个" in gray; create() applies the span to
        // teamNumTv.
        SpanUtils.with(holder.mBinding.teamNumTv)
            .append(item.promotion_count).setForegroundColor(0xFFFE4B7A.toInt())
            .append("个").setForegroundColor(0xFF666666.toInt()).create()

        holder.itemView.setOnClickListener {
            ClickHandler.instance
                .dispatchClick(holder.itemView.context, "B11000", FunModel(item.itemid))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTeamGoodsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
