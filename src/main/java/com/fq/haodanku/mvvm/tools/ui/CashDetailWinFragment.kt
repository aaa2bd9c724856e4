/*
 * Shows the receive, use and refund figures of one tao cash record passed in the fragment
 * arguments under "DATA" and "TYPE". The type only toggles batchLl, and each tb_* field of
 * cash_detail is written into its labelled text with a 元 or 个 unit. The fragment makes no
 * view-model calls and registers no observers.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.TaoCashDetail
import com.fq.haodanku.databinding.FragmentCashWinBinding
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel

class CashDetailWinFragment :
    BaseVmVbFragment<TaoCashViewModel, FragmentCashWinBinding>() {
    companion object {
        private val TAG: String = CashDetailWinFragment::class.java.simpleName
        private const val NORMAL_TYPE:String="NORMAL_TYPE"
        private const val BATCH_TYPE:String="BATCH_TYPE"
    }
    /**
     * Set from the "TYPE" argument and defaults to NORMAL_TYPE when the key or the whole bundle is
     * missing.
     */
    private lateinit var mType: String

    override fun lazyLoadData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        val data = bundle?.getParcelable<TaoCashDetail>("DATA")
        mType = bundle?.getString("TYPE", NORMAL_TYPE)?: NORMAL_TYPE
        // batchLl is shown only in batch mode; any unrecognised type leaves it at its layout
        // default.
        if (mType == NORMAL_TYPE) {
            mBinding.batchLl.gone()
        } else if (mType == BATCH_TYPE) {
            mBinding.batchLl.visible()
        }
        // When data is missing, every figure keeps its layout text.
        if (null != data) {
            mBinding.winAmountTv.text = "领取金额：${data.cash_detail.tb_win_amount}元"
            mBinding.winNumTv.text = "领取个数：${data.cash_detail.tb_win_num}个"
            mBinding.dealAmountTv.text = "成交金额：${data.cash_detail.tb_alipay_amount}元"
            mBinding.commissionTv.text = "预估佣金：${data.cash_detail.tb_pre_commission_amount}元"
            mBinding.useAmountTv.text = "核销金额：${data.cash_detail.tb_use_amount}元"
            mBinding.useNumTv.text = "核销个数：${data.cash_detail.tb_use_num}个"
            mBinding.invalidAmountTv.text = "失效金额：${data.cash_detail.tb_refund_amount}元"
            mBinding.refundNumTv.text = "退回红包：${data.cash_detail.tb_refund_num}个"
            mBinding.unfreezeNumTv.text = "解冻红包：${data.cash_detail.tb_unfreeze_num}个"
        }
    }

    override fun createObserver() {
    }
}
