/*
 * Binds one product card for a BrandSortChildItem, sized so that three cards share the screen
 * width. It fills the image, sales, title, price, coupon, rate and discount text, and forwards
 * taps to ClickHandler with the item's id.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.setLeftMargin
import com.fq.haodanku.bean.BrandSortChildItem
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.databinding.ItemHotRank2ChildBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.DisplayUtil
import me.drakeet.multitype.ItemViewBinder

class ItemBrandSortChildViewBinder:
    ItemViewBinder<BrandSortChildItem, ItemBrandSortChildViewBinder.ViewHolder>() {
    /**
     * The lint suppression covers the text built from string templates below.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: BrandSortChildItem) {
        // Card width is (screen width - 30) / 3 with integer division; for example, 1080 gives
        // 350, so three cards fit across.
        val screenWidth = (DisplayUtil.getScreenWidth(holder.itemView.context) - 30) / 3
        val params = ViewGroup.LayoutParams(screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.mBinding.container.layoutParams = params
        holder.mBinding.salesTv.setLeftMargin(0)
        holder.mBinding.imageMain.loadImage(item.itempic)
        holder.mBinding.salesTv.text = "已售${item.itemsale}件"
        holder.mBinding.titleTv.text = item.itemtitle
        holder.mBinding.priceTv.text = item.itemendprice
        holder.mBinding.couponTv.text = "${item.couponmoney}元券"
        holder.mBinding.tkrateTv.text = "营销${item.tkrates}%"
        holder.mBinding.discountTv.text = "${item.discount}折"

        // The listener is replaced on each bind, so a recycled view opens the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            onItemClick(item,holder,it)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHotRank2ChildBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemHotRank2ChildBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemHotRank2ChildBinding = item
    }

    private fun onItemClick(item: BrandSortChildItem, holder:ViewHolder, view: View){
        // When itemid is null, the dispatch receives a null model instead of a FunModel.
        ClickHandler.instance.dispatchClick(holder.itemView.context,"B11000",item.itemid?.let { FunModel(it) })
    }
}
