/*
 * Dispatches each style code in a fixed table from one logged-in MainActivity. It then rebuilds
 * the activity each dispatch started from its recorded intent and checks that none of those
 * screens is finishing after it settles. The table's arguments are the models and strings each
 * code's screen reads. Links are built on server.url(), so every load goes to the test's server.
 */
package com.fq.haodanku

import android.app.Activity
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.TbAuthor
import com.fq.haodanku.mvvm.common.ClickHandler
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Every screen that ClickHandler opens starts from its style code and runs against the server. */
class ScreensTest : AppTest() {

    @Test
    fun everyClickHandlerScreenOpensWithoutACrash() {
        // Logging in comes first, since the B11025 entry reads ServiceCreator's userInfo while the
        // list is built.
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val codes = listOf(
            "A1001" to arrayOf<Any?>(), "A1002" to arrayOf(), "B11002" to arrayOf(),
            "D1000" to arrayOf("面膜", "search_type_material"), "D1001" to arrayOf("面膜"),
            "B11000" to arrayOf(FunModel("600000001")), "B11001" to arrayOf(ShareItem().apply { itemid = "600000001"; itempics = listOf(server.url() + "img/goods1.png") }),
            "B11003" to arrayOf(FunModel(server.url() + "page/about")), "B11005" to arrayOf(), "B11006" to arrayOf(),
            "B11007" to arrayOf(), "B11008" to arrayOf(), "B11009" to arrayOf(), "B11010" to arrayOf(),
            "B11011" to arrayOf(), "B11012" to arrayOf(), "B11014" to arrayOf(), "B11019" to arrayOf(),
            "B11021" to arrayOf(), "B11022" to arrayOf(), "B11023" to arrayOf(), "B11024" to arrayOf(),
            "B11025" to arrayOf(ServiceCreator.getInstance().userInfo),
            "B11026" to arrayOf(TbAuthor().apply { taobao_user_id = "2200001" }),
            "B11029" to arrayOf(FunModel("9001")), "B11030" to arrayOf(), "B11031" to arrayOf(),
            "B11032" to arrayOf(), "B11033" to arrayOf(FunModel("600000001")), "B11034" to arrayOf(),
            "B11035" to arrayOf(), "B11036" to arrayOf(FunModel("面膜")), "C10001" to arrayOf(),
            "B12003" to arrayOf(FunModel(server.url() + "Tbview/tbauth?uid=10001")),
        )
        // Every code reuses the same main activity; each pass takes its own started intent off
        // main's shadow, so intents don't pile up between codes.
        for ((code, args) in codes) {
            ClickHandler.instance.dispatchClick(main, code, *args)
            // If a code starts no activity this is null and the component read below throws,
            // failing the test at that code.
            val intent = shadowOf(main).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // The screen is built from the recorded intent, so it gets the extras the dispatch put
            // there.
            val screen = Robolectric.buildActivity(cls, intent).setup().get()
            settle(500)
            // The message names the code and class, e.g. "B11014 AboutUsActivity closed", so a
            // failure points at one table entry.
            assertFalse("$code ${cls.simpleName} closed", screen.isFinishing)
        }
    }
}
