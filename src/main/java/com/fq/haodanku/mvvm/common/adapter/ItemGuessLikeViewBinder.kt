/*
 * Binds a GoodsItem into a product card in a MultiType list and routes taps through ClickHandler.
 * onCreateViewHolder inflates the view binding, and onBindViewHolder passes the item to
 * ViewHolder.bind. bind fills the image, badges, title, shop-type icon, a styled sales line and
 * the price, rate, commission, coupon and sales texts. onBindViewHolder then sets the click
 * listener, which is replaced on every bind so it always carries the current item's itemid.
 */
package com.fq.haodanku.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemTeamGoodsBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder

class ItemGuessLikeViewBinder : ItemViewBinder<GoodsItem, ItemGuessLikeViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Sends code B11000 with the item's itemid wrapped in a FunModel, using the row's
            // context.
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", FunModel(item.itemid))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTeamGoodsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(item: ItemTeamGoodsBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemTeamGoodsBinding = item

        fun bind(item: GoodsItem) {
            binding.apply {
                imageMain.loadImage(item.itempic)
                // Only the exact string "1" shows the top-100 badge, while isBrand is parsed as an
                // integer and any positive value shows the brand badge.
                top100Iv.visibility = if(item.isTop100 == "1") View.VISIBLE else View.GONE
                brandIv.visibility = if(item.isBrand.toInt() > 0) View.VISIBLE else View.GONE
                titleTv.text = item.itemtitle

                // Shop type "C" gets ic_tb, and every other value, including empty, gets ic_tm.
                typeIv.setImageResource(if(item.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm)
                // Builds three spans in one text: the label and the unit at size 12, with the
                // formatted today's-sales count between them at size 20.
                SpanUtils.with(salesTv).append("今日已成交").setFontSize(12,true)
                    .append(NumberUtils.formatCount(item.todaysale)).setFontSize(20,true)
                    .append("件").setFontSize(12,true)
                    .create()

                // Prefixes the end price with the fullwidth sign U+FFE5, and the "%s%%" on the
                // next line turns a rate of "20" into "20%".
                itemendpriceTv.text = String.format(Locale.CHINA,"\uFFE5%s",item.itemendprice)
                rateTv.text = String.format(Locale.CHINA,"%s%%",item.tkrates)
                tkMoneyTv.text = String.format(Locale.CHINA,"营销（\u00A5%s）",item.tkmoney)
                couponTv.text = String.format(Locale.CHINA, "%s元",item.couponmoney)

                // These three sales fields are shown as raw strings, without the NumberUtils
                // formatting applied to todaysale.
                twoHoursSalesTv.text = item.itemsale2
                monthSalesTv.text = item.itemsale
                teamNumTv.text = item.promotionCount
            }
        }
    }
}
