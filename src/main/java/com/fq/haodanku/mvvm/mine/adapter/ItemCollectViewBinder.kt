/*
 * Binds saved GoodsItem products in a multitype RecyclerView list, filling image, badges, title,
 * shop icon, prices, rate and sales figures from the item's fields. Tapping the row sends the item
 * id through ClickHandler. Tapping the check icon flips the item's own isCheck flag and then
 * notifies the constructor's OnItemClickListener. The check icon is visible only while item.isEdit
 * is true, so selection mode is driven by flags on the data items rather than by adapter state.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemCollectBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.util.NumberUtils
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder

class ItemCollectViewBinder(private val onItemClickListener: OnItemClickListener) :
    ItemViewBinder<GoodsItem, ItemCollectViewBinder.ViewHolder>() {

    class ViewHolder constructor(item: ItemCollectBinding) :
        RecyclerView.ViewHolder(item.root) {
        var mBinding = item
    }

    /**
     * Called after isCheck has been flipped and the icon redrawn, so the listener sees the new
     * state.
     */
    interface OnItemClickListener {
        fun onCheckChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {

        holder.itemView.setOnClickListener {
            val model = FunModel(item.itemid)
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", model)
        }

        val teaser = holder.mBinding.imageMain
        teaser.loadImage(item.itempic)

        // isTop100 is compared as the string "1"; for isBrand, any value whose toInt() is above
        // zero shows the brand badge.
        holder.mBinding.top100Iv.visibility = if (item.isTop100 == "1") View.VISIBLE else View.GONE
        holder.mBinding.brandIv.visibility = if (item.isBrand.toInt() > 0) View.VISIBLE else View.GONE

        holder.mBinding.titleTv.text = item.itemtitle

        // Shop type "C" selects ic_tb; every other value, including an empty one, selects ic_tm.
        if (item.shoptype == "C") {
            holder.mBinding.typeIv.setImageResource(R.drawable.ic_tb)
        } else {
            holder.mBinding.typeIv.setImageResource(R.drawable.ic_tm)
        }

        holder.mBinding.salesTv.text = String.format(
            Locale.CHINA,
            "今日已成交%s件",
            NumberUtils.formatCount(item.todaysale)
        )

        // The label is filled and made visible only when non-null; otherwise it is hidden.
        if (null != item.new_label_first) {
            holder.mBinding.tvLabel1.visible()
            holder.mBinding.tvLabel1.text = item.new_label_first
        } else {
            holder.mBinding.tvLabel1.visibility = View.GONE
        }

        holder.mBinding.itemendpriceTv.text =
            String.format(Locale.CHINA, "￥%s", item.itemendprice)

        // The doubled percent sign is a literal % in String.format, so a formatted rate of "12.5"
        // is shown as "12.5%".
        holder.mBinding.rateTv.text =
            String.format(Locale.CHINA, "%s%%", NumberUtils.formatRate(item.tkrates))

        holder.mBinding.tkMoneyTv.text =
            String.format(Locale.CHINA, "营销（¥%s）", item.tkmoney)

        holder.mBinding.couponTv.text = String.format(Locale.CHINA, "%s元", item.couponmoney)

        // Both branches set the icon because holders are recycled; a holder last bound to a
        // checked item would otherwise keep the checked image.
        if (item.isCheck) {
            holder.mBinding.itemCheckIv.setImageResource(R.drawable.icon_popup_checked)
        } else {
            holder.mBinding.itemCheckIv.setImageResource(R.drawable.icon_popup_normal)
        }

        holder.mBinding.itemCheckIv.setOnClickListener {
            // The flag lives on the GoodsItem itself, so it survives rebinding while scrolling.
            // The icon is updated directly rather than through an adapter notify call.
            item.isCheck = !item.isCheck
            if (item.isCheck) {
                holder.mBinding.itemCheckIv.setImageResource(R.drawable.icon_popup_checked)
            } else {
                holder.mBinding.itemCheckIv.setImageResource(R.drawable.icon_popup_normal)
            }
            onItemClickListener.onCheckChanged()
        }

        if (item.isEdit) {
            holder.mBinding.itemCheckIv.visibility = View.VISIBLE
        } else {
            holder.mBinding.itemCheckIv.visibility = View.GONE
        }

        // 设置不同文字颜色
        val sp1 = SpannableString("2小时 ${NumberUtils.formatCount(item.itemsale2)}")
        sp1.setSpan(
            ForegroundColorSpan(0xff666666.toInt()),
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val sp2 = SpannableString("月销 ${NumberUtils.formatCount(item.itemsale)}")
        sp2.setSpan(
            ForegroundColorSpan(0xff666666.toInt()),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val sp3 =
            SpannableString("推广联盟  ${NumberUtils.formatCount(item.promotionCount)}")
        sp3.setSpan(
            ForegroundColorSpan(0xff666666.toInt()),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.mBinding.twoHoursSalesTv.text = sp1
        holder.mBinding.monthSalesTv.text = sp2
        holder.mBinding.teamNumTv.text = sp3
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemCollectBinding =
            ItemCollectBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
