/*
 * Binds a DetailDataGhost product into a card: image, title, shop-type icon, badges, price, rate,
 * commission, coupon and three sales lines whose labels are grey. A click sends code B11000, with
 * a FunModel holding the item id, through the shared ClickHandler. Every value is set on each
 * bind, so recycled holders are fully overwritten.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.invisible
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.DetailDataGhost
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.databinding.ItemFootPrintNormalBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.util.NumberUtils
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder

class FootPrintNormalViewBinder : ItemViewBinder<DetailDataGhost, FootPrintNormalViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: DetailDataGhost) {
        holder.itemView.setOnClickListener {
            val model = FunModel(item.itemid)
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", model)
        }
        holder.binding.imageMain.loadImage(item.itempic)
        // Only the exact string "1" shows the top-100 badge. Null or any other value hides it.
        holder.binding.top100Iv.visibility = if ("1" == item.isTop100) View.VISIBLE else View.GONE
        try {
            // A null or non-numeric isBrand makes the conversion throw. The catch then hides
            // brandIv.
            holder.binding.brandIv.visibility = if (item.isBrand?.toInt()!! > 0) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            holder.binding.brandIv.visibility = View.GONE
        }
        holder.binding.titleTv.text = item.itemtitle
        // Shop type "C" picks ic_tb, and any other value picks ic_tm.
        holder.binding.shopTypeIv.setImageResource(if (item.shoptype.equals("C")) R.drawable.ic_tb else R.drawable.ic_tm)
        if (item.new_label_first.isNotSpace()) {
            holder.binding.newLabelTv.visible()
            holder.binding.newLabelTv.text = item.new_label_first
        } else {
            holder.binding.newLabelTv.invisible()
        }
        holder.binding.todaySaleTv.text = String.format(Locale.CHINA, "今日已成交%s件", NumberUtils.formatCount(item.todaysale))
        holder.binding.priceTv.text = String.format(Locale.CHINA, "￥%s", item.itemendprice)
        // The doubled %% prints a literal percent sign. For example, a formatted rate "20" becomes
        // "20%".
        holder.binding.tkRateTv.text = String.format(Locale.CHINA, "%s%%", NumberUtils.formatRate(item.tkrates))
        holder.binding.tkMoneyTv.text = String.format(Locale.CHINA, "营销（¥%s）", item.tkmoney)
        holder.binding.couponTv.text = String.format(Locale.CHINA, "%s元", item.couponmoney)
        // Each sales line is a label, a space and a count. The grey span runs from 0 to the first
        // space, so only the label turns grey. For example, "2小时 35" gets the span [0,3), which
        // covers "2小时", while "35" keeps the TextView's own colour.
        val str = "2小时 " + NumberUtils.formatCount(item.itemsale2)
        val stringBuilder = SpannableString(str)
        stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, str.indexOf(" "),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val monthSale = "月销 " + NumberUtils.formatCount(item.itemsale)
        val monthSaleSpan = SpannableString(monthSale)
        monthSaleSpan.setSpan(ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            monthSale.indexOf(" "),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This label is followed by two spaces. indexOf finds the first one, at 4, so the grey
        // span covers only "推广联盟".
        val promotion = "推广联盟  " + NumberUtils.formatCount(item.promotionCount)
        val promotionSpan = SpannableString(promotion)
        promotionSpan.setSpan(ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            promotion.indexOf(" "),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each of the three labels is a literal containing a space, so none of the indexOf calls
        // above can return -1.
        holder.binding.sale2hTv.text = stringBuilder
        holder.binding.monthSaleTv.text = monthSaleSpan
        holder.binding.promotionTv.text = promotionSpan
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemFootPrintNormalBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemFootPrintNormalBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemFootPrintNormalBinding = item
    }
}
