/*
 * Binds the home-list row that shows a rotating banner of activity images. The first bind of a
 * banner sizes it, builds its adapter from the image URLs of the item's list entries and reports
 * the first entry with an image as page 0; later binds only refresh the images and listeners. Page
 * changes and taps are mapped back to list entries by filtering the list to entries whose img is
 * non-null, so banner positions and those entries line up. OnActivityScrollListener receives the
 * results, and taps also dispatch the entry's funBean through ClickHandler.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.ui.HomeChildFragment
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeActivityBannerKtAdapter
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.fq.haodanku.utils.DisplayUtil

class HomeActivityScrollItemProvider(
    private val fragment: HomeChildFragment,
    private val listener: OnActivityScrollListener?
) : BaseItemProvider<Function>() {

    private var position: Int = 0

    /**
     * The multi-type adapter hands items of type 5 to this provider.
     */
    override val itemViewType: Int = 5

    override val layoutId: Int = R.layout.item_home_scroll_activity

    override fun convert(helper: BaseViewHolder, item: Function) {
        val banner = helper.getView<Banner<String, HomeActivityBannerKtAdapter>>(R.id.banner)
        var bannerAdapter= banner.adapter
        // A null adapter marks a banner view bound for the first time; a recycled banner keeps its
        // adapter, size and lifecycle observer from that first bind.
        if (bannerAdapter==null){
            //banner的宽高
            val screenWidth: Int = DisplayUtil.getScreenWidth(context)
            val bannerLayoutParams = banner.layoutParams
            bannerLayoutParams.width = screenWidth
            // Height keeps a 183:750 ratio to the screen width; a 1080 px wide screen gives 1080 *
            // 183 / 750 = 263 px after integer division.
            bannerLayoutParams.height = screenWidth * 183 / 750
            banner.layoutParams = bannerLayoutParams

            //设置banner
            val images = ArrayList<String>()
            if (item.data?.list?.isNotEmpty() == true) {
                item.data?.list?.forEach {
                    // Entries without img are skipped, so a banner page index counts only the
                    // entries that have an image.
                    it.img?.let { it1 -> images.add(it1) }
                }
            }
            bannerAdapter=HomeActivityBannerKtAdapter(images).apply {
                contentDescription = "活动专区滚动轮播图"
            }
            banner.let {
                it.setAdapter(bannerAdapter)
                // Registers the banner with the fragment's lifecycle so it follows that fragment.
                it.addBannerLifecycleObserver(fragment)
                // Reported only on this first bind, and only when at least one entry has an image.
                item.data?.list?.firstOrNull { it.img != null }?.let { function ->
                    listener?.onActivityPageSelected(0, function)
                }
            }
        }
        // A null or empty list leaves the banner's current images and page listeners in place.
        if (item.data?.list?.isNotEmpty() == true) {
            val images = ArrayList<String>()
            item.data?.list?.forEach {
                it.img?.let { it1 -> images.add(it1) }
            }
            (bannerAdapter as HomeActivityBannerKtAdapter).setNewData(images)
            banner.setOnBannerListener { data, position ->
                notifyActivityClick(item, this, data, position)
            }
            banner.addOnPageChangeListener(HomeActivityPageListener(item, this))
        }
        // Set after the block above, so a tap both notifies the listener and dispatches the
        // entry's funBean, whether or not the list is empty.
        banner.setOnBannerListener { data, position ->
            notifyActivityClick(item, this, data, position)
            handleFunClick(item, this, data, position)
        }
    }

    companion object {
        /**
         * Lets HomeActivityPageListener reach the provider's private listener.
         */
        fun getListener(provider: HomeActivityScrollItemProvider): OnActivityScrollListener? {
            return provider.listener
        }

        private fun notifyActivityClick(
            item: Function,
            provider: HomeActivityScrollItemProvider,
            o: Any?,
            position: Int
        ) {
            // As in handleFunClick, the position is matched against entries that have an image.
            // Taps outside them are ignored, including a null or empty list.
            val function = item.data?.list?.filter { it.img != null }?.getOrNull(position) ?: return
            provider.listener?.onActivityClick(function)
        }

        private fun handleFunClick(
            item: Function,
            provider: HomeActivityScrollItemProvider,
            o: Any?,
            position: Int
        ) {
            // The position is a banner page index, so it is matched against entries that have an
            // image. A null list, out-of-range position or null funBean skips the dispatch.
            val funBean = item.data?.list?.filter { it.img != null }?.getOrNull(position)?.funBean ?: return
            ClickHandler.instance.dispatchClick(
                provider.context,
                funBean.funCode,
                funBean.funModel
            )
        }
    }


    interface OnActivityScrollListener {
        fun onActivityPageSelected(position: Int, function: Function)
        fun onActivityClick(function: Function)
    }

    /**
     * Added to the banner on each bind with a non-empty list; turns a selected page into the
     * matching image entry.
     */
    internal class HomeActivityPageListener(
        private val item: Function,
        private val provider: HomeActivityScrollItemProvider
    ) : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // Banner pages show only the entries that have an image.
            val list = item.data?.list?.filter { it.img != null }
            //数据为空或无数据
            if (list.isNullOrEmpty()) return
            //模拟banner的真实position
            val realSize = list.size
            val realPosition = if (position < 0) {
                0
            } else if (position >= realSize) {
                // Positions past the end wrap around: with 3 image entries, position 5 gives 5 % 3
                // = 2, while any negative position falls back to 0.
                position % realSize
            } else {
                position
            }
            if (realPosition < 0 || realPosition >= realSize) return
            val function: Function? = list[realPosition]
            if (function != null) {
                // The listener receives the page position as delivered, while the entry comes from
                // the wrapped index.
                getListener(provider)?.onActivityPageSelected(position, function)
            }
        }
    }
}
