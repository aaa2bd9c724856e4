/*
 * Runs the phone registration form, which also binds an existing WeChat user when a WxInfo is
 * passed in the intent. Four text watchers set per-field filled flags and push a value into the
 * view model's intLiveData; its observer then enables or greys out the register button. Sending an
 * SMS code goes through the view model, and a successful reply starts a 60-second timer that
 * relabels the send button each second and restores it at the end. Registering submits the four
 * fields with a type chosen by whether the WeChat info is present, then clears the form,
 * dispatches the "A1001" click and closes.
 */
package com.fq.haodanku.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.EncryptUtils
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.WxInfo
import com.fq.haodanku.databinding.ActivityRegisterBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.login.vm.LoginViewModel
import java.lang.ref.WeakReference

class RegisterActivity : BaseVmVbActivity<LoginViewModel, ActivityRegisterBinding>() {

    companion object {
        private val TAG: String = RegisterActivity::class.java.simpleName
        /**
         * Passed to registerCommit: 0 when no WeChat info came with the intent, 1 when it did.
         */
        const val TYPE_NEW_USER = 0          // 新用户注册
        const val TYPE_EXISTING_USER = 1        // 已有微信绑定
        /**
         * Passed as the code type to getIdentifyCode; it is private and only shares its value with
         * TYPE_EXISTING_USER.
         */
        private const val TYPE_SEND_CODE = 1             // 发送验证码
    }

    // 验证码倒计时
    private var countDownTimer: ResendCountDownTimer? = null

    // 表单完整性标志
    private var phoneFilled = false
    private var passwordFilled = false
    private var qqFilled = false
    private var codeFilled = false

    /**
     * Nested rather than inner, so it holds the activity only through the weak reference and not
     * through an implicit outer reference.
     */
    class ResendCountDownTimer(activity: AppCompatActivity, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        private val activityRef = WeakReference(activity)

        /**
         * Restores the send button's text, colour and clickability once the countdown ends.
         */
        override fun onFinish() {
            (activityRef.get() as RegisterActivity).resetSendCodeButton()
        }

        override fun onTick(millisUntilFinished: Long) {
            (activityRef.get() as RegisterActivity).also { activity ->
                activity.mBinding.identifyTv.apply {
                    isClickable = false
                    setTextColor(-6710887)
                    // Example: 59999 ms left gives 59999 / 1000 = 59, so the label reads
                    // "59s重新发送"; the button stays unclickable on every tick.
                    text = (millisUntilFinished / 1000).toString() + "s重新发送"
                }
            }
        }
    }

    private fun requestSmsCode() {
        val phoneText = mBinding.phoneEt.text
        if (phoneText == null || phoneText.isEmpty()) {
            FToast.warning("请先输入手机号")
            return
        }
        val phone = phoneText.toString().trim()
        // Length is checked after trimming, so surrounding spaces do not count toward the 11
        // digits.
        if (phone.length != 11) {
            FToast.warning("手机号码格式不正确")
            return
        }
        // The phone is wrapped on both sides by the same constant and MD5-hashed; the result is
        // sent with the phone as its token.
        val memPhoneToken = EncryptUtils.md5Encrypt(EncryptUtils.CIPHERTXT + phone + EncryptUtils.CIPHERTXT)
        mViewModel.getIdentifyCode(phone, TYPE_SEND_CODE, memPhoneToken)
    }

    private fun clearInputs() {
        mBinding.phoneEt.setText(null)
        mBinding.identifyEt.setText(null)
        mBinding.qqEt.setText(null)
        mBinding.passwordEt.setText(null)
    }

