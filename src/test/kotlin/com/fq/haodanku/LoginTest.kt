/*
 * Drives the login screens under Robolectric by building an activity, typing into views by id,
 * tapping them and reading toasts, then waiting until the screen finishes or the shared
 * ServiceCreator reports a login. The helpers chain so a test can follow the app from screen to
 * screen: opens dispatches a ClickHandler code, and next builds whatever activity the shadow
 * recorded as started. smsCode requests a code and then reads it from server.sms, so it must run
 * on a screen that has phone_et and identify_tv. WeChat's reply is injected with weChatAnswers,
 * and the screen that asked must accept the state string the test passes.
 */
package com.fq.haodanku

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.login.LoginActivity
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.login.RegisterActivity
import com.fq.haodanku.login.SafetyCenterActivity
import com.fq.haodanku.mvvm.common.ClickHandler
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login jobs: the login gate with WeChat login, phone login, register, reset password. */
class LoginTest : AppTest() {

    /**
     * Dispatches the code with its arguments from this activity, then builds the screen that the
     * dispatch started. If nothing was started, next fails.
     */
    private fun <A : Activity> Activity.opens(code: String, vararg args: Any): A {
        ClickHandler.instance.dispatchClick(this, code, *args)
        return next(this)
    }

    /**
     * Takes the next intent recorded for from, loads its class by name and runs setup on it, so
     * the result is created, started and resumed. The cast to A is unchecked, so a wrong type
     * argument only fails where the result is used.
     */
    private fun <A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Clears the recorded toasts first so that one left by an earlier step cannot satisfy the
     * wait. It then runs the action and returns the latest toast text seen once one exists.
     */
    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Asks for the SMS code for the phone typed in and reads it from the server's SMS to that phone. */
    private fun Activity.smsCode(phone: String): String {
        // smsCode overwrites phone_et, so any number typed there earlier is replaced.
        type(R.id.phone_et, phone)
        // The code request must be accepted before the server holds a code for this phone.
        assertEquals("验证码已发送", toastAfter { tap(R.id.identify_tv) })
        // The label ending with the resend text marks the request as done, so server.sms is read
        // only after it. Without this wait the read could find no entry.
        waitUntil { findViewById<TextView>(R.id.identify_tv).text.endsWith("s重新发送") }
        // Throws if the server recorded no SMS for this phone.
        return server.sms[phone]!!
    }

    /** WeChat's part: the user agreed, and WeChat hands the app its response for the request [state]. */
    private fun weChatAnswers(state: String) {
        // The authorisation code is fixed, and only the state varies per request.
        weChatHandsBack(SendAuth.Resp().apply { code = "wx_code_1"; this.state = state })
    }

    /**
     * A getter rather than a stored value, so each read reflects the login done so far in the
     * test.
     */
    private val user get() = ServiceCreator.getInstance().userInfo

    @Test
    fun phoneAndPasswordLogTheUserIn() {
        // The default login() call is expected to finish its screen with 13800000000 as the
        // logged-in phone.
        val activity = login()
        assertTrue(activity.isFinishing)
        assertEquals("13800000000", user.phone)
        assertTrue(ServiceCreator.getInstance().loginStatus)
    }

