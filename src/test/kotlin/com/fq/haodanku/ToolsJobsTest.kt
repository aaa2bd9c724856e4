/*
 * Drives the Tools tab's screens end to end under Robolectric, against the fake server that
 * AppTest supplies, whose JSON data the tests both seed and read back. Each test builds
 * MainActivity, fires a tool's style code through ClickHandler and builds whatever screen that
 * started, then taps views, fills forms and waits on toasts, dialogs, lists or the clipboard. The
 * private helpers carry the shared steps: screen hand-off, list lookup, form filling and waiting
 * for a result popup. Seeding must happen before a screen loads, because the screens fetch from
 * the server as they open.
 */
package com.fq.haodanku

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.descendants
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.TaoCashItem
import com.fq.haodanku.bean.ToolsMenu
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.mvvm.tools.ui.AppKeyListActivity
import com.fq.haodanku.mvvm.tools.ui.CashDetailInfoFragment
import com.fq.haodanku.mvvm.tools.ui.CashDetailWinFragment
import com.fq.haodanku.mvvm.tools.ui.CreateTaoCashActivity
import com.fq.haodanku.mvvm.tools.ui.TaoCashDetailActivity
import com.fq.haodanku.mvvm.tools.ui.TaoCashListActivity
import com.fq.haodanku.mvvm.tools.ui.TaoCashListChildFragment
import com.fq.haodanku.mvvm.tools.ui.TaoCashListFragment
import com.fq.haodanku.mvvm.tools.ui.ToolsFragment
import com.google.gson.JsonArray
import com.sevenheaven.iosswitch.ShSwitchView
import com.google.gson.JsonObject
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration

/** The Tools tab's jobs: the menu, the tao-cash lists, creation, detail and app keys. */
class ToolsJobsTest : AppTest() {

    // ---- helpers

    /** waitUntil with room for a busy machine; a timeout tells the last toast. */
    private fun until(done: () -> Boolean) = try {
        // Wraps AppTest's waitUntil; an IllegalStateException from it becomes an AssertionError,
        // so a stuck wait fails the test with the last toast, which is usually the app's own
        // reason for stopping.
        waitUntil(30, done)
    } catch (e: IllegalStateException) {
        throw AssertionError("timed out; last toast: ${toast()}")
    }

