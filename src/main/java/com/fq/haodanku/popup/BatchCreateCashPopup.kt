package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Flag
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.PopupBatchCreateCashBinding
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.utils.ClipboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 批量创建淘礼金：逐个生成淘口令并显示进度，完成后可一键复制
 * The codes of batch batchId are made one by one through ShareHandler.createBatchCodes, which is
 * given batchId as sid and an empty relation id. Stopping or closing clears the flag, so the loop
 * ends after the request in flight. The listener runs after the popup closes.
 */
class BatchCreateCashPopup(
    context: Context,
    private val goodsItem: GoodsItem,
    private val batchId: String,
    private val count: Int,
    private val listener: () -> Unit
) : CenterPopupView(context) {
    private val flag = Flag()
    private var finished = false
    private var codes = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popup_batch_create_cash
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.9f).toInt()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        flag.run = false
        listener()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupBatchCreateCashBinding.bind(popupImplView)

        binding.imageMain.loadImage(goodsItem.itempic)
        binding.itemTitleTv.text = goodsItem.itemtitle
        // shoptype "C" is Taobao; every other value shows the Tmall mark.
        binding.typeIv.setImageResource(if (goodsItem.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm)
        binding.itemendpriceTv.text = "￥${goodsItem.itemendprice}"
        binding.rateTv.text = "${goodsItem.tkrates}%"
        binding.couponTv.text = "${goodsItem.couponmoney}元"
        binding.tkMoneyTv.text = "营销(¥${goodsItem.tkmoney})"

        binding.progressBar.max = count
        binding.progressBar.progress = 0
        binding.progressTv.text = "0/$count"
        binding.statusNoticeTv.text = "正在创建中，请勿关闭"

        binding.closeIv.setOnClickListener { dismiss() }
        binding.stopTv.setOnClickListener {
            if (finished) {
                dismiss()
            } else {
                // onComplete still follows, with what was made so far.
                flag.run = false
                binding.statusNoticeTv.text = "正在停止…"
            }
        }
        binding.batchCopyTv.setOnClickListener {
            if (codes.isEmpty()) {
                FToast.warning("暂无可复制的淘口令")
            } else if (ClipboardUtils.copyText(context, codes)) {
                FToast.success("淘口令已复制")
            } else {
                FToast.error("淘口令复制失败")
            }
        }

        ShareHandler.getInstance().createBatchCodes(context, batchId, "", count, flag,
            object : ShareHandler.OnBatchCreateListener {
                override fun start() {
                }

                override fun onProgress(correct: Int) {
                    binding.progressBar.progress = correct
                    binding.progressTv.text = "$correct/$count"
                }

                // The server refused the batch; onComplete follows.
                override fun onFailed(correct: Int, msg: String?) {
                    FToast.error(msg)
                }

                // That code counts as failed, and the next one is made.
                override fun onException(correct: Int, error: Int, msg: String?) {
                    binding.statusNoticeTv.text = "网络异常，继续创建"
                }

                override fun onComplete(correct: Int, error: Int, codes: String) {
                    finished = true
                    this@BatchCreateCashPopup.codes = codes.trim()
                    binding.statusNoticeTv.text = "创建结束：成功${correct}个，失败${error}个"
                    binding.stopTv.text = "完成"
                }
            })
    }
}
