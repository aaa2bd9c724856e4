/*
 * Binds a BrandSortItem into a brand card. The card shows the logo, fan count, name, description
 * and three sales figures, plus two horizontal nested lists: one of BrandSortChildItem products
 * and one of recommendation label strings. Every bind creates new MultiTypeAdapter instances,
 * registers their binders, and installs new layout managers and adapters on the nested
 * RecyclerViews. As a result, a recycled holder carries no list data from the item it showed
 * before.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.BrandSortChildItem
import com.fq.haodanku.bean.BrandSortItem
import com.fq.haodanku.databinding.ItemBrandChildItemBinding
import com.fq.haodanku.util.NumberUtils
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ItemBrandListViewBinder : ItemViewBinder<BrandSortItem, ItemBrandListViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemBrandChildItemBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemBrandChildItemBinding = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BrandSortItem) {
        // Fresh adapters on each bind keep nested lists free of a previous item's data, but they
        // are rebuilt every time a row scrolls in.
        val itemAdapter = MultiTypeAdapter()
        val items = Items()

        val labelAdapter = MultiTypeAdapter()
        val labelItems = Items()

        holder.mBinding.itemIv.loadImage(item.brand_logo)
        holder.mBinding.itemLabel.text = "粉丝" + NumberUtils.formatCount(item.fans)
        holder.mBinding.brandName.text = item.tb_brand_name
        holder.mBinding.brandTitle.text = item.brand_plain
        holder.mBinding.todaySaleNumber.text = item.todaysale
        holder.mBinding.totalSaleNumber.text = item.brand_sum
        holder.mBinding.onlineCommodityNumber.text = item.online_items

        itemAdapter.register(BrandSortChildItem::class.java, ItemBrandSortChildViewBinder())
        holder.mBinding.recyclerView.run {
            // The linearLayoutManager values are used only for the also side effect that installs
            // them as layoutManager.
            val linearLayoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = it
            }
            adapter = itemAdapter
        }

        labelAdapter.register(String::class.java, ItemBrandSortLabelViewBinder())
        holder.mBinding.itemLabelList.run {
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
                layoutManager = it
            }
            adapter = labelAdapter

            // The hide/show branch has to run on every bind, since a recycled holder keeps
            // whatever visibility its last item set.
            labelItems.clear()
            if (item.brand_recommend.isNullOrEmpty()) {
                gone()
            } else {
                // The isNullOrEmpty contract smart-casts brand_recommend to non-null here, which
                // allows addAll.
                labelItems.addAll(item.brand_recommend)
                visible()
            }
            labelAdapter.items = labelItems
            labelAdapter.notifyDataSetChanged()

            items.clear()
            // Although this sits inside the label list's run block, it fills itemAdapter, which
            // the product recyclerView already holds.
            items.addAll(item.items)
            itemAdapter.items = items
            itemAdapter.notifyDataSetChanged()
        }

    }

}
