/*
 * Builds one BrandPagerFragment per BrandRecommendData entry for a ViewPager2, passing the page
 * index and its data through the fragment's arguments Bundle under the keys INDEX and DATA.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fq.haodanku.bean.BrandRecommendData
import com.fq.haodanku.mvvm.home.ui.BrandPagerFragment

class BrandPagerAdapter(
    val fragment: Fragment,
    val data: List<BrandRecommendData>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle().apply {
            putInt("INDEX", position)
            putParcelable("DATA", data[position])
        }
        // Passing data through arguments rather than a constructor lets the framework recreate the
        // fragment from its saved arguments.
        val fragment = BrandPagerFragment::class.java.newInstance()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount() = data.size
}
