/*
 * Splits the emoji list for the "tag" argument into pages of 32 and hosts them in a ViewPager,
 * with one EmojiFragment per page that receives the tag, page index and type. A row of dots under
 * the pager marks the current page. The page count computed in initView sets how many fragments
 * and dots there are, and the page listener recolors the dots on each change.
 */
package com.fq.haodanku.mvvm.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.databinding.FragmentSortEmojiBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.adapter.EmojiPagerAdapter
import com.fq.haodanku.mvvm.common.vm.ShareViewModel
import com.fq.haodanku.utils.EmojiUtils

class EmojiSortFragment : BaseVmVbFragment<ShareViewModel, FragmentSortEmojiBinding>() {
    /**
     * Number of 32-emoji pages, set in initView and read by the page listener to walk the dots.
     */
    private var page = 0
    private val mAdapter: EmojiPagerAdapter by lazy { EmojiPagerAdapter(childFragmentManager) }
    override fun initView(savedInstanceState: Bundle?) {
        val tag = arguments?.getString("tag")
        val type = arguments?.getInt("type") ?: 1
        val data = EmojiUtils.readEmoji(context)
        val list = data[tag]
        val listSize = list!!.size
        // each page holds 32 emojis
        var pagerSize = listSize.mod(32)
        // Rounds up: 70 emojis leave remainder 6, so 70/32 + 1 = 3 pages; 64 gives exactly 2; an
        // empty list gives 0 pages and no dots.
        page = if (pagerSize == 0) listSize / 32 else listSize / 32 + 1
        for (i in 0 until page) {
            val bundle = Bundle()
            bundle.putString("tag", tag)
            bundle.putInt("page", i)
            bundle.putInt("type", type)
            val fragment = EmojiFragment()
            fragment.arguments = bundle
            mAdapter.addFragment(fragment)
        }
        mBinding.emojiPager.adapter = mAdapter
        // This one LayoutParams instance, with a 7dp left margin, is shared by every dot.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(7.dpToPx(), 0, 0, 0)
        for (i in 0 until page) {
            val dot: ImageView = LayoutInflater.from(context).inflate(R.layout.item_dot, null) as ImageView
            dot.layoutParams = layoutParams
            // Only the first dot starts blue, matching the pager's first page, and the others keep
            // the image from item_dot.
            if (i == 0) dot.setImageResource(R.drawable.bg_dot_blue_r5)
            mBinding.dotsLayout.addView(dot)
        }
        mBinding.emojiPager.setOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Makes the dot at the selected position blue and every other dot gray.
            override fun onPageSelected(position: Int) {
                for (i in 0 until page) {
                    val child = mBinding.dotsLayout.getChildAt(i) as ImageView
                    if (i == position) child.setImageResource(R.drawable.bg_dot_blue_r5)
                    else child.setImageResource(R.drawable.bg_dot_gray_r5)
                }
            }
        })
    }

    companion object {
        private val TAG = EmojiSortFragment::class.java.simpleName
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {
    }


}
