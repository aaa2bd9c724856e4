/*
 * Binds Function product cards into ItemHotRank2ChildBinding for a horizontal list. The card width
 * comes from the screen width. Two constructor flags switch between the "sold", "daily sales" and
 * "grabbed" layouts, and each flag applies to every row of this binder. A tap sends the item id to
 * ClickHandler with code "B11000".
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.setLeftMargin
import com.fq.haodanku.base.ext.setRightMargin
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Function
import com.fq.haodanku.databinding.ItemHotRank2ChildBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.DisplayUtil
import me.drakeet.multitype.ItemViewBinder

class ItemNewRecommendViewBinder(val isProgress: Boolean = false, val isToday: Boolean = false) :
    ItemViewBinder<Function, ItemNewRecommendViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemHotRank2ChildBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemHotRank2ChildBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        // With a screen width of 1080 from DisplayUtil, this gives (1080 - 130) / 2.5 = 380, which
        // becomes the card width after truncation by toInt.
        val width =
            (DisplayUtil.getScreenWidth(holder.itemView.context) - 130) / 2.5
        // New params are built on every bind and replace whatever the recycled container carried,
        // so any earlier margins are reset before setRightMargin runs.
        val layoutParams = ConstraintLayout.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.mBinding.container.layoutParams = layoutParams

        holder.mBinding.salesTv.setLeftMargin(0)

        holder.mBinding.imageMain.loadImage(item.itempic)
        holder.mBinding.salesTv.text = "已售" + item.itemsale + "件"

        holder.mBinding.titleTv.text = item.itemtitle
        holder.mBinding.priceTv.text = item.itemendprice
        holder.mBinding.couponTv.text = item.couponmoney + "元券"
        holder.mBinding.tkrateTv.text = "营销" + item.tkrates + "%"
        holder.mBinding.discountTv.text = item.discount + "折"

        // There is no else branch because isProgress is fixed per binder instance, so holders
        // never switch between the two modes.
        if (isProgress) {
            ViewUtils.showView(holder.mBinding.progressLl)
            ViewUtils.showView(holder.mBinding.todaySalesTv)
            ViewUtils.hideView(holder.mBinding.salesTv)
            holder.mBinding.todaySalesTv.text = "已抢" + item.todaysale + "件"
        }
        // When isToday is true, the label shows today's sales, for example "日销35件". Otherwise it
        // shows the total, such as "已售1200件".
        if (isToday) {
            holder.mBinding.salesTv.text = "日销" + item.todaysale + "件"
        } else {
            holder.mBinding.salesTv.text = "已售" + item.itemsale + "件"
        }
        holder.mBinding.container.setRightMargin(18)

        holder.itemView.setOnClickListener {
            // If itemid is null, let yields null and dispatchClick receives a null model.
            ClickHandler.instance
                .dispatchClick(holder.itemView.context, "B11000", item.itemid?.let {
                    FunModel(
                        it
                    )
                })
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHotRank2ChildBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
