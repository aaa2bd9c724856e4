/*
 * Binds a GoodsItem to a full ranking row: main image, rank number and medal, label, brand tag,
 * title, shop icon, price, commission, coupon and several sales counters. The viewType given to
 * the constructor picks which metric and icon fill tvSaleLevel, and whether tvDaySales shows
 * two-hour or daily sales. onBindViewHolder calls bind first and then attaches a click listener
 * that wraps itemid in a FunModel and sends it through ClickHandler with "B11000". Every bind sets
 * each view's visibility explicitly, because recycled holders keep whatever state the previous row
 * left.
 */
package com.fq.haodanku.mvvm.rank.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.isSpace
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemHotRankBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

/**
 * viewType is fixed for each binder instance and applies to every row that instance binds.
 */
class ItemHotRankViewBinder(private val viewType: Int) : ItemViewBinder<GoodsItem, ItemHotRankViewBinder.ViewHolder>() {
    private fun onGoodsClick(item: GoodsItem, holder: ViewHolder, view: View) {
        val funModel = FunModel(item.itemid)
        ClickHandler.instance.dispatchClick(holder.itemView.context, "B11000", funModel)
    }
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        holder.bind(item, viewType)
        // The listener is set after bind on every pass, so a recycled holder points at its current
        // item.
        holder.itemView.setOnClickListener { onGoodsClick(item, holder, it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHotRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemHotRankBinding) : RecyclerView.ViewHolder(item.root) {

        val mBinding: ItemHotRankBinding = item

        /**
         * The suppression covers the Resources.getDrawable calls in the viewType branches below.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: GoodsItem, viewType: Int) {
            //主图
            mBinding.imageMain.loadImage(item.itempic)
            //排名
            if (item.ranking.isSpace()) {
                // A blank ranking hides the rank text; any other value is shown as given.
                mBinding.tvRanking.gone()
            } else {
                mBinding.tvRanking.visible()
                mBinding.tvRanking.text = item.ranking
            }

            //标签
            mBinding.tvLabel.text = item.new_label_first
            mBinding.ivRank.apply {
                // Only the rankings "1", "2" and "3" get a medal icon, and VISIBLE is set again
                // each time because a recycled view may still be GONE from an earlier row; every
                // other value, blank included, hides the icon.
                when (item.ranking) {
                    "1" -> {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_rank_first_small)
                    }
                    "2" -> {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_rank_second_small)
                    }
                    "3" -> {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_rank_third_small)
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }

            //品牌
            mBinding.brandTag.visibility = if (item.isBrand.toInt() > 0) View.VISIBLE else View.GONE
            //标题
            mBinding.tvTitle.text = item.itemtitle
            //店铺类型
            mBinding.ivShopType.setImageResource(if (item.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm)
            //销量等级
            when (viewType) {
                // Cases 1, 2, 3, 5 and 6 each build the text and set a left icon; any other
                // viewType leaves tvSaleLevel as it was.
                1 -> {
                    // The label and the unit are 12 and the number is 14, all in sp because the
                    // second argument is true; for example, an itemsale2 of "356" reads
                    // "近2小时成交356件".
                    SpanUtils.with(mBinding.tvSaleLevel)
                            .append("近2小时成交")
                            .setFontSize(12, true)
                            .append(item.itemsale2)
                            .setFontSize(14, true)
                            .append("件")
                            .setFontSize(12, true)
                            .create()
                    val drawable: Drawable = itemView.context.resources.getDrawable(R.drawable.ic_hot)
                    // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                    // sized to its minimum width and height here.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding.tvSaleLevel.setCompoundDrawables(drawable, null, null, null)
                }
                2 -> {
                    SpanUtils.with(mBinding.tvSaleLevel)
                            .append("今日已成交")
                            .setFontSize(12, true)
                            .append(item.todaysale)
                            .setFontSize(14, true)
                            .append("件")
                            .setFontSize(12, true)
                            .create()
                    val drawable: Drawable = itemView.context.resources.getDrawable(R.drawable.ic_hot)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding.tvSaleLevel.setCompoundDrawables(drawable, null, null, null)
                }
                // This case shows a money amount, tkmoneyCount, with "元" as the unit, and uses the
                // ic_2h_money icon instead of ic_hot.
                3 -> {
                    SpanUtils.with(mBinding.tvSaleLevel)
                            .append("近2小时佣金")
                            .setFontSize(12, true)
                            .append(item.tkmoneyCount)
                            .setFontSize(14, true)
                            .append("元")
                            .setFontSize(12, true)
                            .create()
                    val drawable: Drawable = itemView.context.resources.getDrawable(R.drawable.ic_2h_money)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding.tvSaleLevel.setCompoundDrawables(drawable, null, null, null)
                }
                5 -> {
                    SpanUtils.with(mBinding.tvSaleLevel)
                            .append("昨日已成交")
                            .setFontSize(12, true)
                            .append(item.todaysale)
                            .setFontSize(14, true)
                            .append("件")
                            .setFontSize(12, true)
                            .create()
                    val drawable: Drawable = itemView.context.resources.getDrawable(R.drawable.ic_hot)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding.tvSaleLevel.setCompoundDrawables(drawable, null, null, null)
                }
                // This case has no unit suffix, so the text ends with order_count itself.
                6 -> {
                    SpanUtils.with(mBinding.tvSaleLevel)
                                .append("出单指数")
                                .setFontSize(12, true)
                                .append(item.order_count)
                                .setFontSize(14, true)
                                .create()
                    val drawable: Drawable = itemView.context.resources.getDrawable(R.drawable.ic_sale_index)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding.tvSaleLevel.setCompoundDrawables(drawable, null, null, null)
                }
            }
            //现金
            SpanUtils.with(mBinding.tvPrice)
                    .append("¥")
                    .setFontSize(10, true)
                    .append(item.itemendprice)
                    .setFontSize(14, true)
                    .create()
            //比率
            mBinding.tvRate.text = "${item.tkrates}%"
            //营销
            SpanUtils.with(mBinding.tvMarketing)
                    .append("营销")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append("(¥${item.tkmoney})")
                    .setForegroundColor(Color.parseColor("#4E78FE"))
                    .create()
            //优惠券
            mBinding.tvCoupon.text = String.format(Locale.CHINA,"%s元", item.couponmoney)
            //销量
            if (viewType == 2) {
                SpanUtils.with(mBinding.tvDaySales)
                        .append("2小时 ")
                        .setForegroundColor(0xff666666.toInt())
                        .append(NumberUtils.formatCount(item.itemsale2))
                        .create()
            } else {
                SpanUtils.with(mBinding.tvDaySales)
                        .append("日销 ")
                        .setForegroundColor(0xff666666.toInt())
                        .append(NumberUtils.formatCount(item.todaysale))
                        .create()
            }

            SpanUtils.with(mBinding.tvMonthSales)
                    .append("月销 ")
                    .setForegroundColor(0xff666666.toInt())
                    .append(NumberUtils.formatCount(item.itemsale))
                    .create()

            // Only the "推广联盟 " label and the "个" suffix are grey; the promotionCount between them
            // keeps the default text colour.
            SpanUtils.with(mBinding.tvPromotion)
                    .append("推广联盟 ")
                    .setForegroundColor(0xff666666.toInt())
                    .append(item.promotionCount)
                    .append("个")
                    .setForegroundColor(0xff666666.toInt())
                    .create()
        }
    }

}
