/*
 * Runs the second step of account deletion. The user sends an SMS code to the stored phone, types
 * it in, accepts the cancellation terms and submits it for verification. Tapping send disables
 * that control and calls fetchSmsCode. The getIdentifyCodeResult observer then either starts a
 * 60-second resend countdown or re-enables sending. The commit button is enabled only while the
 * code field is non-empty and the checkbox is ticked, a rule applied by both the text watcher and
 * the checkbox listener. A successful getSmsCodeResult posts the returned token and then
 * ClearAccountSelectedEvent(2), and onDestroy cancels any running timer.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.EncryptUtils
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.databinding.FragmentClearAccount2Binding
import com.fq.haodanku.event.ClearAccountEvent
import com.fq.haodanku.event.ClearAccountSelectedEvent
import com.fq.haodanku.mvvm.mine.vm.MineViewModel
import com.tencent.mmkv.MMKV
import com.fq.haodanku.utils.UrlClickableSpan
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

class ClearAccountFragment2 : BaseVmVbFragment<MineViewModel, FragmentClearAccount2Binding>() {

    private val kv: MMKV? = MMKV.defaultMMKV()
    private var mCountDownTimer: SmsCountDownTimer? = null
    private val SMS_TYPE_CLEAR = "2"

    override fun createObserver() {
        // Only status 0 is handled here, and other results leave the screen unchanged. The token
        // event is posted before the step event.
        mViewModel.getSmsCodeResult().observe(this) { status ->
            if (status.status == 0) {
                val base = status.content!!
                LiveEventBus.get(ClearAccountEvent::class.java).post(ClearAccountEvent(base.data!!.token))
                LiveEventBus.get(ClearAccountSelectedEvent::class.java).post(ClearAccountSelectedEvent(2))
            }
        }

        mViewModel.getIdentifyCodeResult().observe(this) { status ->
            if (status.status == 0) {
                // The cast ignores the payload type, since only msg is read.
                val base = status.content!! as Base<Any>
                FToast.success(base.msg)
                // 60 * 1000 = 60000 ms, ticking once per second.
                mCountDownTimer = SmsCountDownTimer(this, (60 * 1000).toLong(), 1000)
                mCountDownTimer!!.start()
            } else {
                // Any non-zero status re-enables the send control so the user can retry.
                resumeText()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        MMKVUtils.get(UserInfo::class.java)?.let {
            val warnStr = SpannableString("为了您的帐号安全，请输入发送给${it.phone}的验证码完成安全验证")

            val colorSpan = ForegroundColorSpan(-0xb18702)
            // The prefix is 15 characters long, so offsets 15 to 26 cover the phone when it has 11
            // characters.
            warnStr.setSpan(colorSpan, 15, 15 + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.noticeTv.text = warnStr
        }

        mBinding.sendCodeTv.setTextColor(-0xb18702)
        mBinding.sendCodeTv.text = "发送验证码"
        mBinding.sendCodeTv.setOnClickListener {
            getSmsCode()
        }
        mBinding.backTv.setOnClickListener {
            mActivity.finish()
        }

        // Touch taps reach this only while the button is clickable, that is, while the field is
        // non-empty and the box is ticked.
        mBinding.commitTv.setOnClickListener {
            val code = mBinding.codeEt.text
            if (code != null)
                mViewModel.verifySmsCode(code.toString())
        }
        // This must come after setOnClickListener, which makes the view clickable again.
        mBinding.commitTv.isClickable = false
        mBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Applies the same rule as the checkbox listener and also sets the label: "验证" when
            // the field is empty, "请同意协议" when a code is typed but the box is unticked.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() && mBinding.agreeCb.isChecked) {
                    mBinding.commitTv.isClickable = true
                    mBinding.commitTv.setBackgroundResource(R.drawable.blue_bg_r20)
                } else {
                    mBinding.commitTv.isClickable = false
                    mBinding.commitTv.setBackgroundResource(R.drawable.login_gray_bg_r20)
                    if (s.isEmpty()) {
                        mBinding.commitTv.text = "验证"
                    } else {
                        mBinding.commitTv.text = "请同意协议"
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        initAgreement()
    }

    override fun lazyLoadData() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from reaching the views of a destroyed fragment.
        clearTimer()
    }

    private fun clearTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    private fun getSmsCode() {
        // Disabled here and re-enabled only by resumeText, either after a failed send or when the
        // countdown ends.
        mBinding.sendCodeTv.isClickable = false
        mBinding.sendCodeTv.setTextColor(-0x666667)
        val mPhone = MMKVUtils.getPhone()
        // The signature is the MD5 of the phone placed between two copies of
        // EncryptUtils.CIPHERTXT.
        val sign = EncryptUtils.md5Encrypt(EncryptUtils.CIPHERTXT + mPhone + EncryptUtils.CIPHERTXT)
        // SMS_TYPE_CLEAR sends type "2" with the request.
        mViewModel.fetchSmsCode(mPhone.orEmpty(), SMS_TYPE_CLEAR, sign)
    }

    private fun initAgreement() {
        val agreement = SpannableString("我已阅读并同意《示例应用账号注销须知》")
        // The lead-in "我已阅读并同意" is 7 characters, so both spans cover only the bracketed title
        // through the end.
        agreement.setSpan(ForegroundColorSpan(-0xb18702), 7, agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan = UrlClickableSpan("http://app.shop.example/index/account_cancel.html")
        agreement.setSpan(clickableSpan, 7, agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        mBinding.agreementTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.agreementTv.text = agreement

        // Unlike the text watcher, this listener leaves the button label unchanged.
        mBinding.agreeCb.setOnCheckedChangeListener { _, _ ->
            val v = mBinding.codeEt.text
            if (!v.isNullOrEmpty() && mBinding.agreeCb.isChecked) {
                mBinding.commitTv.isClickable = true
                mBinding.commitTv.setBackgroundResource(R.drawable.blue_bg_r20)
            } else {
                mBinding.commitTv.isClickable = false
                mBinding.commitTv.setBackgroundResource(R.drawable.login_gray_bg_r20)
            }
        }
    }


    /**
     * Restores the send control's colour, text and clickability, used after a failed send and at
     * the end of the countdown.
     */
    private fun resumeText() {
        mBinding.sendCodeTv.isClickable = true
        mBinding.sendCodeTv.setTextColor(-0xb18702)
        mBinding.sendCodeTv.text = "发送验证码"
    }

    // Shows the remaining seconds until the code can be sent again.
    internal class SmsCountDownTimer(fragment: Fragment, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * A weak reference, so the running timer does not by itself keep the fragment reachable.
         */
        private val fragmentRef: WeakReference<Fragment>

        init {
            fragmentRef = WeakReference(fragment)
        }

        override fun onTick(millisUntilFinished: Long) {
            val fragment = fragmentRef.get() as ClearAccountFragment2
            // Integer division of the remaining time, e.g. 59000 ms gives "59s重新发送".
            fragment.mBinding.sendCodeTv.text =  (millisUntilFinished / 1000).toString() + "s重新发送"
        }

        override fun onFinish() {
            val fragment = fragmentRef.get() as ClearAccountFragment2
            fragment.resumeText()
        }
    }
}
