/*
 * Binds the top banner row of the home list, whose pages are the Function entries of the item's
 * list. The first bind builds the adapter with a circle indicator, rounded corners and a fragment
 * lifecycle observer, and reports the first entry as selected. Every bind resizes the banner and,
 * when the list is non-empty, refreshes its data and adds a page listener. Because the adapter
 * gets the whole unfiltered list, banner positions index that list directly; page selection
 * records the wrapped position and reports the entry, and taps report the entry and dispatch its
 * funBean through ClickHandler.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.animation.ArgbEvaluator
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.bean.Function
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.ui.HomeChildFragment
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeBannerKtAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.ceil

/**
 * 顶部轮播图【图片】
 */
class HomeBannerItemProvider(private val fragment: HomeChildFragment, private val listener: OnHomeBannerListener?) :
    BaseItemProvider<Function>() {
    /**
     * Written by HomeBannerPageListener through setCurrentPosition with the wrapped index of the
     * selected page.
     */
    private var currentPosition = 0
    private val screenWidth: Float = ScreenUtils.getAppScreenWidth().toFloat()
    private var argbEvaluator: ArgbEvaluator? = null

    /**
     * The multi-type adapter hands items of type 2 to this provider.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_home_banner

    override fun convert(helper: BaseViewHolder, item: Function) {
        val common_banner = helper.getView<Banner<Function, HomeBannerKtAdapter>>(R.id.common_banner)
        val layoutParams: ViewGroup.LayoutParams = common_banner.layoutParams
        // Height scales with screen width by 128.5/375 and is rounded up: a 1080 px screen gives
        // ceil(1080 * 128.5 / 375) = ceil(370.08) = 371 px.
        layoutParams.height = ceil(screenWidth * (86.0 + 42.5) / 375).toInt()
        common_banner.layoutParams = layoutParams

        var banner_home_common_adapter = common_banner.adapter
        // Only a banner bound for the first time lacks an adapter; recycled banners keep the
        // adapter, indicator, rounding and observer they got then.
        if (banner_home_common_adapter == null) {
            banner_home_common_adapter = HomeBannerKtAdapter(item.data?.list)
            banner_home_common_adapter.contentDescription = "首页轮播图"
            common_banner.setAdapter(banner_home_common_adapter)
            common_banner.setIndicator(CircleIndicator(common_banner.context))
            common_banner.setBannerRound(10f.dpToPx())
            common_banner.addBannerLifecycleObserver(fragment)
            if (item.data?.list?.isNotEmpty() == true) {
                listener?.onBannerSelected(item.data?.list!![0])
            }
        }

        if (item.data?.list?.isNotEmpty() == true) {
            common_banner.setOnBannerListener { data, position ->
                notifyBannerClick(item, this, data, position)
            }
            common_banner.addOnPageChangeListener(HomeBannerPageListener(item, this))
            (banner_home_common_adapter as HomeBannerKtAdapter).setNewData(item.data?.list)
        }
        // Set after the block above, so a tap both reports the entry and dispatches its funBean.
        common_banner.setOnBannerListener { data, position ->
            notifyBannerClick(item, this, data, position)
            handleFunClick(item, this, data, position)
        }
    }

    companion object {
        fun getListener(provider: HomeBannerItemProvider): OnHomeBannerListener? {
            return provider.listener
        }

        fun setCurrentPosition(provider: HomeBannerItemProvider, k: Int) {
            provider.currentPosition = k
        }

        private fun handleFunClick(item: Function, provider: HomeBannerItemProvider, data: Any?, position: Int) {
            // The position indexes the full list; a null list or a null funBean on that entry
            // skips the dispatch.
            val funBean = item.data?.list?.get(position)?.funBean ?: return
            ClickHandler.instance
                .dispatchClick(provider.context, funBean.funCode, funBean.funModel)
        }

        private fun notifyBannerClick(item: Function, provider: HomeBannerItemProvider, data: Any?, position: Int) {
            val realSize = item.data?.list?.size ?: 0
            // Taps outside the list, or any tap while the list is null, are dropped before the
            // list is indexed.
            if (position < 0 || position >= realSize) return
            provider.listener?.onBannerClick(item.data?.list!![position])
        }
    }

    internal class HomeBannerPageListener(private val item: Function, val provider: HomeBannerItemProvider) :
        OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            //数据为空或无数据
            if (item.data?.list?.isNotEmpty() != true) return
            //模拟banner的真实position
            val realSize = item.data?.list?.size ?: 0
            val realPosition = if (position < 0) {
                0
            } else if (position >= realSize) {
                // Positions past the end wrap around: with 4 entries, position 6 gives 6 % 4 = 2,
                // while any negative position falls back to 0.
                position % realSize
            } else {
                position
            }
            if (realPosition < 0 || realPosition >= realSize) return
            // The recorded index and the reported entry both use the wrapped position.
            setCurrentPosition(provider, realPosition)
            getListener(provider)?.onBannerSelected(item.data?.list!![realPosition])
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    interface OnHomeBannerListener {
        fun onBannerSelected(functionGrandson: Function)
        fun onBannerClick(functionGrandson: Function)
        fun onPromptClick(functionGrandson: Function)
        fun onBannerScrolled(color: Int)
    }
}
