/*
 * Robolectric tests that drive the Mine tab of MainActivity, and the screens it opens, against a
 * fake server whose JSON (server.data) the tests edit beforehand and read back afterwards. Helpers
 * find the Mine fragment's RecyclerView, its header at adapter position 0 and its MenuBean
 * entries. Other helpers dispatch clicks through ClickHandler, launch whatever screen the last
 * click asked for, and find the shown popup. Each test starts with empty LitePal tables, usually
 * logs in, taps through one job, then checks both the views and the stored user. Network results
 * are awaited by polling with waitUntil and settle from AppTest rather than assumed to be ready.
 */
package com.fq.haodanku

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.MenuBean
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.StatisticsRecord
import com.fq.haodanku.bean.DetailDataGhost
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.BrowserActivity
import com.fq.haodanku.mvvm.common.ui.activity.CustomCommentActivity
import com.fq.haodanku.mvvm.common.ui.activity.CustomContentActivity
import com.fq.haodanku.mvvm.mine.ui.activity.MineInfoActivity
import com.fq.haodanku.mvvm.mine.ui.activity.SettingsActivity
import com.fq.haodanku.mvvm.mine.ui.fragment.MineFragment
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.mvvm.mine.ui.activity.AboutUsActivity
import com.fq.haodanku.mvvm.mine.ui.activity.CollectActivity
import com.fq.haodanku.mvvm.mine.ui.activity.FootPrintActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Mine tab and the screens its header and menus open. */
class MineJobsTest : AppTest() {

    // ---- helpers

    @Before
    fun emptyTheLocalStore() {
        // Runs before every test, so footprints or share records saved by another test cannot
        // change counts such as the footprint list size or the share-clear check.
        LitePal.deleteAll(DetailDataGhost::class.java)
        LitePal.deleteAll(StatisticsRecord::class.java)
    }

    /** Waits until [actual] gives [expected], telling the last value otherwise. */
    private fun <T> waitFor(expected: T, actual: () -> T) {
        try {
            // If waitUntil gives up by throwing IllegalStateException, actual is read once more
            // and assertEquals reports expected against that last value, so a failure shows what
            // came back instead of a bare timeout; other exceptions pass through unchanged.
            waitUntil { actual() == expected }
        } catch (e: IllegalStateException) {
            assertEquals(expected, actual())
        }
    }

    /** Logs in and opens the Mine tab of the main screen, waiting for the server's header and menus. */
    private fun mineTab(): MainActivity {
        // Login comes before MainActivity is built here, so the tab loads the logged-in header;
        // the test that logs in with the tab already open covers the other order.
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 4 of the ViewPager is the Mine tab in every test; selecting it creates the
        // MineFragment view that mineList looks for.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 4
        // More than two items means the menus arrived, since the first test expects three
        // MenuBeans besides the header; a non-null header means position 0 has been laid out.
        waitUntil { (mineList(main)?.adapter?.itemCount ?: 0) > 2 && header(main) != null }
        return main
    }

