/*
 * Binds one hot-search ranking row: its rank, keyword, search count and up to two brand logos,
 * plus a nested horizontal list of GoodsItem cards drawn by ItemHotRankGoodsViewBinder. Each
 * ViewHolder builds its own nested MultiTypeAdapter and Items list once, in init, and bind reuses
 * them by swapping the list contents. Tapping the keyword wraps it in a FunModel and sends it
 * through ClickHandler with the code "B11036".
 */
package com.fq.haodanku.mvvm.rank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.HotSearchRank
import com.fq.haodanku.databinding.ItemHotRank2Binding
import com.fq.haodanku.item.HorizontalRankItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import java.util.Locale

class ItemHotRank2ViewBinder : ItemViewBinder<HotSearchRank, ItemHotRank2ViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: HotSearchRank) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHotRank2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemHotRank2Binding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemHotRank2Binding = item
        /**
         * Each holder owns one nested adapter and backing list, created once and kept across
         * rebinds, so a recycled row only swaps list contents.
         */
        val mAdapter = MultiTypeAdapter()
        val mItems = Items()
        
        init {
            // GoodsItem is the only class registered here, so item.list is expected to hold
            // GoodsItem entries.
            mAdapter.register(GoodsItem::class.java, ItemHotRankGoodsViewBinder())
            mBinding.rvGoods.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The decoration is added once in init; adding it in bind would stack another one
                // on every rebind.
                addItemDecoration(HorizontalRankItemDecoration(context, 3))
            }
            // The adapter keeps this same Items instance, so the clear and addAll in bind reach it
            // once notifyDataSetChanged runs.
            mAdapter.items = mItems
        }

        private fun onKeywordClick(item: HotSearchRank, holder: ViewHolder, view: View) {
            val funModel = FunModel(item.keyword)
            ClickHandler
                .instance
                .dispatchClick(holder.itemView.context, "B11036", funModel)
        }

        fun bind(item: HotSearchRank) {
            mBinding.tvTop.text = String.format(Locale.CHINA, "Top%s", item.top)
            mBinding.tvKeyword.text = String.format(Locale.CHINA, "%s", item.keyword)
            mBinding.tvQuantity.text = String.format(Locale.CHINA, "搜索人次：%s", item.quantity)
            // The listener is replaced on every bind so that a recycled holder reports the keyword
            // of the row it now shows.
            mBinding.tvKeyword.setOnClickListener { onKeywordClick(item, this, it) }
            // Zero or null brands hides both logos, one brand shows only the first, and two or
            // more show the first two; with three brands, logos 0 and 1 appear and the third is
            // not shown.
            if (!item.brands.isNullOrEmpty()) {
                mBinding.brandThemeIvOne.visible()
                mBinding.brandThemeIvOne.loadImage(item.brands?.get(0)?.brand_logo)
                if (item.brands!!.size > 1) {
                    mBinding.brandThemeIvTwo.visible()
                    mBinding.brandThemeIvTwo.loadImage(item.brands?.get(1)?.brand_logo)
                } else {
                    mBinding.brandThemeIvTwo.gone()
                }
            } else {
                mBinding.brandThemeIvOne.gone()
                mBinding.brandThemeIvTwo.gone()
            }

            // The whole nested list is replaced and redrawn with no diffing.
            mItems.clear()
            mItems.addAll(item.list)
            mAdapter.notifyDataSetChanged()
        }
    }

}
