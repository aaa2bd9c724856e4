package com.fq.haodanku

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.login.LoginActivity
import com.fq.haodanku.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.StandInServer

/**
 * Base of the app's tests: a fresh stand-in server per test, the app's settings pointed at it, and
 * helpers that let the main looper run until the server's answers have reached the screen.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer

    /** The activities this test opened: the app's event bus would still reach them in the next test. */
    private val opened = mutableListOf<Activity>()

    @Before
    fun startServer() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        server = StandInServer().start(0)
        ServiceCreator.baseUrl = server.url()
        ServiceCreator.wxBaseUrl = server.url()
        // the app's classes live on from test to test: start each one logged out
        ServiceCreator.getInstance().setUserInfo(null)
        ServiceCreator.getInstance().setLoginStatus(false)
        // Bugly's crash handler (set up by the app's start) ends the JVM on an uncaught exception;
        // a test prints it instead, as a plain JVM does, and goes on to its own result.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in $thread"); e.printStackTrace() }
    }

    @After
    fun stopServer() {
        server.stop()
        // they end with the test, as the system would end them
        opened.filterNot { it.isDestroyed }.forEach { runCatching { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) } }
    }

    /**
     * Runs the main looper (and its clock, for delayed posts) until [done] holds: the app's calls go to
     * the server on other threads.
     */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The stand-in server's own answer for [path], so a test can wrap or restore it. */
    @Suppress("UNCHECKED_CAST")
    fun realRoute(path: String): StandInServer.Endpoint =
        (StandInServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as Map<String, StandInServer.Endpoint>)[path]!!

    /** Lets the screen take the server's answers for a while, whatever they are. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    /** The texts of the TextViews under [root] that are on the screen. */
    fun texts(root: View): List<String> = when {
        !root.isShown || !root.getGlobalVisibleRect(Rect()) -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** WeChat installed on the phone, in a version that mm_id.json lists unless told otherwise. */
    fun installWeChat(versionName: String = "8.0.40", versionCode: Int = 2420) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            this.versionName = versionName
            @Suppress("DEPRECATION")
            this.versionCode = versionCode
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The first TextView under [root] that shows [text]. */
    fun withText(root: View, text: String): View? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * WeChat hands the app its answer [resp] as WeChat does: the SDK's own sender builds the intent to
     * WXEntryActivity, with WeChat's token and the checksum that the SDK's handleIntent checks.
     */
    fun weChatHandsBack(resp: BaseResp) {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().also { resp.toBundle(it) }
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = extras
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** Logs the seeded user in as a person does: the phone login screen, phone and password, 登录. */
    fun login(phone: String = "13800000000", password: String = "123456"): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone_et).setText(phone)
        activity.findViewById<EditText>(R.id.password_et).setText(password)
        ShadowToast.reset()
        activity.findViewById<View>(R.id.login_tv).performClick()
        waitUntil { activity.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return activity
    }
}
