/*
 * Renders one goods card in the horizontal strip of a hot-search row. Each bind sizes the card so
 * that three fit across the screen and fills in the sales, title, coupon, price, discount,
 * commission-rate text and main image. Tapping the card wraps itemid in a FunModel and sends it
 * through ClickHandler with the code "B11000".
 */
package com.fq.haodanku.mvvm.rank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemHotRank2ChildBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemHotRankGoodsViewBinder : ItemViewBinder<GoodsItem, ItemHotRankGoodsViewBinder.ViewHolder>() {
    private fun onGoodsClick(item: GoodsItem, holder: ViewHolder, view: View) {
        val funModel = FunModel(item.itemid)
        ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", funModel)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        val screenWidth = DisplayUtil.getScreenWidth(holder.itemView.context)
        // Fresh layout params are built on every bind, with WRAP_CONTENT height and the computed
        // width set below.
        val childLayoutParam = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // three items per screen width, minus the side spacing
        childLayoutParam.width = (screenWidth - DisplayUtil.dpToPx(holder.itemView.context, 30f)) / 3
        // For example, a 1080 px screen at density 3 gives 30 dp = 90 px, so each card is (1080 -
        // 90) / 3 = 330 px; integer division drops any remainder.
        holder.mBinding.container.layoutParams = childLayoutParam
        
        holder.mBinding.salesTv.text = String.format(Locale.CHINA, "已售%s件", item.itemsale)
        holder.mBinding.titleTv.text = item.itemshorttitle
        
        holder.mBinding.couponTv.text = String.format(Locale.CHINA, "%s元券", item.couponmoney)
        holder.mBinding.priceTv.text = String.format(Locale.CHINA, "%s", item.itemendprice)
        holder.mBinding.discountTv.text = String.format(Locale.CHINA, "%s折", item.discount)
        // The "%%" escape prints a literal percent sign, so a tkrates of "20" gives "营销20%".
        holder.mBinding.tkrateTv.text = String.format(Locale.CHINA, "营销%s%%", item.tkrates)
        
        holder.mBinding.imageMain.loadImage(item.itempic)
        
        // The listener is reassigned on each bind, so a recycled holder opens the goods it
        // currently shows.
        holder.itemView.setOnClickListener { onGoodsClick(item, holder, it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHotRank2ChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemHotRank2ChildBinding) : RecyclerView.ViewHolder(item.root) {

        val mBinding: ItemHotRank2ChildBinding = item

    }

}
