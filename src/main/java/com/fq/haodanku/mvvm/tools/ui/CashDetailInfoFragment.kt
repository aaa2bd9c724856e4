/*
 * Shows one tao cash record handed in through the fragment arguments and offers copy, short-link,
 * commission-check and share actions on it. initView reads "DATA" and "TYPE", switches between the
 * normal and batch layouts, fills the item and cash texts, and attaches the click listeners. The
 * commission-check and short-link clicks only call the view model, and their results come back
 * through the two LiveData observers in createObserver. mType is set in initView and read again by
 * the commission click handler.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ShortSendUrl
import com.fq.haodanku.bean.TaoCashDetail
import com.fq.haodanku.databinding.FragmentCashInfoBinding
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel
import com.fq.haodanku.popup.CashCopyJumpPopup
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.JumpUtils
import com.lxj.xpopup.XPopup

class CashDetailInfoFragment :
    BaseVmVbFragment<TaoCashViewModel, FragmentCashInfoBinding>() {
    /**
     * These two constants are the only "TYPE" values handled; any other value leaves every
     * type-dependent view at its layout default and makes the commission click do nothing.
     */
    companion object {
        private val TAG: String = CashDetailInfoFragment::class.java.simpleName
        private const val NORMAL_TYPE: String = "NORMAL_TYPE"
        private const val BATCH_TYPE: String = "BATCH_TYPE"
    }

    override fun createObserver() {
        // The cast chain requires content to be a Base whose data is a ShortSendUrl; other content
        // types throw ClassCastException here.
        mViewModel.shortUrlLiveData.observe(this) { status ->
            if (status.status == 0) {
                ClipboardUtils.copyText(
                    mActivity,
                    ((status.content as Base<*>).data as ShortSendUrl).short_send_url
                )
                FToast.success("复制短链接成功")
            }
        }
        // Only status 0 opens the follow-up popup, which tells the server's verdict. Other statuses are ignored.
        mViewModel.checkCommissionLiveData.observe(this) { status ->
            if (status.status == 0) {
                // Back press, outside touch and drag are all disabled, so the message cannot be
                // dismissed by accident.
                XPopup.Builder(mActivity).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(TipsPopup(mActivity, (status.content as Base<*>).msg, "温馨提示") {})
                    .show()
            }
        }
    }

    /**
     * Assigned once in initView; the commission click listener reads it later to choose which id
     * to send.
     */
    private lateinit var mType: String

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        val data = bundle?.getParcelable<TaoCashDetail>("DATA")
        // The default in getString covers a missing key, and the elvis operator covers a null
        // bundle, so mType is never null.
        mType = bundle?.getString("TYPE", NORMAL_TYPE) ?: NORMAL_TYPE
        // Normal mode shows copyLl (code and short-link buttons), and batch mode shows only
        // batchCopyTv.
        if (mType == NORMAL_TYPE) {
            mBinding.copyLl.visible()
            mBinding.batchCopyTv.gone()
        } else if (mType == BATCH_TYPE) {
            mBinding.copyLl.gone()
            mBinding.batchCopyTv.visible()
        }
        // Without data the texts keep their layout values, but the listeners below are still
        // attached; the copy buttons then pass null to copyText.
        if (null != data) {
            mBinding.imageMain.loadImage(data.item_detail.itempic)
            mBinding.itemTitleTv.text = data.item_detail.itemtitle
            // A shoptype of "C" selects ic_tb; any other value, including an empty one, selects
            // ic_tm.
            if (data.item_detail.shoptype == "C") {
                mBinding.typeIv.setImageResource(R.drawable.ic_tb)
            } else {
                mBinding.typeIv.setImageResource(R.drawable.ic_tm)
            }
            // Each setFontSize applies to the segment appended just before it, with sizes in sp,
            // so "￥" renders at 10 and the price at 18.
            SpanUtils.with(mBinding.itemendpriceTv)
                .append("￥")
                .setFontSize(10, true)
                .append(data.item_detail.itemendprice)
                .setFontSize(18, true)
                .create()
            SpanUtils.with(mBinding.rateTv).append(data.item_detail.tkrates)
                .setFontSize(18, true)
                .append("%")
                .setFontSize(10, true)
                .create()
            SpanUtils.with(mBinding.couponTv)
                .append(data.item_detail.couponmoney)
                .setFontSize(18, true)
                .append("元")
                .setFontSize(10, true)
                .create()
            // The label and the bracketed amount are separate segments, each with its own
            // foreground color.
            SpanUtils.with(mBinding.tkMoneyTv)
                .append("营销")
                .setForegroundColor(-10066330)
                .append("(¥" + data.item_detail.tkmoney + ")")
                .setForegroundColor(-11634434)
                .create()
            mBinding.cashNameTv.text = "淘礼金名称︰${data.cash_detail.name}"
            mBinding.goodsIdTv.text = "商品ID︰${data.cash_detail.goods_id}"
            mBinding.createCountTv.text = "发放个数︰${data.cash_detail.num}个"
            // Only batch mode shows successNumTv, using batch_success_num.
            if (mType == NORMAL_TYPE) {
                mBinding.successNumTv.gone()
            } else if (mType == BATCH_TYPE) {
                mBinding.successNumTv.visible()
                mBinding.successNumTv.text =
                    "成功创建︰${data.cash_detail.batch_success_num}个"
            }
            mBinding.moneyTv.text = "单个金额︰${data.cash_detail.price}元"
            mBinding.limitCountTv.text = "限领个数︰${data.cash_detail.available_receive_count}个"
            mBinding.createTimeTv.text = "创建时间︰${data.cash_detail.create_time}"
            mBinding.winStartTimeTv.text = "领取开始时间︰${data.cash_detail.receive_start_time}"
            mBinding.winEndTimeTv.text = "领取结束时间︰${data.cash_detail.receive_end_time}"
            mBinding.useStartTimeTv.text = "使用开始时间︰${data.cash_detail.use_start_time}"
            mBinding.useEndTimeTv.text = "使用结束时间︰${data.cash_detail.use_end_time}"
            mBinding.appKeyTv.text = "appkey︰${data.cash_media.app_key}(${data.cash_media.app_name})"
            mBinding.pidRemarkTv.text = "pid备注︰${data.cash_media.pid_remark}"
            // A campaign_type of "MKT" shows the 营销 plan, and every other value falls back to 定向.
            if (data.cash_detail.campaign_type == "MKT") {
                mBinding.tkPlanTv.text = "佣金计划︰营销"
            } else {
                mBinding.tkPlanTv.text = "佣金计划︰定向"
            }
        }
        // Normal mode sends crontab_id and batch mode sends batch_id; both also send goods_id and
        // tkrates. The verdict arrives later through checkCommissionLiveData.
        mBinding.checkCommissionTv.setOnClickListener {
            if (mType == NORMAL_TYPE) {
                if (null != data && null != data.cash_detail) {
                    mViewModel.checkCommission(
                        mType,
                        data.cash_detail.crontab_id,
                        data.cash_detail.goods_id,
                        data.item_detail.tkrates
                    )
                }
            } else if (mType == BATCH_TYPE) {
                if (null != data && null != data.cash_detail) {
                    mViewModel.checkCommission(
                        mType,
                        data.cash_detail.batch_id,
                        data.cash_detail.goods_id,
                        data.item_detail.tkrates
                    )
                }
            }
        }
        mBinding.copyCodeTv.setOnClickListener {
            // The toast is shown whatever copyText returns, unlike the share button, which checks
            // the result.
            ClipboardUtils.copyText(mActivity, data?.cash_detail?.code)
            FToast.success("复制口令成功")
        }
        mBinding.batchCopyTv.setOnClickListener {
            ClipboardUtils.copyText(mActivity, data?.cash_detail?.code)
            FToast.success("复制批量口令成功")
        }
        // This only starts the request. The clipboard copy and the toast happen in the
        // shortUrlLiveData observer when status is 0.
        mBinding.copyShortUrlTv.setOnClickListener {
            if (null != data)
                mViewModel.generateShortUrl(
                    data.cash_detail.goods_id, data.cash_detail.send_url
                )
        }
        mBinding.shareTv.setOnClickListener {
            // copyText returns a Boolean. Only a successful copy opens the popup, whose action
            // calls JumpUtils.jump; a failed copy shows an error toast instead.
            if (ClipboardUtils.copyText(mActivity, data?.buy_url)) {
                XPopup.Builder(mActivity).asCustom(
                    CashCopyJumpPopup(
                        mActivity, "已复制分享内容"
                    ) { JumpUtils.jump(mActivity) }
                ).show()
            } else {
                FToast.error("分享文案复制失败")
            }
        }
    }

    /**
     * No data is loaded lazily, because everything shown comes from the arguments.
     */
    override fun lazyLoadData() {
    }
}
