/*
 * Robolectric tests that drive the auto-send feature through the app's own screens and services:
 * the settings screen opened by the B11034 click code, the monitor service, the notification stop
 * actions, the error log kept in LitePal and the broadcast hand-off that ends at WeChat's share
 * screen. The monitor's timer runs on a TestScheduler that startMonitor installs as the Rx
 * computation scheduler, so tick only works after startMonitor, and resetRx removes the handler
 * after each test. The polling interval lives in MMKV across tests, so it is set back to 30
 * seconds before each one. enableSender and the fake running-service list must be set before
 * openSettings, since the screen's states are asserted right after it opens.
 */
package com.fq.haodanku

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.auto.AutoSendService
import com.fq.haodanku.auto.AutoSendSettingsActivity
import com.fq.haodanku.auto.DataObserverService
import com.fq.haodanku.auto.GhostActivity
import com.fq.haodanku.auto.error.AutoSendErrorActivity
import com.fq.haodanku.auto.mvp.model.SaveImageModel
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.MomentApi
import com.fq.haodanku.bean.AutoSendErrorLog
import com.fq.haodanku.bean.SendContent
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.BrowserActivity
import com.fq.haodanku.utils.ImageSaver
import com.sevenheaven.iosswitch.ShSwitchView
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.StandInServer.ApiError
import java.util.concurrent.TimeUnit

