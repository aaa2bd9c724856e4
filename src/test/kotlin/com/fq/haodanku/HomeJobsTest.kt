/*
 * Robolectric tests for the jobs of the Home tab reached from the main screen: the block feed, the
 * category lists with their sort controls and quick filter, the H5 tab, search, the message badge
 * and the quick-buy, brand and notice pages, followed by the error paths these rest on. Each test
 * builds MainActivity or the target screen, drives it with real clicks, and waits on the
 * server-fed lists through shared helpers: home waits for the feed, shows waits for an exact order
 * of goods ids and for the surrounding refresh to end, and opened checks which screen a tap
 * started and builds it. failing swaps one server route for an error and returns the call that
 * puts the real route back, so a test must call it before expecting data again.
 */
package com.fq.haodanku

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Function
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.ProdActivity
import com.fq.haodanku.mvvm.home.ui.BrandActivity
import com.fq.haodanku.mvvm.home.ui.BrandHaodanNoticeActivity
import com.fq.haodanku.mvvm.home.ui.BrandHomeFragment
import com.fq.haodanku.mvvm.home.ui.BrandSortFragment
import com.fq.haodanku.mvvm.home.ui.HomeChildFragment
import com.fq.haodanku.mvvm.home.ui.HomeSearchActivity
import com.fq.haodanku.mvvm.home.ui.HomeSearchResultActivity
import com.fq.haodanku.mvvm.home.ui.HomeSortFragment
import com.fq.haodanku.mvvm.home.ui.HomeWebFragment
import com.fq.haodanku.mvvm.home.ui.QuickBuyActivity
import com.fq.haodanku.mvvm.home.ui.QuickBuyChildFragment
import com.fq.haodanku.mvvm.mine.ui.activity.MessageActivity
import com.fq.haodanku.utils.FastClickUtils
import com.fq.haodanku.widget.ExtendedWebView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The Home tab's jobs from the main screen, against the stand-in server. */
class HomeJobsTest : AppTest() {

    // ---- helpers

