/*
 * Binds one product row of a community feed. The row shows the product image, title, brand, sale
 * or start-time text, prices, commission, coupon, author and material counts, plus a strip of
 * picture thumbnails. Each ViewHolder owns its own inner MultiTypeAdapter, Items list and picture
 * binder, so the nested strips of different rows keep separate state. Taps on the row, the content
 * text and the count label go through ClickHandler with an event code and a FunModel. Taps on the
 * share label call the constructor's callback.
 */
package com.fq.haodanku.mvvm.material.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.util.NumberUtils
import com.fq.haodanku.utils.DateUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.isSpace
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemCommunityBinding
import com.fq.haodanku.item.HorizontalRankItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler

import java.util.Locale

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ItemCommunityViewBinder(
        private var listener: (item: GoodsItem) -> Unit
) : ItemViewBinder<GoodsItem, ItemCommunityViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemCommunityBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        holder.bind(item)
        // Listeners are set again on every bind, so a recycled holder dispatches for the item it
        // shows now.
        holder.itemView.setOnClickListener {
            ClickHandler.instance.dispatchClick(
                    holder.itemView.context, "B11000", FunModel(item.itemid)
            )
        }
        holder.binding.shareTv.setOnClickListener { listener(item) }

        // The content text and the count label send the same event, and neither does anything when
        // kz_preview is null.
        holder.binding.contentTv.setOnClickListener {
            item.kz_preview?.apply {
                ClickHandler.instance.dispatchClick(
                        holder.itemView.context, "B11003",
                        FunModel(this)
                )
            }
        }

        holder.binding.materialCountTv.setOnClickListener {
            item.kz_preview?.apply {
                ClickHandler.instance.dispatchClick(
                        holder.itemView.context, "B11003",
                        FunModel(this)
                )
            }
        }
    }

    class ViewHolder(item: ItemCommunityBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
        val adapter = MultiTypeAdapter()
        val items = Items()
        val picsBinder = ItemCommunityPicsViewBinder()

        /**
         * The adapter, the horizontal layout manager and the decoration are wired once per holder
         * in init, so rebinding never adds another decoration.
         */
        init {
            adapter.apply {
                register(String::class.java, picsBinder)
            }
            binding.childRv.apply {
                adapter = this@ViewHolder.adapter
                layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                )
                addItemDecoration(HorizontalRankItemDecoration(context, 3))
            }
            // The adapter keeps this same Items instance, so bind changes it in place and then
            // notifies.
            adapter.items = items
        }

        fun bind(item: GoodsItem) {
            // Any shoptype other than exactly "C" gets the second icon.
            binding.typeIv.setImageResource(
                    if (item.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm
            )
            binding.imageMain.loadImage(item.itempic)
            binding.titleTv.text = item.itemtitle

            // The label is shown again in the else branch because a recycled holder may still have
            // it hidden from an earlier item.
            if (item.brand_name.isSpace()) {
                binding.brandTv.gone()
            } else {
                binding.brandTv.visible()
                binding.brandTv.text = item.brand_name
            }

            // When isForeShow is 1 the label shows the formatted start_time. For any other value
            // it shows todaysale.
            if (item.isForeShow == 1) {
                binding.salesTv.text = "${DateUtils.format(
                        item.start_time, "MM月dd日 HH点"
                )}开抢"
            } else {
                binding.salesTv.text = String.format(Locale.CHINA, "今日已成交%s件", item.todaysale)
            }
            binding.itemendpriceTv.text = String.format(Locale.CHINA, "￥%s", item.itemendprice)
            binding.rateTv.text = NumberUtils.format(item.tkrates) + "%"

            // Two differently coloured spans are joined into one styled text, and create() sets it
            // on the TextView.
            SpanUtils.with(binding.tkMoneyTv)
                    .append("营销").setForegroundColor(Color.parseColor("#666666"))
                    .append("(¥${item.tkmoney})").setForegroundColor(Color.parseColor("#4E78FE")).create()
            binding.couponTv.text = String.format(Locale.CHINA, "%s元", item.couponmoney)

            binding.contentTv.text = item.goodsMaterial.text

            binding.headImg.loadImage(item.headImg)
            binding.teamName.text = item.stageName

            binding.materialCountTv.text = String.format(
                    Locale.CHINA, "文案×%s 图片×%s 视频×%s",
                    item.goodsMaterial.text_count,
                    item.goodsMaterial.image_count,
                    item.goodsMaterial.video_count
            )

            // The strip displays goodsMaterial.images, while the popup reads images_600, so both
            // lists are refreshed on every bind.
            picsBinder.updateData(item.goodsMaterial.images_600)

            items.clear()
            items.addAll(item.goodsMaterial.images)
            adapter.notifyDataSetChanged()
        }
    }
}
