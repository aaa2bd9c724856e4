/*
 * Drives a multi-type home feed of Function items: getItemType maps each item's style_code to an
 * integer view type, and the adapter hands each row to the registered provider with that item
 * type. All providers are added once in init. The banner, activity-scroll and activity providers
 * receive this adapter as their listener, so their callbacks land in the overrides below. Of those
 * overrides, only onActivityPageSelected does work: it copies the chosen page's background color
 * onto every A13013 item and schedules a redraw of each one. LoadMoreModule adds the paging
 * support of the adapter library.
 */
package com.fq.haodanku.mvvm.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.home.adapter.provider.HomeBrandItemProvider
import com.fq.haodanku.mvvm.home.adapter.provider.HomeDefaultItemProvider
import com.fq.haodanku.mvvm.home.adapter.provider.HomeGoodRecommendProvider
import com.fq.haodanku.mvvm.home.adapter.provider.HomeGridAdvertItemProvider
import com.fq.haodanku.mvvm.home.adapter.provider.HomeHaoDanNoticeItemProvider
import com.fq.haodanku.mvvm.home.adapter.provider.HomePromptItemProvider
import com.fq.haodanku.mvvm.home.adapter.provider.HomeQuickBuyItemProvider
import com.fq.haodanku.mvvm.home.adapter.provider.HomeTodayRecommendItemProvider
import com.fq.haodanku.mvvm.home.ui.HomeChildFragment
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeActivityItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeActivityScrollItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeBannerItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeGridPagerItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.HomeRecommendItemProvider

class HomeMultiAdapter(
    private val homeFragment: HomeChildFragment,
    listener: HomeMultiAdapterListener
) :
    BaseProviderMultiAdapter<Function>(),
    LoadMoreModule,
    HomeBannerItemProvider.OnHomeBannerListener,
    HomeActivityScrollItemProvider.OnActivityScrollListener,
    HomeActivityItemProvider.OnActivityClickListener {

    /**
     * The adapter library matches each provider by its own item type, not by its place in this
     * list, so those types must agree with the numbers getItemType returns.
     */
    init {
        addItemProvider(HomeDefaultItemProvider())
        addItemProvider(HomeBannerItemProvider(homeFragment, this))
        addItemProvider(HomeGridPagerItemProvider(homeFragment))
        addItemProvider(HomeRecommendItemProvider())
        addItemProvider(HomeActivityScrollItemProvider(homeFragment, this))
        addItemProvider(HomeActivityItemProvider(this))
        addItemProvider(HomeGridAdvertItemProvider())
        addItemProvider(HomeQuickBuyItemProvider())
        addItemProvider(HomeBrandItemProvider())
        addItemProvider(HomeHaoDanNoticeItemProvider())
        addItemProvider(HomeGoodRecommendProvider(true))
        addItemProvider(HomeTodayRecommendItemProvider(homeFragment))
        addItemProvider(HomePromptItemProvider())
    }

    override fun getItemType(data: List<Function>, position: Int): Int {
        // A null style_code leaves the function at once via the elvis return with type 1, the same
        // type the else branch gives unknown codes. The numbers are not in code order: "A13012"
        // gives 5 and "A13013" gives 6, "A13006" and "A13007" share 8, and "Prompt_text" gives 14.
        return when (data[position].style_code ?: return 1) {
            "A13001" -> {
                2
            }
            "A13002" -> {
                3
            }
            "A13003" -> {
                4
            }
            "A13005" -> {
                7
            }
            "A13006", "A13007" -> {
                8
            }
            "A13008" -> {
                10
            }
            "A13009" -> {
                11
            }
            "A13010" -> {
                12
            }
            "A13011" -> {
                13
            }
            "A13012" -> {
                5
            }
            "A13013" -> {
                6
            }
            "Prompt_text" -> {
                14
            }
            else -> {
                1
            }
        }
    }

    /**
     * This override and the banner and activity callbacks below have empty bodies, so those
     * provider events change nothing in this adapter.
     */
    override fun onBannerScrolled(color: Int) {
    }

    override fun onBannerSelected(function: Function) {
        // do nothing
    }

    override fun onBannerClick(function: Function) {
    }

    override fun onActivityPageSelected(position: Int, function: Function) {
        // Carry the selected page's background color over to the A13013 items
        data.forEachIndexed { index, item ->
            if (item.style_code == "A13013") {
                // The item is changed in place, so the color is kept when the row is bound again.
                item.bgcolor = function.bgcolor
                // Posting runs the notify after the current pass, because this callback can arrive
                // while the RecyclerView is scrolling or laying out, when a direct notify may
                // throw.
                recyclerView.post { notifyItemChanged(index) }
            }
        }
    }

    override fun onActivityClick(function: Function) {
    }

    /**
     * Callbacks for a hosting screen, matching the provider events; this adapter does not itself
     * implement the interface.
     */
    interface HomeMultiAdapterListener {
        fun onBannerScrolled(color: Int)
        fun onBannerChanged(function: Function)
        fun onAdvertClick(function: Function)
        fun onActivityClick(function: Function)
        fun onBannerClick(function: Function)
        fun onPromptClick(function: Function)
    }

    override fun onPromptClick(function: Function) {
        // do nothing
    }
}
