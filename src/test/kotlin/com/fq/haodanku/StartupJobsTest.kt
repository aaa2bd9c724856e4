/*
 * Drives the app's start-up work through MainActivity and its popups: the application and its
 * stores, style codes that switch the main tab and a tab's inner pager, the update popup and
 * UpdateService's download, the clipboard goods prompt, and TriverDebugActivity's type check.
 * Tests change server.data or stop the server before a step to reach each branch. Results are read
 * from Robolectric's shadows: the activities and services started on the application, the shown
 * dialogs and the latest toast. The popup helpers only consider dialogs that are showing and
 * contain a given view, so a test picks the dialog it wants by one of its view ids.
 */
package com.fq.haodanku

import android.app.Application
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.triver.appinfo.debug.TriverDebugActivity
import com.fq.haodanku.bean.AutoSendErrorLog
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Update
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.BrowserActivity
import com.fq.haodanku.mvvm.home.ui.HomeFragment
import com.fq.haodanku.mvvm.material.ui.MaterialFragment
import com.fq.haodanku.mvvm.mine.ui.activity.AboutUsActivity
import com.fq.haodanku.mvvm.rank.ui.RankFragment
import com.fq.haodanku.update.UpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Start-up: SDK start, tab deep links, the update, the clipboard prompt, the Triver debug page. */
class StartupJobsTest : AppTest() {

    /**
     * Read fresh on each use, so it is the application Robolectric made for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper's tasks that are due now, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The shown popup that holds the view [id], or null. */
    private fun popupOrNull(id: Int): View? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.window?.decorView

    private fun popup(id: Int): View {
        // Waits for the popup to show; the second lookup then returns it, and throws only if it
        // closed in between.
        waitUntil { popupOrNull(id) != null }
        return popupOrNull(id)!!
    }

    /**
     * Returns the controller rather than the activity so a test can later send window-focus
     * changes, which the clipboard tests need.
     */
    private fun startMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    // ---- SDK start ----

    @Test
    fun appStartRunsTheSdkStartAndGoesOn() {
        // Robolectric makes the manifest's application class, so this checks that the app under
        // test is BasicApp.
        assertTrue(app is BasicApp)
        // the trade SDK answers after the start, on the main thread; the app's stores are ready
        idle()
        // Both stores must take writes once the looper has run: the MMKV helper returns true and
        // the LitePal row can be read back.
        assertTrue(MMKVUtils.saveAutoSendObserverDelay(15L))
        assertTrue(AutoSendErrorLog(1L, "启动", "无").save())
        assertTrue(LitePal.findAll(AutoSendErrorLog::class.java).any { it.msg == "启动" })
        // Main must still be open after setup, so the start did not close it.
        assertFalse(startMain().get().isFinishing)
    }

    // ---- tab deep links ----

    @Test
    fun styleCodesOpenTheirTabAndSubTab() {
        val main = startMain().get()
        val tabs = main.findViewById<ViewPager>(R.id.view_pager)
        // Looks only at main's top-level fragments; requireView throws if the first fragment of
        // that class has no view yet.
        fun pager(cls: Class<out Fragment>, id: Int) =
            main.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView().findViewById<ViewPager>(id)
        // the Home tab's loads (its own and its 首页 page's refresh) rebuild its pager: let them end first
        val home = pager(HomeFragment::class.java, R.id.home_vp_parent)
        // At least two pages are needed, since the B11004 check below expects index 1 on this
        // pager.
        waitUntil { (home.adapter?.count ?: 0) > 1 }
        settle()

        // FunModel("4") selects the inner page: B11027 moves main to tab 1 and the rank pager to
        // page 4.
        ClickHandler.instance.dispatchClick(main, "B11027", FunModel("4"))
        idle()
        assertEquals(1, tabs.currentItem)
        assertEquals(4, pager(RankFragment::class.java, R.id.rank_view_pager).currentItem)

        // Likewise B11028 with "3" gives tab 2 and page 3 of the material pager. That pager has
        // the same id, view_pager, as main's own, but it is looked up inside the fragment.
        ClickHandler.instance.dispatchClick(main, "B11028", FunModel("3"))
        idle()
        assertEquals(2, tabs.currentItem)
        assertEquals(3, pager(MaterialFragment::class.java, R.id.view_pager).currentItem)

        // B11004 (all_product_list) brings the Home tab back on its 全部 page
        ClickHandler.instance.dispatchClick(main, "B11004")
        idle()
        assertEquals(0, tabs.currentItem)
        // 全部 is the server's second home tab
        assertEquals(1, home.currentItem)
    }

    // ---- update ----

