/*
 * Collects the settings for one gift-cash campaign and submits them through TaoCashViewModel. On
 * start it requests server defaults and, when an ID extra is present, the goods details. The
 * observers in registerObserver then fill the labels and the private fields that mirror the form.
 * The user picks an app key, which loads that account's PID list, then a PID, a plan, the times
 * and a per-user limit. onSubmitClick runs validateInput, sends the mirrored fields to
 * createTaoCash, and the result type chooses which popup appears.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.isSpace
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AppKey
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.DefaultData
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.PidBean
import com.fq.haodanku.bean.PidData
import com.fq.haodanku.bean.ProfitCalc
import com.fq.haodanku.bean.TaoCashData
import com.fq.haodanku.databinding.ActivityCreateTaoCashBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel
import com.fq.haodanku.popup.AppKeyListPopup
import com.fq.haodanku.popup.BatchCreateCashPopup
import com.fq.haodanku.popup.PidListPopup
import com.fq.haodanku.popup.TaoCashSharePopup
import com.fq.haodanku.popup.TimingCashPopup
import com.fq.haodanku.popup.UrlCommitPopup
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.lxj.xpopup.XPopup
import java.util.LinkedList
import org.angmarch.views.NiceSpinner

/**
 * The click handlers are private members that take the activity as a parameter and reach all views
 * and fields through it rather than through this.
 */
class CreateTaoCashActivity : BaseVmVbActivity<TaoCashViewModel, ActivityCreateTaoCashBinding>() {

    /**
     * Holds "MKT" or "DX". onMktSelected, onDxSelected and resetForm set it, and submit sends it
     * unchanged.
     */
    private var planType = "MKT"
    /**
     * The per-user receive cap, 1 to 5, taken from the spinner position plus one. validateInput
     * rejects it when it is larger than the red packet count.
     */
    private var receiveLimit = 1
    /**
     * The four time fields mirror their TextViews, in year-month-day hour:minute:second form from
     * showTimePicker or as server defaults from applyDefaultData. Submit sends these fields, not
     * the TextView text.
     */
    private var receiveStartTime = ""
    private var receiveEndTime = ""
    private var useStartTime = ""
    private var useEndTime = ""
    /**
     * An empty value means no timed creation. Picker type 5 sets it; onTimingClear and
     * applyDefaultData empty it.
     */
    private var timingTime = ""
    /**
     * Built from the default data or picked in AppKeyListPopup. onSubmitClick stops at its null
     * check while this is null.
     */
    private var appKey: AppKey? = null
    private var pidData: PidData? = null
    /**
     * Filled only by the pidLiveData observer after getPidList. onPidClick will not open the
     * picker while it is null or empty.
     */
    private var pidList: List<PidData>? = null
    /**
     * Set only by the goodsLiveData observer. The profit calculation, the batch popup and submit
     * all read it.
     */
    private var goodsItem: GoodsItem? = null

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time. Most checks read TextView contents; only planType and goodsItem are read from fields.
     */
    private fun validateInput(): Boolean {
        if (mBinding.appKeyTv.text.isEmpty()) {
            FToast.error("请先选择AppKey名称")
            return false
        }
        if (mBinding.cashPidTv.text.isEmpty()) {
            FToast.error("请先选择淘礼金PID")
            return false
        }
        if (mBinding.urlTv.text.isNullOrEmpty()) {
            FToast.error("请先填写商品链接")
            return false
        }
        if (mBinding.urlTv.text.isNullOrEmpty()) {
            FToast.error("请先输入商品链接")
            return false
        }
        if (mBinding.redPacketCountTv.text.isNullOrEmpty()) {
            FToast.error("请先输入单个礼金红包数")
            return false
        }
        if (mBinding.actualAmountEt.text.isNullOrEmpty()) {
            FToast.error("请先输入单个礼金金额")
            return false
        }
        if (mBinding.taoCashEt.text.isNullOrEmpty()) {
            FToast.error("请先输入淘礼金名称")
            return false
        }
        // The count must be at least the per-user limit. With a count of 3, a limit of 4 fails and
        // a limit of 3 passes.
        if (mBinding.redPacketCountTv.text.toString().toInt() < receiveLimit) {
            FToast.error("单用户领取上限大于淘礼金个数")
            return false
        }
        if (isSpace(planType)) {
            FToast.error("请先选择佣金计划类型")
            return false
        }
        if (mBinding.getStartTimeTv.text.isNullOrEmpty()) {
            FToast.error("请先选择领取开始时间")
            return false
        }
        if (mBinding.getEndTimeTv.text.isNullOrEmpty()) {
            FToast.error("请先选择领取结束时间")
            return false
        }
        if (mBinding.useStartTimeTv.text.isNullOrEmpty()) {
            FToast.error("请先选择使用开始时间")
            return false
        }
        if (mBinding.useEndTimeTv.text.isNullOrEmpty()) {
            FToast.error("请先选择使用结束时间")
            return false
        }
        // This check runs last, so a URL that is filled in before its goods details have arrived
        // still fails here.
        if (goodsItem == null) {
            FToast.error("商品数据为空")
            return false
        }
        return true
    }

