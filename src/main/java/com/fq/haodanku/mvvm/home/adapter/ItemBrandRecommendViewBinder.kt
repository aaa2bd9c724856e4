/*
 * Binds one recommended brand card: logo, title, background image, a row of label chips, and a
 * horizontal ViewPager2 whose pages each hold up to three of the brand's items through
 * BrandPagerAdapter, with a circle indicator under it. onCreateViewHolder stores the parent
 * context, which onBindViewHolder later passes to createLabelView and setupNavigator, so a holder
 * must be created before any bind. Each bind rebuilds the page list, swaps the page-change
 * callback kept on the holder, and installs a fresh adapter and navigator. It then picks the page
 * to show from the binder-wide initialized and currentPosition fields.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.setLeftMargin
import com.fq.haodanku.bean.BrandRecommendData
import com.fq.haodanku.bean.BrandRecommendList
import com.fq.haodanku.databinding.ItemBrandGoodBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.widget.ScaleCircleNavigator
import me.drakeet.multitype.ItemViewBinder

class ItemBrandRecommendViewBinder(val framgent: Fragment) : ItemViewBinder<BrandRecommendList, ItemBrandRecommendViewBinder.ViewHolder>() {

    /**
     * Set in onCreateViewHolder from the parent and read during bind by label and navigator
     * creation; reading it before any holder has been created throws.
     */
    lateinit var context: Context

    class ViewHolder(item: ItemBrandGoodBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemBrandGoodBinding = item
        /**
         * The callback currently registered on this holder's pager, kept so that a rebind of a
         * recycled holder can unregister it before adding a new one.
         */
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    /**
     * Builds one white-framed chip with 10sp text and a 3dp left margin; the padding values are
     * raw pixels, not converted like the margin.
     */
    private fun createLabelView(label: String, mContext: Context): View {
        return TextView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            text = label
            textSize = 10f
            setTextColor(Color.parseColor("#FFFFFF"))
            setBackgroundResource(R.drawable.white_frame_r2)
            setPadding(7, 2, 7, 2)
            setLeftMargin(3.dpToPx())
        }
    }

    /**
     * Shared by every holder this binder binds: once one bind has run the first branch, all later
     * binds take the else branch.
     */
    private var initialized = false
    private val initialPosition = 0
    private var paddingLeft: Int = 0
    private var paddingTop: Int = 0
    private var paddingRight: Int = 0
    private var paddingBottom: Int = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        context = parent.context
        val binding = ItemBrandGoodBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BrandRecommendList) {
        holder.mBinding.itemLogo.loadImage(item.brand_logo)
        holder.mBinding.itemTitle.text = item.fq_brand_name
        holder.mBinding.bgImage.loadImage(item.backimage)
        holder.mBinding.itemTitle.text = item.fq_brand_name
        // Chips from the previous bind are cleared first, because a recycled holder keeps its
        // child views.
        holder.mBinding.itemLabel.removeAllViews()
        var i = 0
        val size = item.label.size
        while (i < size) {
            holder.mBinding.itemLabel.addView(
                createLabelView(
                    item.label[i],
                    context
                )
            )
            i++
        }
        // Split the items into pages of three
        val pagerDataList = ArrayList<BrandRecommendData>()
        // Three or fewer items, including zero, make a single page, so pagerDataList always holds
        // at least one page.
        if (item.items.size <= 3) {
            pagerDataList.add(BrandRecommendData(item.items.subList(0, item.items.size)))
        } else {
            // Ceiling division: for example, 7 items give 7 / 3 = 2 with a remainder, so 3 pages.
            var pagerCount = if (item.items.size % 3 == 0) {
                item.items.size / 3
            } else {
                item.items.size / 3 + 1
            }
            if (pagerCount > 0) {
                for (page in 0 until pagerCount) {
                    // Full pages come first and only the last page can be short; with 7 items,
                    // pages 0 and 1 take [0,3) and [3,6), and page 2 takes [6,7).
                    val pagerData = if (page < item.items.size / 3) BrandRecommendData(
                        item.items.subList(
                            page * 3,
                            3 + page * 3
                        )
                    ) else BrandRecommendData(item.items.subList(page * 3, item.items.size))
                    pagerDataList.add(pagerData)
                }
            }
        }
        holder.mBinding.itemViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Without this step, a recycled holder would forward each page event to the indicator once
        // for every earlier bind.
        holder.pageCallback?.let { holder.mBinding.itemViewPager.unregisterOnPageChangeCallback(it) }
        // Mirrors every ViewPager2 scroll-state, offset and selection event onto the indicator so
        // its circles follow swipes.
        val pageCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                holder.mBinding.itemIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                holder.mBinding.itemIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                holder.mBinding.itemIndicator.onPageSelected(position)
            }
        }
        holder.pageCallback = pageCallback
        holder.mBinding.itemViewPager.registerOnPageChangeCallback(pageCallback)
        // A new adapter on each bind replaces any pages left from the holder's previous item.
        holder.mBinding.itemViewPager.adapter = BrandPagerAdapter(framgent,pagerDataList)
        if (pagerDataList.isNotEmpty() && !initialized) {
            val size = pagerDataList.size
            // With two or more pages, the indicator shows one circle per page; a single page still
            // gets a one-circle navigator, but the indicator is hidden.
            if (size >= 2) {
                setupNavigator(size,holder)
                holder.mBinding.itemIndicator.visibility = View.VISIBLE
            } else {
                setupNavigator(1,holder)
                holder.mBinding.itemIndicator.visibility = View.GONE
            }

            // On the first bind, the indicator and the pager are both synced to page 0.
            holder.mBinding.itemIndicator.onPageSelected(initialPosition)
            holder.mBinding.itemViewPager.currentItem = initialPosition
            initialized = true
        } else {
            holder.mBinding.itemIndicator.onPageSelected(currentPosition)
            val size = pagerDataList.size
            if (size >= 2) {
                setupNavigator(size,holder)
                holder.mBinding.itemIndicator.visibility = View.VISIBLE
            } else {
                setupNavigator(1,holder)
                holder.mBinding.itemIndicator.visibility = View.GONE
            }
            // The jump is made without animation, so a rebound holder does not visibly scroll to
            // its page.
            holder.mBinding.itemViewPager.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Read by the else branch of onBindViewHolder to choose which page a bind shows.
     */
    private var currentPosition = initialPosition

    /**
     * Builds a new navigator on each bind with count circles; tapping a circle moves this holder's
     * pager to that page, which then updates the indicator through the registered callback.
     */
    private fun setupNavigator(count: Int, holder: ViewHolder) {
        val navigator = ScaleCircleNavigator(context)
        navigator.setCircleCount(count)
        navigator.setNormalCircleColor(Color.parseColor("#B3B3B3"))
        navigator.setSelectedCircleColor(Color.parseColor("#4E78FE"))
        navigator.setMaxRadius(SizeUtils.dp2px(3f))
        navigator.setMinRadius(SizeUtils.dp2px(2f))
        navigator.setCircleSpacing(12.dpToPx())
        navigator.setCircleClickListener { index -> selectPage(holder, index) }
        holder.mBinding.itemIndicator.navigator = navigator
    }

    private fun selectPage(holder: ViewHolder, index: Int) {
        holder.mBinding.itemViewPager.currentItem = index
    }

    /**
     * Stores the four padding values on the binder itself, so they are shared by all of its
     * holders.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }
}
