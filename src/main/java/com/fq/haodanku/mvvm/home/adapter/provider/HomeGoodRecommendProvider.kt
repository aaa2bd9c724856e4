/*
 * Binds one product card (item type 13) from a flat Function item: image, title, shop-type badge,
 * today's sales, end price, rate, marketing amount, coupon, recent and monthly sales, promotion
 * count and first label. SpanUtils builds the styled price, amount and count text, and the item's
 * flags switch the Top100 and brand badges on or off. Tapping the card dispatches key B11000
 * through ClickHandler, with the item id wrapped in a FunModel. The isIndentation constructor flag
 * adds horizontal margins to the card container.
 */
package com.fq.haodanku.mvvm.home.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fq.haodanku.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.setLeftMargin
import com.fq.haodanku.base.ext.setRightMargin
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Function
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.widget.RoundedImageView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import java.util.Locale

/**
 * 商品推荐
 */
class HomeGoodRecommendProvider(val isIndentation: Boolean = false) : BaseItemProvider<Function>() {
    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems by lazy { Items() }

    override val itemViewType: Int
        get() = 13

    override val layoutId: Int
        get() = R.layout.item_haohuo_team_goods


    override fun convert(helper: BaseViewHolder, item: Function) {
        val imageMain: RoundedImageView = helper.getView(R.id.image_main)
        val titleTv: TextView = helper.getView(R.id.title_tv)
        val typeIv: ImageView = helper.getView(R.id.type_iv)
        val salesTv: TextView = helper.getView(R.id.sales_tv)
        val itemEndPriceTv: TextView = helper.getView(R.id.itemendprice_tv)
        val rateTv: TextView = helper.getView(R.id.rate_tv)
        val tkMoneyTv: TextView = helper.getView(R.id.tk_money_tv)
        val couponTv: TextView = helper.getView(R.id.coupon_tv)
        val twoHoursSalesTv: TextView = helper.getView(R.id.two_hours_sales_tv)
        val monthSalesTv: TextView = helper.getView(R.id.month_sales_tv)
        val teamNumTv: TextView = helper.getView(R.id.team_num_tv)
        val tvLabelFirst = helper.getView<TextView>(R.id.tv_label1)
        val tvLabelSecond = helper.getView<TextView>(R.id.tv_label2)
        val container = helper.getView<ConstraintLayout>(R.id.container)
        val top100Iv = helper.getView<ImageView>(R.id.top100_iv)
        val brandIv = helper.getView<ImageView>(R.id.brand_iv)
        imageMain.loadImage(item.itempic)
        titleTv.text = item.itemtitle
        // Only shoptype "C" gets the ic_tb badge; any other value, including null, gets ic_tm.
        typeIv.setImageResource(if (item.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm)
        salesTv.text = String.format(Locale.CHINA, "今日已成交%s件", NumberUtils.formatSales(item.todaysale))
        // Renders the price as a small ¥ followed by the amount, at 10 and 14 with the true flag
        // meaning dp. For example, itemendprice "19.9" shows as ¥19.9 with a smaller currency
        // sign.
        SpanUtils.with(itemEndPriceTv)
            .append("¥").setFontSize(10, true)
            .append(item.itemendprice).setFontSize(14, true)
            .create()
        // Appends a percent sign as plain text, e.g. tkrates "20" becomes 20%.
        rateTv.text = item.tkrates + "%"
        // Shows a grey 营销 followed by the amount in blue parentheses, e.g. tkmoney 3.5 gives
        // 营销(¥3.5).
        SpanUtils.with(tkMoneyTv).append("营销").setForegroundColor(Color.parseColor("#666666"))
            .append("(¥${item.tkmoney})").setForegroundColor(Color.parseColor("#4E78FE")).create()

        couponTv.text = String.format(Locale.CHINA, "%s元", item.couponmoney)
        twoHoursSalesTv.text = item.itemsale2
        monthSalesTv.text = item.itemsale
        // The count is drawn in pink-red and the unit 个 in grey, e.g. promotion_count 12 reads
        // 12个.
        SpanUtils.with(teamNumTv).append(item.promotion_count.toString()).setForegroundColor(0xfffe4b7a.toInt())
            .append("个").setForegroundColor(0xff666666.toInt())
            .create()
        tvLabelFirst.text = item.new_label_first
        // Insets the card by 10dp on both sides when the provider is built with isIndentation
        // true.
        if (isIndentation) {
            container.setLeftMargin(10.dpToPx())
            container.setRightMargin(10.dpToPx())
        }
        // Only the exact string "1" shows the Top100 badge; any other value hides it.
        top100Iv.visibility = if (item.isTop100 == "1") View.VISIBLE else View.GONE
        // A null is_brand counts as 0, and the brand badge shows only for values above zero, e.g.
        // 1 shows it and 0 hides it.
        brandIv.visibility = if ((item.is_brand?.toInt() ?: 0) <= 0) View.GONE else View.VISIBLE
        // When itemid is null the click is still dispatched, with a null payload in place of a
        // FunModel.
        helper.itemView.setOnClickListener {
            ClickHandler.instance.dispatchClick(
                context,
                "B11000",
                item.itemid?.let { itemId -> FunModel(itemId) }
            )
        }
    }
}