    /** The main screen once the Home tab shows its feed. */
    private fun home(): MainActivity {
        // Builds the main screen and waits until the Home feed adapter has at least one item.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { (main.findViewById<RecyclerView>(R.id.home_child_rv_parent)?.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    @Suppress("UNCHECKED_CAST")
    private fun feed(main: Activity) = main.findViewById<RecyclerView>(R.id.home_child_rv_parent).adapter as BaseQuickAdapter<Function, *>

    private fun Activity.fragments(): List<Fragment> {
        // Depth-first: each fragment followed by all of its child fragments, so fragments nested
        // inside pager pages are found.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((this as FragmentActivity).supportFragmentManager.fragments)
    }

    private inline fun <reified F : Fragment> Activity.shown(): F {
        // Several instances of one fragment class can be attached at once, so only a resumed one
        // is waited for and returned.
        waitUntil { fragments().any { it is F && it.isResumed } }
        return fragments().filterIsInstance<F>().first { it.isResumed }
    }

    /** Scrolls [rv] to [position] and hands back the row's view. */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        // Scrolling alone does not bind the row at once, so its view holder is waited for.
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The goods ids a MultiType list shows. */
    private fun ids(rv: RecyclerView): List<String?> = (rv.adapter as MultiTypeAdapter).items.map {
        // Reads each item's public itemid field by reflection; items without one, such as
        // dividers, give null.
        runCatching { it!!.javaClass.getField("itemid").get(it) as String? }.getOrNull()
    }

    private fun list(fragment: Fragment, id: Int): RecyclerView = fragment.requireView().findViewById(id)

    /** The refresh layout around [view] has settled (a tap on a sort starts no refresh while one ends). */
    private fun idle(view: View): Boolean {
        // Climbs the parents to the nearest SmartRefreshLayout; a list outside any refresh layout
        // counts as settled.
        var p = view.parent
        while (p != null && p !is SmartRefreshLayout) p = p.parent
        return p == null || (p as SmartRefreshLayout).state == RefreshState.None
    }

    /** Waits until [rv] shows the goods [expected], in that order, and its refresh has ended. */
    private fun shows(rv: RecyclerView, vararg expected: String) {
        try {
            // The list must show exactly these ids in this order, not only contain them.
            waitUntil { ids(rv) == expected.toList() && idle(rv) }
        } catch (e: IllegalStateException) {
            // On a timeout the ids are compared first so the failure shows the differing list; if
            // they match, the refresh never ended and the timeout is rethrown.
            assertEquals(expected.toList(), ids(rv))
            throw e
        }
    }

    /** Opens the quick filter popup (the app lets one tap through per 500 ms of its clock, which restarts per test). */
    private fun openFilter(main: Activity): android.app.Dialog {
        // Sets the debounce's last tap far in the past: with Long.MIN_VALUE / 2 the current time
        // minus it stays well over 500 ms without overflowing, which Long.MIN_VALUE itself would.
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(FastClickUtils, Long.MIN_VALUE / 2)
        main.findViewById<View>(R.id.condition_ll).performClick()
        // If the tap opened nothing, this is whatever dialog was shown last, which
        // quickFilterOnlyOpensWhenTheServerSendsOptions relies on.
        return ShadowDialog.getLatestDialog()
    }

    /** The screen [from] started, built from its intent; [cls] checks which one it is. */
    private fun <A : Activity> opened(from: Activity, cls: Class<A>): A {
        // Taking the next started activity consumes it, so each intent is checked once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Makes the server's [path] answer an error until the returned call puts it back. */
    private fun failing(path: String, msg: String = "服务器繁忙"): () -> Unit {
        // The real handler is captured before the replacement, so the returned call can put it
        // back.
        val real = realRoute(path)
        server.route(path) { throw StandInServer.ApiError(500, msg) }
        return { server.route(path, real) }
    }

    private fun prodId(from: Activity): String? {
        val intent = shadowOf(from).nextStartedActivity
        // A goods tap must open ProdActivity, and the goods id travels in the "ID" extra.
        assertEquals(ProdActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("ID")
    }

    private fun homeTab(main: Activity, index: Int) {
        // Setting the pager's page directly stands in for a swipe or tab tap.
        main.findViewById<ViewPager>(R.id.home_vp_parent).currentItem = index
    }

    /**
     * The colour the filter label and chosen chips switch to once a choice is active.
     */
    private val blue = Color.parseColor("#4E78FE")

    // ---- one test per job

    @Test
    fun homeFeedShowsTheServersBlocksRefreshesLoadsMoreAndRoutesATap() {
        val main = home()
        val rv = main.findViewById<RecyclerView>(R.id.home_child_rv_parent)
        val adapter = feed(main)
        val codes = adapter.data.map { it.style_code }
        // Each of these block codes must appear in the feed the server sends.
        for (code in listOf("A13000", "A13001", "A13002", "A13012", "A13005", "A13008", "A13009", "A13010", "Prompt_text", "A13011")) {
            assertTrue(code, code in codes)
        }
        // every block's row is drawn by its provider
        for (i in 0 until adapter.itemCount) row(rv, i)
        // The first page holds four goods rows.
        assertEquals(4, codes.count { it == "A13011" })
        // a goods item opens the product page
        val goods = adapter.data.indexOfFirst { it.style_code == "A13011" }
        row(rv, goods).performClick()
        assertEquals(adapter.data[goods].itemid, prodId(main))
        // The tap's refresh must end before loadMore, or a load during a refresh would not start.
        waitUntil { idle(rv) }
        // scrolling to the end loads the next page of the recommend goods
        val child = main.shown<HomeChildFragment>()
        val srl = child.requireView().findViewById<SmartRefreshLayout>(R.id.home_srl)
        // Called directly since the layout has no footer here to trigger the pull-up.
        child.onLoadMore(srl) // the layout's pull-up (no footer under Robolectric) calls this
        // Seven goods rows: the first four plus the next page's three.
        waitUntil { adapter.data.count { it.style_code == "A13011" } == 7 }
        // pull to refresh reloads: a goods item the server took off sale is gone
        waitUntil { idle(rv) }
        // Marking the first goods item expired in the server data means the next fetch leaves it
        // out.
        server.data.getAsJsonArray("goods")[0].asJsonObject.addProperty("expired", true)
        srl.autoRefresh()
        // After the refresh the list holds four goods again, and 600000001 is no longer among
        // them.
        waitUntil { adapter.data.count { it.style_code == "A13011" } == 4 && adapter.data.none { it.itemid == "600000001" } }
    }

    @Test
    fun categoryTabListsItsGoodsAndTheSortControlReordersThem() {
        val main = home()
        homeTab(main, 2) // 女装
        val women = main.shown<HomeSortFragment>()
        val rv = list(women, R.id.home_all_commodity_ry)
        // Tab 2 shows only its category's two goods.
        shows(rv, "600000001", "600000002")
        homeTab(main, 1) // 全部
        val all = main.shown<HomeSortFragment>()
        val goods = list(all, R.id.home_all_commodity_ry)
        shows(goods, "600000001", "600000002", "600000003", "600000005")
        val view = all.requireView()
        // Each sort control tap refetches, and shows checks the exact new order; the four steps
        // cover price, commission, today's sales and back to the default order.
        view.findViewById<View>(R.id.haodan_notice_price_sv).performClick() // price, low first
        shows(goods, "600000008", "600000006", "600000005", "600000002")
        view.findViewById<View>(R.id.haodan_notice_commission_sv).performClick()
        shows(goods, "600000001", "600000007", "600000005", "600000006")
        view.findViewById<View>(R.id.haodan_notice_today_sales_tv).performClick()
        shows(goods, "600000003", "600000008", "600000005", "600000001")
        view.findViewById<View>(R.id.haodan_notice_comprehensive_tv).performClick()
        shows(goods, "600000001", "600000002", "600000003", "600000005")
    }

    @Test
    fun quickFilterNarrowsTheListAndKeepsTheChoice() {
        val main = home()
        homeTab(main, 1) // 全部
        val all = main.shown<HomeSortFragment>()
        val goods = list(all, R.id.home_all_commodity_ry)
        // Both the four goods and a finished refresh are awaited so the filter's refetch is not
        // swallowed by a running one.
        waitUntil { ids(goods).size == 4 }
        waitUntil { idle(goods) }
        assertTrue(main.findViewById<View>(R.id.condition_ll).isShown)
        var popup = openFilter(main)
        // The first shop chip; together with the minimum price of 50 it leaves three goods.
        row(popup.findViewById(R.id.shop_category_rc), 0).performClick() // 天猫
        popup.findViewById<EditText>(R.id.endprice_min_et).setText("50")
        popup.findViewById<View>(R.id.ok_tv).performClick()
        shows(goods, "600000001", "600000003", "600000007")
        // The filter label turns blue while a filter is active.
        assertEquals(blue, main.findViewById<TextView>(R.id.condition_tv).currentTextColor)
        // the popup opens again with the choice made
        popup = openFilter(main)
        // Reopening shows the price and the chip chosen before, the chip coloured blue.
        assertEquals("50", popup.findViewById<EditText>(R.id.endprice_min_et).text.toString())
        val tmall = row(popup.findViewById(R.id.shop_category_rc), 0).findViewById<TextView>(R.id.category_tv_text)
        assertEquals(blue, tmall.currentTextColor)
        // a character chip (有视频) narrows it further
        row(popup.findViewById(R.id.prod_category_rc), 2).performClick()
        popup.findViewById<View>(R.id.ok_tv).performClick()
        shows(goods, "600000001")
        // all_product_list, on the same bus, brings the "全部" tab forward
        homeTab(main, 0)
        // The B11004 click code switches the Home pager back to page 1.
        ClickHandler.instance.dispatchClick(main, "B11004")
        waitUntil { main.findViewById<ViewPager>(R.id.home_vp_parent).currentItem == 1 }
    }

    @Test
    fun h5TabShowsItsPageAndHandsWeChatAndAlipayLinksOut() {
        val main = home()
        homeTab(main, 6) // 活动
        val web = main.shown<HomeWebFragment>()
        // The H5 fragment places its web view as the first child of its container.
        val view = web.requireView().findViewById<android.view.ViewGroup>(R.id.container).getChildAt(0) as ExtendedWebView
        waitUntil { shadowOf(view).lastLoadedUrl != null }
        assertEquals(server.url() + "page/h5", shadowOf(view).lastLoadedUrl)
        val client = shadowOf(view as WebView).webViewClient
        // a plain link stays in the page
        assertTrue(client.shouldOverrideUrlLoading(view, server.url() + "page/next"))
        assertEquals(server.url() + "page/next", shadowOf(view).lastLoadedUrl)
        // weixin: and alipay links go out as intents
        for (url in listOf("weixin://dl/business/?t=abc", "alipays://platformapi/startapp?appId=1")) {
            // These schemes also return true, but are passed on as ACTION_VIEW intents carrying
            // the same Uri.
            assertTrue(client.shouldOverrideUrlLoading(view, url))
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun searchBoxOpensTheSearchWithHotWordsSuggestionsAndHistory() {
        val main = home()
        main.findViewById<View>(R.id.search_cl).performClick()
        val search = opened(main, HomeSearchActivity::class.java)
        val hot = search.findViewById<RecyclerView>(R.id.hot_search_ry)
        // The hot-search list shows the server's five words.
        waitUntil { hot.adapter!!.itemCount == 5 }
        // typing shows the suggestions for what is typed
        search.findViewById<EditText>(R.id.tv_edit).setText("面")
        val auto = search.findViewById<RecyclerView>(R.id.auto_rc)
        waitUntil { auto.isShown && auto.adapter!!.itemCount == 1 }
        assertTrue(texts(row(auto, 0)).contains("面膜"))
        row(auto, 0).performClick()
        assertEquals("面膜", shadowOf(search).nextStartedActivity.getStringExtra("KEYWORD"))
        // the keyword is kept in the history, shown the next time
        assertTrue(MMKV.defaultMMKV().decodeString("home_search_history", null)!!.contains("面膜"))
        // A fresh search screen shows the stored keyword among its history tags.
        val again = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        assertTrue(texts(again.findViewById<View>(R.id.flex_tag)).contains("面膜"))
        // an empty keyword is refused
        again.findViewById<View>(R.id.search_tv).performClick()
        assertEquals("搜索关键词不能为空哦", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun hotWordOpensItsResultsWhichSortAndShowTheEmptyViewWithoutMatch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The C10001 click code opens the search screen directly from the main screen.
        ClickHandler.instance.dispatchClick(main, "C10001")
        val search = opened(main, HomeSearchActivity::class.java)
        val hot = search.findViewById<RecyclerView>(R.id.hot_search_ry)
        waitUntil { hot.adapter!!.itemCount == 5 }
        // The third hot word opens its results screen.
        row(hot, 2).performClick() // 面膜
        val results = opened(search, HomeSearchResultActivity::class.java)
        val goods = results.findViewById<RecyclerView>(R.id.goods_rc)
        shows(goods, "600000005")
        // a typed keyword, then sorted by price
        val edit = results.findViewById<EditText>(R.id.tv_edit)
        settle(1500)
        waitUntil { idle(goods) }
        edit.setText("女")
        // The keyboard's search action runs the typed keyword.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shows(goods, "600000001", "600000002", "600000005")
        settle(1000)
        results.findViewById<View>(R.id.price_sv).performClick()
        // Each sort tap reorders the same three matches.
        shows(goods, "600000005", "600000002", "600000001")
        settle(1000)
        results.findViewById<View>(R.id.commission_sv).performClick()
        shows(goods, "600000001", "600000005", "600000002")
        // no match shows the empty view
        settle(1000)
        edit.setText("火星")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A keyword with no matches empties the list and shows its empty layout.
        waitUntil { ids(goods).isEmpty() && results.findViewById<View>(R.id.empty_layout).isShown }
    }

    @Test
    fun badgeShowsTheUnreadCountAndTheMessagesRouteAndGetRead() {
        // The unread badge is only filled for a logged-in user.
        login()
        val main = home()
        val badge = main.findViewById<TextView>(R.id.msg_count_tv)
        // The server reports five unread messages.
        waitUntil { badge.isShown && badge.text == "5" }
        main.findViewById<View>(R.id.msg_iv).performClick()
        val messages = opened(main, MessageActivity::class.java)
        val rv = messages.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rv.adapter!!.itemCount > 0 }
        // the unread ones carry a dot
        val day = row(rv, 1) // 2024-06-09: messages 3 and 4
        val rows = (day.findViewById<android.view.ViewGroup>(R.id.item_ll)).let { ll -> (0 until ll.childCount).map { ll.getChildAt(it) } }
        assertEquals("商品降价", rows[0].findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.point_v).visibility)
        // Tapping a message routes by its code to the product page and marks it read.
        rows[0].performClick()
        // the tap routes by the message's code, the message is read and the badge counts again
        assertEquals("600000003", prodId(messages))
        // Reading one message brings the badge from 5 to 4.
        waitUntil { badge.text == "4" }
        val reread = row(rv, 1).findViewById<android.view.ViewGroup>(R.id.item_ll).getChildAt(0)
        // The rebound row no longer shows the unread dot.
        assertEquals(View.GONE, reread.findViewById<View>(R.id.point_v).visibility)
    }

    @Test
    fun quickBuyBlockOpensTheTimeSlotsEachWithItsGoods() {
        val main = home()
        val rv = main.findViewById<RecyclerView>(R.id.home_child_rv_parent)
        // The quick-buy block opens its page through its "more" control, not through a tap on the
        // row.
        row(rv, feed(main).data.indexOfFirst { it.style_code == "A13008" }).findViewById<View>(R.id.more_ll).performClick()
        val quick = opened(main, QuickBuyActivity::class.java)
        val tabs = quick.findViewById<TabLayout>(R.id.tab_layout)
        // One tab per time slot, four in all, the first at 08:00.
        waitUntil { tabs.tabCount == 4 }
        assertEquals("08:00", tabs.getTabAt(0)!!.text)
        shows(list(quick.shown<QuickBuyChildFragment>(), R.id.child_rv), "600000002", "600000004", "600000006")
        quick.findViewById<ViewPager>(R.id.view_pager).currentItem = 3 // 20:00
        // Checks every QuickBuyChildFragment that has a view rather than only the resumed one,
        // until one shows the 20:00 slot's goods.
        waitUntil { quick.fragments().filterIsInstance<QuickBuyChildFragment>().any { it.view != null && ids(list(it, R.id.child_rv)) == listOf("600000001", "600000007") } }
    }

    @Test
    fun brandBlockOpensTheBrandHallWithPicksSubjectsAndBrandsByCategory() {
        val main = home()
        val rv = main.findViewById<RecyclerView>(R.id.home_child_rv_parent)
        row(rv, feed(main).data.indexOfFirst { it.style_code == "A13009" }).performClick()
        val brand = opened(main, BrandActivity::class.java)
        val picks = list(brand.shown<BrandHomeFragment>(), R.id.child_rv)
        // the picks, a divider, then the subjects' first page
        waitUntil { picks.adapter!!.itemCount == 2 + 4 }
        for (i in 0 until picks.adapter!!.itemCount) row(picks, i)
        val tabs = brand.findViewById<TabLayout>(R.id.brand_tab_layout)
        // Six category tabs, the third being "服饰".
        waitUntil { tabs.tabCount == 6 }
        assertEquals("服饰", tabs.getTabAt(2)!!.text)
        brand.findViewById<ViewPager>(R.id.rank_view_pager).currentItem = 2
        // The page for the third tab is found by its category id, 1.
        val sort = brand.fragments().filterIsInstance<BrandSortFragment>().first { it.categoryChild.cat_id == 1 }
        val brands = list(sort, R.id.child_rv)
        // The category lists two brands.
        waitUntil { brands.adapter!!.itemCount == 2 }
        assertEquals("梵希蔓", row(brands, 0).findViewById<TextView>(R.id.item_brand_child_brand_name).text.toString())
    }

    @Test
    fun noticeBlockOpensTheCuratedGoodsWhichSort() {
        val main = home()
        val rv = main.findViewById<RecyclerView>(R.id.home_child_rv_parent)
        row(rv, feed(main).data.indexOfFirst { it.style_code == "A13010" }).performClick()
        val notice = opened(main, BrandHaodanNoticeActivity::class.java)
        val goods = notice.findViewById<RecyclerView>(R.id.brand_child_item_ry)
        // The curated list shows four goods and has finished its refresh before any sort tap.
        waitUntil { ids(goods).size == 4 && idle(goods) }
        notice.findViewById<View>(R.id.haodan_notice_price_sv).performClick()
        shows(goods, "600000008", "600000006", "600000005", "600000002")
        notice.findViewById<View>(R.id.haodan_notice_commission_sv).performClick()
        shows(goods, "600000008", "600000006", "600000005", "600000001")
        // The first goods item after sorting opens its product page.
        row(goods, 0).performClick()
        assertEquals("600000008", prodId(notice))
    }

    // ---- the rules and error paths these jobs rest on

    @Test
    fun homeFeedShowsTheServersErrorAndItsRetryReloads() {
        // The static home data fails from the start, so the main screen shows its retry control.
        val back = failing("home/staticData")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.refresh_tv)?.isShown == true }
        // The real route is back before the retry, so the retry loads the feed.
        back()
        main.findViewById<View>(R.id.refresh_tv).performClick()
        waitUntil { (main.findViewById<RecyclerView>(R.id.home_child_rv_parent)?.adapter?.itemCount ?: 0) > 0 }
        // The loaded home screen shows the category tab names again.
        assertTrue(texts(main).contains("女装"))
    }

    @Test
    fun categoryListShowsTheEmptyViewForNoGoodsAndForAServerError() {
        val main = home()
        homeTab(main, 1)
        val all = main.shown<HomeSortFragment>()
        val goods = list(all, R.id.home_all_commodity_ry)
        waitUntil { ids(goods).size == 4 }
        val empty = all.requireView().findViewById<View>(R.id.empty_layout)
        // a failed refresh empties the list and shows the empty view
        val back = failing("home/list")
        waitUntil { idle(goods) }
        // A sort tap triggers a refresh, which fails and empties the list.
        all.requireView().findViewById<View>(R.id.haodan_notice_today_sales_tv).performClick()
        waitUntil { ids(goods).isEmpty() && empty.isShown && idle(goods) }
        back()
        // Another sort tap with the real route back shows the four goods again.
        all.requireView().findViewById<View>(R.id.haodan_notice_comprehensive_tv).performClick()
        waitUntil { ids(goods).size == 4 && !empty.isShown && idle(goods) }
        // so does a filter nothing matches
        val popup = openFilter(main)
        // A minimum price no goods item reaches empties the list the same way.
        popup.findViewById<EditText>(R.id.endprice_min_et).setText("100000")
        popup.findViewById<View>(R.id.ok_tv).performClick()
        waitUntil { ids(goods).isEmpty() && empty.isShown }
    }

    @Test
    fun quickFilterOnlyOpensWhenTheServerSendsOptions() {
        // The filter options come back with an empty quickly_filter list.
        server.route("home/filterOption") { mapOf("quickly_filter" to emptyList<Any>()) }
        val main = home()
        homeTab(main, 1)
        main.shown<HomeSortFragment>()
        val before = ShadowDialog.getLatestDialog()
        // The same dialog object as before: tapping the filter with no options opens no popup.
        assertTrue(openFilter(main) === before)
    }

    @Test
    fun todayBlockWithoutAGoodsListStillShowsTheFeed() {
        // The real answer is built and then edited, so only the removed list differs from the
        // normal feed.
        val real = realRoute("home/dynamicData")
        // the server sends today's block without its goods list
        server.route("home/dynamicData") { r ->
            (real.handle(r) as JsonObject).also { answer ->
                val today = answer.getAsJsonArray("block_content").map { it.asJsonObject }.first { it["key"].asString == "today" }
                // Removes only the goods list from the block whose key is "today".
                today.getAsJsonObject("data").remove("list")
            }
        }
        val main = home()
        val rv = main.findViewById<RecyclerView>(R.id.home_child_rv_parent)
        waitUntil { feed(main).data.any { it.style_code == "A13005" } }
        val today = row(rv, feed(main).data.indexOfFirst { it.style_code == "A13005" })
        // The block still shows its count text without its goods list.
        assertEquals("296淘客正在推", today.findViewById<TextView>(R.id.tk_promote_num_tv).text.toString())
    }

    @Test
    fun quickBuyEndsItsRefreshWhenTheServerFailsAndLoadsOnTheNextPull() {
        // The first quick-buy page load fails.
        val back = failing("brand/itemList")
        val quick = Robolectric.buildActivity(QuickBuyActivity::class.java).setup().get()
        val page = quick.shown<QuickBuyChildFragment>().requireView()
        val rv = page.findViewById<RecyclerView>(R.id.child_rv)
        // The server's error message is shown as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "服务器繁忙" }
        // The refresh has ended despite the failure, so a new pull can start.
        waitUntil { idle(rv) }
        back()
        // With the real route restored, a pull loads the first slot's goods.
        page.findViewById<SmartRefreshLayout>(R.id.child_srl).autoRefresh()
        shows(rv, "600000002", "600000004", "600000006")
    }

    @Test
    fun messagesNeedALoginAndTheBadgeIsHiddenWithoutOne() {
        val main = home()
        // Gives the screen time to show the badge if it was going to.
        settle(500)
        // Without a login the unread badge stays hidden.
        assertFalse(main.findViewById<View>(R.id.msg_count_tv).isShown)
        main.findViewById<View>(R.id.msg_iv).performClick()
        // The message icon sends a user without a login to the login choice screen instead of the
        // messages.
        assertEquals(LoginChoiceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Only the login screen was started.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
