/*
 * Hosts two TaoCashListFragment pages that differ only in the TYPE argument, with NORMAL_TYPE
 * first and BATCH_TYPE second. The normalTv and batchTv views act as the tabs instead of a tab
 * strip bound to the pager. Each click restyles both views and moves the pager to its page. The
 * remaining buttons either finish the screen or start AppKeyListActivity or CreateTaoCashActivity,
 * and no view model data is observed.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.databinding.ActivityTaoCashListBinding
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel

class TaoCashListActivity : BaseVmVbActivity<TaoCashViewModel, ActivityTaoCashListBinding>() {

    companion object {
        private val TAG = TaoCashListActivity::class.java.simpleName
        private const val NORMAL_TYPE: String = "NORMAL_TYPE"
        private const val BATCH_TYPE: String = "BATCH_TYPE"
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
        setOnClick()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mBinding.backIv.setOnClickListener(this::onCloseClick)
        mBinding.createTv.setOnClickListener(this::openCreateTaoCash)
        // Two entry points, createTv and createBottomTv, lead to the same CreateTaoCashActivity
        // screen.
        mBinding.createBottomTv.setOnClickListener(this::onCreateClick)
    }

    /**
     * Nothing is observed here, so this activity reacts to no LiveData emissions.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {

    }

    private fun setOnClick() {
        // Both back icon listeners only call finish, so the icon closes the screen whichever one
        // is set last.
        mBinding.backIv.setOnClickListener(this::onBackClick)
        mBinding.settingsTv.setOnClickListener(this::openAppKeyList)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openAppKeyList(view: View) {
        startActivity(Intent(this, AppKeyListActivity::class.java))
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun openCreateTaoCash(view: View) {
        startActivity(Intent(this, CreateTaoCashActivity::class.java))
    }

    private fun onCreateClick(view: View) {
        startActivity(Intent(this, CreateTaoCashActivity::class.java))
    }

    private fun setupViewPager() {
        val adapter = MainPagerAdapter(supportFragmentManager, 1)

        val bundleNormal = Bundle()
        bundleNormal.putString("TYPE", NORMAL_TYPE)
        // The two pages are separate instances of the same fragment class; only the TYPE argument
        // in their bundles distinguishes them.
        val normalInstance = TaoCashListFragment::class.java.newInstance()
        normalInstance.arguments = bundleNormal
        adapter.addFragment(normalInstance)

        val bundleBatch = Bundle()
        bundleBatch.putString("TYPE", BATCH_TYPE)
        val batchInstance = TaoCashListFragment::class.java.newInstance()
        batchInstance.arguments = bundleBatch
        adapter.addFragment(batchInstance)

        mBinding.viewPager.adapter = adapter
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not recreate
        // either list.
        mBinding.viewPager.offscreenPageLimit = 2

        mBinding.normalTv.setOnClickListener(this::onNormalTabClick)
        mBinding.batchTv.setOnClickListener(this::onBatchTabClick)

    }

    private fun onNormalTabClick(view: View) {
        mBinding.normalTv.setBackgroundResource(R.drawable.valid_selected)
        mBinding.batchTv.setBackgroundResource(R.color.transparent)
        // 0xff4e78fe is above Int.MAX_VALUE, so Kotlin types it as a Long. toInt keeps the low 32
        // bits, giving the negative ARGB int that setTextColor takes, with alpha ff meaning
        // opaque.
        mBinding.normalTv.setTextColor(0xff4e78fe.toInt())
        mBinding.batchTv.setTextColor(0xff999999.toInt())
        // Index 0 is the NORMAL_TYPE page because it was added to the adapter first.
        mBinding.viewPager.currentItem = 0
    }

    private fun onBatchTabClick(view: View) {
        mBinding.batchTv.setBackgroundResource(R.drawable.valid_selected)
        mBinding.normalTv.setBackgroundResource(R.color.transparent)
        mBinding.batchTv.setTextColor(0xff4e78fe.toInt())
        mBinding.normalTv.setTextColor(0xff999999.toInt())
        // Index 1 is the BATCH_TYPE page, added second; this branch mirrors onNormalTabClick with
        // the two views swapped.
        mBinding.viewPager.currentItem = 1
    }
}