/** Auto-send: the settings screen (B11034), the monitor, its stops, the error log and the hand-off to WeChat. */
class AutoSendJobsTest : AppTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system NotificationManager, used both to read the monitor's notification and
     * to switch the app's notifications off.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * JUnit makes a new instance per test, so each test gets a fresh virtual clock starting at
     * zero.
     */
    private val scheduler = TestScheduler()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** The app's settings outlive a test: each starts at the default interval. */
    @Before
    fun defaultInterval() {
        // 30 seconds is the value the tests expect to see as "30秒" and the period that tick(30)
        // steps through.
        MMKVUtils.saveAutoSendObserverDelay(30L)
    }

    /** The texts under [root], on the screen or not (the generated list layouts place rows off the screen). */
    private fun allTexts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { allTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The settings screen as the B11034 button opens it from the main screen. */
    private fun openSettings(): AutoSendSettingsActivity {
        // Builds the real main screen so the click code is routed by the app's own ClickHandler.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ClickHandler.instance.dispatchClick(main, "B11034")
        // The settings screen is built from the intent the main screen actually started, so it
        // gets the same extras it would get in the app.
        return Robolectric.buildActivity(AutoSendSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The user has switched the app's accessibility sender on in the system settings. */
    private fun enableSender() {
        // The enabled-services setting takes "package/class" entries, here naming AutoSendService.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.fq.haodanku/com.fq.haodanku.auto.AutoSendService")
        val info = AccessibilityServiceInfo()
        // The component is set on the info through its mComponentName field so that the
        // accessibility manager's enabled list names AutoSendService.
        ReflectionHelpers.setField(info, "mComponentName", ComponentName(app, AutoSendService::class.java))
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(info))
    }

    /** Switches the monitor on from the settings screen and runs the service it starts, its timer on [scheduler]. */
    private fun startMonitor(settings: AutoSendSettingsActivity): DataObserverService {
        // Installed before the switch is clicked and the service is built, so the timer the
        // service sets up runs on scheduler and moves only when tick advances it.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        settings.findViewById<ShSwitchView>(R.id.watcher_sw).performClick()
        // Taking the next started service consumes the start intent, which is then handed to
        // buildService so the service receives what the switch sent.
        val start = shadowOf(app).nextStartedService
        assertEquals(DataObserverService::class.java.name, start.component!!.className)
        // startCommand(0, 1) passes no flags and start id 1.
        return Robolectric.buildService(DataObserverService::class.java, start).create().startCommand(0, 1).get()
    }

    /**
     * Null while no notification with the monitor's id has been posted.
     */
    private fun monitorText() = notifications.getNotification(DataObserverService.NOTIFICATION_ID)
        ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * advanceTimeBy runs every task due within the span: with a 30 s period, tick(30) fires the
     * timer once.
     */
    private fun tick(seconds: Long) = scheduler.advanceTimeBy(seconds, TimeUnit.SECONDS)

    /** The shown popup that holds the view [id]. */
    private fun popup(id: Int): View {
        // Idling the main looper first lets a dialog that a click posted get shown; when several
        // shown dialogs hold the view, the latest one is taken.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.window!!.decorView
    }

    /** Picks [label] in the interval popup. */
    private fun pickInterval(settings: AutoSendSettingsActivity, label: String) {
        // Tapping the interval row opens the popup with the choices.
        settings.findViewById<View>(R.id.watcher_container).performClick()
        val list = popup(R.id.recycler_view).findViewById<RecyclerView>(R.id.recycler_view)
        // Rows can be bound after the popup appears, so the label's row is waited for before it is
        // clicked.
        waitUntil { (0 until list.childCount).any { allTexts(list.getChildAt(it)).contains(label) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { allTexts(it).contains(label) }.performClick()
        // Idling lets the pick save the interval and send its broadcast before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when no toast has been shown yet in this test.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Registers a receiver for the given actions and returns the list it fills; it must be called
     * before the action that broadcasts, and intents only arrive once the main looper runs.
     */
    private fun localActions(vararg actions: String): MutableList<Intent> {
        val got = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                got.add(intent)
            }
        }, IntentFilter().apply { actions.forEach { addAction(it) } })
        return got
    }

    /** Confirms the shown AlertDialog. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the positive button posted, such as the toast and the database change.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every AutoSendErrorLog row in LitePal, in the order LitePal returns them.
     */
    private fun logs() = LitePal.findAll(AutoSendErrorLog::class.java)

    // ---- settings screen ----

    @Test
    fun settingsShowTheStatesOpenTheirPagesKeepTheIntervalAndSwitchTheMonitor() {
        // With no accessibility service enabled, the sender shows as closed and the interval as
        // the 30-second default.
        val settings = openSettings()
        assertEquals("已关闭", settings.findViewById<TextView>(R.id.tv_helper).text)
        assertEquals("30秒", settings.findViewById<TextView>(R.id.tv_watcher_time).text)

        settings.findViewById<View>(R.id.helper_setting_container).performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).nextStartedActivity.action)
        // 清空缓存图片 deletes the pictures auto-send saved (through its model, as the monitor and the one-tap post do)
        // and keeps those saved elsewhere
        login()
        // Fetches the auto-send goods through the same API the app uses, which requires the login
        // above.
        val goods = runBlocking { ServiceCreator.getInstance().create(MomentApi::class.java).getAutoSendMomentData() }!!.data.list[0]
        // Saving on the IO dispatcher through SaveImageModel gives this goods item's two pictures.
        assertEquals(2, runBlocking(Dispatchers.IO) { SaveImageModel().onSaveImage(settings, goods) }!!.size)
        // A picture saved outside auto-send, which the clean-up must leave in place.
        val kept = ImageSaver.saveToGallery(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        settings.findViewById<View>(R.id.clean_container).performClick()
        assertEquals("已清空缓存图片", toast())
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Lists every image id in MediaStore: after the clean-up only the picture saved outside
        // auto-send is left.
        assertEquals(listOf(kept), app.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) ContentUris.withAppendedId(images, c.getLong(0)) else null }.toList() })
        settings.findViewById<View>(R.id.tutorials_container).performClick()
        val course = shadowOf(settings).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, course.component!!.className)
        assertTrue(course.getStringExtra("url")!!.contains("course_details"))

        // Registered before the pick so the broadcast that carries the new interval is caught.
        val sent = localActions(AutoSendSettingsActivity.ACTION_MODIFY_OBSERVER_TIME)
        pickInterval(settings, "1分钟")
        assertEquals(60L, MMKVUtils.autoSendObserverDelay)
        assertEquals("1分钟", settings.findViewById<TextView>(R.id.tv_watcher_time).text)
        // Exactly one broadcast, carrying 60 seconds, tells a running monitor to change its rate.
        assertEquals(listOf(60L), sent.map { it.getLongExtra(AutoSendSettingsActivity.EXTRA_NEW_OBSERVER_TIME, 0) })

        val sw = settings.findViewById<ShSwitchView>(R.id.watcher_sw)
        sw.performClick()
        assertEquals(DataObserverService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("已开启", toast())
        // Reports the monitor service as running, so the second switch tap stops it instead of
        // starting it.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, DataObserverService::class.java)
        }))
        sw.performClick()
        assertEquals(DataObserverService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals("已关闭", toast())
    }

    @Test
    fun settingsAskForNotificationsAndShowTheRunningStatesOnReturn() {
        // Notifications off makes the settings screen show the popup with ensure_tv when it opens.
        notifications.setNotificationsEnabled(false)
        enableSender()
        // The monitor is reported as running before the screen opens, so the switch starts in the
        // on state.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, DataObserverService::class.java)
        }))
        val settings = openSettings()
        // notifications off: the popup sends the user to the app's notification settings
        popup(R.id.ensure_tv).findViewById<View>(R.id.ensure_tv).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(settings).nextStartedActivity.action)
        // the sender is on and the monitor runs: both shown, and syncing the switch starts nothing
        assertEquals("已开启", settings.findViewById<TextView>(R.id.tv_helper).text)
        assertTrue(settings.findViewById<ShSwitchView>(R.id.watcher_sw).isOn)
        // Both null: turning the switch on to match the running service neither starts nor stops a
        // service.
        assertNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(app).nextStoppedService)
    }

    // ---- monitor ----

    @Test
    fun monitorFetchesThePicksAndHandsTheNewOneToTheSender() {
        login()
        installWeChat()
        enableSender()
        val settings = openSettings()
        // The sender service is created first so it exists when the monitor hands off the new
        // pick.
        Robolectric.buildService(AutoSendService::class.java).create()
        startMonitor(settings)
        // Before the first timer tick the notification shows the waiting text.
        assertEquals("初次运行，等待周期更新...", monitorText())

        // The first tick runs the first fetch, which only records the state; the second tick sends
        // the new pick.
        tick(30)
        waitUntil { monitorText() == "开始运行，等待下次周期更新..." }
        tick(30)
        // If waitUntil gives up with IllegalStateException, the failure is rethrown with the
        // latest toast, the logged errors and the notification text.
        try {
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("toast=${toast()} logs=${logs().map { it.msg + "/" + it.extra }} text=${monitorText()}")
        }
        val handOff = shadowOf(app).nextStartedActivity
        assertEquals(GhostActivity::class.java.name, handOff.component!!.className)
        // the server answers its newest pick (m2, 09:14)
        assertEquals("回购无数次的宝贝，质量杠杠的", handOff.getStringExtra(GhostActivity.EXTRA_CONTENT))
        // The hand-off carries the saved picture's Uri alongside the text.
        assertNotNull(handOff.getParcelableExtra<Uri>(GhostActivity.EXTRA_URI))
        assertTrue(monitorText()!!.startsWith("上次刷新时间："))
    }

    @Test
    fun monitorSkipsWhatItCannotSendAndLogsWhatFails() {
        login()
        // An installed WeChat whose version the app does not recognise, so each pick is cancelled
        // with a toast.
        installWeChat(versionName = "7.0.0", versionCode = 1)
        enableSender()
        val settings = openSettings()
        startMonitor(settings)
        tick(30)
        waitUntil { monitorText() == "开始运行，等待下次周期更新..." }
        // a WeChat that mm_id.json doesn't list: nothing is sent
        tick(30)
        waitUntil { toast() == "不支持的发圈软件版本，或者未开启无障碍服务，本次取消。" }
        // a new interval from the settings restarts the timer at that rate
        pickInterval(settings, "10秒")
        // the server's error message is shown
        server.route("moment/autoSend") { throw ApiError(500, "服务器繁忙") }
        tick(10)
        waitUntil { toast() == "服务器繁忙" }
        // no answer at all: logged in the error log
        LitePal.deleteAll(AutoSendErrorLog::class.java)
        // With the server stopped the call gets no answer at all, and the failure goes to the
        // error log instead of a toast.
        server.stop()
        tick(10)
        waitUntil { logs().isNotEmpty() }
        assertEquals("自动发圈获取数据失败", logs()[0].msg)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- stopping the monitor ----

    @Test
    fun monitorNotificationStopsTheServiceAndTheSwitchShowsIt() {
        val settings = openSettings()
        val service = startMonitor(settings)
        val sw = settings.findViewById<ShSwitchView>(R.id.watcher_sw)
        assertTrue(sw.isOn)
        // Fires the pending intent of the notification action titled "关闭", the same way a tap in
        // the shade would.
        shadowOf(service).lastForegroundNotification.actions.first { it.title == "关闭" }.actionIntent.send()
        // Idling delivers what the pending intent sends and runs the switch update on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataObserverService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(sw.isOn)
        // the switch was reset quietly: no second stop, no toast
        assertNull(shadowOf(app).nextStoppedService)
    }

    // ---- stopping the sender ----

    @Test
    fun senderNotificationStopsTheSenderAndTheSettingsShowIt() {
        enableSender()
        val settings = openSettings()
        val state = settings.findViewById<TextView>(R.id.tv_helper)
        assertEquals("已开启", state.text)
        val sender = Robolectric.buildService(AutoSendService::class.java).create().get()
        // Called through reflection so the service goes through its connected step, which posts
        // the notification with the stop action.
        ReflectionHelpers.callInstanceMethod<Unit>(sender, "onServiceConnected")
        // Registered before the tap so the stop broadcast is caught.
        val stops = localActions(AutoSendService.ACTION_STOP_SELF)
        notifications.getNotification(AutoSendService.NOTIFICATION_ID).actions.first { it.title == "关闭" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // One stop broadcast is sent, and the settings screen turns its sender state to closed.
        assertEquals(1, stops.size)
        assertEquals("已关闭", state.text)
    }

    // ---- error log ----

    @Test
    fun errorLogListsTheLatestFiftyShowsOneAndClearsAll() {
        // Clears earlier rows so the list holds only the 52 written here.
        LitePal.deleteAll(AutoSendErrorLog::class.java)
        (1..52).forEach { AutoSendErrorLog(1_700_000_000_000L + it * 1000L, "图片保存失败", "第${it}次").save() }
        val settings = openSettings()
        settings.findViewById<View>(R.id.error_container).performClick()
        val errors = Robolectric.buildActivity(AutoSendErrorActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = errors.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both the 50-item count and a bound first row before reading it.
        waitUntil { list.adapter?.itemCount == 50 && list.findViewHolderForAdapterPosition(0) != null }
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(allTexts(newest).containsAll(listOf("图片保存失败", "第52次")))

        newest.performClick()
        val detail = popup(R.id.tv_copy)
        assertTrue(allTexts(detail).any { it.contains("备注：第52次") })
        detail.findViewById<View>(R.id.tv_copy).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The copied text ends with the note line followed by the error line.
        assertTrue(clip.endsWith("备注：第52次\n错误：图片保存失败"))

        errors.findViewById<View>(R.id.tv_clear).performClick()
        confirm()
        assertEquals("已清空", toast())
        assertTrue(logs().isEmpty())
        // After clearing, the list holds a single item, the row shown when the log is empty.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun emptyErrorLogShowsTheEmptyRowAndCannotBeCleared() {
        LitePal.deleteAll(AutoSendErrorLog::class.java)
        val errors = Robolectric.buildActivity(AutoSendErrorActivity::class.java).setup().get()
        val list = errors.findViewById<RecyclerView>(R.id.recycler_view)
        // An empty log still gives the adapter one item, its empty row.
        waitUntil { list.adapter?.itemCount == 1 }
        errors.findViewById<View>(R.id.tv_clear).performClick()
        confirm()
        // Clearing a log with no rows reports failure.
        assertEquals("清空失败", toast())
    }

    // ---- hand-off to WeChat ----

    private fun sendToSender(content: String?, image: Uri?) {
        // Sends the same broadcast a monitor hand-off sends, with a fixed second text line added
        // to the content.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(AutoSendService.ACTION_SEND).apply {
            putExtra(AutoSendService.EXTRA_SEND_CONTENT, SendContent(content, listOf("复制口令打开手淘即可购买")))
            // listOfNotNull makes a null image an empty list, which is how the test sends a
            // hand-off without a picture.
            putParcelableArrayListExtra(AutoSendService.EXTRA_IMAGE, ArrayList(listOfNotNull(image)))
        })
        // LocalBroadcastManager delivers on the main looper, so idling runs the sender's receiver.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ghostPageHandsTheImageAndTextToWeChat() {
        // The sender must exist to receive the broadcast; it starts GhostActivity, which opens
        // WeChat's share screen.
        Robolectric.buildService(AutoSendService::class.java).create()
        val image = Uri.parse("content://media/external/images/media/7")
        sendToSender("今天这款必须推！", image)
        // GhostActivity is built from the intent the sender started, so it reads the same content
        // and image extras.
        val ghost = Robolectric.buildActivity(GhostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val share = shadowOf(ghost).nextStartedActivity
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"), share.component)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        assertEquals("今天这款必须推！", share.getStringExtra("Kdescription"))
        assertEquals(image, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The share intent grants read access to the image Uri.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun senderWithoutImageOrWeChatSendsNothingAndLogsTheFailure() {
        Robolectric.buildService(AutoSendService::class.java).create()
        // A missing picture and then missing text: neither hand-off starts an activity.
        sendToSender("今天这款必须推！", null)
        sendToSender(null, Uri.parse("content://media/external/images/media/7"))
        assertNull(shadowOf(app).nextStartedActivity)

        // WeChat not installed: the share screen can't be opened, the error is logged
        LitePal.deleteAll(AutoSendErrorLog::class.java)
        // With activity checking on, Robolectric throws for an intent that nothing resolves, so
        // starting WeChat's screen fails as it would without WeChat installed.
        shadowOf(app).checkActivities(true)
        sendToSender("今天这款必须推！", Uri.parse("content://media/external/images/media/7"))
        // Building GhostActivity runs its attempt to open WeChat, and the failure it hits is
        // written to the error log.
        Robolectric.buildActivity(GhostActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(listOf("打开微信失败。"), logs().map { it.msg })
    }
}
