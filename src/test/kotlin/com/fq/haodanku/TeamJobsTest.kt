/*
 * Drives the Mine tab's account screens from style codes: Taobao account and PID management, the
 * Taobao authorisation pages, and account deletion in three pager steps. It also covers fans,
 * followed teams, the team leaderboard, team detail and team search. Each test logs in, dispatches
 * a code from a fresh MainActivity and builds the screen it started; later screens come from the
 * next started intent, taken from the starting activity or else the application. Results are
 * checked both on screen and in server.data, whose first user's follows, tbauthors and pids the
 * tests read and change directly. Clicks go through click(), which clears FastClickUtils' last
 * click time and runs the main looper.
 */
package com.fq.haodanku

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.material.ui.MomentFragment
import com.fq.haodanku.mvvm.common.ui.activity.TBAuthActivity
import com.fq.haodanku.mvvm.mine.ui.activity.PidManagerActivity
import com.fq.haodanku.mvvm.mine.ui.activity.SearchTeamActivity
import com.fq.haodanku.mvvm.mine.ui.activity.TeamDetailActivity
import com.fq.haodanku.mvvm.mine.ui.activity.TeamRankActivity
import com.fq.haodanku.mvvm.mine.ui.fragment.TeamMaterialFragment
import com.fq.haodanku.utils.FastClickUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** The Mine tab's Taobao account, PID, delete-account and team jobs against the stand-in server. */
class TeamJobsTest : AppTest() {

    // ---- helpers

    /** Logs in, then sends the style code from the main screen and opens the screen it starts. */
    private fun open(code: String, vararg args: Any?): Activity {
        // Each call logs in and builds its own MainActivity; it returns the screen the code
        // started, not main.
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ClickHandler.instance.dispatchClick(main, code, *args)
        return next(main)
    }

