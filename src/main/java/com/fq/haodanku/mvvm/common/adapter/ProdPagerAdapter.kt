/*
 * Builds the pages of a product detail view: a video page comes first when the detail has a
 * non-blank video URL, followed by an image page when the image list is non-empty.
 */
package com.fq.haodanku.mvvm.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.ext.isSpace
import com.fq.haodanku.bean.DetailData
import com.selnelin.fdsh.plate.common.fragment.ProdImageFragment
import com.selnelin.fdsh.plate.common.fragment.ProdVideoFragment

class ProdPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val item: DetailData,
    private val imageList: MutableList<String>
) :
    FragmentStatePagerAdapter(fm, behavior){
    override fun getCount(): Int {
        // A video plus images gives 2 pages, and exactly one of the two gives 1. With neither
        // there are 0 pages and getItem is never reached.
        return if (item.video_url.isNotSpace() && imageList.isNotEmpty()) {
            2
        } else if (item.video_url.isNotSpace() && imageList.isEmpty()) {
            1
        } else if (item.video_url.isSpace() && imageList.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 is the video page only when a video exists. Otherwise every position,
        // including 0, yields an image page; for example, with no video and some images the count
        // is 1 and position 0 is ProdImageFragment.
        val fragment = if (position == 0 && item.video_url.isNotSpace()) {
            val videoUrl = item.video_url
            val videoBundle = Bundle()
            videoBundle.putString("DATA", videoUrl)
            videoBundle.putString("DATA2", item.itempic)
            // Class.newInstance needs a public no-argument constructor on ProdVideoFragment.
            ProdVideoFragment::class.java.newInstance().apply {
                arguments = videoBundle
            }
        } else {
            ProdImageFragment()
        }
        return fragment
    }
}
