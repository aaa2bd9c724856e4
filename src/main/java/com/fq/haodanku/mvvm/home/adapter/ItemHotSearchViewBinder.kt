/*
 * Binds hot-search ranking rows for a MultiType list, one row per HotSearchItem. The rank badge
 * depends on the row's adapter position, not on any field of the item. Rows 0 to 2 show a medal
 * image, and later rows show a numeric rank. A tap passes the row's keyword to the optional
 * listener.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.HotSearchItem
import com.fq.haodanku.databinding.ItemHotSearchBinding
import me.drakeet.multitype.ItemViewBinder

/**
 *  @Description 热搜榜
 */
class ItemHotSearchViewBinder :
    ItemViewBinder<HotSearchItem, ItemHotSearchViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemHotSearchBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemHotSearchBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HotSearchItem) {
        // Every branch sets both rankIv and numberTv because holders are recycled, so a holder
        // that last showed a number can come back as a top-three row and the reverse.
        when (getPosition(holder)) {
            0 -> {
                holder.mBinding.rankIv.setImageResource(R.drawable.hot_search_number_one)
                holder.mBinding.rankIv.visibility = View.VISIBLE
                ViewUtils.hideView(holder.mBinding.numberTv)
            }
            1 -> {
                holder.mBinding.rankIv.setImageResource(R.drawable.hot_search_number_two)
                holder.mBinding.rankIv.visibility = View.VISIBLE
                ViewUtils.hideView(holder.mBinding.numberTv)
            }
            2 -> {
                holder.mBinding.rankIv.setImageResource(R.drawable.hot_search_number_three)
                holder.mBinding.rankIv.visibility = View.VISIBLE
                ViewUtils.hideView(holder.mBinding.numberTv)
            }
            else -> {
                // Position is zero-based, so the row at position 3 shows "4" because the top three
                // have image badges.
                ViewUtils.hideView(holder.mBinding.rankIv)
                holder.mBinding.numberTv.visibility = View.VISIBLE
                holder.mBinding.numberTv.text = (getPosition(holder) + 1).toString()

            }
        }
        holder.mBinding.hotSearchIv.loadImage(item.itempic)
        holder.mBinding.hotSearchIcon.loadImage(item.icon)
        holder.mBinding.keywordTv.text = item.keyword
        // The listener is read when the tap happens, not when the row is bound, so assigning it
        // later still takes effect; while it is null, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onHotSearchItemClick(item.keyword)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHotSearchBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface OnHotSearchItemClickListener {
        fun onHotSearchItemClick(keyword: String)
    }

    /**
     * Set by the owner of the list; stays null unless assigned.
     */
    var listener: OnHotSearchItemClickListener? = null
}
