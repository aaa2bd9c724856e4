/*
 * Runs the first step of account deletion. It shows a warning with the stored user's phone, a list
 * of what will be cleared, and a confirm button. The button is held back by a 10-second countdown.
 * lazyLoadData asks the view model for the items. The observer then fills the shared Items list,
 * keeps the cash and score values, and starts the countdown. Tapping confirm opens a popup whose
 * callback posts ClearAccountSelectedEvent(1). The timer reaches the fragment through a weak
 * reference and is cancelled in onDetach.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.databinding.FragmentClearAccount1Binding
import com.fq.haodanku.event.ClearAccountSelectedEvent
import com.fq.haodanku.item.ClearItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ClearAccountViewBinder
import com.fq.haodanku.mvvm.mine.vm.MineViewModel
import com.fq.haodanku.popup.TipsPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference
import java.util.Locale
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ClearAccountFragment1 : BaseVmVbFragment<MineViewModel, FragmentClearAccount1Binding>() {

    override fun createObserver() {
        // Acts only when status is 0 and the body code is 200. Any other result leaves the list
        // empty and starts no countdown.
        mViewModel.getClearItemsResult().observe(this) { status ->
            if (status.status == 0) {
                val base = status.content!!
                if (base.code == 200) {
                    val data = base.data!!
                    mItems.clear()
                    mItems.addAll(data.text)
                    mAdapter.notifyDataSetChanged()

                    mMoney = data.account.cash
                    mFen = data.account.score

                    // 10000 ms with 1000 ms ticks gives about ten ticks before onFinish restores
                    // the button.
                    mCountDownTimer = ButtonCountDownTimer(this, 10000, 1000)
                    mCountDownTimer!!.start()
                }
            }
        }
    }

    private var mCountDownTimer: ButtonCountDownTimer? = null
    /**
     * mMoney and mFen stay null until a successful load, so a click before that shows the generic
     * message.
     */
    private var mMoney: String? = null
    private var mFen: String? = null

    private val mAdapter by lazy { MultiTypeAdapter() }
    /**
     * The adapter is given this same Items instance in initView, so the observer refreshes the
     * list by mutating it and calling notifyDataSetChanged.
     */
    private val mItems by lazy { Items() }

    override fun initView(savedInstanceState: Bundle?) {

        MMKVUtils.get(UserInfo::class.java)?.let {
            val warnStr = SpannableString("您如果注销${it.phone}，账户将无法登录，以下所有账户信息将被清空且无法找回。")
            val colorSpan = ForegroundColorSpan(-0xb18702)
            // Offsets 3 to 16 cover the last two characters of the five-character prefix plus the
            // next 11, which is the whole phone when it has 11 characters.
            warnStr.setSpan(colorSpan, 3, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.noticeTv.text = warnStr

        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(ClearItemDecoration(context))
        }
        mAdapter.apply {
            // Each String item is drawn by ClearAccountViewBinder.
            register(String::class.java, ClearAccountViewBinder())
        }
        mAdapter.items = mItems

        // setOnClickListener makes the view clickable, so the button stays usable until the first
        // tick sets isClickable to false.
        mBinding.commitTv.setOnClickListener {
            // The generic text is used only when both values are null or empty. Otherwise both are
            // formatted into the message, e.g. "10.00" yuan and "200" points.
            val message: String = if (mMoney.isNullOrEmpty() && mFen.isNullOrEmpty()) {
                "注销账号后不可恢复， 是否继续？"
            } else {
                String.format("您的账户还有%s元可用余额和%s个可用积分，注销后将被清空。", mMoney, mFen)
            }

            val tip = TipsPopup(mActivity, message, "提示") {
                LiveEventBus.get(ClearAccountSelectedEvent::class.java).post(ClearAccountSelectedEvent(1))
            }

            // Neither back press nor an outside tap can close the popup, so it ends only through
            // its own controls.
            XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(tip).show()
        }

    }

    override fun lazyLoadData() {
        mViewModel.fetchClearItems()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling here stops ticks from writing to the binding after the fragment leaves its
        // activity.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * Called from onFinish to turn the countdown label back into a clickable button.
     */
    private fun resumeButton() {
        mBinding.commitTv.text = "开始注销"
        mBinding.commitTv.setBackgroundResource(R.drawable.blue_bg_r20)
        mBinding.commitTv.isClickable = true
    }

    // Keeps the confirm button disabled until the countdown ends.
    internal class ButtonCountDownTimer(fragment: Fragment, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * A weak reference, so the pending timer does not by itself keep the fragment reachable.
         */
        private val fragmentRef: WeakReference<Fragment>

        init {
            fragmentRef = WeakReference(fragment)
        }

        override fun onTick(millisUntilFinished: Long) {
            val fragment = fragmentRef.get() as ClearAccountFragment1
            fragment.mBinding.commitTv.isClickable = false
            // Integer division truncates, e.g. 9500 ms left shows "开始注销(9)".
            fragment.mBinding.commitTv.text = String.format(Locale.CHINA, "开始注销(%s)", (millisUntilFinished / 1000).toString())
        }

        override fun onFinish() {
            val fragment = fragmentRef.get() as ClearAccountFragment1
            fragment.resumeButton()
        }
    }
}
