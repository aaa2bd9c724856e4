/*
 * Binds Function items into product cards sized for three per row. Each card shows the main
 * picture, brand, shop-type icon, first label, title, coupon, end price, rate and amount, and
 * today's sales. Every tap sends the same fixed function code to ClickHandler, with a FunModel
 * built from the item's itemid. Because holders are recycled, each optional view has its
 * visibility set explicitly in both branches.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.setViewWidth
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.widget.RoundedImageView
import com.fq.haodanku.utils.DisplayUtil

class HomeTodayitemAdapter :
        BaseRecyclerViewAdapter<Function,
                BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_today_recommend) {
    private fun handleItemClick(item: Function, holder: BaseRecyclerViewAdapter.BaseViewHolder, view: View) {
        val itemid = item.itemid
        // The FunModel is built only when itemid is non-null. Otherwise funModel is null.
        val funModel = itemid?.let {
            FunModel(itemid)
        }
        // Dispatch happens even when funModel is null. The code is a constant here, where the
        // other adapters read it from funBean.
        ClickHandler.instance
                .dispatchClick(
                        holder.itemView.context,
                        "B11000",
                        funModel
                )
    }

    override fun bindViewHolder(
            holder: BaseRecyclerViewAdapter.BaseViewHolder,
            position: Int,
            data: Function
    ) {
        // A raw pixel count, not dp as in HomeGridImageAdapter. For example, a 1080 px screen
        // gives (1080 - 60) / 3 = 340 px per image.
        val margin = 60
        // Three items per row
        val w = (DisplayUtil.getScreenWidth(holder.itemView.context) - margin) / 3
        holder.getView<RoundedImageView>(R.id.image_main).run {
            // Only the width is set here. The height comes from the layout.
            setViewWidth(this, w)
        }
        val tv_broad = holder.getView<TextView>(R.id.brand_tv)
        val tv_broad_type = holder.getView<ImageView>(R.id.type_iv)
        val tv_title = holder.getView<TextView>(R.id.title_tv)
        val tv_coupon = holder.getView<TextView>(R.id.coupon_tv)
        val tv_label1 = holder.getView<TextView>(R.id.label1_tv)
        val tv_label2 = holder.getView<TextView>(R.id.label2_tv)
        val tv_end_price = holder.getView<TextView>(R.id.tv_end_price)
        val tv_fan = holder.getView<TextView>(R.id.tv_end_trake_tips)
        val tv_end_trake = holder.getView<TextView>(R.id.tv_end_trake)
        val today_sales_tv = holder.getView<TextView>(R.id.today_sales_tv)
        holder.getView<RoundedImageView>(R.id.image_main).run {
            loadImage(data.itempic)
        }
        // Both a null and an empty brand hide the view. The else branch must call visible()
        // because a recycled holder may have been hidden before.
        if (data.brand_name.isNullOrEmpty()) {
            tv_broad.gone()
        } else {
            tv_broad.text = data.brand_name
            tv_broad.visible()
        }
        today_sales_tv.text = data.todaysale
        // Only a shoptype of exactly "C" selects ic_tb. Any other value, including null, selects
        // ic_tm.
        tv_broad_type.setImageResource(if (data.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm)
        // Unlike the brand check, only null hides this view. An empty string leaves it visible
        // with no text.
        if (data.new_label_first != null) {
            tv_label1.text = data.new_label_first
            tv_label1.visible()
        } else {
            tv_label1.gone()
        }
        tv_title.text = data.itemtitle
        tv_coupon.text = "${data.couponmoney}元券"
        tv_end_price.text = data.itemendprice
        tv_fan.text = data.tkrates.toString()
        tv_end_trake.text = "%(￥${data.tkmoney})"
        holder.itemView.setOnClickListener {
            handleItemClick(data, holder, it)
        }
    }
}
