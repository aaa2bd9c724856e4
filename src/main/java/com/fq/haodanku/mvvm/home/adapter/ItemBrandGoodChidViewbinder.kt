/*
 * Binds one BrandRecommendItem into a product card for a MultiType list. It first sizes the card
 * so three fit across the screen. It then fills the image, sales count, title, price, coupon and
 * rate text. A tap hands the item id to ClickHandler under the code B11000.
 */
package com.fq.haodanku.mvvm.home.adapter

import com.fq.haodanku.utils.DisplayUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.BrandRecommendItem
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.databinding.ItemBrandGoodChildItemBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder

class ItemBrandGoodChidViewbinder : ItemViewBinder<BrandRecommendItem, ItemBrandGoodChidViewbinder.ViewHolder>() {

    class ViewHolder(item: ItemBrandGoodChildItemBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemBrandGoodChildItemBinding = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // It inflates from parent.context instead of the inflater it is given. attachToParent is
        // false because the RecyclerView attaches the row itself.
        val binding = ItemBrandGoodChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BrandRecommendItem) {

        // Three cards share the screen width left after 66dp of margins, and integer division
        // drops any remainder. For example, a 1080px screen at 3x density gives (1080 - 198) / 3 =
        // 294px per card.
        holder.mBinding.brandChildCl.layoutParams.width = (DisplayUtil.getScreenWidth(holder.itemView.context) - 66.dpToPx()) / 3

        holder.mBinding.imageMain.loadImage(item.itempic)

        holder.mBinding.salesTv.text = "已售${item.itemsale}件"

        holder.mBinding.titleTv.text = item.itemtitle

        holder.mBinding.priceTv.text = item.itemendprice

        holder.mBinding.couponTv.text = "${item.couponmoney}元券"

        holder.mBinding.tkRateTv.text = "营销${item.tkrates}%"

        holder.itemView.setOnClickListener {
            handleItemClick(item, holder, it)
        }

    }

    private fun handleItemClick(item: BrandRecommendItem, holder: ViewHolder, view: View) {
        val itemid = item.itemid
        // A missing itemid does not stop the click: it is still dispatched, with a null model.
        val funModel = if (itemid == null) null else FunModel(itemid)
        ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", funModel)
    }
}
