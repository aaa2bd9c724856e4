/*
 * Binds one row of a multi-type home list: a horizontally scrolling two-row image grid with a thin
 * indicator line that follows its scroll position. onCreateViewHolder wraps a view binding in
 * GridPagerViewHolder, and convert relies on that type when it casts the holder back. Each bind
 * sizes columns so five fit across the screen, shows the indicator only above ten items, and
 * registers one fresh scroll listener that moves the indicator.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.getViewWidth
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.setViewWidth
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.Function
import com.fq.haodanku.databinding.HolderHomeGridPagerItemBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.home.ui.HomeChildFragment
import com.selnelin.fdsh.plate.home2.adapter.HomeGridImageAdapter
import com.fq.haodanku.utils.DisplayUtil

class HomeGridPagerItemProvider(private val homeChildFragment: HomeChildFragment) :
    BaseItemProvider<Function>() {

    override val layoutId: Int
        get() = R.layout.holder_home_grid_pager_item

    /**
     * Identifies this provider among the others registered on the same multi-type adapter.
     */
    override val itemViewType: Int
        get() = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GridPagerViewHolder(
            HolderHomeGridPagerItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun convert(helper: BaseViewHolder, item: Function) {
        // The cast holds because onCreateViewHolder always builds a GridPagerViewHolder.
        val gridPagerHolder = helper as GridPagerViewHolder
        val mAdapter = HomeGridImageAdapter()
        gridPagerHolder.binding.recyclerView.run {
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        }
        // Screen width minus 20dp, split into five, so exactly five columns are visible at once.
        val itemWidth = (DisplayUtil.getScreenWidth(context) - 20.dpToPx()) / 5
        var scrolled = 0
        val offsetLimit = 50.dpToPx()
        // Total width of all columns of the two-row grid; only set when there are more than 10 items
        var contentWidth = 0
        val list = item.data?.list
        if (!list.isNullOrEmpty()) {
            val size = list.size
            when (size <= 10) {
                true -> {
                    gone(gridPagerHolder.binding.progressBar)
                }
                false -> {
                    visible(gridPagerHolder.binding.progressBar)
                    // Column count is size/2 rounded up; for example, 13 items give 6 full columns
                    // plus one half-filled column, so 7 * itemWidth.
                    contentWidth = if (size % 2 == 0) (size / 2) * itemWidth else ((size - 1) / 2 * itemWidth) + itemWidth
                    // The indicator width is the visible share of the content scaled to the 50dp
                    // track: with 7 columns it is 5/7 of offsetLimit. Multiplying before dividing
                    // keeps integer precision.
                    setViewWidth(gridPagerHolder.binding.mainLine, itemWidth * 5 * offsetLimit / contentWidth)
                }
            }
            mAdapter.setNewData(list)
        }
        // Holders are recycled, so listeners from earlier binds are removed first; otherwise each
        // would keep moving the line with its own stale counter.
        gridPagerHolder.binding.recyclerView.clearOnScrollListeners()
        gridPagerHolder.binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The scrolled counter belongs to this bind and starts again at zero whenever the
                // holder is rebound.
                scrolled += dx
                // Moves the indicator line in proportion to the horizontal scroll offset
                val move = scrolled * (offsetLimit - gridPagerHolder.binding.mainLine.getViewWidth()) / (contentWidth - 5 * itemWidth)
                gridPagerHolder.binding.mainLine.translationX =  move.toFloat()
            }
        })
    }


    class GridPagerViewHolder(val binding: HolderHomeGridPagerItemBinding) :
        BaseViewHolder(binding.root)

}
