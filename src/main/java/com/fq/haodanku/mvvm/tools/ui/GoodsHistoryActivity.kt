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
        // This is the collapse threshold in pixels, e.g. 600 - 150 = 450, read once from the
        // current measurements.
        val top = mBinding.H.getMeasuredHeight - mBinding.G.getMeasuredHeight
        mBinding.d.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (0 - verticalOffset >= top) {
                //已折叠
                mBinding.G.visibility = View.VISIBLE
            } else {
                //未折叠
                mBinding.G.visibility = View.GONE
            }
        })
        mBinding.G.setOnClickListener {
            mBinding.d.onScreenStateChanged(View.SCREEN_STATE_OFF)
            // Hidden at once. The next offset callback shows it again if the threshold is still
            // met.
            mBinding.G.visibility = View.GONE
        }
        mBinding.e.setOnClickListener {
            finish()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }
}