    /**
     * setup() takes the activity through create, start and resume, so its fragments and first
     * requests are under way once this returns.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Builds the screen that [from] started last. */
    private fun next(from: Activity): Activity {
        // nextStartedActivity also removes the intent from the shadow's queue, so each started
        // screen can be read only once; with nothing started, the !! below fails.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The screen is rebuilt from the very intent the app sent, so its extras reach it as the
        // app meant.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen a style code opens from the main screen, as its button sends it. */
    private fun open(code: String, vararg args: Any?): Activity {
        val main = main()
        // Sends the code and arguments as a menu button would, then hands back the screen this
        // started.
        ClickHandler.instance.dispatchClick(main, code, *args)
        return next(main)
    }

    /**
     * The first user in the fake server's data; login() is expected to sign in as this user, since
     * the records read here are checked against what the app did.
     */
    private fun user(): JsonObject = server.data.getAsJsonArray("users")[0].asJsonObject
    private fun records(): JsonArray = user().getAsJsonArray("taocash")
    /**
     * The first record whose "name" matches, or null; tests use null to prove that nothing was
     * created.
     */
    private fun record(name: String) = records().map { it.asJsonObject }.firstOrNull { it.get("name").asString == name }

    /** A copy of the seeded tao-cash with other values. */
    private fun seedCash(vararg values: Pair<String, String>) {
        // The copy starts as a deep copy of the first seeded record, so the new record keeps every
        // field that a test doesn't override and shares no JSON objects with the original.
        val c = records()[0].asJsonObject.deepCopy()
        // Every override is added as a string, so numeric fields such as "serial" or "batch_num"
        // are strings here too.
        values.forEach { (k, v) -> c.addProperty(k, v) }
        records().add(c)
    }

    /**
     * Text of the first clip item, or null when nothing has been copied yet.
     */
    private fun clip(): String? = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The view of the popup or dialog shown last. */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The row of [rv] at [position], once laid out. */
    private fun row(rv: RecyclerView, position: Int): View {
        // Waits for layout because a holder exists only after the adapter has data and the
        // RecyclerView has laid out that position.
        until { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The cast holds only for lists built on MultiTypeAdapter; items is the app's backing list, so
     * it can hold rows such as Space that aren't tao-cash records.
     */
    private fun items(rv: RecyclerView) = (rv.adapter as MultiTypeAdapter).items

    /** The list of one type (normal or batch) and status ("1" not started, "2" going on, "3" ended), shown. */
    private fun TaoCashListActivity.list(batch: Boolean, status: String): RecyclerView {
        // The type tab is tapped first, then the outer fragment is picked by its TYPE argument,
        // because both type lists can be in the fragment manager at once.
        click(if (batch) R.id.batch_tv else R.id.normal_tv)
        val outer = supportFragmentManager.fragments.filterIsInstance<TaoCashListFragment>()
            .first { it.arguments?.getString("TYPE") == if (batch) "BATCH_TYPE" else "NORMAL_TYPE" }
        // The page index is the status minus one, so "1" shows page 0 and "3" shows page 2;
        // settle(300) then lets the pager make and attach that page's child fragment.
        outer.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = status.toInt() - 1
        settle(300)
        val child = outer.childFragmentManager.fragments.filterIsInstance<TaoCashListChildFragment>()
            .first { it.arguments?.getString("STATUS") == status }
        return child.requireView().findViewById(R.id.child_rv)
    }

    private fun cashList(): TaoCashListActivity {
        login()
        return open("B11032") as TaoCashListActivity
    }

    /** The create screen for goods 600000001 (B11033), its defaults and goods loaded. */
    private fun createScreen(): CreateTaoCashActivity {
        login()
        val create = open("B11033", FunModel("600000001")) as CreateTaoCashActivity
        // Both conditions are needed: the app key comes with the default data, while the goods
        // title arrives by a separate request for the goods id.
        until { create.text(R.id.app_key_tv) == "我的推广" && create.text(R.id.item_title_tv).isNotEmpty() }
        return create
    }

    /**
     * fill always writes all three fields, so a call that blanks one field also resets the other
     * two to the given values or their defaults.
     */
    private fun CreateTaoCashActivity.fill(name: String, count: String = "5", price: String = "2") {
        type(R.id.tao_cash_et, name)
        type(R.id.red_packet_count_tv, count)
        type(R.id.actual_amount_et, price)
    }

    /** Taps 创建 and waits for the result popup (the loading dialog may show again after it). */
    private fun CreateTaoCashActivity.submit(): View {
        // ProgressDialogs are skipped, so the loading dialog can't pass for the result popup.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it !is ProgressDialog }
        val before = popup()
        click(R.id.commit_tv)
        // Compared by identity against the popup from before the tap, so a popup left from an
        // earlier submit can't end the wait.
        until { popup().let { it !== before && it?.isShowing == true } }
        return popup()!!.window!!.decorView
    }

    /** Taps a share button, past the app's guard against quick repeated taps. */
    private fun tapShare(view: View) {
        // One second of main-looper time goes by before the tap, so a second share tap in a test
        // isn't dropped as a quick repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    // ---- tools menu

    @Test
    fun toolsMenuRoutesEachEntryByItsCodeAndAsksForLoginBeforeTheTaoCashList() {
        val main = main()
        // Index 3 of the main pager holds the Tools tab; the wait below then needs its fragment to
        // have a view and its menu at least five rows.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 3
        lateinit var rv: RecyclerView
        until {
            val tools = main.supportFragmentManager.fragments.firstOrNull { it is ToolsFragment && it.view != null }
            // Elvis binds tighter than >=, so a missing fragment or adapter counts as zero rows
            // and the wait goes on.
            tools?.requireView()?.findViewById<RecyclerView>(R.id.recycler_view)?.also { rv = it }?.adapter?.itemCount ?: 0 >= 5
        }
        // Finds the row by the menu item's funCode rather than by position, so the order of the
        // menu doesn't matter.
        fun tap(code: String) = row(rv, items(rv).indexOfFirst { (it as? ToolsMenu)?.funBean?.funCode == code }).performClick()

        tap("B11032")
        // Signed out, the tao-cash list code opens the login choice screen instead of the list.
        assertEquals(LoginChoiceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Nothing else was started, because reading the login screen removed it from the queue.
        assertNull(shadowOf(main).nextStartedActivity)
        tap("B11035")
        assertEquals(AppKeyListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        login()
        tap("B11032")
        assertEquals(TaoCashListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    // ---- lists

    @Test
    fun taoCashListShowsNormalAndBatchRecordsByStatus() {
        // A start time far in the future puts this copy in "not started" (status 1); the rows
        // below are sent to the batch list by kind "batch" and to "ended" by times in the past.
        seedCash("goods_name" to "未开始礼金", "crontab_id" to "2", "serial" to "2", "receive_start_time" to "2098-01-01 00:00:00")
        seedCash("goods_name" to "批量礼金", "crontab_id" to "", "batch_id" to "B3", "serial" to "3", "kind" to "batch", "batch_num" to "2")
        seedCash("goods_name" to "已结束礼金", "crontab_id" to "4", "serial" to "4", "receive_start_time" to "2020-01-01 00:00:00", "receive_end_time" to "2020-01-02 00:00:00")
        val list = cashList()
        val going = list.list(false, "2")
        until { items(going).size == 1 }
        // Only the untouched seeded record is going on and normal, so it is the one row in that
        // list.
        assertTrue(texts(row(going, 0)).contains("坚果大礼包每日坚果混合装30袋"))
        val ready = list.list(false, "1")
        until { items(ready).size == 1 }
        assertEquals("未开始礼金", (items(ready)[0] as TaoCashItem).goods_name)
        val batch = list.list(true, "2")
        until { items(batch).size == 1 }
        assertEquals("批量礼金", (items(batch)[0] as TaoCashItem).goods_name)
        val ended = list.list(false, "3")
        until { items(ended).size == 1 }
        // An ended record shows the word 已结束 in its create-time field instead of a time.
        assertEquals("已结束", row(ended, 0).text(R.id.item_create_time_tv))
    }

    @Test
    fun aListPagesByTheServersCursorAndEndsWithASpace() {
        // Four copies plus the seeded record give five going-on records; the first page shows four
        // of them.
        for (i in 2..5) seedCash("goods_name" to "礼金$i", "crontab_id" to "$i", "serial" to "$i")
        val list = cashList().list(false, "2")
        until { items(list).size == 4 }
        // the user pulls the list up: its refresh layout hands on to the fragment's onLoadMore
        val srl = list.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout
        val child = androidx.fragment.app.FragmentManager.findFragment<TaoCashListChildFragment>(list)
        // onLoadMore is called directly with the refresh layout, as that layout would call it when
        // the user pulls up.
        child.onLoadMore(srl)
        until { items(list).size == 5 }
        // The seeded record arrives on the second page as the fifth item.
        assertEquals("坚果大礼包每日坚果混合装30袋", (items(list)[4] as TaoCashItem).goods_name)
        child.onLoadMore(srl)
        until { items(list).size == 6 }
        // One more load with nothing left appends a Space item as the list's end marker rather
        // than another record.
        assertTrue(items(list)[5] is com.fq.haodanku.bean.Space)
    }

    // ---- share from the list

    @Test
    fun sharingFromTheListCopiesTheServersTextOrTheBatchCodesAndOffersTheJump() {
        // A batch record's "code" holds all its codes, one per line; sharing it copies that field
        // as it stands.
        seedCash("name" to "批量礼金", "crontab_id" to "", "batch_id" to "B3", "serial" to "3", "kind" to "batch", "code" to "￥B1￥\n￥B2￥")
        val list = cashList()
        val going = list.list(false, "2")
        tapShare(row(going, 0).findViewById(R.id.share_iv))
        // The normal share fetches its text from the server, so the test waits for the clipboard
        // instead of reading it at once.
        until { clip()?.contains("复制￥DEMO0001￥打开手机淘宝领取") == true }
        assertEquals("已复制分享内容", dialog().text(R.id.tv))
        dialog().click(R.id.share_tv)
        // share_tv launches an app by package name; the test checks only the package of that
        // started intent.
        assertEquals("com.tencent.mm", shadowOf(list).nextStartedActivity.component!!.packageName)

        val batch = list.list(true, "2")
        tapShare(row(batch, 0).findViewById(R.id.share_iv))
        // The batch copy is checked at once, with no wait, because it needs no server answer.
        assertEquals("￥B1￥\n￥B2￥", clip())
        assertEquals("已复制分享内容", dialog().text(R.id.tv))
    }

    // ---- create

    @Test
    fun createTaoCashForAGoodsIdWithTheDefaultsAndTheProfitCalculation() {
        val create = createScreen()
        // The default PID comes from the server's default data for the signed-in user.
        assertEquals("mm_100_200_300", create.text(R.id.cash_pid_tv))
        create.fill("连衣裙福利")
        create.click(R.id.type_tv2)
        // Choosing the second type opens the calculation panel, whose profit line starts with 盈亏：.
        until { create.findViewById<View>(R.id.calc_ll).isShown }
        assertTrue(create.text(R.id.profit_tv).startsWith("盈亏："))
        // The price is read back from the field after the type change, and the stored record must
        // carry that same price.
        val price = create.text(R.id.actual_amount_et)
        create.submit()
        val c = record("连衣裙福利")!!
        assertEquals("600000001", c.get("goods_id").asString)
        assertEquals(price, c.get("price").asString)
        // A single creation is stored with kind "general", not "batch".
        assertEquals("general", c.get("kind").asString)
    }

    @Test
    fun createFromTheListTakesAPastedLinkAndTheAppKeyAndPidPickedInTheirPopups() {
        val list = cashList()
        list.click(R.id.create_tv)
        val create = next(list) as CreateTaoCashActivity
        until { create.text(R.id.app_key_tv) == "我的推广" }
        create.click(R.id.url_tv)
        // The link is typed into the popup's own field; confirming sends it to the server to be
        // read.
        dialog().findViewById<EditText>(R.id.content_et).setText("https://item.taobao.com/item.htm?id=600000002")
        dialog().click(R.id.ensure_tv)
        until { create.text(R.id.item_title_tv).isNotEmpty() }
        assertTrue(create.text(R.id.url_tv).isNotEmpty())

        create.click(R.id.app_key_tv)
        val keys = dialog().findViewById<RecyclerView>(R.id.recycler_View)
        row(keys, 0).performClick()
        // Row 0 of the key popup is the key already shown, so the shown name stays the same.
        assertEquals("我的推广", create.text(R.id.app_key_tv))
        create.click(R.id.cash_pid_tv)
        // Row 1 of the PID popup gives the second PID, which must reach the stored record.
        row(dialog().findViewById(R.id.recycler_View), 1).performClick()
        assertEquals("mm_100_200_301", create.text(R.id.cash_pid_tv))

        create.fill("T恤福利")
        create.submit()
        val c = record("T恤福利")!!
        assertEquals("600000002", c.get("goods_id").asString)
        assertEquals("mm_100_200_301", c.get("pid").asString)
    }

    @Test
    fun createAsksForThePidOfAnAppKeyPickedOverDefaultsWithoutOne() {
        login()
        // Defaults are overridden for this test before the create screen opens, since the screen
        // loads them as it starts.
        server.route("taocash/defaultData") { mapOf("app_name" to "我的推广", "pid" to "mm_100_200_300",
            "receive_start_time" to "2030-01-01 10:00:00", "receive_end_time" to "2030-01-02 10:00:00",
            "use_start_time" to "2030-01-01 10:00:00", "use_end_time" to "2030-01-08 10:00:00") }
        val create = open("B11033", FunModel("600000001")) as CreateTaoCashActivity
        until { create.text(R.id.app_key_tv) == "我的推广" && create.text(R.id.item_title_tv).isNotEmpty() }
        create.click(R.id.app_key_tv)
        // Picking a key in the popup replaces the defaults, and with no PID chosen afterwards,
        // committing stops with a toast instead of a result popup.
        row(dialog().findViewById(R.id.recycler_View), 0).performClick()
        create.fill("福利")
        create.click(R.id.commit_tv)
        until { toast() == "请先选择淘礼金PID" }
    }

    @Test
    fun createRefusesWhatTheFormAndTheServerRefuse() {
        val create = createScreen()
        fun refused(expected: String) {
            create.click(R.id.commit_tv)
            until { toast() == expected }
            // Clears the toast record so that the next check can't pass on a toast left from this
            // one.
            ShadowToast.reset()
        }
        create.fill("")
        refused("请先输入淘礼金名称")
        create.fill("福利", count = "")
        refused("请先输入单个礼金红包数")
        create.fill("福利", price = "")
        refused("请先输入单个礼金金额")
        // a limit per user above the number of packets
        create.fill("福利", count = "2")
        create.click(R.id.get_count_sp)
        shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.performItemClick(2)
        assertEquals("3次", create.text(R.id.get_count_sp))
        refused("单用户领取上限大于淘礼金个数")
        // fill resets the count to 5, so the limit of 3 now passes and the 0.5 price hits the
        // one-yuan minimum instead.
        create.fill("福利", price = "0.5")
        refused("单个红包金额不能低于1元")
        // None of the refused forms reached the server as a creation.
        assertNull(record("福利"))
        // a link the server can't read
        create.click(R.id.url_tv)
        dialog().findViewById<EditText>(R.id.content_et).setText("")
        dialog().click(R.id.ensure_tv)
        // An empty link is refused in the popup at once, with no request, so there's no wait here.
        assertEquals("请先输入商品链接", toast())
        dialog().findViewById<EditText>(R.id.content_et).setText("随便一段文字")
        dialog().click(R.id.ensure_tv)
        // Non-empty text goes to the server, and only its answer brings this toast, hence the
        // wait.
        until { toast() == "未识别到商品，请检查链接" }
    }

    // ---- share a new general tao-cash

    @Test
    fun aNewGeneralTaoCashShowsItsCopyWriterAndCopiesIt() {
        val create = createScreen()
        create.fill("分享福利")
        val popup = create.submit()
        val text = popup.text(R.id.content_tv)
        // The popup text must hold 复制 followed by the code the server stored for the new record.
        assertTrue(text, text.contains("复制" + record("分享福利")!!.get("code").asString))
        popup.click(R.id.copy_tv)
        // The copy button copies the whole shown text, not only the code.
        assertEquals(text, clip())
        assertEquals("文案已复制", toast())
    }

    // ---- batch

    /** Creates a batch of three codes named 批量福利 and waits until the popup tells it done. */
    private fun batchOfThree(): View {
        val create = createScreen()
        create.fill("批量福利")
        // A count of 3 in cash_num_tv turns the creation into a batch of three codes.
        create.type(R.id.cash_num_tv, "3")
        val popup = create.submit()
        // The stop button reads 完成 only when the batch has ended, so the checks after this see the
        // final counts.
        until { popup.text(R.id.stop_tv) == "完成" }
        return popup
    }

    @Test
    fun batchCreationMakesEveryCodeShowsTheProgressAndCopiesTheCodes() {
        val popup = batchOfThree()
        assertEquals("3/3", popup.text(R.id.progress_tv))
        assertEquals(3, popup.findViewById<ProgressBar>(R.id.progress_bar).progress)
        assertEquals("创建结束：成功3个，失败0个", popup.text(R.id.status_notice_tv))
        popup.click(R.id.batch_copy_tv)
        // The copy holds one code per line, and it matches the record's stored "code" field
        // exactly.
        assertEquals(3, clip()!!.lines().size)
        assertEquals(clip(), record("批量福利")!!.get("code").asString)
    }

    @Test
    fun aCodeWhoseConnectionDropsCountsAsFailedAndTheBatchGoesOn() {
        // Keeps the server's real handler so that only one batch request fails.
        val real = realRoute("taocash/batchTask")
        // Only the request whose "position" parameter is "2" throws; the others go to the real
        // handler.
        server.route("taocash/batchTask") { r -> if (r.param("position") == "2") throw IOException("dropped") else real.handle(r) }
        val popup = batchOfThree()
        assertEquals("创建结束：成功2个，失败1个", popup.text(R.id.status_notice_tv))
        // Only the two codes that were made are stored with the record.
        assertEquals(2, record("批量福利")!!.get("code").asString.lines().size)
    }

    // ---- timed

    @Test
    fun aTimedTaoCashIsSentWithThePickedTimeAndThePopupTellsIt() {
        val create = createScreen()
        create.fill("定时福利")
        create.click(R.id.timing_create_tv)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // a year on: the picker opens at now, which the server refuses
        val year = (picker.window!!.decorView as ViewGroup).descendants.filterIsInstance<NumberPicker>().first()
        year.value += 1
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the picked time reach timing_create_tv before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val time = create.text(R.id.timing_create_tv)
        val popup = create.submit()
        assertEquals("淘礼金将于${time}自动创建，创建结果可在淘礼金列表中查看", popup.text(R.id.content_tv))
        // The stored crontab_time matches the shown time text exactly.
        assertEquals(time, record("定时福利")!!.get("crontab_time").asString)
        // listed as not made yet: its time to be made, nothing to share
        val going = (open("B11032") as TaoCashListActivity).list(false, "2")
        // The timed record lists as going on beside the seeded one and comes first.
        until { items(going).size == 2 }
        // A record not made yet shows its planned time followed by 生成, and its share button is
        // hidden.
        assertEquals("${time}生成", row(going, 0).text(R.id.item_create_time_tv))
        assertFalse(row(going, 0).findViewById<View>(R.id.share_iv).isShown)
    }

    // ---- detail

    @Test
    fun detailShowsTheInfoAndClaimsAndCopiesCodeShortLinkAndBuyLink() {
        val list = cashList()
        row(list.list(false, "2"), 0).performClick()
        val detail = next(list) as TaoCashDetailActivity
        // The wait is on the claims fragment, which is expected to be ready after the info
        // fragment.
        until { detail.supportFragmentManager.fragments.any { it is CashDetailWinFragment && it.view != null } }
        val info = detail.supportFragmentManager.fragments.first { it is CashDetailInfoFragment }.requireView()
        val win = detail.supportFragmentManager.fragments.first { it is CashDetailWinFragment }.requireView()
        assertEquals("淘礼金名称︰坚果福利", info.text(R.id.cash_name_tv))
        assertEquals("领取个数：3个", win.text(R.id.win_num_tv))
        // The code is copied at once, while the short link below needs a server answer, so only
        // that copy is waited on.
        info.click(R.id.copy_code_tv)
        assertEquals("￥DEMO0001￥", clip())
        info.click(R.id.copy_short_url_tv)
        until { clip()?.endsWith("/s/1") == true }
        info.click(R.id.share_tv)
        assertTrue(clip()!!.endsWith("/page/cash?id=1"))
        assertEquals("已复制分享内容", dialog().text(R.id.tv))
        dialog().click(R.id.close_iv)
        info.click(R.id.check_commission_tv)
        // The commission check answers in a dialog, and the test waits until that dialog shows the
        // word 佣金正常.
        until { ShadowDialog.getLatestDialog()?.isShowing == true && texts(dialog()).contains("佣金正常") }
    }

    // ---- app keys

    @Test
    fun appKeysAreListedAddedEditedMadeDefaultAndDeletedAsTheServerAnswers() {
        login()
        val keys = open("B11035") as AppKeyListActivity
        val rv = keys.findViewById<RecyclerView>(R.id.recyclerView)
        until { items(rv).size == 1 }
        assertTrue(texts(row(rv, 0)).contains("AppKey名称:我的推广"))

        keys.click(R.id.add_tv)
        // The add dialog fills its account field from the server first, so the test waits for it
        // before typing.
        until { dialog().findViewById<TextView>(R.id.account_sp).text.toString() == "tb_demo_user" }
        dialog().findViewById<EditText>(R.id.name_et).setText("第二个推广")
        dialog().click(R.id.ensure_tv)
        until { items(rv).size == 2 }
        assertTrue(texts(row(rv, 1)).contains("AppKey名称:第二个推广"))

        // The list refreshes after each change; settling first keeps the next tap on rows that
        // have been laid out again.
        settle() // the list's refresh spinner has closed
        row(rv, 1).click(R.id.edit_iv)
        until { dialog().findViewById<TextView>(R.id.account_sp).text.isNotEmpty() }
        dialog().findViewById<EditText>(R.id.name_et).setText("改名推广")
        dialog().click(R.id.ensure_tv)
        settle()
        until { texts(row(rv, 1)).contains("AppKey名称:改名推广") }

        settle()
        fun isDefault(position: Int) = row(rv, position).findViewById<ShSwitchView>(R.id.default_sw).isOn
        row(rv, 1).click(R.id.default_sw)
        // Turning one key on turns the other off, so only one key is the default at a time.
        until { isDefault(1) && !isDefault(0) }
        // The server's data agrees with the switch: the second key's is_default is "1".
        assertEquals("1", user().getAsJsonArray("appkeys")[1].asJsonObject.get("is_default").asString)
        // switched off again: the key is no longer the default
        settle()
        row(rv, 1).click(R.id.default_sw)
        // Switching off is checked in the server's data first, then on the switch once the list
        // has refreshed.
        until { user().getAsJsonArray("appkeys")[1].asJsonObject.get("is_default").asString == "0" }
        settle() // the list's refresh
        assertFalse(isDefault(1))

        settle()
        row(rv, 0).click(R.id.delete_tv)
        // Deleting asks for confirmation, and only the dialog's ok button sends the request.
        dialog().click(R.id.ok)
        until { items(rv).size == 1 }
        assertTrue(texts(row(rv, 0)).contains("AppKey名称:改名推广"))
    }
}
