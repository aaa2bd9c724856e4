/*
 * Fills GoodsItem rows as product cards with the main image, label, badges, title, shop-type icon,
 * styled sales text, prices, rate, coupon, marketing amount and counts. onBindViewHolder hands all
 * field filling to ViewHolder.bind and only adds the row tap. That tap dispatches a fixed
 * ClickHandler code with the itemid in a FunModel. The binder takes no listener, so the row tap is
 * its only interaction.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.annotation.SuppressLint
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
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemTeamGoodsViewBinder : ItemViewBinder<GoodsItem, ItemTeamGoodsViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        holder.bind(item)
        holder.itemView.setOnClickListener {
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", FunModel(item.itemid))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTeamGoodsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemTeamGoodsBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemTeamGoodsBinding

        init {
            binding = item
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: GoodsItem) {
            binding.imageMain.loadImage(item.itempic)
            binding.tvLabel1.text = item.new_label_first
            // The top-100 badge shows only for the exact string "1". The brand badge shows when
            // isBrand() converted by toInt() is above 0.
            binding.top100Iv.visibility = if (item.isTop100() == "1") View.VISIBLE else View.GONE
            binding.brandIv.visibility = if (item.isBrand().toInt() > 0) View.VISIBLE else View.GONE
            binding.titleTv.text = item.itemtitle
            // Only shoptype "C" gets ic_tb, and every other value, including null, gets ic_tm.
            if (item.shoptype == "C") {
                binding.typeIv.setImageResource(R.drawable.ic_tb)
            } else {
                binding.typeIv.setImageResource(R.drawable.ic_tm)
            }
            // SpanUtils styles the most recently appended segment, so each setFontSize applies to
            // the text just before it: 12 for the prefix and the unit, and 14 for todaysale. The
            // true flag makes the sizes sp, and create() writes the spanned text into salesTv.
            SpanUtils.with(binding.salesTv).append("今日已成交").setFontSize(12, true)
                    .append(item.todaysale).setFontSize(14, true)
                    .append("件").setFontSize(12, true).create()
            binding.itemendpriceTv.text = String.format(Locale.CHINA, "¥%s", item.itemendprice)
            // %% prints a literal percent sign, so tkrates 20.5 displays as "20.5%".
            binding.rateTv.text = String.format(Locale.CHINA, "%s%%", item.tkrates)
            binding.couponTv.text = String.format(Locale.CHINA, "%s元", item.couponmoney)

            // The amount is wrapped in parentheses after a currency sign, so tkmoney 3.2 gives the
            // segment "(¥3.2)", colored apart from the prefix.
            SpanUtils.with(binding.tkMoneyTv).append("营销").setForegroundColor(0xFF666666.toInt())
                    .append("(¥" + item.tkmoney + ")").setForegroundColor(0xFF4E78FE.toInt())
                    .create()
            // Two-hour sales are shown as given, while the monthly count goes through
            // NumberUtils.formatCount.
            binding.twoHoursSalesTv.text = item.itemsale2
            binding.monthSalesTv.text = NumberUtils.formatCount(item.itemsale)

            // The promotion count and its unit are appended as separate segments so each gets its
            // own color.
            SpanUtils.with(binding.teamNumTv).append(item.promotionCount).setForegroundColor(0xFFFE4B7A.toInt())
                    .append("个").setForegroundColor(0xFF666666.toInt()).create()
        }
    }

}
