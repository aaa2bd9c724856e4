/*
 * Runs the goods history search screen with a collapsing app bar. The compact toolbar appears only
 * once the header has fully collapsed, and tapping it expands the header again.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.os.Bundle
import android.view.View
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.getMeasuredHeight
import com.fq.haodanku.databinding.ActivityGoodsHistorySearchBinding
import com.fq.haodanku.mvvm.tools.vm.GoodsHistoryViewModel
import com.google.android.material.appbar.AppBarLayout

class GoodsHistoryActivity :
    BaseVmVbActivity<GoodsHistoryViewModel, ActivityGoodsHistorySearchBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The collapse distance is the top layout height minus the toolbar height; for example,
        // 300 − 56 = 244, so the toolbar shows once verticalOffset reaches −244. It is computed
        // once here.
        val top = mBinding.topLayout.getMeasuredHeight - mBinding.toolbar.getMeasuredHeight
        // verticalOffset is 0 when the bar is expanded and grows more negative as it collapses, so
        // its negation is compared with top.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (0 - verticalOffset >= top) {
                //已折叠
                mBinding.toolbar.visibility = View.VISIBLE
            } else {
                //未折叠
                mBinding.toolbar.visibility = View.GONE
            }
        })
        mBinding.toolbar.setOnClickListener {
            mBinding.appBarLayout.setExpanded(true)
            // The toolbar is hidden at once rather than waiting for the offset callback during the
            // expand animation.
            mBinding.toolbar.visibility = View.GONE
        }
        mBinding.backIv.setOnClickListener {
            finish()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }
}