    /**
     * Opens a date-time wheel. On a pick it writes the formatted text into target and into the
     * field chosen by type: 1 receive start, 2 receive end, 3 use start, 4 use end, 5 timing. Any
     * other type only updates the text.
     */
    @SuppressLint("SetTextI18n")
    private fun showTimePicker(target: TextView, type: Int) {
        val picker = DatimePicker(this)
        val dateTimeWheelLayout = picker.wheelLayout
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            val fullDate = "$year-${month.twoDigits()}-${day.twoDigits()} ${hour.twoDigits()}:${minute.twoDigits()}:${second.twoDigits()}"
            target.text = fullDate
            when (type) {
                1 -> receiveStartTime = fullDate
                2 -> receiveEndTime = fullDate
                3 -> useStartTime = fullDate
                4 -> useEndTime = fullDate
                5 -> {
                    timingTime = fullDate
                    // The clear icon appears only for the timing row, once its text is set.
                    if (mBinding.timingCreateTv.text.isNotEmpty()) visible(mBinding.clearIv)
                }
            }
        }
        dateTimeWheelLayout.setDateMode(0)
        dateTimeWheelLayout.setTimeMode(1)
        // The range runs from the current moment to ten years ahead, so past times cannot be
        // picked.
        dateTimeWheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
        dateTimeWheelLayout.setDateLabel("年", "月", "日")
        dateTimeWheelLayout.setTimeLabel("时", "分", "秒")
        picker.show()
    }

    /**
     * Restores the form's default choices: empty URL, count 1, goods card hidden, first type
     * highlighted, amount 1, plan MKT and limit 1. goodsItem, appKey, the PID and the time fields
     * stay as they are.
     */
    private fun resetForm() {
        mBinding.urlTv.setText("")
        mBinding.redPacketCountTv.setText("1")
        gone(mBinding.goodsInfoCon)
        mBinding.cashNumTv.setText("")
        mBinding.typeTv1.setTextColor(0xFF4E78FE.toInt())
        mBinding.typeTv1.setBackgroundResource(R.drawable.blue_border_bg_r3)
        mBinding.typeTv2.setTextColor(0xFF666666.toInt())
        mBinding.typeTv3.setTextColor(0xFF666666.toInt())
        mBinding.typeTv2.setBackgroundResource(R.drawable.gray2_bg_r3)
        mBinding.typeTv3.setBackgroundResource(R.drawable.gray2_bg_r3)
        gone(mBinding.calcLl)
        mBinding.actualAmountEt.setText("1")
        planType = "MKT"
        mBinding.planType1.setTextColor(0xFF4E78FE.toInt())
        mBinding.planType1.setBackgroundResource(R.drawable.blue_border_bg_r3)
        mBinding.planType2.setTextColor(0xFF666666.toInt())
        mBinding.planType2.setBackgroundResource(R.drawable.gray2_bg_r3)
        // The spinner text, its index and receiveLimit are set together so that all three stay in
        // step.
        mBinding.getCountSp.setText("1次")
        mBinding.getCountSp.setSelectedIndex(0)
        receiveLimit = 1
    }


    /**
     * Pads values below 10 with a leading zero: 7 gives "07" and 12 gives "12".
     */
    private fun Int.twoDigits(): String = if (this < 10) "0$this" else this.toString()

    /**
     * Copies the server's default times into both the labels and their backing fields, and clears
     * any timing choice.
     */
    private fun applyDefaultData(data: DefaultData) {
        mBinding.getStartTimeTv.text = data.receive_start_time
        mBinding.getEndTimeTv.text = data.receive_end_time
        mBinding.useStartTimeTv.text = data.use_start_time
        mBinding.useEndTimeTv.text = data.use_end_time
        mBinding.timingCreateTv.text = ""

        receiveStartTime = data.receive_start_time
        receiveEndTime = data.receive_end_time
        useStartTime = data.use_start_time
        useEndTime = data.use_end_time
        timingTime = ""
    }

    /**
     * Both requests only start loading here. Their results reach the form through the observers in
     * registerObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("ID")?.let { mViewModel.getGoodsInfo(it) }
        mViewModel.getDefaultData()

        // 初始化Spinner
        val countList = LinkedList(listOf("1次", "2次", "3次", "4次", "5次"))
        // The entries are in order, so spinner position p means a limit of p + 1.
        mBinding.getCountSp.attachDataSource(countList)
        mBinding.getCountSp.setPadding(0, 6.dpToPx(), 0, 6.dpToPx())

        // Places the cursor after any preset name text.
        mBinding.taoCashEt.text?.let { s ->
            val end = s.length
            mBinding.taoCashEt.setSelection(end)
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()

        mBinding.backIv.setOnClickListener { onBackClick(this) }
        mBinding.cashListTv.setOnClickListener { onCloseClick(this) }
        mBinding.appKeyTv.setOnClickListener { onAppKeyClick(this) }
        mBinding.cashPidTv.setOnClickListener {
            onPidClick(this)
        }
        mBinding.typeTv1.setOnClickListener { onSingleTypeSelected(this) }
        mBinding.typeTv2.setOnClickListener { onPlanTwoSelected(this) }
        mBinding.typeTv3.setOnClickListener { onPlanThreeSelected(this) }
        mBinding.planType1.setOnClickListener { onMktSelected(this) }
        mBinding.planType2.setOnClickListener { onDxSelected(this) }
        mBinding.getStartTimeTv.setOnClickListener { onReceiveStartClick(this) }
        mBinding.getEndTimeTv.setOnClickListener { onReceiveEndClick(this) }
        mBinding.useStartTimeTv.setOnClickListener { onUseStartClick(this) }
        mBinding.useEndTimeTv.setOnClickListener { onUseEndClick(this) }
        mBinding.timingCreateTv.setOnClickListener { onTimingClick(this) }
        mBinding.clearIv.setOnClickListener { onTimingClear(this) }
        // The spinner reports a zero-based position, which onCountSelected turns into
        // receiveLimit.
        mBinding.getCountSp.setOnSpinnerItemSelectedListener { parent, view, position, id -> onCountSelected(this,parent, view, position, id) }
        mBinding.urlTv.setOnClickListener { onUrlInputClick(this) }
        mBinding.commitTv.setOnClickListener { onSubmitClick(this) }
    }

    override fun onStart() {
        super.onStart()
    }

    @SuppressLint("SetTextI18n")
    override fun registerObserver(savedInstanceState: Bundle?) {
        // Each observer acts only on status 0 and casts the content to Base and its data to the
        // expected bean. Any other status is ignored.
        mViewModel.defaultDataLiveData.observe(this) { status ->
            if (status.status == 0) {
                val data: Base<*> = status.content as Base<*>
                val defaultData: DefaultData = data.data as DefaultData
                mBinding.appKeyTv.text = defaultData.app_name
                mBinding.cashPidTv.text = defaultData.pid
                applyDefaultData(defaultData)

                // With an empty app_key the labels still show the defaults, but appKey and pidData
                // stay null and no PID list is requested.
                if (defaultData.app_key.isNullOrEmpty()) return@observe
                // Only the key, name and taobao_user_id are filled in. The other text fields are
                // left empty, and the PidData is built around the default pid and relationId.
                appKey = AppKey(defaultData.app_key, defaultData.app_name, "", "", "", defaultData.taobao_user_id, true)
                pidData = PidData("", "", defaultData.pid, "", defaultData.relationId, true)
                // Loads the default account's PID list so that onPidClick can open its picker.
                mViewModel.getPidList(defaultData.taobao_user_id)
            }
        }
        mViewModel.taoCashLiveData.observe(this) { status ->
            if (status.status == 0) {
                val data: Base<*> = status.content as Base<*>
                val taoCashData: TaoCashData = data.data as TaoCashData
                // The result type chooses the popup. "general" shares copy_writer, "batch" shows
                // the batch with the goods, batch id and cashNumTv count, and "cron_tab" shows the
                // timing text. Any other type shows nothing. None of these popups closes on back,
                // an outside touch or a drag.
                when (taoCashData.type) {
                    "general" -> XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(TaoCashSharePopup(this, taoCashData.copy_writer!!) { }).show()

                    "batch" -> XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(BatchCreateCashPopup(this, goodsItem!!, taoCashData.batch_id!!, mBinding.cashNumTv.text.toString().toInt()) { }).show()

                    "cron_tab" -> XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(TimingCashPopup(this, mBinding.timingCreateTv.text.toString()) { }).show()
                }
            }
        }
        // Shows the calculation row and replaces the amount field with the server's cash_amount,
        // overwriting whatever was typed there.
        mViewModel.profitCalcLiveData.observe(this) { status ->
            if (status.status == 0) {
                val data: Base<*> = status.content as Base<*>
                val profitCalc: ProfitCalc = data.data as ProfitCalc
                visible(mBinding.calcLl)
                mBinding.profitTv.text = "盈亏：" + profitCalc.profit + "元"
                mBinding.cashAmountTv.text = "实付：" + profitCalc.actual_amount + "元"
                mBinding.actualAmountEt.setText(profitCalc.cash_amount)
            }
        }
        mViewModel.goodsLiveData.observe(this) { status ->
            if (status.status == 0) {
                val baseData: Base<*> = status.content as Base<*>
                val goodsInfo: GoodsItem = baseData.data as GoodsItem
                // The URL field takes the returned item link, which replaces any text entered
                // through the URL popup.
                mBinding.urlTv.setText(goodsInfo.item_link)
                visible(mBinding.goodsInfoCon)
                goodsItem = goodsInfo

                mBinding.imageMain.loadImage(goodsInfo.itempic)
                mBinding.itemTitleTv.text = goodsInfo.itemtitle

                // Shop type "C" gets one icon and every other value gets the other.
                if (goodsInfo.shoptype == "C") {
                    mBinding.typeIv.setImageResource(R.drawable.ic_tb)
                } else {
                    mBinding.typeIv.setImageResource(R.drawable.ic_tm)
                }

                // Each price span pairs a size-10 unit or symbol with a size-18 number.
                SpanUtils.with(mBinding.itemendpriceTv)
                    .append("￥")
                    .setFontSize(10, true)
                    .append(goodsInfo.itemendprice)
                    .setFontSize(18, true)
                    .create()
                SpanUtils.with(mBinding.rateTv)
                    .append(goodsInfo.tkrates)
                    .setFontSize(18, true)
                    .append("%")
                    .setFontSize(10, true)
                    .create()
                SpanUtils.with(mBinding.couponTv)
                    .append(goodsInfo.couponmoney)
                    .setFontSize(18, true)
                    .append("元")
                    .setFontSize(10, true)
                    .create()
                // The label is drawn in gray and the commission amount in blue.
                SpanUtils.with(mBinding.tkMoneyTv)
                    .append("营销")
                    .setForegroundColor(0xFF666666.toInt())
                    .append("(¥${goodsInfo.tkmoney})")
                    .setForegroundColor(0xFF4E78FE.toInt())
                    .create()
            }
        }
        mViewModel.pidLiveData.observe(this) { status ->
            if (status.status == 0) {
                val data: Base<*> = status.content as Base<*>
                val pidBean: PidBean = data.data as PidBean

                // Replaces the list that onAppKeyClick clears when the key changes.
                this@CreateTaoCashActivity.pidList = pidBean.list
            }
        }
    }

    /**
     * Switching back to the single type makes no server call. It hides the calculation row and
     * resets the amount to 1.
     */
    private fun onSingleTypeSelected(activity: CreateTaoCashActivity) {
        activity.mBinding.typeTv1.setTextColor(0xFF4E78FE.toInt())
        activity.mBinding.typeTv1.setBackgroundResource(R.drawable.blue_border_bg_r3)
        activity.mBinding.typeTv2.setTextColor(0xFF666666.toInt())
        activity.mBinding.typeTv3.setTextColor(0xFF666666.toInt())
        activity.mBinding.typeTv2.setBackgroundResource(R.drawable.gray2_bg_r3)
        activity.mBinding.typeTv3.setBackgroundResource(R.drawable.gray2_bg_r3)
        gone(activity.mBinding.calcLl)
        activity.mBinding.actualAmountEt.setText("1")
    }

    // 计划二
    private fun onPlanTwoSelected(activity: CreateTaoCashActivity) {
        activity.mBinding.typeTv2.setTextColor(0xFF4E78FE.toInt())
        activity.mBinding.typeTv2.setBackgroundResource(R.drawable.blue_border_bg_r3)
        activity.mBinding.typeTv1.setTextColor(0xFF666666.toInt())
        activity.mBinding.typeTv3.setTextColor(0xFF666666.toInt())
        activity.mBinding.typeTv1.setBackgroundResource(R.drawable.gray2_bg_r3)
        activity.mBinding.typeTv3.setBackgroundResource(R.drawable.gray2_bg_r3)
        activity.goodsItem?.let { activity.mViewModel.profitCalc(it.itemendprice, it.tkrates, "2") }
    }

    // 计划三
    private fun onPlanThreeSelected(activity: CreateTaoCashActivity) {
        activity.mBinding.typeTv3.setTextColor(0xFF4E78FE.toInt())
        activity.mBinding.typeTv3.setBackgroundResource(R.drawable.blue_border_bg_r3)
        activity.mBinding.typeTv2.setTextColor(0xFF666666.toInt())
        activity.mBinding.typeTv1.setTextColor(0xFF666666.toInt())
        activity.mBinding.typeTv2.setBackgroundResource(R.drawable.gray2_bg_r3)
        activity.mBinding.typeTv1.setBackgroundResource(R.drawable.gray2_bg_r3)
        activity.goodsItem?.let { activity.mViewModel.profitCalc(it.itemendprice, it.tkrates, "3") }
    }

    /**
     * Together with onDxSelected, keeps the highlight and planType matched.
     */
    private fun onMktSelected(activity: CreateTaoCashActivity) {
        activity.mBinding.planType1.setTextColor(0xFF4E78FE.toInt())
        activity.mBinding.planType1.setBackgroundResource(R.drawable.blue_border_bg_r3)
        activity.mBinding.planType2.setTextColor(0xFF666666.toInt())
        activity.mBinding.planType2.setBackgroundResource(R.drawable.gray2_bg_r3)
        activity.planType = "MKT"
    }

    private fun onDxSelected(activity: CreateTaoCashActivity) {
        activity.mBinding.planType2.setTextColor(0xFF4E78FE.toInt())
        activity.mBinding.planType2.setBackgroundResource(R.drawable.blue_border_bg_r3)
        activity.mBinding.planType1.setTextColor(0xFF666666.toInt())
        activity.mBinding.planType1.setBackgroundResource(R.drawable.gray2_bg_r3)
        activity.planType = "DX"
    }

    /**
     * The five time handlers differ only in the target view and the type code they pass to
     * showTimePicker.
     */
    private fun onReceiveStartClick(activity: CreateTaoCashActivity) {
        activity.showTimePicker(activity.mBinding.getStartTimeTv, 1)
    }

    private fun onReceiveEndClick(activity: CreateTaoCashActivity) {
        activity.showTimePicker(activity.mBinding.getEndTimeTv, 2)
    }

    private fun onUseStartClick(activity: CreateTaoCashActivity) {
        activity.showTimePicker(activity.mBinding.useStartTimeTv, 3)
    }

    private fun onUseEndClick(activity: CreateTaoCashActivity) {
        activity.showTimePicker(activity.mBinding.useEndTimeTv, 4)
    }

    private fun onTimingClick(activity: CreateTaoCashActivity) {
        activity.showTimePicker(activity.mBinding.timingCreateTv, 5)
    }

    /**
     * Clears the text, hides the icon and empties timingTime, so submit sends an empty timing
     * value.
     */
    private fun onTimingClear(activity: CreateTaoCashActivity) {
        activity.mBinding.timingCreateTv.text = ""
        gone(activity.mBinding.clearIv)
        activity.timingTime = ""
    }

    private fun onCountSelected(
        activity: CreateTaoCashActivity,
        parent: NiceSpinner?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 2, the "3次" entry, gives a limit of 3.
        activity.receiveLimit = position + 1
    }

    private fun onBackClick(activity: CreateTaoCashActivity) {
        activity.finish()
    }

    /**
     * The popup opens with the current URL filled in. A confirmed URL goes to getGoodsInfo, and
     * the goods observer then refills the form.
     */
    private fun onUrlInputClick(activity: CreateTaoCashActivity) {
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(UrlCommitPopup(activity, activity.mBinding.urlTv.text.toString()) { url ->
                activity.mViewModel.getGoodsInfo(url)
            })
            .show()
    }

    /**
     * Validates the form, requires appKey and then sends 22 values in the order createTaoCash
     * takes them.
     */
    private fun onSubmitClick(activity: CreateTaoCashActivity) {
        if (!activity.validateInput()) return
        // A null appKey ends the submit here without a toast.
        val appKey = activity.appKey ?: return
        activity.mViewModel.createTaoCash(
            appKey.app_key,
            appKey.taobao_user_id,
            activity.pidData?.pid!!,
            activity.pidData?.relationid!!,
            activity.goodsItem!!.itemid,
            activity.goodsItem!!.itemtitle,
            activity.goodsItem!!.itempic,
            activity.goodsItem!!.tkrates,
            activity.goodsItem!!.itemprice,
            activity.goodsItem!!.itemendprice,
            activity.goodsItem!!.activityid,
            activity.mBinding.taoCashEt.text.toString(),
            activity.mBinding.redPacketCountTv.text.toString(),
            activity.mBinding.actualAmountEt.text.toString(),
            activity.receiveLimit.toString(),
            activity.planType,
            activity.receiveStartTime,
            activity.receiveEndTime,
            activity.useStartTime,
            activity.useEndTime,
            activity.mBinding.cashNumTv.text.toString(),
            activity.timingTime
        )
    }

    /**
     * Reports the click with code "B11032" through ClickHandler before closing the screen.
     */
    private fun onCloseClick(activity: CreateTaoCashActivity) {
        ClickHandler.instance.dispatchClick(activity, "B11032", null)
        activity.finish()
    }

    private fun onAppKeyClick(activity: CreateTaoCashActivity) {
        // Unlike the other popups, this one closes on an outside touch.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(AppKeyListPopup(activity, activity.appKey) {
                // The PID list is reloaded for the new key's taobao_user_id. A different key clears
                // pidData, its label and the old list until a PID of the new key is picked.
                if (it.app_key != activity.appKey?.app_key) {
                    activity.pidData = null
                    activity.pidList = null
                    activity.mBinding.cashPidTv.text = ""
                }
                activity.appKey = it
                activity.mBinding.appKeyTv.text = activity.appKey?.app_name
                // Requests the PID list for the chosen key even when the same key is picked again.
                activity.mViewModel.getPidList(activity.appKey?.taobao_user_id!!)
            })
            .show()
    }

    /**
     * Checks appKey before pidList, so a missing key is reported first. The popup opens with the
     * current PID marked.
     */
    private fun onPidClick(activity: CreateTaoCashActivity) {
        if (activity.appKey == null) {
            FToast.error("请先选择AppKey名称")
            return
        }
        if (activity.pidList.isNullOrEmpty()) {
            FToast.error("PID数据加载失败,请重试。")
            return
        }
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(PidListPopup(activity, activity.pidList!!, activity.pidData) {
                // Stores the chosen PID for submit and shows its pid on the label.
                activity.pidData = it
                activity.mBinding.cashPidTv.text = it.pid
            })
            .show()
    }

}
