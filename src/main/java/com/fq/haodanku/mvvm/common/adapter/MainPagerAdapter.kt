/*
 * Pager adapter backed by a fragment list filled through addFragment, with an optional title list.
 * The page count is simply the list size, and FragmentPagerAdapter keeps the created fragments in
 * the FragmentManager.
 */
package com.fq.haodanku.mvvm.common.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * <pre>
 *     desc   : 单一对象列表适配器
 * </pre>
 */
class MainPagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    private val fragments: MutableList<Fragment> = ArrayList()
    private var titles: List<String> = ArrayList()
    fun addFragment(fragment: Fragment?) {
        // Null fragments are dropped silently, so page positions count only the fragments actually
        // added.
        if (fragment == null) return
        fragments.add(fragment)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are indexed by page position, so the list given to setTitles needs at least one
        // entry per page.
        return if (titles != null) titles!![position] else super.getPageTitle(position)
    }

    fun getFragments(): List<Fragment> {
        return fragments
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }
}