    @Test
    fun smsCodeLogsTheUserIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Switches the screen to SMS-code mode before the code is typed, so login_tv sends the
        // code instead of a password.
        activity.tap(R.id.identify_login_tv)
        activity.type(R.id.identify_et, activity.smsCode("13800000000"))
        activity.tap(R.id.login_tv)
        // Login runs asynchronously, so the test waits for the screen to close before checking the
        // status.
        waitUntil { activity.isFinishing }
        assertTrue(ServiceCreator.getInstance().loginStatus)
    }

    @Test
    fun loginRefusesIncompleteOrWrongInput() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The refusals come in order: no phone; a seven-digit phone (no password, then a bad
        // format); a known phone with the wrong password; and finally SMS mode with a wrong code.
        assertEquals("请先输入手机号", toastAfter { activity.tap(R.id.identify_tv) })
        activity.type(R.id.phone_et, "1380000")
        // Without a password the login button is not even clickable, so no request can be made.
        assertFalse("no password, no login", activity.findViewById<View>(R.id.login_tv).isClickable)
        activity.type(R.id.password_et, "123456")
        assertEquals("手机号码格式不正确", toastAfter { activity.tap(R.id.login_tv) })
        activity.type(R.id.phone_et, "13800000000")
        activity.type(R.id.password_et, "000000")
        assertEquals("手机号或密码错误", toastAfter { activity.tap(R.id.login_tv) })
        activity.tap(R.id.identify_login_tv)
        activity.type(R.id.identify_et, "000000")
        assertEquals("验证码错误", toastAfter { activity.tap(R.id.login_tv) })
        // After all four refusals the screen is still open and nobody is logged in.
        assertFalse(activity.isFinishing)
        assertFalse(ServiceCreator.getInstance().loginStatus)
    }

    @Test
    fun theLoginGateLogsInWithWeChat() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A1000 dispatched from the main screen is expected to open the login gate.
        val gate = main.opens<LoginChoiceActivity>("A1000")
        // no WeChat on this device: the gate says so
        assertEquals("您还未安装微信客户端", toastAfter { gate.tap(R.id.wechat_login_tv) })
        // Even though the gate reported WeChat as missing, a reply that carries this state still
        // logs the seeded user in.
        weChatAnswers("wechat_choice_fq_hdk_app")
        waitUntil { gate.isFinishing }
        assertTrue(ServiceCreator.getInstance().loginStatus)
        assertEquals("13800000000", user.phone)
    }

    @Test
    fun aWeChatAccountWithNoPhoneRegistersAndIsBound() {
        (server.data.getAsJsonArray("users")[0] as JsonObject).addProperty("unionid", "")
        val gate = Robolectric.buildActivity(LoginChoiceActivity::class.java).setup().get()
        weChatAnswers("wechat_choice_fq_hdk_app")
        // Here the gate starts a screen instead of finishing; peek checks for it without consuming
        // the intent that next reads.
        waitUntil { shadowOf(gate).peekNextStartedActivity() != null }
        val register = next<RegisterActivity>(gate)
        // The register screen's model carries the WeChat profile received from the server.
        assertEquals("微信用户", register.mViewModel.mInfo!!.nickName)
        register.type(R.id.identify_et, register.smsCode("13900000001"))
        register.type(R.id.qq_et, "10001")
        register.type(R.id.password_et, "654321")
        register.tap(R.id.register_tv)
        waitUntil { register.isFinishing }
        // After registering, the app starts the phone login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        // the new account carries the WeChat account: WeChat login now logs it in
        val again = Robolectric.buildActivity(LoginChoiceActivity::class.java).setup().get()
        weChatAnswers("wechat_choice_fq_hdk_app")
        waitUntil { again.isFinishing }
        // The second WeChat reply now logs in the newly registered phone instead of the seeded
        // one.
        assertEquals("13900000001", user.phone)
    }

    @Test
    fun aNewPhoneRegistersAndLogsIn() {
        val loginScreen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        loginScreen.tap(R.id.register_tv)
        val register = next<RegisterActivity>(loginScreen)
        // A phone that is already registered is refused before any code is sent. smsCode below
        // then replaces that number.
        assertEquals("该手机号已注册，请直接登录", toastAfter { register.type(R.id.phone_et, "13800000000"); register.tap(R.id.identify_tv) })
        register.type(R.id.identify_et, register.smsCode("13900000002"))
        register.type(R.id.qq_et, "10002")
        register.type(R.id.password_et, "abcdef")
        register.tap(R.id.register_tv)
        waitUntil { register.isFinishing }
        // The new account logs in with the password it was registered with.
        assertTrue(login("13900000002", "abcdef").isFinishing)
    }

    @Test
    fun aResetPasswordIsTheOneThatLogsIn() {
        val loginScreen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        loginScreen.tap(R.id.safety_center_tv)
        val safety = next<SafetyCenterActivity>(loginScreen)
        safety.type(R.id.identify_et, safety.smsCode("13800000000"))
        safety.type(R.id.password_et, "newpass1")
        safety.tap(R.id.reset_tv)
        // Waits on the class name of the next started screen without consuming its intent.
        waitUntil { shadowOf(safety).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // After the reset, the old password no longer finishes the login screen, but the new one
        // does.
        assertFalse(login("13800000000", "123456").isFinishing)
        assertTrue(login("13800000000", "newpass1").isFinishing)
    }
}
