/*
 * Shows the details of one tao cash record. initView reads the record id and type from the
 * launching intent and asks TaoCashViewModel for the detail, passing "1" for NORMAL_TYPE and "2"
 * for BATCH_TYPE. registerObserver listens to taoCashDetailLiveData, and each status 0 emission
 * builds a two-page pager. Both of its fragments receive the same detail plus the type. cashType
 * is the state shared between the request step and the pager setup.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.os.Bundle
import android.view.View
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TaoCashDetail
import com.fq.haodanku.databinding.ActivityTaoCashDetailBinding
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel

class TaoCashDetailActivity : BaseVmVbActivity<TaoCashViewModel, ActivityTaoCashDetailBinding>() {

    companion object {
        private val TAG = TaoCashDetailActivity::class.java.simpleName
        private const val NORMAL_TYPE: String = "NORMAL_TYPE"
        private const val BATCH_TYPE: String = "BATCH_TYPE"
    }

    /**
     * Defaults to NORMAL_TYPE but is overwritten in initView; setupViewPager later forwards it to
     * both fragments as "TYPE".
     */
    private var cashType = NORMAL_TYPE

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are required: a missing ID or TYPE makes !! throw a NullPointerException
        // while the screen starts.
        val id = intent.getStringExtra("ID")!!
        cashType = intent.getStringExtra("TYPE")!!

        // A TYPE other than the two constants matches no branch, so no detail is requested and the
        // pager stays empty.
        when (cashType) {
            NORMAL_TYPE -> {
                mViewModel.getTaoCashDetail("1", id)
            }
            BATCH_TYPE -> {
                mViewModel.getTaoCashDetail("2", id)
            }
        }

        setBackListener()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mBinding.backIv.setOnClickListener(this::onCloseClick)
    }

    private fun setBackListener() {
        // Both back icon handlers only call finish, so tapping the icon closes the screen
        // whichever listener is set last.
        mBinding.backIv.setOnClickListener(this::onBackClick)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.taoCashDetailLiveData.observe(this) {
            handleStatus(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun handleStatus(status: Status<*>) {
        // Only status 0 fills the pager; any other status is ignored. The cast is unchecked, so
        // content must be a Base holding a TaoCashDetail.
        if (status.status == 0) {
            val base = status.content as Base<TaoCashDetail>
            val detailData = base.data
            setupViewPager(detailData)
        }
    }

    private fun setupViewPager(data: TaoCashDetail) {
        val adapter = MainPagerAdapter(supportFragmentManager, 1)
        val bundleInfo = Bundle()
        bundleInfo.putParcelable("DATA", data)
        bundleInfo.putString("TYPE", cashType)
        val infoInstance = CashDetailInfoFragment::class.java.newInstance()
        infoInstance.arguments = bundleInfo
        adapter.addFragment(infoInstance)

        val bundleWin = Bundle()
        bundleWin.putParcelable("DATA", data)
        bundleWin.putString("TYPE", cashType)
        val winInstance = CashDetailWinFragment::class.java.newInstance()
        winInstance.arguments = bundleWin
        adapter.addFragment(winInstance)

        mBinding.viewPager.adapter = adapter
        // A limit of 2 covers both pages, so neither fragment is dropped when the user swipes
        // between them.
        mBinding.viewPager.offscreenPageLimit = 2
        // Titles are matched to pages by order: the first goes to the info fragment, the second to
        // the win fragment.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("淘礼金信息", "淘礼金领取"))
    }
}
