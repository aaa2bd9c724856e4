/*
 * Drives a password-reset screen: the user enters a phone number, requests an SMS code, then types
 * the code and a new password and submits. Three text watchers record which fields are non-empty
 * and post to the view model's intLiveData, whose observer re-reads those flags to enable or grey
 * out the submit button. Requesting a code signs the phone number and calls getIdentifyCode; a
 * reply with status 0 starts a 60-second ResendTimer that locks the send button and counts down on
 * it. Submitting validates the fields and calls resetPassword, and a successful result clears the
 * form; onDestroy cancels any running timer.
 */
package com.fq.haodanku.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.EncryptUtils
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.databinding.ActivitySafetyCenterBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.login.vm.LoginViewModel
import java.lang.ref.WeakReference

class SafetyCenterActivity : BaseVmVbActivity<LoginViewModel, ActivitySafetyCenterBinding>() {

    /**
     * Current countdown, if any; kept so that a new send or onDestroy can cancel it.
     */
    private var timer: ResendTimer? = null

    /**
     * Each flag records whether its field is non-empty; updateSubmitButton enables submit only
     * when all three are true.
     */
    private var phoneFilled = false
    private var passwordFilled = false
    private var codeFilled = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.returnIv.setOnClickListener { finish() }
        mBinding.identifyTv.setOnClickListener { requestSmsCode() }
        mBinding.resetTv.setOnClickListener { submitForm() }

        // Must come after setOnClickListener, which marks the view clickable; the button starts
        // disabled until every field has text.
        mBinding.resetTv.isClickable = false

        mBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                phoneFilled = s.isNotEmpty()
                // The value itself is ignored; posting anything only makes updateSubmitButton
                // re-check the three flags.
                mViewModel.intLiveData.value = 0
            }

            override fun afterTextChanged(s: Editable) {}
        })

        mBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                passwordFilled = s.isNotEmpty()
                mViewModel.intLiveData.value = 0
            }

            override fun afterTextChanged(s: Editable) {}
        })

        mBinding.identifyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                codeFilled = s.isNotEmpty()
                mViewModel.intLiveData.value = 0
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks against this activity's views after
        // destruction.
        cancelTimer()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.identifyCodeLiveData.observe(this) { onSendCodeResult(it) }
        mViewModel.resetPasswordLiveData.observe(this) { onResetResult(it) }
        mViewModel.intLiveData.observe(this) { updateSubmitButton(it) }
    }

    private fun clearInputs() {
        // Setting null fires the text watchers, so the flags go false and the submit button is
        // disabled again.
        mBinding.phoneEt.setText(null)
        mBinding.identifyEt.setText(null)
        mBinding.passwordEt.setText(null)
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun onSendCodeResult(status: Status<*>) {
        // Acts only on status 0; unlike onResetResult, it does not look at base.code.
        if (status.status == 0) {
            val base = status.content as Base<*>
            FToast.success(base.msg)
            // Cancels any earlier countdown so that two timers never drive the send button at
            // once.
            cancelTimer()
            // Runs 60 000 ms with a tick every 1 000 ms, so the button counts down from about 60s
            // before onFinish restores it.
            timer = ResendTimer(this@SafetyCenterActivity, 60 * 1000L, 1000L).apply {
                start()
            }
        }
    }

    private fun onResetResult(status: Status<*>) {
        if (status.status == 0) {
            val base = status.content as Base<*>
            // Status 0 only means a reply arrived; base.code 200 decides success, and any other
            // code shows base.msg as an error.
            if (base.code == 200) {
                clearInputs()
                FToast.success(base.msg)
                // After a successful reset, the click handler is given code A1001 with this
                // activity as context.
                ClickHandler.instance.dispatchClick(this, "A1001")
            } else {
                FToast.error(base.msg)
            }
        }
    }

    /**
     * The argument is unused; the button state comes only from the three flags.
     */
    private fun updateSubmitButton(value: Int?) {
        if (phoneFilled && passwordFilled && codeFilled) {
            mBinding.resetTv.apply {
                isClickable = true
                setBackgroundResource(R.drawable.blue_bg_r20)
            }
        } else {
            mBinding.resetTv.apply {
                isClickable = false
                setBackgroundResource(R.drawable.login_gray_bg_r20)
            }
        }
    }

    private fun submitForm() {
        val phoneEditable = mBinding.phoneEt.text
        val passwordEditable = mBinding.passwordEt.text
        val pwCodeEditable = mBinding.identifyEt.text

        // Checks run in the order phone, password, code, and the first failure shows a warning and
        // stops. The 11-character test uses the raw text before trimming.
        if (phoneEditable.isNullOrEmpty()) {
            FToast.warning("请先填写手机号")
            return
        } else if (phoneEditable.length != 11) {
            FToast.warning("手机号码格式不正确")
            return
        }

        if (passwordEditable.isNullOrEmpty()) {
            FToast.warning("请先填写密码")
            return
        }

        if (pwCodeEditable.isNullOrEmpty()) {
            FToast.warning("请先填写验证码")
            return
        }

        // Values are trimmed only after validation, then passed to resetPassword in phone, code,
        // password order.
        val phone = phoneEditable.toString().trim()
        val pwCode = pwCodeEditable.toString().trim()
        val password = passwordEditable.toString().trim()
        mViewModel.resetPassword(phone, pwCode, password)
    }

    /**
     * Puts the send button back to its idle label, colour and clickability when the countdown
     * ends.
     */
    @SuppressLint("SetTextI18n")
    private fun resetSendCodeButton() {
        mBinding.identifyTv.apply {
            text = "获取验证码"
            setTextColor(0xff4e78fe.toInt())
            isClickable = true
        }
    }

    private fun requestSmsCode() {
        val textEditable = mBinding.phoneEt.text
        if (textEditable.isNullOrEmpty()) {
            FToast.warning("请先输入手机号")
            return
        }
        val phone = mBinding.phoneEt.text.toString().trim()
        // Here the length check uses the trimmed text, so surrounding spaces do not count toward
        // the 11 characters.
        if (phone.length != 11) {
            FToast.warning("手机号码格式不正确")
            return
        }
        // The signature is the MD5 of the phone with EncryptUtils.CIPHERTXT on both sides, and it
        // is sent together with the phone and SMS_TYPE.
        val sign: String = EncryptUtils.md5Encrypt(EncryptUtils.CIPHERTXT + phone + EncryptUtils.CIPHERTXT)
        mViewModel.getIdentifyCode(phone, SMS_TYPE, sign)
    }

    /**
     * Holds the activity through a WeakReference, so a pending countdown does not keep a finished
     * activity reachable by itself.
     */
    class ResendTimer(activity: AppCompatActivity, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        private val activityRef = WeakReference(activity)

        override fun onTick(millisUntilFinished: Long) {
            (activityRef.get() as SafetyCenterActivity).mBinding.identifyTv.apply {
                isClickable = false
                setTextColor(0xff999999.toInt())
                // Integer division drops the remainder: 45 300 ms left shows "45s".
                text = (millisUntilFinished / 1000).toString() + "s重新发送"
            }
        }

        override fun onFinish() {
            (activityRef.get() as SafetyCenterActivity).resetSendCodeButton()
        }
    }

    companion object {
        private val TAG = SafetyCenterActivity::class.java.simpleName

        /**
         * Type value passed to getIdentifyCode for this screen's SMS requests.
         */
        private const val SMS_TYPE = 2
    }
}