    @Test
    fun newerVersionShowsTheUpdateWhoseDownloadGoesToTheInstaller() {
        // With the server's default version data the update popup shows at start; the next test
        // sets the version to the app's own to keep it away.
        startMain()
        val update = popup(R.id.update)
        assertTrue(texts(update).contains("修复已知问题，优化使用体验"))
        // Tapping update starts UpdateService on the application, so the intent is read from the
        // started services, not activities.
        update.findViewById<View>(R.id.update).performClick()
        val start = shadowOf(app).nextStartedService
        assertEquals(UpdateService::class.java.name, start.component!!.className)

        // The service is built from that same intent so it gets the download extras;
        // startCommand(0, 1) passes no flags and start id 1.
        val service = Robolectric.buildService(UpdateService::class.java, start).create().startCommand(0, 1).get()
        assertEquals("开始下载", toast())
        // The peek leaves the intent in place for the next line to take; the install intent only
        // comes after the download, hence the wait.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is handed over through the app's FileProvider with a read grant, not as a bare
        // file path.
        assertEquals("com.fq.haodanku.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(install.data!!.path!!.endsWith("version_2.1.0_update.apk"))
        val apk = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update/version_2.1.0_update.apk")
        // The file under Downloads/update holds what the server sent for the APK, which here is a
        // short text.
        assertEquals("apk/haodanku-2.1.0.apk", apk.readText())
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The service stops itself and leaves no download notification behind.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    /**
     * Covers three cases in turn: the same version gives no start popup and a toast in About, a
     * newer version is offered from About, and a download fails because the server is stopped.
     */
    @Test
    fun sameVersionIsTheLatest_aboutOffersANewerOne_aFailedDownloadInstallsNothing() {
        // the server's version is the app's own: no popup at the start, "latest" in About
        server.data.getAsJsonObject("version").addProperty("version", "1.0.0")
        val main = startMain().get()
        // Settling gives the start's version check time to answer before the popup's absence is
        // checked.
        settle(1000)
        assertNull(popupOrNull(R.id.update))
        ClickHandler.instance.dispatchClick(main, "B11014")
        // B11014 starts AboutUsActivity, which is built from the intent main recorded.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = about.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until a laid-out row shows 检查更新, then clicks the first such row; it is called
        // twice because each tap asks the server again.
        fun checkUpdate() {
            waitUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).contains("检查更新") } }
            (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("检查更新") }.performClick()
        }
        checkUpdate()
        waitUntil { toast() == "已是最新版本" }

        // a newer one is offered; its confirm starts the download
        server.data.getAsJsonObject("version").addProperty("version", "2.1.0")
        checkUpdate()
        // The offer is a tips popup found by its ok button; its text carries the version the
        // server now returns.
        val offer = popup(R.id.ok)
        assertTrue(texts(offer).contains("发现新版本 v2.1.0，是否立即更新？"))
        offer.findViewById<View>(R.id.ok).performClick()
        val start = shadowOf(app).nextStartedService
        // The Update parcelable in the service intent carries the offered version, 2.1.0.
        assertEquals("2.1.0", start.getParcelableExtra<Update>(UpdateService.downloadDataExtraKey)!!.version)

        // the download fails: nothing goes to the installer and the service ends
        server.stop()
        // With the server stopped the download request fails; the service must stop itself without
        // starting the installer, so the next started activity is null.
        val service = Robolectric.buildService(UpdateService::class.java, start).create().startCommand(0, 1).get()
        waitUntil { shadowOf(service).isStoppedBySelf }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- clipboard prompt ----

    private fun copy(text: String) =
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", text))

    @Test
    fun clipboardGoodsBringGuessYouLikeWhoseBuyOpensTheLink() {
        // Logged in here, unlike the next test, so the buy tap gets a link instead of a refusal.
        login()
        copy("碎花连衣裙")
        val controller = startMain()
        settle(1000)
        // The clipboard prompt follows window focus, so focus is sent after the start has settled.
        controller.windowFocusChanged(true)
        val guess = popup(R.id.buy_tv)
        // The popup shows the goods the server found for the copied text.
        assertEquals("夏季新款碎花连衣裙女法式收腰显瘦长裙", guess.findViewById<android.widget.TextView>(R.id.title_tv).text.toString())
        guess.findViewById<View>(R.id.buy_tv).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val link = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, link.component!!.className)
        // The browser gets the goods' item id, 600000001, in its url extra.
        assertTrue(link.getStringExtra("url")!!.contains("600000001"))
    }

    @Test
    fun clipboardPromptsOncePerTextAndABuyRefusedShowsWhy() {
        copy("碎花连衣裙")
        val controller = startMain()
        controller.windowFocusChanged(true)
        // No settle comes before the popup here; popup() waits for it.
        val guess = popup(R.id.buy_tv)
        // logged out: the server refuses the link, its msg shows and its fun opens the login choice
        guess.findViewById<View>(R.id.buy_tv).performClick()
        waitUntil { toast() == "请先登录" }
        assertEquals(LoginChoiceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the same text again brings no second prompt
        ShadowDialog.reset()
        // Losing and regaining focus runs the clipboard check again with the same copied text.
        controller.windowFocusChanged(false).windowFocusChanged(true)
        settle(1000)
        // Null means no dialog holding buy_tv showed after the reset.
        assertNull(popupOrNull(R.id.buy_tv))
    }

    // ---- Triver debug page ----

    @Test
    fun triverDebugPageRunsItsHotReloadStepOrRefusesOtherTypes() {
        // The page reads the type extra: hotChange gives a toast and finishes once the looper has
        // run.
        val reload = Robolectric.buildActivity(TriverDebugActivity::class.java, Intent().putExtra("type", "hotChange")).setup().get()
        idle()
        assertEquals("当前环境不支持热替换", toast())
        assertTrue(reload.isFinishing)

        // Any other type is refused at once, with no looper run needed before the toast is
        // checked.
        val other = Robolectric.buildActivity(TriverDebugActivity::class.java, Intent().putExtra("type", "debug")).setup().get()
        assertEquals("当前debug工具只支持热替换，其他类型暂不支持", toast())
        assertTrue(other.isFinishing)
    }
}