    /**
     * Skips MineFragments without a view so requireView cannot throw, and returns null until one
     * exists, which makes it usable inside polling loops.
     */
    private fun mineList(main: MainActivity): RecyclerView? =
        main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.view != null }
            ?.requireView()?.findViewById(R.id.recycler_view)

    /**
     * Null until the RecyclerView has bound and laid out position 0, which is why callers wait for
     * it instead of reading it once.
     */
    private fun header(main: MainActivity): View? = mineList(main)?.findViewHolderForAdapterPosition(0)?.itemView

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Taps the Mine menu entry titled [title]: its column sends the server's style code and model. */
    private fun tapMenu(main: MainActivity, title: String) {
        // Flattens list_menu across every MenuBean in the adapter and takes the first entry with
        // exactly this title; first throws if there is none, which fails the test.
        val menu = (mineList(main)!!.adapter as MultiTypeAdapter).items.filterIsInstance<MenuBean>()
            .flatMap { it.list_menu }.first { it.title == title }
        // Sends the entry's own funCode and funModel straight to ClickHandler rather than clicking
        // its row, so the entry need not be scrolled into view.
        ClickHandler.instance.dispatchClick(main, menu.`fun`.funCode, menu.`fun`.funModel)
    }

    /**
     * Same lookup as tapMenu but returns the subtitle, which the bind tests read as 未绑定 or 已绑定
     * after the list reloads.
     */
    private fun subtitle(main: MainActivity, title: String) = (mineList(main)!!.adapter as MultiTypeAdapter).items
        .filterIsInstance<MenuBean>().flatMap { it.list_menu }.first { it.title == title }.subtitle

    /**
     * Depth-first search that checks root itself first, then each child in order; the cast is
     * unchecked, so asking for the wrong view type fails only where the caller uses the result.
     */
    private fun <V : View> find(root: View, id: Int): V? = when {
        root.id == id -> @Suppress("UNCHECKED_CAST") (root as V)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find<V>(root.getChildAt(it), id) }
        else -> null
    }

    /** Starts the screen [from] asked for last. */
    private fun opened(from: Activity): Activity {
        // Takes one recorded start intent off the shadow, so each call consumes a start and a
        // second call sees the next one.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Builds the screen from the intent's class name together with the same intent, so its
        // extras reach the new activity; setup runs it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The popup on the screen that holds [id]. */
    private fun dialog(id: Int = R.id.ok): View {
        // Gives the popup time to appear before the shown dialogs are listed.
        settle(200)
        // Picks the last showing dialog that holds id: R.id.ok matches the tips popup and
        // R.id.ensure_tv matches the domain editor; last throws if no dialog matches.
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.window!!.decorView
    }

    /** Taps 确定 on the TipsPopup on the screen. */
    private fun confirm() = dialog().findViewById<View>(R.id.ok).performClick()

    /**
     * Null when no toast has been shown since the last ShadowToast.reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun waitToast(text: String) = waitFor(text) { toast() }

    /**
     * The first user in the fake server's data is the account login() uses; tests change it before
     * an action and read it afterwards to see what the app sent.
     */
    private fun user(): JsonObject = server.data.getAsJsonArray("users")[0].asJsonObject

    private fun list(activity: Activity, id: Int = R.id.recycler_view) = activity.findViewById<RecyclerView>(id)

    /**
     * Gives 0 while the list or its adapter is missing, so a polling condition can call it before
     * the list is inflated.
     */
    private fun count(activity: Activity, id: Int = R.id.recycler_view) = list(activity, id)?.adapter?.itemCount ?: 0

    /** The share screen of a goods (B11001), on its share text or its comment page. */
    private fun shareScreen(main: Activity, page: Int): Activity {
        // Code B11001 with a ShareItem opens the share screen for goods 600000001, with a single
        // image served by the fake server.
        ClickHandler.instance.dispatchClick(main, "B11001", ShareItem().apply {
            itemid = "600000001"; itempics = listOf(server.url() + "img/goods1.png")
        })
        val share = opened(main)
        // Page 0 clicks share_tv and any other value clicks moment_tv; settings_layout then opens
        // that page's template editor, which callers pick up with opened(share).
        share.findViewById<View>(if (page == 0) R.id.share_tv else R.id.moment_tv).performClick()
        share.findViewById<View>(R.id.settings_layout).performClick()
        return share
    }

    /** Pulls to refresh once the last refresh has closed (one asked for while it closes is ignored). */
    private fun mineRefresh(main: MainActivity) {
        // Unlike mineList, this takes the first MineFragment whether or not it has a view, so
        // requireView throws if the tab was never shown.
        val layout = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
            .findViewById<SmartRefreshLayout>(R.id.mine_refresh_layout)
        // Waiting for RefreshState.None keeps a second refresh in the same test from being dropped
        // while the first one is still closing.
        waitUntil { layout.state == RefreshState.None }
        layout.autoRefresh()
    }

    /** WeChat hands its answer to the app's WXEntryActivity. */
    private fun wechatAnswers(errCode: Int, code: String) {
        // The code value decides what the fake server answers: wx_code_1 binds the user as
        // wx_union_10001, and an empty code draws WeChat's 40029 error in the tests below.
        val resp = SendAuth.Resp().apply { this.errCode = errCode; this.code = code; state = "wechat_mine_fq_hdk_app" }
        weChatHandsBack(resp)
    }

    // ---- one test per job

    @Test
    fun mineTabShowsCountsMenusAndBannersAndRefreshReloads() {
        val main = mineTab()
        val h = header(main)!!
        // The expected counts are the seeded user's numbers; the footprint count is 0 because the
        // @Before step empties DetailDataGhost.
        assertEquals("3", text(h, R.id.collect_tv))
        assertEquals("1", text(h, R.id.focus_tv))
        assertEquals("5", text(h, R.id.fans_tv))
        assertEquals("0", text(h, R.id.foot_tv))
        val items = (mineList(main)!!.adapter as MultiTypeAdapter).items
        assertEquals(3, items.count { it is MenuBean })
        // realCount counts the banner's data items, two here.
        assertEquals(2, h.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).adapter.realCount)
        // the server's list changes; a pull to refresh shows it
        user().getAsJsonArray("favorites").remove(0)
        mineRefresh(main)
        waitUntil { text(header(main)!!, R.id.collect_tv) == "2" }
    }

    @Test
    fun clearingTheShareRecordsEmptiesThem() {
        val main = mineTab()
        repeat(2) { StatisticsRecord().save() }
        (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).onShareClear()
        confirm()
        assertEquals(0, LitePal.findAll(StatisticsRecord::class.java).size)
        assertEquals("清除分享记录成功", toast())
    }

    @Test
    fun theHeadImageOpensTheProfile() {
        val main = mineTab()
        header(main)!!.findViewById<View>(R.id.head_img).performClick()
        val info = opened(main)
        assertTrue(info is MineInfoActivity)
        // Each expected string is a field of the seeded user, read from the matching TextView in
        // the profile screen.
        assertEquals(listOf("好单用户", "13800000000", "10001", "100"),
            listOf(R.id.name_tv, R.id.account_tv, R.id.team_id_tv, R.id.credit_points_tv).map { text(info.window.decorView, it) })
    }

    @Test
    fun wechatUnbindThenBindThroughWechatsAnswer() {
        val main = mineTab()
        tapMenu(main, "微信绑定")
        // The seeded user is bound, so the first tap plus confirm unbinds, and the server's
        // unionid becomes empty.
        confirm()
        waitToast("解绑成功")
        assertEquals("", user().get("unionid").asString)
        waitFor("未绑定") { subtitle(main, "微信绑定") }
        // bind: WeChat authorises and hands its answer to WXEntryActivity
        tapMenu(main, "微信绑定")
        confirm()
        // The pause lets the bind request start before WeChat's answer is delivered to
        // WXEntryActivity.
        settle(200)
        wechatAnswers(0, "wx_code_1")
        waitToast("绑定成功")
        // wx_code_1 is exchanged for wx_union_10001, which the server stores on the user.
        assertEquals("wx_union_10001", user().get("unionid").asString)
        waitFor("已绑定") { subtitle(main, "微信绑定") }
    }

    @Test
    fun wechatBindWorksForAUserWhoLogsInWithTheMineTabOpen() {
        // The unionid is cleared before the screen exists, so the first load already shows 未绑定.
        user().addProperty("unionid", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 4
        settle(500)
        // The tab was created while logged out; login afterwards must reach the open MineFragment,
        // which the wait for the collect count of 3 checks.
        login()
        // the open Mine tab takes the login: it shows the user's counts
        waitUntil { header(main)?.let { text(it, R.id.collect_tv) } == "3" }
        assertEquals("未绑定", subtitle(main, "微信绑定"))
        tapMenu(main, "微信绑定")
        confirm()
        settle(200)
        wechatAnswers(0, "wx_code_1")
        waitFor("已绑定") { subtitle(main, "微信绑定") }
    }

    @Test
    fun settingsChangeTheShareTextStyleAndDomainAndLogOut() {
        val main = mineTab()
        header(main)!!.findViewById<View>(R.id.settings_iv).performClick()
        val settings = opened(main)
        assertTrue(settings is SettingsActivity)
        // Joins the style label with the last two characters of the domain label, expecting style
        // two and a default domain ending in /s.
        waitFor("样式二：(口令) /s") { text(settings.window.decorView, R.id.tkl_setting_tv) + " " + text(settings.window.decorView, R.id.domain_setting_tv).takeLast(2) }
        // the first style
        withText(settings.findViewById(R.id.share_settings_ll), "样式一：￥口令￥")!!.let { it.parent as View }.performClick()
        waitToast("设置成功")
        // Style one is stored on the server as watchword "0".
        assertEquals("0", user().getAsJsonObject("settings").get("watchword").asString)
        assertEquals("样式一：￥口令￥", text(settings.window.decorView, R.id.tkl_setting_tv))
        // the share domain
        settings.findViewById<View>(R.id.domain_setting_container).performClick()
        // Each dialog call settles and looks the popup up again, so the text is set and confirmed
        // on the same showing dialog.
        dialog(R.id.ensure_tv).findViewById<EditText>(R.id.content_et).setText("https://s.haodan.test")
        dialog(R.id.ensure_tv).findViewById<View>(R.id.ensure_tv).performClick()
        waitUntil { text(settings.window.decorView, R.id.domain_setting_tv) == "https://s.haodan.test" }
        assertEquals("https://s.haodan.test", user().getAsJsonObject("domain").get("domain").asString)
        // log out
        settings.findViewById<View>(R.id.login_out_tv).performClick()
        confirm()
        assertTrue(settings.isFinishing)
        // Logging out finishes the settings screen and clears ServiceCreator's login flag.
        assertFalse(ServiceCreator.getInstance().loginStatus)
    }

    @Test
    fun theShareTextTemplateLoadsAndSavesWithAnEmoji() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only login is needed for the share screen; the Mine tab is never opened in this test.
        val share = shareScreen(main, 0)
        val editor = opened(share)
        assertTrue(editor is CustomContentActivity)
        val edit = editor.findViewById<EditText>(R.id.content_edit)
        // Waits for the server's default share-text template to load before replacing it.
        waitUntil { edit.text.startsWith("{title}\n【原价】") }
        edit.setText("今日好物 {endprice}元 ")
        // Moving the cursor to the end makes the emoji append after the typed text.
        edit.setSelection(edit.text.length)
        editor.findViewById<View>(R.id.emoji_iv).performClick()
        settle(300)
        // Takes the first emoji cell found depth-first in the emoji panel and compares against its
        // own text, so no particular emoji is assumed.
        val emoji = find<TextView>(editor.findViewById(R.id.emoji_layout), R.id.emoji_tv)!!
        emoji.performClick()
        assertEquals("今日好物 {endprice}元 " + emoji.text, edit.text.toString())
        editor.findViewById<View>(R.id.save_tv).performClick()
        waitUntil { editor.isFinishing }
        assertEquals("今日好物 {endprice}元 " + emoji.text, user().getAsJsonObject("template").get("tkl").asString)
        // the share text reloads in the saved template, filled for the goods
        waitFor("今日好物 109.00元 " + emoji.text) { share.findViewById<EditText>(R.id.content_tv).text.toString() }
    }

    @Test
    fun theCommentTemplateLoadsAndSaves() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val editor = opened(shareScreen(main, 1))
        assertTrue(editor is CustomCommentActivity)
        val edit = editor.findViewById<EditText>(R.id.content_edit)
        // The default comment template the server returns before any change.
        waitUntil { edit.text.toString() == "【券后价】{price}元\n{taoCode}" }
        edit.setText("评论区领券")
        editor.findViewById<View>(R.id.save_tv).performClick()
        waitUntil { editor.isFinishing }
        assertEquals("评论区领券", user().get("comment_template").asString)
    }

    @Test
    fun favouritesListCancelTheChosenAndClearTheExpired() {
        val main = mineTab()
        header(main)!!.findViewById<View>(R.id.collect_ll).performClick()
        val collect = opened(main)
        // The favourites list uses R.id.recyclerView, not recycler_view, so the id is passed
        // explicitly.
        waitFor(3) { count(collect, R.id.recyclerView) }
        // 清除失效 drops the expired goods
        collect.findViewById<View>(R.id.tv).performClick()
        waitFor(2) { count(collect, R.id.recyclerView) }
        assertEquals(listOf("600000003", "600000007"), user().getAsJsonArray("favorites").map { it.asString })
        // 管理, 全选, 取消收藏
        collect.findViewById<View>(R.id.manager_tv).performClick()
        // all_cb chooses every row shown after 管理, so 取消收藏 empties the list and the server array.
        collect.findViewById<View>(R.id.all_cb).performClick()
        collect.findViewById<View>(R.id.cancel_collect_tv).performClick()
        waitFor(0) { count(collect, R.id.recyclerView) }
        assertEquals(0, user().getAsJsonArray("favorites").size())
    }

    @Test
    fun footprintsListTheGoodsViewedByDay() {
        val main = mineTab()
        // Code B11000 with a FunModel opens the goods detail screen; the wait below confirms that
        // viewing saved one DetailDataGhost before the screen is finished.
        ClickHandler.instance.dispatchClick(main, "B11000", FunModel("600000001"))
        val prod = opened(main)
        waitUntil { LitePal.findAll(DetailDataGhost::class.java).size == 1 }
        prod.finish()
        ClickHandler.instance.dispatchClick(main, "B11000", FunModel("600000003"))
        val later = opened(main)
        waitUntil { LitePal.findAll(DetailDataGhost::class.java).size == 2 }
        later.finish()
        header(main)!!.findViewById<View>(R.id.foot_ll).performClick()
        val foot = opened(main)
        // Three items for two goods viewed today: the two goods plus the row that carries the
        // day's date.
        waitUntil { count(foot) == 3 }
        // under today's date, the goods viewed last first
        assertTrue(texts(foot).contains(java.text.SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.CHINA).format(java.util.Date())))
        // The goods viewed later, 600000003, comes first.
        assertEquals(listOf("600000003", "600000001"), (list(foot).adapter as MultiTypeAdapter).items.filterIsInstance<DetailDataGhost>().map { it.itemid })
    }

    @Test
    fun shareAppCreatesThePosterAndSharesIt() {
        // Storage permissions are granted on the application before the poster has to be saved.
        shadowOf(main()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val main = mineTab()
        tapMenu(main, "分享App")
        val shareApp = opened(main)
        // The settle after two poster pages appear lets them lay out before the WeChat row is
        // clicked.
        waitUntil { (shareApp.findViewById<ViewPager>(R.id.view_pager).adapter?.count ?: 0) == 2 }
        settle(300)
        // to WeChat: the poster is drawn, sent to the server and handed to WeChat's share screen
        shareApp.findViewById<View>(R.id.wechat_con).performClick()
        waitUntil { shadowOf(shareApp).peekNextStartedActivity() != null }
        // The poster the app uploaded must now exist on the fake server under the user's id.
        assertTrue(java.net.URL(server.url() + "img/poster_1_10001.png").readBytes().isNotEmpty())
        val intent = shadowOf(shareApp).nextStartedActivity
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", intent.component?.className)
    }

    @Test
    fun aboutUsRowsOpenPagesClearTheCacheCheckForUpdatesAndRate() {
        // A 4096-byte file in image_catch makes the cache row read 4.00KB.
        val cache = File(main().cacheDir, "image_catch").apply { mkdirs() }
        File(cache, "a.0").writeBytes(ByteArray(4096))
        val main = mineTab()
        tapMenu(main, "关于我们")
        val about = opened(main)
        waitUntil { count(about) == 5 }
        val rows = list(about)
        // Searches only the row views currently attached to the list, so it relies on all five
        // rows being laid out.
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.first { withText(it, name) != null }
        // a link row opens the browser on its address
        row("用户协议").performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component?.className)
        // the cache row shows the size, then zero once cleared
        assertEquals("4.00KB", text(row("清除缓存"), R.id.desc_tv))
        row("清除缓存").findViewById<View>(R.id.content_layout).performClick()
        confirm()
        // After confirm the label drops to 0MB and the image_catch directory is deleted.
        assertEquals("0MB", text(row("清除缓存"), R.id.desc_tv))
        assertFalse(cache.exists())
        // check for an update asks the server, which has a newer version
        row("检查更新").findViewById<View>(R.id.content_layout).performClick()
        // The server's version entry is newer, so an update dialog naming v2.1.0 appears.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && withText(it.window!!.decorView, "发现新版本 v2.1.0，是否立即更新？") != null } }
        // rate the app: the market
        row("给个好评").findViewById<View>(R.id.content_layout).performClick()
        val market = shadowOf(about).nextStartedActivity
        assertEquals("market://details?id=com.fq.haodanku", market.dataString)
    }

    // ---- rules, branches and error paths

    @Test
    fun mineHeaderAsksForLoginWhenLoggedOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 4
        waitUntil { header(main) != null }
        // While logged out, tapping a header counter opens LoginChoiceActivity instead of the
        // favourites list.
        header(main)!!.findViewById<View>(R.id.collect_ll).performClick()
        assertEquals(LoginChoiceActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun wechatBindStopsWithoutWechatWhenCancelledOnWechatsErrorOrWhenBoundElsewhere() {
        val main = mineTab()
        // The unionid is cleared after the tab has loaded, so a refresh is needed before the
        // subtitle shows 未绑定.
        user().addProperty("unionid", "")
        mineRefresh(main)
        waitFor("未绑定") { subtitle(main, "微信绑定") }
        // no WeChat on the phone: the app says so
        tapMenu(main, "微信绑定")
        confirm()
        // The test runtime has no WeChat installed, so the app toasts; the rest of the test feeds
        // WeChat's answers in directly.
        waitToast("您还未安装微信客户端")
        // cancelled in WeChat: nothing is asked
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "wx_code_0")
        settle(500)
        assertEquals("", user().get("unionid").asString)
        // WeChat refuses the code: its error is shown
        wechatAnswers(0, "")
        waitToast("invalid code->40029")
        assertEquals("", user().get("unionid").asString)
        // the WeChat is bound to another account: the server's refusal is shown
        server.data.getAsJsonArray("users").add(JsonObject().apply {
            addProperty("phone", "13900000000")
            addProperty("unionid", "wx_union_10001")
        })
        // (the Mine tabs of earlier tests still listen for WeChat's answer and toast their own errors)
        ShadowToast.reset()
        wechatAnswers(0, "wx_code_2")
        // showedToast matches any toast since the reset, not just the latest, since other
        // listeners may toast after this one.
        waitUntil { ShadowToast.showedToast("该微信已绑定其他账号") }
        assertEquals("", user().get("unionid").asString)
    }

    @Test
    fun settingsRefuseAnEmptyOrMalformedDomain() {
        login()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        waitUntil { text(settings.window.decorView, R.id.domain_setting_tv).endsWith("/s") }
        settings.findViewById<View>(R.id.domain_setting_container).performClick()
        settle(200)
        val popup = dialog(R.id.ensure_tv)
        // An empty domain is refused at once on the screen, so the toast is checked without
        // waiting.
        popup.findViewById<EditText>(R.id.content_et).setText("")
        popup.findViewById<View>(R.id.ensure_tv).performClick()
        assertEquals("请先输入内容", toast())
        popup.findViewById<EditText>(R.id.content_et).setText("not a domain")
        popup.findViewById<View>(R.id.ensure_tv).performClick()
        // A malformed domain is refused too; the popup stays open and both the label and the
        // server keep /s.
        waitToast("域名格式不正确")
        assertTrue(popup.isShown)
        assertTrue(text(settings.window.decorView, R.id.domain_setting_tv).endsWith("/s"))
        assertEquals("/s", user().getAsJsonObject("domain").get("domain").asString)
    }

    @Test
    fun emptyTemplatesAreRefusedAndTheEditorsStayOpen() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 0 is the share-text editor and page 1 the comment editor; the same empty-save rule
        // is checked in both.
        for (page in 0..1) {
            val editor = opened(shareScreen(main, page))
            val edit = editor.findViewById<EditText>(R.id.content_edit)
            waitUntil { edit.text.isNotEmpty() }
            editor.findViewById<View>(R.id.clear_tv).performClick()
            // The share-text editor also has tabs 1 and 2; each is cleared so every tab is empty
            // before saving.
            if (page == 0) repeat(2) { i ->
                // every tab of the share text is emptied
                editor.findViewById<ViewPager>(R.id.view_pager).currentItem = i + 1
                editor.findViewById<View>(R.id.clear_tv).performClick()
            }
            // Reset so the wait cannot match a toast left over from the previous page.
            ShadowToast.reset()
            editor.findViewById<View>(R.id.save_tv).performClick()
            waitToast("模板内容不能为空")
            assertFalse(editor.isFinishing)
        }
        // The refused save leaves the comment template at its default on the server.
        assertEquals("【券后价】{price}元\n{taoCode}", user().get("comment_template").asString)
    }

    @Test
    fun favouritesAskForAChoiceBeforeCancellingAndShowTheEmptyState() {
        login()
        // Drops favorites from the front until only the last remains, so the list has exactly one
        // row.
        user().getAsJsonArray("favorites").apply { while (size() > 1) remove(0) }
        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        waitUntil { count(collect, R.id.recyclerView) == 1 }
        collect.findViewById<View>(R.id.manager_tv).performClick()
        collect.findViewById<View>(R.id.cancel_collect_tv).performClick()
        // Cancelling with nothing chosen toasts at once and keeps the row.
        assertEquals("请选择商品", toast())
        collect.findViewById<View>(R.id.all_cb).performClick()
        collect.findViewById<View>(R.id.cancel_collect_tv).performClick()
        waitUntil { count(collect, R.id.recyclerView) == 0 }
        assertTrue(collect.findViewById<View>(R.id.empty_layout).isShown)
    }

    @Test
    fun clearingFootprintsEmptiesTheList() {
        login()
        // One footprint saved straight to LitePal gives two list items: the goods and its day row.
        DetailDataGhost().apply { itemid = "600000001"; itemtitle = "商品"; shoptype = "B"; viewTime = System.currentTimeMillis() }.save()
        val foot = Robolectric.buildActivity(FootPrintActivity::class.java).setup().get()
        assertEquals(2, count(foot))
        foot.findViewById<View>(R.id.clear_tv).performClick()
        confirm()
        // Clearing after confirm empties the list and the table with no network wait.
        assertEquals(0, count(foot))
        assertEquals(0, LitePal.findAll(DetailDataGhost::class.java).size)
    }

    @Test
    fun aboutUsSaysWhenTheCacheIsEmptyAndWhenTheAppIsUpToDate() {
        login()
        // With no version entry the server has nothing newer, so the update check reports 已是最新版本.
        server.data.remove("version")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        waitUntil { count(about) == 5 }
        val rows = list(about)
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.first { withText(it, name) != null }
        assertEquals("0MB", text(row("清除缓存"), R.id.desc_tv))
        // With an empty cache, clearing only toasts 已清空缓存.
        row("清除缓存").findViewById<View>(R.id.content_layout).performClick()
        assertEquals("已清空缓存", toast())
        row("检查更新").findViewById<View>(R.id.content_layout).performClick()
        waitToast("已是最新版本")
    }

    /**
     * The application, used for its cache directory and for granting permissions before any screen
     * is built.
     */
    private fun main() = org.robolectric.RuntimeEnvironment.getApplication()
}
