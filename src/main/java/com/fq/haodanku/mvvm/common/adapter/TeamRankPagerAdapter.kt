/*
 * Holds tab fragments, added through addFragment, for a FragmentStatePagerAdapter whose page count
 * is the list size.
 */
package com.fq.haodanku.mvvm.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * <pre>
 *     desc   : 多样式Tab列表适配器
 * </pre>
 */
class TeamRankPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    private val fragments: MutableList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment?) {
        if (fragment == null) return
        fragments.add(fragment)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragments(): List<Fragment> {
        return fragments
    }

    /**
     * Because every page reports POSITION_NONE, each notifyDataSetChanged makes the ViewPager
     * destroy all current pages and request them again from getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        //首先调用该方法来检测数据是否发生变化，POSITION_NONE就代表数据已经发生改变
        return PagerAdapter.POSITION_NONE
    }
}
