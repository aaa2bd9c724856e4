/*
 * Provides an empty page: its view setup, lazy loading and observer hooks all do nothing, so it
 * only shows its bound layout.
 */
package com.fq.haodanku.mvvm.common.ui.fragment

import android.os.Bundle
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.databinding.FragmentSpaceBinding
import com.fq.haodanku.mvvm.mine.vm.MineViewModel

class SpaceFragment : BaseVmVbFragment<MineViewModel, FragmentSpaceBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }
}
