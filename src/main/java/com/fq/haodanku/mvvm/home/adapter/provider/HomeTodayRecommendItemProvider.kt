/*
 * Binds a home-feed row made of a promoter avatar stack, a promoter count and a ViewPager2 with a
 * dot indicator. It splits data.list into pages of two items, gives those pages to a new
 * HomeTodayRecommendAdapter on each bind and redraws the indicator for the page count. The
 * indicator is driven by hand: the shared pageChangeCallback forwards pager events to it, and a
 * tap on a dot moves the pager. The view fields and lastPosition live on the provider, so they
 * track whichever row was bound last. The first bind opens initialPosition, and later binds return
 * to lastPosition.
 */
package com.fq.haodanku.mvvm.home.adapter.provider

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.bean.Function
import com.fq.haodanku.bean.HomeGridBean
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.home.ui.HomeChildFragment
import com.fq.haodanku.widget.ScaleCircleNavigator
import com.fq.haodanku.widget.StackAvatarView2
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeTodayRecommendAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import android.widget.TextView

class HomeTodayRecommendItemProvider constructor(private val homeChildFragment: HomeChildFragment) : BaseItemProvider<Function>() {

    /**
     * These lateinit fields are reassigned on each convert, so the callback and selectPage always
     * act on the views of the most recently bound row.
     */
    private lateinit var recommendRy: ViewPager2
    private lateinit var indicator: MagicIndicator
    /**
     * Starts at initialPosition and follows the selected page, so the restore branch in convert
     * returns to the page last shown.
     */
    private var lastPosition: Int = 0
    /**
     * Nothing here changes this value, so the first bind opens page 0.
     */
    private var initialPosition: Int = 0
    private lateinit var avView: StackAvatarView2
    private lateinit var tkPromoteNumTv: TextView
    /**
     * Set after the first bind and never cleared. Only the first convert on this provider instance
     * takes the initial branch.
     */
    private var initialized = false

    /**
     * One callback object for the whole provider. It reads the indicator field when each event
     * fires, so events go to the current indicator.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Every page change is recorded, including those started by a dot tap, so a rebind can
            // restore the same page.
            lastPosition = position
            indicator.onPageSelected(position)
        }

    }

    init {
        lastPosition = initialPosition
    }

    override val itemViewType: Int = 7

    override val layoutId: Int = R.layout.holder_home_today_item

    override fun convert(helper: BaseViewHolder, item: Function) {
        avView = helper.getView<StackAvatarView2>(R.id.item_shake_stack_avatar)
        tkPromoteNumTv = helper.getView<TextView>(R.id.tk_promote_num_tv)
        recommendRy = helper.getView<ViewPager2>(R.id.recommend_list)
        indicator = helper.getView<MagicIndicator>(R.id.item_grid_pager_indicator2)

        // promotion 给上面的头像展示，最多显示 4 个
        if (item.data?.promotion?.isNotEmpty() == true) {
            avView.visibility = View.VISIBLE
            avView.setMaxCount(4)
            avView.setSpace(0.6f)
            avView.setData(item.data?.promotion)
            tkPromoteNumTv.text = "${item.data?.join_number}淘客正在推"
        } else {
            avView.visibility = View.GONE
            // Clearing the text keeps a recycled view from showing the count from an earlier row.
            tkPromoteNumTv.text = ""
        }

        val homeGridBeans = ArrayList<HomeGridBean>()
        // A null data or list counts as empty. Lists of 0 to 2 items become one page, and an empty
        // list gives one empty page.
        if ((item.data?.list?.size ?: 0) <= 2) {
            homeGridBeans.add(HomeGridBean(item.data?.list?.subList(0, item.data?.list?.size ?: 0)))
        } else {
            // 有几页
            val pageCount =
                if ((item.data?.list?.size ?: 0) % 2 == 0) (item.data?.list?.size ?: 0) / 2 else (item.data?.list?.size ?: 0) / 2 + 1
            if (pageCount > 0) {
                for (i in 0 until pageCount) {
                    val eachPageBeans =
                        if (i < (item.data?.list?.size ?: 0) / 2) {
                            HomeGridBean(
                                item.data?.list?.subList(
                                    i * 2,
                                    (i * 2 + 2)
                                )
                            )
                        } else {
                            HomeGridBean(
                                item.data?.list?.subList(
                                    i * 2,
                                    (item.data?.list?.size ?: 0)
                                )
                            )
                        }
                    homeGridBeans.add(eachPageBeans)
                }
            }
        }

        // The indicator is not attached to the pager, so its scroll state, offset and selected
        // page are forwarded from here. The shared callback is removed before it is added again.
        recommendRy.unregisterOnPageChangeCallback(pageChangeCallback)
        // ViewPager2 keeps registered callbacks in a list, so without the unregister a rebound
        // pager would forward every event twice.
        recommendRy.registerOnPageChangeCallback(pageChangeCallback)

        // A new adapter is built on every bind from the freshly split pages.
        val mVpAdapter = HomeTodayRecommendAdapter(homeChildFragment, homeGridBeans)
        recommendRy.adapter = mVpAdapter
        // 异常判断，防止内容过少
        if (homeGridBeans.isNotEmpty() && !initialized) {
            val CIRCLE_COUNT = homeGridBeans.size
            // A single page still gets a one-dot navigator, but the indicator is hidden.
            if (CIRCLE_COUNT >= 2) {
                setupNavigator(CIRCLE_COUNT)
                indicator.visibility = View.VISIBLE
            } else {
                setupNavigator(1)
                indicator.visibility = View.GONE
            }
            indicator.onPageSelected(initialPosition)
            // The plain currentItem setter scrolls smoothly to the page.
            recommendRy.currentItem = initialPosition
            initialized = true
        } else {
            // 已初始化或无数据时，回到上次的页码
            indicator.onPageSelected(lastPosition)

            val CIRCLE_COUNT = homeGridBeans.size
            if (CIRCLE_COUNT >= 2) {
                setupNavigator(CIRCLE_COUNT)
                indicator.visibility = View.VISIBLE
            } else {
                setupNavigator(1)
                indicator.visibility = View.GONE
            }
            // Passing false jumps straight to the saved page with no animation. An index past the
            // new page count is clamped by ViewPager2.
            recommendRy.setCurrentItem(lastPosition, false)
        }
    }

    /**
     * Builds a new navigator on each call and replaces the indicator's old one, so the dot count
     * always matches the pages just built.
     */
    private fun setupNavigator(CIRCLE_COUNT: Int) {
        val scaleCircleNavigator = ScaleCircleNavigator(context)
        scaleCircleNavigator.setCircleCount(CIRCLE_COUNT)
        scaleCircleNavigator.setNormalCircleColor(
            ContextCompat.getColor(
                context,
                R.color.div_grey
            )
        )
        scaleCircleNavigator.setSelectedCircleColor(
            ContextCompat.getColor(
                context,
                R.color.appColor
            )
        )
        scaleCircleNavigator.setMaxRadius(SizeUtils.dp2px(2f))
        scaleCircleNavigator.setMinRadius(SizeUtils.dp2px(1.5f))
        scaleCircleNavigator.setCircleSpacing(4.dpToPx())
        // A dot tap moves the pager through selectPage. The pager's onPageSelected then updates
        // lastPosition and the indicator.
        scaleCircleNavigator.setCircleClickListener { index -> selectPage(index) }
        indicator.navigator = scaleCircleNavigator
    }

    private fun selectPage(index: Int) {
        recommendRy.currentItem = index
    }

}
