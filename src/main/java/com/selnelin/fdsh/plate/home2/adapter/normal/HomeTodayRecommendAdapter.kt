/*
 * Supplies ViewPager2 with one HomeTodayPagerFragment per HomeGridBean. Each fragment gets its
 * position under "INDEX" and its bean under "DATA".
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fq.haodanku.bean.HomeGridBean
import com.selnelin.fdsh.plate.home2.fragment.HomeTodayPagerFragment

class HomeTodayRecommendAdapter(
        val fragment: Fragment,
        val data: List<HomeGridBean>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Passing state through arguments, not constructor parameters, lets the system rebuild the
        // fragment with the same index and bean.
        return HomeTodayPagerFragment::class.java.newInstance().apply {
            val gridBean = data[position]
            val args = Bundle().apply {
                this.putInt("INDEX", position)
                this.putParcelable("DATA", gridBean)
            }
            this.arguments = args
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