    /**
     * Nulling the field lets the next send start from a clean state and keeps onDestroy from
     * cancelling twice.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // -------------------------点击事件处理-------------------------
    private fun handleBackClick(view: View) {
        finish()
    }

    private fun handleSendCodeClick(view: View) {
        requestSmsCode()
    }

    private fun handleRegisterClick(view: View) {
        submitRegisterForm()
    }

    private fun handleLoginLinkClick(view: View) {
        ClickHandler.instance.dispatchClick(this, "A1001")
    }

    // -------------------------注册提交-------------------------
    private fun submitRegisterForm() {
        val phoneInput = mBinding.phoneEt
        val phone = phoneInput.text
        if (phone == null || phone.isEmpty()) {
            FToast.warning("请先填写手机号")
            return
        }
        if (phone.length != 11) {
            FToast.warning("手机号码格式不正确")
            return
        }
        val passwordInput = mBinding.passwordEt
        val password = passwordInput.text
        if (password == null || password.isEmpty()) {
            FToast.warning("请先填写密码")
            return
        }
        val codeInput = mBinding.identifyEt
        val code = codeInput.text
        if (code == null || code.isEmpty()) {
            FToast.warning("请先填写验证码")
            return
        }
        val qqInput = mBinding.qqEt
        val qq = qqInput.text
        if (qq == null || qq.isEmpty()) {
            FToast.warning("请先填写QQ号")
            return
        }
        // WeChat info from the intent, stored in the view model, decides between binding an
        // existing WeChat user and a plain new-user registration.
        if (mViewModel.mInfo != null) {
            mViewModel.registerCommit(phone.toString(), code.toString(), qq.toString(), password.toString(), TYPE_EXISTING_USER)
        } else {
            mViewModel.registerCommit(phone.toString(), code.toString(), qq.toString(), password.toString(), TYPE_NEW_USER)
        }
    }

    // -------------------------状态处理-------------------------
    private fun handleSendCodeStatus(status: Status<*>) {
        if (status.status != 0) return
        val base = status.content as Base<*>
        FToast.success(base.msg)
        // Any running timer is stopped first, so two timers never write to the same label.
        cancelCountdown()
        // 60000 ms total with 1000 ms ticks gives about one label update per second.
        ResendCountDownTimer(this, 60000, 1000).also {
            countDownTimer = it
            it.start()
        }
    }

    private fun handleRegisterStatus(status: Status<*>) {
        if (status.status != 0) return
        val base = status.content as Base<*>
        FToast.success(base.msg)
        // Inputs are cleared before leaving, so the text watchers fire and the flags drop back to
        // false.
        clearInputs()
        ClickHandler.instance.dispatchClick(this, "A1001")
        finish()
    }

    /**
     * The emitted value is ignored; the LiveData is only a trigger, and the button state comes
     * entirely from the four flags.
     */
    private fun updateRegisterButton(integer: Int?) {
        if (phoneFilled && passwordFilled && qqFilled && codeFilled) {
            mBinding.registerTv.apply {
                isClickable = true
                setBackgroundResource(R.drawable.blue_bg_r20)
            }
        } else {
            mBinding.registerTv.apply {
                isClickable = false
                setBackgroundResource(R.drawable.login_gray_bg_r20)
            }
        }
    }

    private fun resetSendCodeButton() {
        mBinding.identifyTv.apply {
            text = "获取验证码"
            setTextColor(-11634434)
            isClickable = true
        }
    }

    // -------------------------生命周期-------------------------
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // A null or absent extra leaves mInfo null, which selects TYPE_NEW_USER on submit.
            mViewModel.mInfo = it.getSerializableExtra("WXINFO") as WxInfo?
        }

        mBinding.registerTv.isClickable = false
        mBinding.returnIv.setOnClickListener { view -> handleBackClick(view) }
        mBinding.identifyTv.setOnClickListener { view -> handleSendCodeClick(view) }
        mBinding.registerTv.setOnClickListener { view -> handleRegisterClick(view) }

        // setOnClickListener makes a view clickable again, so the button has to be disabled after
        // its listener is attached.
        mBinding.registerTv.isClickable = false

        SpannableString("已有账号？立即登录").also { spannable ->
            spannable.setSpan(ForegroundColorSpan(-11634434), 5, 9, 33)
            mBinding.jumpLoginTv.text = spannable
        }
        mBinding.jumpLoginTv.setOnClickListener { view -> handleLoginLinkClick(view) }

        mBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {
                phoneFilled = c.isNotEmpty()
                // Each watcher only records whether its own field is non-empty; writing to the
                // LiveData makes the observer recompute the button from all four flags.
                mViewModel.intLiveData.value = 0
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        mBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {
                passwordFilled = c.isNotEmpty()
                mViewModel.intLiveData.value = 0
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        mBinding.qqEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {
                qqFilled = c.isNotEmpty()
                mViewModel.intLiveData.value = 0
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        mBinding.identifyEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {
                codeFilled = c.isNotEmpty()
                mViewModel.intLiveData.value = 0
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks that would otherwise reach the binding after the activity is
        // gone.
        cancelCountdown()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.identifyCodeLiveData.observe(this) { status -> handleSendCodeStatus(status) }

        mViewModel.registerLiveData.observe(this) { status -> handleRegisterStatus(status) }

        // Observed with this activity as owner, so button updates only run while the screen is
        // active.
        mViewModel.intLiveData.observe(this) { integer -> updateRegisterButton(integer) }
    }
}
