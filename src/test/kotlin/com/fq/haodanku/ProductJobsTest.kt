package com.fq.haodanku

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.bean.DetailDataGhost
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.BrowserActivity
import com.fq.haodanku.mvvm.common.ui.activity.ProdActivity
import com.fq.haodanku.mvvm.common.ui.activity.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Product page, saving its media, the video player, sharing goods and the routed utilities (issue 14). */
class ProductJobsTest : AppTest() {

    private val item = "600000001"

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Starts the screen [from] asked for last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The product page of [id], opened as a goods item does: style code B11000 with the item id. */
    private fun openProd(id: String = item): ProdActivity {
        val main = main()
        ClickHandler.instance.dispatchClick(main, "B11000", FunModel(id))
        val prod = next<ProdActivity>(main)
        waitUntil { prod.findViewById<TextView>(R.id.prod_tv_goods_title).text.isNotEmpty() }
        return prod
    }

    private fun user() = server.data.getAsJsonArray("users")[0].asJsonObject

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun productPageShowsTheItemAndCollectsBuysAndShares() {
        login()
        val prod = openProd()
        waitUntil { (prod.findViewById<RecyclerView>(R.id.prod_rv_favorite).adapter?.itemCount ?: 0) > 0 }
        val shown = texts(prod)
        for (t in listOf("夏季新款碎花连衣裙女法式收腰显瘦长裙", "109.00", "原价¥129.00", "20元券", "天猫", "梵希蔓")) {
            assertTrue("$t in $shown", shown.contains(t))
        }
        assertEquals(2, prod.findViewById<ViewPager>(R.id.prod_vp).adapter!!.count)
        assertEquals(item, LitePal.findAll(DetailDataGhost::class.java).single().itemid)

        prod.findViewById<View>(R.id.prod_bottom_ll_collect).performClick()
        waitUntil { prod.findViewById<TextView>(R.id.prod_bottom_tv_collect).text == "已收藏" }
        assertTrue(user().getAsJsonArray("favorites").any { it.asString == item })

        prod.findViewById<View>(R.id.prod_bottom_tv_buy).performClick()
        waitUntil { shadowOf(prod).peekNextStartedActivity() != null }
        val buy = shadowOf(prod).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, buy.component!!.className)
        assertTrue(buy.getStringExtra("url")!!.contains("page/buy?itemid=$item"))

        prod.findViewById<View>(R.id.prod_bottom_tv_share).performClick()
        waitUntil { shadowOf(prod).peekNextStartedActivity() != null }
        val share = shadowOf(prod).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        assertEquals(3, share.getParcelableExtra<ShareItem>("DATA_SHARE")!!.itempics.size)
    }
}
