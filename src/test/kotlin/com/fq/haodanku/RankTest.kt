/*
 * Tests the Rank tab: the live sales list with paging, the custom filter, per-category ranks, the
 * hot-search rank and the deep link into the tab. `rankTab` opens `MainActivity` on the rank tab
 * and selects a page of the rank pager. `shown` then finds the page's fragment anywhere in the
 * fragment tree by class and by its `TYPE` argument. In these tests, rank pages 0 to 3 hold `TYPE`
 * 1 to 4. Lists are read through their `MultiTypeAdapter` items. Some tests call refresh or
 * load-more on a fragment directly, or reroute a server path, and then wait for the list to
 * change.
 */
package com.fq.haodanku

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.base.utils.MMKVUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CustomBean
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.HotSearchRank
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.ProdActivity
import com.fq.haodanku.mvvm.home.ui.HomeSearchResultActivity
import com.fq.haodanku.mvvm.rank.ui.RankChild2Fragment
import com.fq.haodanku.mvvm.rank.ui.RankChild3Fragment
import com.fq.haodanku.mvvm.rank.ui.RankChildFragment
import com.fq.haodanku.mvvm.rank.ui.RankChildListFragment
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Rank tab: sales ranks with the custom filter, per-category ranks, the hot-search rank. */
class RankTest : AppTest() {

    private fun rankTab(page: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the main pager is the rank tab.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        // The rank pager exists only once the rank fragment's view is created, so the page is set
        // after this wait.
        waitUntil { main.findViewById<ViewPager>(R.id.rank_view_pager) != null }
        main.rankPager().currentItem = page
        return main
    }

    /**
     * This takes the first `RankFragment` among the activity's fragments; `requireView` throws if
     * that fragment has no view yet.
     */
    private fun MainActivity.rankPager(): ViewPager = supportFragmentManager.fragments
        .first { it is com.fq.haodanku.mvvm.rank.ui.RankFragment }.requireView().findViewById(R.id.rank_view_pager)

    /**
     * Collects the whole fragment tree depth-first, each fragment before its children.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The fragment of class [F] on the screen (resumed, with a view), in the rank tab's page [type]. */
    private inline fun <reified F : Fragment> MainActivity.shown(type: Int): F? = all(supportFragmentManager)
        .filterIsInstance<F>().firstOrNull { it.isResumed && it.view?.isShown == true && it.arguments?.getInt("TYPE") == type }

    /**
     * Gives an empty list when the adapter is missing or of another kind, so waits see a size of
     * 0.
     */
    private fun RecyclerView.items(): List<*> = (adapter as? MultiTypeAdapter)?.items ?: emptyList<Any>()

