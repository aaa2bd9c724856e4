/*
 * Binds goods recommendation entries (Function) into the shared ItemTeamGoodsBinding goods card.
 * onBindViewHolder hands the item to ViewHolder.bindItem, which writes every field on each call so
 * a recycled holder keeps nothing from its previous item. It then attaches a click listener, which
 * builds a FunModel from itemid and dispatches it to ClickHandler under a fixed code.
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
import com.fq.haodanku.bean.Function
import com.fq.haodanku.databinding.ItemTeamGoodsBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.util.NumberUtils
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

/**
 * 商品推荐
 */
class ItemGoodsRecommendViewBinder : ItemViewBinder<Function, ItemGoodsRecommendViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemTeamGoodsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        holder.bindItem(item)
        // The listener is replaced on every bind, so the lambda captures the item currently shown
        // rather than one bound earlier to this holder.
        holder.itemView.setOnClickListener {
            handleClick(item, holder, it)
        }
    }

    companion object {
        private fun handleClick(item: Function, holder: ViewHolder, view: View) {
            // When itemid is null, no FunModel is built and null is dispatched instead.
            val funModel = item.itemid?.let { FunModel(it) }
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", funModel)
        }
    }

    class ViewHolder(item: ItemTeamGoodsBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item

        fun bindItem(item: Function) {
            binding.tvLabel1.text = item.new_label_first
            binding.imageMain.loadImage(item.itempic)
            binding.titleTv.text = item.itemtitle
            // Only shoptype "C" gets ic_tb; any other value, null included, gets ic_tm.
            if (item.shoptype == "C") {
                binding.typeIv.setImageResource(R.drawable.ic_tb)
            } else {
                binding.typeIv.setImageResource(R.drawable.ic_tm)
            }
            binding.salesTv.text = String.format(Locale.CHINA, "今日已成交%s件", item.todaysale)
            binding.itemendpriceTv.text = String.format(Locale.CHINA, "￥%s", item.itemendprice)
            binding.rateTv.text = "${NumberUtils.formatRate(item.tkrates)}%"
            // Builds two spans with separate colors, the fixed prefix and then the tkmoney amount
            // in parentheses; create() applies the result to tkMoneyTv.
            SpanUtils.with(binding.tkMoneyTv).append("营销").setForegroundColor(Color.parseColor("#666666"))
                .append("(¥${item.tkmoney})").setForegroundColor(Color.parseColor("#4E78FE")).create()
            binding.couponTv.text = String.format(Locale.CHINA, "%s元", item.couponmoney)
            binding.twoHoursSalesTv.text = NumberUtils.formatSales(item.itemsale2)
            binding.monthSalesTv.text = NumberUtils.formatSales(item.itemsale)
            SpanUtils.with(binding.teamNumTv).append("${item.promotion_count}个").setForegroundColor(-111750).create()

            // Only the exact string "1" shows the top-100 badge; every other value hides it, so
            // recycled holders do not keep it.
            binding.top100Iv.visibility = if (item.isTop100 == "1") View.VISIBLE else View.GONE
            // is_brand is parsed as an integer: null or non-numeric text counts as 0 and hides the
            // icon, while e.g. "2" shows it.
            binding.brandIv.visibility = if ((item.is_brand?.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }
}
