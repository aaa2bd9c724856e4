/*
 * Builds the home screen from server data: a tab strip bound to a ViewPager, a message-count badge
 * and a quick-filter popup. lazyLoadData asks the view model for the home data after a 200 ms
 * delay, for the message count when a user is logged in, and for the filter options.
 * createObserver reacts to the three results. When the home data arrives, mTabs is refilled and
 * initViewpager builds both the pager adapter and the indicator from the same top_nav list. Filter
 * values are kept in fields between popup openings and are posted as a ConditionBean on the
 * "CONDITION_CHECK" bus.
 */
package com.fq.haodanku.mvvm.home.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.lifecycle.Observer

import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.ext.loadImageNoPlaceHolder
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ConditionBean
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.Function
import com.fq.haodanku.bean.MsgCount
import com.fq.haodanku.databinding.FragmentHomeBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.ext.isActivityDestroyed
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.adapter.HomeStatePagerAdapter
import com.fq.haodanku.mvvm.home.vm.HomeViewModel
import com.fq.haodanku.popup.ConditionPopup

import com.fq.haodanku.utils.FastClickUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper

class HomeFragment : BaseVmVbFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Set by onTabClick to the absolute distance between the current page and the clicked tab; a
     * value above 3 makes the switch without animation.
     */
    private var mPositionOffset = 1 //点击的指示器tab与当前tab的下标差
    /**
     * Taken from the visible tab's id when the filter popup opens, then overwritten by the popup
     * callback and used to pick the matching tab.
     */
    private var cid = 0//类目id
    private var mBrand = 0//品牌店铺
    /**
     * These bounds start empty and keep whatever the popup last returned, so a reopened popup
     * receives the previous filter.
     */
    private var endPriceMin = ""//最小券后价格
    private var endPriceMax = ""//最大券后价格
    private var rateMin = ""//最小佣金比例
    private var rateMax = ""//最大佣金比例
    private var salesMin = ""//最小销量

    /**
    * 店铺类型
    */
    private val shopTypeList: ArrayList<Int> by lazy { ArrayList() }

    /**
    * 商品属性list
    */
    private val characterList: ArrayList<Int> by lazy { ArrayList() }
    /**
     * Refilled on each successful home load; it is indexed by the pager's current item and scanned
     * by id after filtering.
     */
    private val mTabs = mutableListOf<Function>()

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 初始化MagicIndicator
     */
    private fun initMagicIndicator(tabData: List<Function>) {
        // ViewPagerHelper.bind forwards the pager's scroll and selection callbacks to the
        // indicator, which moves the tab highlight.
        mBinding.homeIndicator.navigator = createCommonNavigator(tabData)
        ViewPagerHelper.bind(mBinding.homeIndicator, mBinding.homeVpParent)
    }

    /**
     * 初始化viewpage
     */
    private fun initViewpager(tabs: List<Function>?) {
        // A null or empty list returns early, so any adapter and indicator built earlier stay in
        // place.
        if (tabs.isNullOrEmpty()) {
            return
        }
        val indicatorStyle = mutableListOf<String>()
        // With this behavior only the visible page reaches the resumed state; other cached pages
        // stay started.
        val adapter = HomeStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // A tab whose style_code matches none of the three codes adds no page but still gets an
        // indicator title, because the indicator is built from the full list.
        tabs.forEachIndexed { index, tab ->
            when (tab.style_code) {
                //原生首页
                "A12000" -> {
                    val b = Bundle()
                    adapter.addFragment(HomeChildFragment::class.java.newInstance().apply {
                        arguments = b
                    })
                }
                //类目商品列表
                "A12001" -> {
                    val bundle = Bundle()
                    tab.id?.let {
                        // The id string must parse as an Int; it reaches HomeSortFragment under
                        // the key INDEX.
                        bundle.putInt("INDEX", it.toInt())
                    }
                    adapter.addFragment(HomeSortFragment::class.java.newInstance().apply {
                        arguments = bundle
                    })
                }
                //H5页面
                "A12002" -> {
                    val b = Bundle()
                    // The tab's function keyword is passed as the page URL; if any link in the
                    // chain is null, null is stored under URL.
                    b.putString("URL", tab.funBean?.funModel?.keyword)
                    adapter.addFragment(HomeWebFragment::class.java.newInstance().apply {
                        arguments = b
                    })
                }
            }
            tab.style_name?.let {
                indicatorStyle.add(it)
            }
        }
        mBinding.homeVpParent.adapter = adapter
        // A limit equal to the tab count keeps every created page alive, so switching tabs does
        // not rebuild fragments.
        mBinding.homeVpParent.offscreenPageLimit = tabs.size
        //初始化MagicIndicator
        initMagicIndicator(tabs)
        //切换至“全部”tab
        LiveEventBus.get<String>("all_product_list").observe(this) {
            // Each "all_product_list" event looks up the tab titled "全部"; indexOfFirst gives -1
            // when none exists, and then nothing happens.
            val index = tabs.indexOfFirst {
                it.title == "全部"
            }
            if (index >= 0) {
                mBinding.homeVpParent.setCurrentItem(index, true)
            }
        }
        //刷新消息统计
        LiveEventBus.get<String>("msg_notify").observe(this) {
            // The count is refreshed only while ServiceCreator holds user info, meaning a user is
            // logged in.
            if (ServiceCreator.getInstance().userInfo != null) {
                mViewModel.loadMsgCount()
            }
        }
    }

    /**
     * The home request is posted 200 ms later on the main looper, and only if the activity was
     * alive at call time. The count and filter requests go out at once, so their results can
     * arrive before any tabs exist.
     */
    override fun lazyLoadData() {
        if (!isActivityDestroyed(activity)) {
            activity?.let {
                Handler(it.mainLooper).postDelayed({
                    mViewModel.loadHomePageData(true)
                }, 200)
            }
        }
        if (ServiceCreator.getInstance().userInfo != null) {
            mViewModel.loadMsgCount()
        } else {
            // A logged-out user sees no badge.
            mBinding.msgCountTv.gone()
        }
        //请求快速筛选项
        mViewModel.loadFilterOption()
    }

    /**
     * Wires the click listeners and the three LiveData observers; status 0 counts as success in
     * each of them.
     */
    override fun createObserver() {
        //跳转至搜索页
        mBinding.searchCl.setOnClickListener {
            // Navigation goes through ClickHandler with a fixed code rather than a direct intent.
            ClickHandler.instance.dispatchClick(requireContext(), "C10001", null)
        }
        //跳转至消息列表页
        mBinding.msgIv.setOnClickListener {
            // The message list opens only when checkLoginAndNavigate returns true.
            if (ClickHandler.instance.checkLoginAndNavigate(context)) {
                ClickHandler.instance.dispatchClick(requireContext(), "B11024", null)
            }
        }
        mViewModel.msgCountStatus.observe(this, Observer {
            when (it.status) {
                0 -> {
                    // On success the content is cast to Base whose data is MsgCount; any other
                    // status is ignored.
                    val body = it.content as Base
                    val msgBody = body.data as MsgCount
                    // The count arrives as a string and anything non-numeric counts as 0. For
                    // example, "3" shows the badge with "3", while "0" or "abc" hides it.
                    if ((msgBody.count.toIntOrNull() ?: 0) > 0) {
                        mBinding.msgCountTv.visible()
                        mBinding.msgCountTv.text = msgBody.count
                    } else {
                        mBinding.msgCountTv.gone()
                    }
                }
            }
        })

        mViewModel.splashStatus.observe(this, Observer {
            when (it.status) {
                0 -> {
                    mBinding.statusView.showContent()
                    // Clearing before addAll makes mTabs match the latest top_nav, the same list
                    // that drives the pager and the indicator.
                    mTabs.clear()
                    mTabs.addAll(it.content.data.top_nav)
                    //初始化viewpage
                    initViewpager(it.content.data.top_nav)
                }
                else -> {
                    // Any non-zero status shows the no-network view, whose refresh button requests
                    // the home data again with the same flag.
                    mBinding.statusView.showNoNetwork()
                    mBinding.statusView.findViewById<TextView>(R.id.refresh_tv).setOnClickListener { v ->
                        mViewModel.loadHomePageData(true)
                    }
                }
            }
        })

        mViewModel.filterOptionStatus.observe(this, Observer {
            when (it.status) {
                0 -> {
                    val body = it.content as Base
                    val bean = body.data as FilterOptionBean
                    //展示快速筛选项
                    if (!bean.quickly_filter.isNullOrEmpty()) {
                        mBinding.conditionLl.setOnClickListener {
                            // Only a click that FastClickUtils.isValidClick accepts opens the
                            // popup.
                            if (FastClickUtils.isValidClick()) {
                                // The pager's current index is used to read mTabs, so the popup
                                // starts from the visible tab's category.
                                cid = mTabs[mBinding.homeVpParent.getCurrentItem()].id!!.toInt()
                                // A new ConditionPopup is built on each click. It receives the
                                // current filter fields and the shared shop-type and attribute
                                // lists.
                                XPopup.Builder(mActivity)
                                    .isDestroyOnDismiss(false)
                                    .hasShadowBg(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(ConditionPopup(mActivity, bean, shopTypeList, characterList,
                                        cid, endPriceMin, endPriceMax, rateMin, rateMax, salesMin) { cid,
                                                                                                     brand,
                                                                                                     minPrice,
                                                                                                     maxPrice,
                                                                                                     minRate,
                                                                                                     maxRate,
                                                                                                     minSales,
                                                                                                     click ->
                                        hideSoftInput(mActivity)
                                        // The callback's cid parameter shadows the field, hence
                                        // this.cid. All returned values replace the fragment's
                                        // stored filter state.
                                        this.cid = cid
                                        this.mBrand = brand
                                        this.endPriceMin = minPrice
                                        this.endPriceMax = maxPrice
                                        this.rateMin = minRate
                                        this.rateMax = maxRate
                                        this.salesMin = minSales
                                        // The click flag chooses between the highlighted and the
                                        // normal look of the filter label and its icon.
                                        if (click) {
                                            mBinding.conditionTv.setTextColor(Color.parseColor("#4E78FE"))
                                            val drawable =
                                                ContextCompat.getDrawable(mActivity, R.drawable.home_all_filter_selected)
                                            if (drawable != null) {
                                                // setCompoundDrawables draws a drawable only within
                                                // its bounds, so the bounds are set from the minimum
                                                // size first.
                                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                                mBinding.conditionTv.setCompoundDrawables(null, null, drawable, null)
                                            }
                                        } else {
                                            mBinding.conditionTv.setTextColor(Color.parseColor("#333333"))
                                            val drawable = ContextCompat.getDrawable(mActivity, R.drawable.home_all_filter)
                                            if (drawable != null) {
                                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                                mBinding.conditionTv.setCompoundDrawables(null, null, drawable, null)
                                            }
                                        }
                                        // Bundles the stored values and both lists into one
                                        // ConditionBean and posts it on "CONDITION_CHECK" for its
                                        // observers.
                                        val conditionBean = ConditionBean(this.cid, this.mBrand, shopTypeList,
                                            characterList, endPriceMin, endPriceMax, rateMin, rateMax, salesMin)
                                        LiveEventBus.get<ConditionBean>("CONDITION_CHECK").post(conditionBean)
                                        // Moves without animation to each tab whose id string
                                        // equals cid. For example, cid 5 matches id "5"; if
                                        // several tabs match, the last one wins.
                                        mTabs.forEachIndexed { index, item ->
                                            if (item.id == this.cid.toString()) {
                                                mBinding.homeVpParent.setCurrentItem(index, false)
                                            }
                                        }
                                    }).show()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 收起键盘
     */
    private fun hideSoftInput(activity: Activity) {
        // Any exception is printed and swallowed, so closing the keyboard cannot break the popup
        // callback.
        try {
            // Nothing is hidden when no view has focus, because the window token comes from the
            // focused view.
            if (activity.currentFocus != null) {
                val mgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mgr.hideSoftInputFromWindow((activity.currentFocus as View).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createCommonNavigator(tabData: List<Function>): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        // A pivot of 0.65 scrolls the strip so the selected tab sits at 65% of the navigator's
        // width.
        commonNavigator.scrollPivotX = 0.65f
        // The adapter receives the same list as the pager, so titles line up with pages only when
        // every tab produced a page.
        commonNavigator.adapter = TabAdapter(tabData, this)
        return commonNavigator
    }

    /**
     * 自定义MagicIndicator适配器
     */
    private inner class TabAdapter(private val tabs: List<Function>, private val fragment: HomeFragment) :
        CommonNavigatorAdapter() {
        /**
         * Counts every tab, including those that added no page.
         */
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 15 dp lineWidth instead of the title's
            // width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = 3f.dpToPx()
            indicator.lineWidth = 15f.dpToPx()
            indicator.roundRadius = 2f.dpToPx()
            indicator.yOffset = 2f.dpToPx()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.parseColor("#ffffff"))
            return indicator
        }

        override fun getTitleView(context: Context, i: Int): IPagerTitleView {
            val clipPagerTitleView = CommonPagerTitleView(context)
            // An index outside the list returns an empty title view with no content or listeners.
            if (i < 0 || i > tabs.size - 1) return clipPagerTitleView
            val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_home_tab_indicator_item, null)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val ivImage = view.findViewById<ImageView>(R.id.iv_image)
            val tvLine = view.findViewById<View>(R.id.tv_line)
            tvTitle.text = tabs[i].title ?: ""
            //有图标时展示图标，否则展示标题
            if (tabs[i].icon.isNotSpace()) {
                ivImage.loadImageNoPlaceHolder(tabs[i].icon)
                ivImage.visible()
                tvTitle.gone()
                clipPagerTitleView.setPadding(4.dpToPx(), 15, 4.dpToPx(), 0)
            } else {
                ivImage.gone()
                tvTitle.visible()
                clipPagerTitleView.setPadding(0.dpToPx(), 15, 18.dpToPx(), 0)
            }

            clipPagerTitleView.setContentView(view)
            // The listener restyles this title and its underline as the selection changes.
            clipPagerTitleView.onPagerTitleChangeListener =
                TabTitleListener(tvTitle, tvLine, fragment)
            clipPagerTitleView.setOnClickListener {
                //切换item
                onTabClick(fragment, i, it)
            }
            return clipPagerTitleView
        }
    }

    /**
     * tab指示器点击切换
     */
    private fun onTabClick(fragment: HomeFragment, index: Int, view: View) {
        // Example: with page 1 current, tapping tab 6 gives offset 5, which is above 3, so the
        // jump is instant; tapping tab 3 gives 2, which scrolls smoothly.
        fragment.mPositionOffset = Math.abs(fragment.mBinding.homeVpParent.currentItem - index)
        if (fragment.mPositionOffset > 3) {
            fragment.mBinding.homeVpParent.setCurrentItem(index, false)
        } else {
            fragment.mBinding.homeVpParent.setCurrentItem(index)
        }
    }

    /**
     * 自定义指示器item
     */
    private class TabTitleListener(
        private val titleView: TextView,
        private val line: View,
        private val fragment: HomeFragment
    ) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * The selected title turns 16sp and bold, and its underline shows. Selecting tab 0 hides
         * the filter entry; any other tab shows it.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            titleView.setTextColor(Color.parseColor("#579DFD"))
            titleView.textSize = 16f
            titleView.paint.isFakeBoldText = true
            line.visibility = View.VISIBLE
            //筛选项
            if (index == 0) {
                fragment.mBinding.conditionLl.gone()
            } else {
                fragment.mBinding.conditionLl.visible()
            }
        }

        /**
         * Reverses the selected styling but leaves conditionLl alone, since the newly selected tab
         * sets its visibility.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            titleView.setTextColor(Color.parseColor("#333333"))
            titleView.textSize = 14f
            titleView.paint.isFakeBoldText = false
            line.visibility = View.INVISIBLE
        }

        /**
         * Scroll progress is ignored, so styling changes only on selection and deselection.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

        }
    }

    /**
     * 数组转拼接字符串
     */
    private fun arrayIntoString(arr: MutableList<Long>): String {
        // Joins the numbers with no separator; for example, [1, 23] becomes "123".
        var str = ""
        for (i in arr.indices) {
            str += arr[i]
        }
        return str
    }
}