    private fun RecyclerView.holder(position: Int): View {
        // The row may not be bound yet after a scroll or a data change, so this waits for a view
        // holder before reading it.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) = holder(position).performClick()

    /** The ranked list of the rank page [type] once the server's goods are in it. */
    private fun MainActivity.rankList(type: Int): RecyclerView {
        // The page's fragment is looked up again on each poll, because it can appear or change
        // while the list loads.
        waitUntil { (shown<RankChildListFragment>(type)?.view?.findViewById<RecyclerView>(R.id.child_rv)?.items()?.size ?: 0) > 0 }
        return shown<RankChildListFragment>(type)!!.requireView().findViewById(R.id.child_rv)
    }

    @Test
    fun liveSalesRankPagesAndOpensTheProduct() {
        val main = rankTab(0)
        val list = main.rankList(1)
        val first = list.items().map { it as GoodsItem }
        // The first page is ranked 1 to 4.
        assertEquals(listOf("1", "2", "3", "4"), first.map { it.ranking })
        // the list's load-more listener, as pulling up calls it
        main.shown<RankChildListFragment>(1)!!.run { onLoadMore(requireView().findViewById(R.id.child_srl)) }
        waitUntil { list.items().size > first.size }
        // The first new row continues the ranking at 5, right after the first page's four rows.
        assertEquals("5", (list.items()[first.size] as GoodsItem).ranking)
        list.tap(0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProdActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun aRankAnsweredWithoutAListShowsTheEmptyView() {
        val main = rankTab(0)
        main.rankList(1)
        val page = main.shown<RankChildListFragment>(1)!!
        // From now on the rank path answers with `minId` and no list, so the refresh below finds
        // no goods.
        server.route("rank/rankList") { mapOf("minId" to 1) }
        page.onRefresh(page.requireView().findViewById(R.id.child_srl))
        waitUntil { page.requireView().findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }

    @Test
    fun theCustomRankIsKeptUntilClosed() {
        val main = rankTab(1)
        main.rankList(2)
        val page = main.shown<RankChildFragment>(2)!!.requireView()
        // The custom button gets its listener only after the page has loaded, so tapping earlier
        // would do nothing.
        waitUntil { page.findViewById<View>(R.id.custom_tv).hasOnClickListeners() }
        page.findViewById<View>(R.id.custom_tv).performClick()
        settle(300)
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        val shops = popup.findViewById<RecyclerView>(R.id.shop_category_rc)
        // The first shop kind in the popup's list.
        shops.tap(0) // 天猫
        popup.findViewById<EditText>(R.id.endprice_min_et).setText("10")
        popup.findViewById<View>(R.id.ok_tv).performClick()
        // Confirming stores the chosen shop kinds, here `[1]`, in MMKV.
        assertEquals(listOf(1), MMKVUtils.get(CustomBean::class.java)!!.mShopTypeList)
        val custom = page.findViewById<View>(R.id.custom_ctl).findViewById<RecyclerView>(R.id.child_rv)
        waitUntil { custom.items().isNotEmpty() }
        assertTrue(page.findViewById<View>(R.id.custom_ctl).isShown)
        // Every returned item matches the filter, with shop type B and an end price of at least
        // 10. The wait above keeps this from passing on an empty list.
        assertTrue(custom.items().all { (it as GoodsItem).shoptype == "B" && it.itemendprice.toDouble() >= 10 })

        page.findViewById<View>(R.id.close_custom_tv).performClick()
        // Closing clears both the custom-rank flag and the stored filter, and hides the custom
        // list.
        assertFalse(MMKVUtils.getCustomRank())
        assertEquals(null, MMKVUtils.get(CustomBean::class.java))
        assertFalse(page.findViewById<View>(R.id.custom_ctl).isShown)
    }

    @Test
    fun eachCategoryHasItsOwnRank() {
        val main = rankTab(2)
        val first = main.rankList(3).items().map { (it as GoodsItem).itemid }
        // The category this list was opened with, taken from its fragment arguments.
        val firstCategory = main.shown<RankChildListFragment>(3)!!.requireArguments().getString("CATEGORY")
        // the next category tab, by swiping the pager
        main.shown<RankChild3Fragment>(3)!!.requireView().findViewById<ViewPager>(R.id.child_view_pager).currentItem = 1
        // After the swipe, the shown list fragment must be one with another category; the old page
        // no longer counts because it is not resumed.
        waitUntil { main.shown<RankChildListFragment>(3)?.requireArguments()?.getString("CATEGORY") != firstCategory }
        val second = main.rankList(3).items().map { (it as GoodsItem).itemid }
        assertNotEquals(first, second)
    }

    @Test
    fun hotSearchRankOpensTheSearchAndTheProduct() {
        val main = rankTab(3)
        // More than one row is needed, because the strip check below compares every keyword.
        waitUntil { (main.shown<RankChild2Fragment>(4)?.view?.findViewById<RecyclerView>(R.id.child_rv)?.items()?.size ?: 0) > 1 }
        val page = main.shown<RankChild2Fragment>(4)!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.child_rv)
        val hot = list.items()[0] as HotSearchRank
        val row = list.holder(0)
        // Tapping the keyword opens the search results with that keyword as the `KEYWORD` extra.
        row.findViewById<View>(R.id.tv_keyword).performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(HomeSearchResultActivity::class.java.name, search.component!!.className)
        assertEquals(hot.keyword, search.getStringExtra("KEYWORD"))
        // The row's nested goods list opens the product, whose id is passed as the `ID` extra.
        row.findViewById<RecyclerView>(R.id.rv_goods).holder(0).performClick()
        assertEquals(hot.list[0].itemid, shadowOf(main).nextStartedActivity.getStringExtra("ID"))
        // the sort popup picks the second category of the strip
        page.findViewById<View>(R.id.popup_iv).performClick()
        settle(300)
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<RecyclerView>(R.id.recycler_View).holder(1).performClick()
        // Picking the second entry in the sort popup selects index 1 in the view model's strip.
        waitUntil { main.shown<RankChild2Fragment>(4)!!.mViewModel.subCategories.indexOfFirst { it.isSelected } == 1 }
        // the strip holds the hot words in the list's order, the whole list in one page: picking the last shows its row
        val words = main.shown<RankChild2Fragment>(4)!!.mViewModel.subCategories.map { it.title }
        // The strip's titles equal the list's keywords in the same order, so a strip index matches
        // a list position.
        assertEquals(list.items().map { (it as HotSearchRank).keyword }, words)
        val strip = page.findViewById<RecyclerView>(R.id.category_rv)
        // The last strip entry is scrolled into view so its holder exists before it is tapped.
        strip.scrollToPosition(words.lastIndex)
        strip.tap(words.lastIndex)
        fun top() = list.findViewHolderForAdapterPosition((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Picking the last word scrolls the list until that word's row is the first one visible.
        waitUntil { top()?.itemView?.findViewById<TextView>(R.id.tv_keyword)?.text?.toString() == words.last() }
    }

    @Test
    fun theRankDeepLinkOpensTheAskedPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // B11027 with "3" asks for rank page 3; the main pager first moves to the rank tab and
        // then the rank pager moves to that page.
        ClickHandler.instance.dispatchClick(main, "B11027", FunModel("3"))
        waitUntil { main.findViewById<ViewPager>(R.id.view_pager).currentItem == 1 }
        waitUntil { main.rankPager().currentItem == 3 }
    }
}