    /**
     * Holds each screen's controller by its activity so a test can later drive that screen's
     * lifecycle, as the account list's restart does.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** The screen [from] started, set up as the system would. */
    private fun next(from: Activity): Activity {
        val intent = nextStarted(from)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Stored before returning, so controllers[screen] is non-null for any screen made by next
        // or open.
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** The class of the next screen started (from a row's context or the app). */
    private fun nextStarted(from: Activity) =
        (shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    private fun View.list(id: Int): RecyclerView = findViewById(id)

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The row at [i]: as laid out, or, beyond the test's small screen, as the list's binder makes it. */
    private fun RecyclerView.row(i: Int): View {
        waitUntil { adapter!!.itemCount > i }
        // The short settle lets a new count lay out its rows before the holder is looked up.
        settle(300)
        // A laid-out row is returned as it is, so clicks on it act on the shown list.
        findViewHolderForAdapterPosition(i)?.let { return it.itemView }
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Past the laid-out rows, a holder is made and bound at i but never attached. Its
        // listeners are those the binder set, and changes to it don't show on screen.
        return a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
    }

    private fun click(root: View, id: Int) {
        // Zeroes the static lastClickTime in FastClickUtils through reflection before every click,
        // so each click starts from a zero time whatever the previous one stored.
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        root.findViewById<View>(id).performClick()
        // Runs the tasks the click posted before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The popup shown last that has the view [id] (XPopup runs in a dialog; the loading one too). */
    private fun popup(id: Int): View =
        ShadowDialog.getShownDialogs().reversed().map { it.window!!.decorView }.first { it.findViewById<View>(id) != null }

    /** Confirms the TipsPopup shown last. */
    private fun confirm() = click(popup(R.id.ok), R.id.ok)

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The first user in server.data; the helpers below read its follows and tbauthors arrays, and
     * tests change them in place.
     */
    private fun user(): JsonObject = server.data.getAsJsonArray("users")[0].asJsonObject

    private fun follows() = user().getAsJsonArray("follows").map { it.asString }

    private fun authors() = user().getAsJsonArray("tbauthors").map { it.asJsonObject }

    /**
     * Top-level fragments plus their direct children only, one level deep; the pager steps and
     * team lists are found through it.
     */
    private fun fragments(activity: Activity): List<Fragment> =
        (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    // ---- Taobao accounts and their authorisation

    @Test
    fun taobaoAccountsListAddSetDefaultAndCancel() {
        // B11019 lists the user's Taobao accounts; the server starts with one, tb_demo_user.
        val screen = open("B11019")
        val list = screen.window.decorView.list(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("tb_demo_user", list.row(0).text(R.id.name_tv))

        // 添加: the Taobao page of the user's tbAuthUrl, where the user authorises a second account
        click(screen.window.decorView, R.id.add_tv)
        // The add tap starts TBAuthActivity, which is set up and stored like any screen from next.
        val auth = next(screen)
        assertTrue(auth is TBAuthActivity)
        // Fetches the confirm link from the auth page and requests it directly, so the server adds
        // the second account without the WebView.
        URL(confirmLink(auth.intent.getStringExtra("auth_url")!!)).readText()
        // back on the list: it reloads on start
        controllers[screen]!!.pause().stop().restart().start().resume()
        waitUntil { list.adapter!!.itemCount == 2 }

        // 设为默认 on the new account, from the row's popup
        click(list.row(1), R.id.delete_iv)
        // The row's menu is a PopupWindow, not a dialog, so it is taken from the application
        // shadow's latest popup window.
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, R.id.default_tv)
        waitUntil { ShadowToast.showedToast("设置成功") }
        // After the default tap the server's default flags read [0, 1]: only the new account is
        // default.
        assertEquals(listOf(0, 1), authors().map { it.get("default").asInt })

        // 删除 the first one, confirmed in the tips popup
        click(list.row(0), R.id.delete_iv)
        // cancel_tv in the row menu leads to the delete confirmation that confirm() accepts.
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, R.id.cancel_tv)
        confirm()
        waitUntil { list.adapter!!.itemCount == 1 }
        // Only the new account, 2200002, stays on the server, and the list's one row shows its
        // name.
        assertEquals(listOf("2200002"), authors().map { it.get("taobao_user_id").asString })
        assertEquals("tb_new_user", list.row(0).text(R.id.name_tv))
    }

    /** The link the user taps on the Taobao authorisation page. */
    private fun confirmLink(authUrl: String): String =
        Regex("href=\"([^\"]+)\"").find(URL(authUrl).readText())!!.groupValues[1]

    @Test
    fun taobaoAuthorisationShowsThePageAndReportsTheResult() {
        // With the user's one account removed, the list starts empty before the add tap.
        user().getAsJsonArray("tbauthors").remove(0)
        val list = open("B11019")
        click(list.window.decorView, R.id.add_tv)
        val auth = next(list)
        val web = webView(auth)
        val authUrl = ServiceCreator.getInstance().userInfo.tbAuthUrl
        // The auth screen's WebView must load exactly the userInfo's tbAuthUrl.
        assertEquals(authUrl, shadowOf(web).lastLoadedUrl)
        assertEquals("淘宝授权", auth.findViewById<TextView>(R.id.tv_title).text.toString())

        // the user authorises on Taobao's page, which then shows its answer page
        val link = confirmLink(authUrl)
        // The confirm request runs before the page events, as for a user who has already confirmed
        // on the Taobao page.
        URL(link).readText()
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand: first for the
        // auth page, then for the link after loadUrl.
        shadowOf(web).webViewClient.onPageFinished(web, authUrl)
        web.loadUrl(link)
        shadowOf(web).webViewClient.onPageFinished(web, link)
        waitUntil { auth.findViewById<TextView>(R.id.tv_result).text.isNotEmpty() }
        // The result and state texts follow the server's answer, and isTbauth on userInfo turns to
        // "1".
        assertEquals("授权成功", auth.findViewById<TextView>(R.id.tv_result).text.toString())
        assertTrue(auth.findViewById<TextView>(R.id.tv_state).text.contains(server.data.getAsJsonObject("taobao_account").get("taobao_user_nick").asString))
        assertEquals("1", ServiceCreator.getInstance().userInfo.isTbauth)
    }

    private fun webView(activity: Activity): WebView {
        val layout = activity.findViewById<android.view.ViewGroup>(R.id.layout)
        // The first direct WebView child of the layout; first() throws if there is none.
        return (0 until layout.childCount).map { layout.getChildAt(it) }.first { it is WebView } as WebView
    }

    @Test
    fun taobaoAuthorisationRules() {
        // leaving the page without authorising: the server's refusal is shown
        user().getAsJsonArray("tbauthors").remove(0)
        // open returns the auth screen that B12003 starts, here from a given auth link.
        val main = open("B12003", FunModel(server.url() + "Tbview/tbauth?uid=10001"))
        val web = webView(main)
        // Two finished pages, "a" then "b", with no confirm on the server give the failure result
        // and state below.
        shadowOf(web).webViewClient.onPageFinished(web, "a")
        shadowOf(web).webViewClient.onPageFinished(web, "b")
        waitUntil { main.findViewById<TextView>(R.id.tv_result).text.isNotEmpty() }
        assertEquals("授权失败", main.findViewById<TextView>(R.id.tv_result).text.toString())
        assertEquals("淘宝授权未完成，请重新授权", main.findViewById<TextView>(R.id.tv_state).text.toString())
        // a page before the end (a login step): the page stays, and authorising on it is then told
        assertEquals(View.VISIBLE, web.visibility)
        val link = confirmLink(server.url() + "Tbview/tbauth?uid=10001")
        URL(link).readText()
        // After the confirm request, a third finished page gives 授权成功 and hides the WebView.
        shadowOf(web).webViewClient.onPageFinished(web, link)
        waitUntil { main.findViewById<TextView>(R.id.tv_result).text.toString() == "授权成功" }
        assertEquals(View.GONE, web.visibility)

        // B12001 opens a coupon page (prod): no result is asked for; an empty address is refused
        ClickHandler.instance.dispatchClick(main, "B12001", FunModel(""))
        assertEquals("优惠券地址有误", toast())
        ClickHandler.instance.dispatchClick(main, "B12001", FunModel(server.url() + "page/coupon"))
        val coupon = next(main)
        assertEquals("领取优惠券", coupon.findViewById<TextView>(R.id.tv_title).text.toString())
        val cw = webView(coupon)
        // These are the same two page events as in the auth failure above, yet after settling the
        // coupon screen's result stays empty.
        shadowOf(cw).webViewClient.onPageFinished(cw, "a")
        shadowOf(cw).webViewClient.onPageFinished(cw, "b")
        settle(800)
        assertTrue(coupon.findViewById<TextView>(R.id.tv_result).text.isEmpty())
    }

    // ---- PIDs

    private fun pidScreen(): Activity {
        // The PID screen is reached from the first account's row, through its manager_num_tv.
        val list = open("B11019")
        val rv = list.window.decorView.list(R.id.recyclerView)
        click(rv.row(0), R.id.manager_num_tv)
        val screen = next(list)
        assertTrue(screen is PidManagerActivity)
        // The server's first account starts with two PIDs, mm_100_200_300 and mm_100_200_301.
        waitUntil { screen.window.decorView.list(R.id.recyclerView).adapter!!.itemCount == 2 }
        return screen
    }

    private fun fillPid(name: String?, pid: String, makeDefault: Boolean = false) {
        // The PID popup is found by its pid field; a null name leaves the name field as it was.
        val p = popup(R.id.pid_et)
        name?.let { p.findViewById<EditText>(R.id.name_et).setText(it) }
        p.findViewById<EditText>(R.id.pid_et).setText(pid)
        // Sets the switch directly instead of tapping it.
        if (makeDefault) (p.findViewById<View>(R.id.default_switch) as com.sevenheaven.iosswitch.ShSwitchView).isOn = true
        click(p, R.id.ensure_tv)
    }

    /**
     * The PIDs of the first Taobao account in server.data.
     */
    private fun pids() = authors()[0].getAsJsonArray("pids").map { it.asJsonObject }

    @Test
    fun pidsListAddEditAndMakeDefault() {
        val screen = pidScreen()
        val rv = screen.window.decorView.list(R.id.recyclerView)
        assertTrue(texts(screen).containsAll(listOf("mm_100_200_300", "mm_100_200_301")))

        click(screen.window.decorView, R.id.add_con)
        fillPid("新推广位", "mm_100_200_302")
        // The list grows to three once the add answers; the new PID is the third on the server.
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals("添加成功", toast())

        assertEquals("mm_100_200_302", pids()[2].get("pid").asString)

        click(rv.row(1), R.id.edit_tv)
        // Editing row 1 changes its PID to mm_100_200_303 and makes it default; the server's flags
        // then read 0, 1, 0.
        fillPid(null, "mm_100_200_303", makeDefault = true)
        waitUntil { pids().any { it.get("pid").asString == "mm_100_200_303" && it.get("is_default").asString == "1" } }
        assertEquals(listOf("0", "1", "0"), pids().map { it.get("is_default").asString })
        waitUntil { rv.row(1).text(R.id.pid_tv) == "mm_100_200_303" }
    }

    @Test
    fun pidRules() {
        val screen = pidScreen()
        click(screen.window.decorView, R.id.add_con)
        fillPid("空", "")
        // The empty PID is refused with a toast by the end of click's looper run, with no wait
        // needed.
        assertEquals("请输入PID", toast())
        click(screen.window.decorView, R.id.add_con)
        fillPid("错", "abc")
        // The bad format and the duplicate are waited for, and neither adds a PID: the server
        // still has two.
        waitUntil { ShadowToast.showedToast("PID格式不正确") }
        click(screen.window.decorView, R.id.add_con)
        fillPid("重", "mm_100_200_301")
        waitUntil { ShadowToast.showedToast("该PID已存在") }
        assertEquals(2, pids().size)
        // delete, confirmed
        val rv = screen.window.decorView.list(R.id.recyclerView)
        click(rv.row(1), R.id.edit_tv)
        // Deleting goes through the edit popup's delete_tv, then the tips popup's confirm.
        click(popup(R.id.delete_tv), R.id.delete_tv)
        confirm()
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("mm_100_200_300"), pids().map { it.get("pid").asString })
    }

    // ---- delete the account

    private fun smsStep(screen: Activity, code: (String) -> String) {
        // The SMS step is page 1 of the screen's pager; the code lambda maps the code the server
        // sent to the one that is typed.
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        waitUntil { pager.currentItem == 1 }
        val step = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.ClearAccountFragment2 }.requireView()
        click(step, R.id.send_code_tv)
        waitUntil { ShadowToast.showedToast("验证码已发送") }
        // server.sms holds the code sent to 13800000000, the test user's phone.
        step.findViewById<EditText>(R.id.code_et).setText(code(server.sms["13800000000"]!!))
        step.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        click(step, R.id.commit_tv)
    }

    private fun clearAccountScreen(): Activity {
        val screen = open("B11031")
        val step1 = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.ClearAccountFragment1 }.requireView()
        // Step 1's list shows four items once loaded.
        waitUntil { step1.list(R.id.recycler_view).adapter!!.itemCount == 4 }
        // the button waits 10 s before it lets the user go on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("开始注销", step1.findViewById<TextView>(R.id.commit_tv).text.toString())
        click(step1, R.id.commit_tv)
        // The start tap asks for confirmation in a tips popup.
        confirm()
        return screen
    }

    @Test
    fun deleteAccountInThreeSteps() {
        val screen = clearAccountScreen()
        // The identity lambda types the code exactly as it was sent.
        smsStep(screen) { it }
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        waitUntil { pager.currentItem == 2 }
        val step3 = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.ClearAccountFragment3 }.requireView()
        val reasons = step3.list(R.id.recycler_view)
        // Picks the first reason row before commit, which asks for confirmation again.
        reasons.row(0).performClick()
        click(step3, R.id.commit_tv)
        confirm()
        waitUntil { ShadowToast.showedToast("账号已注销") }
        // After deletion the user is gone from server.data, the local userInfo is null, login
        // status is false and MainActivity is started.
        assertTrue(server.data.getAsJsonArray("users").none { it.asJsonObject.get("phone").asString == "13800000000" })
        assertNull(ServiceCreator.getInstance().userInfo)
        assertFalse(ServiceCreator.getInstance().loginStatus)
        assertEquals(MainActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun deleteAccountRules() {
        val screen = clearAccountScreen()
        // a wrong code keeps the user on the SMS step
        smsStep(screen) { if (it == "000000") "111111" else "000000" }
        waitUntil { ShadowToast.showedToast("验证码错误") }
        settle(300)
        assertEquals(1, screen.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // The user is still on the server exactly once.
        assertEquals(1, server.data.getAsJsonArray("users").count { it.asJsonObject.get("phone").asString == "13800000000" })
        // a code that can't be sent (no network) leaves the send button to try again
        val step = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.ClearAccountFragment2 }.requireView()
        // Moves the looper 61 s on, past the earlier send, before the server is stopped so the
        // next send fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        server.stop()
        click(step, R.id.send_code_tv)
        waitUntil { step.findViewById<View>(R.id.send_code_tv).isClickable }
    }

    // ---- fans and followed teams

    @Test
    fun fansListFollowAndOpenTheTeam() {
        val screen = open("B11023")
        val rv = screen.window.decorView.list(R.id.recyclerView)
        // The fans list starts with four teams from the server; row 0 is 省钱小分队, team 9002.
        waitUntil { rv.adapter!!.itemCount == 4 }
        assertEquals("省钱小分队", rv.row(0).text(R.id.name_tv))
        click(rv.row(0), R.id.follow_iv)
        // The follow tap adds 9002 to the user's follows on the server.
        waitUntil { follows().contains("9002") }
        rv.row(0).performClick()
        val team = nextStarted(screen)
        assertEquals(TeamDetailActivity::class.java.name, team.component!!.className)
        // A row tap opens TeamDetailActivity with the team id in the ID extra.
        assertEquals("9002", team.getStringExtra("ID"))
    }

    @Test
    fun followedTeamsUnfollowEmptyStateAndSearch() {
        val screen = open("B11022")
        // The followed-teams list sits in a child fragment, found through fragments().
        val followed = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.TeamBusinessChildFragment }.requireView()
        val rv = followed.list(R.id.recyclerView)
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertTrue(texts(screen).contains("好物优选团"))

        // unfollow: the server drops it, and the list is empty after a refresh
        click(rv.row(0), R.id.focus_iv)
        waitUntil { follows().isEmpty() }
        (followed.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout)).autoRefresh()
        // Empty needs both a zero count and a shown empty layout, after the refresh started above.
        waitUntil { rv.adapter!!.itemCount == 0 && followed.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        // The empty layout's add_focus button leads to TeamRankActivity.
        click(followed, R.id.add_focus)
        assertEquals(TeamRankActivity::class.java.name, nextStarted(screen).component!!.className)

        // the recommended teams, one page over
        screen.findViewById<ViewPager>(R.id.rank_view_pager).currentItem = 1
        // The second page's fragment is looked up only once it has a view.
        waitUntil { fragments(screen).any { it is com.fq.haodanku.mvvm.mine.ui.fragment.TeamPromoteChildFragment && it.view != null } }
        val promote = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.TeamPromoteChildFragment }.requireView()
        waitUntil { promote.list(R.id.recyclerView).adapter!!.itemCount >= 2 }
        assertEquals("推广团长", screen.findViewById<TextView>(R.id.title_tv).text.toString())

        click(screen.window.decorView, R.id.search_iv)
        assertEquals(SearchTeamActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    // ---- the team leaderboard

    @Test
    fun teamRankByPeriodWithTheUsersPlace() {
        val screen = open("B11008")
        val status = screen.findViewById<TextView>(R.id.status_tv)
        // The status text starts with 今日排名 for the daily board and with 本月排名 after the switch.
        waitUntil { status.text.startsWith("今日排名") }
        val first = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.TeamRankFragment && it.view != null }.requireView()
        val rv = first.list(R.id.recycler_View)
        waitUntil { rv.adapter!!.itemCount == 1 }
        // With three teams the board is one row holding the top three names in order.
        assertEquals(listOf("好物优选团", "省钱小分队", "零食研究所"), listOf(R.id.name1_tv, R.id.name2_tv, R.id.name3_tv).map { rv.row(0).text(it) })
        assertEquals("今日榜单", screen.window.decorView.text(R.id.date_title_tv))

        // rank_sw switches from daily to monthly, which changes both the status and the date
        // title.
        click(screen.window.decorView, R.id.rank_sw)
        waitUntil { status.text.startsWith("本月排名") }
        assertEquals("本月榜单", screen.window.decorView.text(R.id.date_title_tv))

        click(rv.row(0), R.id.item_one_con)
        val team = nextStarted(screen)
        assertEquals(TeamDetailActivity::class.java.name, team.component!!.className)
        // item_one_con is the first place on that row: team 9001.
        assertEquals("9001", team.getStringExtra("ID"))
    }

    @Test
    fun teamRankWithTwoTeamsListsThemFromRankOne() {
        // Dropping the third team leaves two.
        server.data.getAsJsonArray("teams").remove(2)
        val screen = open("B11008")
        waitUntil { fragments(screen).any { it is com.fq.haodanku.mvvm.mine.ui.fragment.TeamRankFragment && it.view != null } }
        val first = fragments(screen).first { it is com.fq.haodanku.mvvm.mine.ui.fragment.TeamRankFragment && it.view != null }.requireView()
        val rv = first.list(R.id.recycler_View)
        waitUntil { rv.adapter!!.itemCount == 2 }
        // With two teams the list has one row per team, ranked from 1, instead of one top-three
        // row.
        assertEquals(listOf("1", "好物优选团"), listOf(R.id.rank_tv, R.id.name_tv).map { rv.row(0).text(it) })
        assertEquals("省钱小分队", rv.row(1).text(R.id.name_tv))
    }

    // ---- team detail

    @Test
    fun teamDetailHeaderGoodsContactsAndFollow() {
        val screen = open("B11029", FunModel("9001"))
        waitUntil { texts(screen).contains("好物优选团") }
        assertTrue(texts(screen).contains("V5"))
        val goods = screen.window.decorView.list(R.id.recyclerView)
        waitUntil { goods.adapter!!.itemCount > 0 }

        // contacts: shown decrypted, copied on tap
        click(screen.window.decorView, R.id.contact_iv)
        // Contacts open in a popup whose own list has the id recycler_View; each row shows a
        // contact and copies it with its copy button.
        val contacts = popup(R.id.recycler_View).list(R.id.recycler_View)
        waitUntil { contacts.adapter!!.itemCount == 2 }
        assertEquals("haowu_team01", contacts.row(0).findViewById<TextView>(R.id.name_tv).text.toString())
        click(contacts.row(1), R.id.copy_tv)
        assertEquals("已复制", toast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The second contact's value, 800012345, is what lands on the clipboard.
        assertEquals("800012345", clip.primaryClip!!.getItemAt(0).text.toString())

        // followed already: a tap unfollows, another follows again
        val focus = screen.findViewById<ImageView>(R.id.focus_iv)
        // Team 9001 starts followed, so this tap unfollows it.
        click(screen.window.decorView, R.id.focus_iv)
        // the icon turns once the app has the answer; a tap before that would unfollow again
        waitUntil { follows().isEmpty() && shadowOf(focus.drawable).createdFromResId == R.drawable.ic_team_unfocus }
        click(screen.window.decorView, R.id.focus_iv)
        waitUntil { follows() == listOf("9001") }
    }

    @Test
    fun teamDetailMaterialTabShowsTheCommunityAndTheMomentPosts() {
        val screen = open("B11029", FunModel("9001")) as FragmentActivity
        click(screen.window.decorView, R.id.tab_material_tv)
        assertEquals(1, screen.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val material = screen.supportFragmentManager.fragments.first { it is TeamMaterialFragment }
        // The material tab is page 1 of the detail pager; its own pager's page 1 holds the
        // MomentFragment with four posts.
        material.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val moments = material.childFragmentManager.fragments.first { it is MomentFragment }
        val posts = moments.requireView().list(R.id.child_rv)
        waitUntil { posts.adapter!!.itemCount == 4 }
    }

    @Test
    fun teamDetailWithoutContactsSaysSo() {
        val screen = open("B11029", FunModel("9003"))
        waitUntil { texts(screen).contains("零食研究所") }
        click(screen.window.decorView, R.id.contact_iv)
        // Team 9003 has no contacts, so the contact tap gives a toast instead of a popup.
        assertEquals("暂无提供联系方式哦~", toast())
    }

    // ---- team search

    @Test
    fun teamSearchListsMatchesThatOpenTheTeam() {
        val screen = open("B11030")
        val field = screen.findViewById<EditText>(R.id.search_et)
        val rv = screen.window.decorView.list(R.id.recyclerView)
        click(screen.window.decorView, R.id.search_tv)
        // Searching with an empty field is refused with a toast.
        assertEquals("请输入战队名称", toast())

        field.setText("零食")
        click(screen.window.decorView, R.id.search_tv)
        // 零食 matches one team, 零食研究所, id 9003.
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertTrue(texts(screen).contains("零食研究所"))
        rv.row(0).performClick()
        val team = nextStarted(screen)
        assertEquals(TeamDetailActivity::class.java.name, team.component!!.className)
        assertEquals("9003", team.getStringExtra("ID"))

        field.setText("没有这个团")
        click(screen.window.decorView, R.id.search_tv)
        // A name with no match empties the list and shows the empty layout.
        waitUntil { rv.adapter!!.itemCount == 0 && screen.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }
}
