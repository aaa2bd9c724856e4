/*
 * Checks the main screen: the launcher intent resolves to MainActivity, the bottom bar shows five
 * labelled tabs, the Home tab fills from the server, and tapping a bar label moves the pager. The
 * second test shows that the activity, context and fragment quick-tap guards react to each other's
 * taps and that, while signed out, this path opens no screen.
 */
package com.fq.haodanku

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.ext.isClickTooFast
import com.fq.haodanku.ext.isContextClickTooFast
import com.fq.haodanku.ext.isFragmentClickTooFast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MainActivityTest : AppTest() {

    @Test
    fun launcherShowsFiveTabsAndTheHomeTabFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher entry must point at MainActivity, or the asserted class name
        // differs.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val bar = activity.findViewById<android.view.ViewGroup>(R.id.bottom_layout)
        assertEquals(listOf("首页", "排行", "素材", "工具", "我的"), texts(bar))
        // the Home tab: the server's top tabs and its home blocks
        waitUntil { texts(activity).contains("女装") }
        val home = activity.findViewById<RecyclerView>(R.id.home_child_rv_parent)
        waitUntil { (home.adapter?.itemCount ?: 0) > 0 }

        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { (it as? TextView)?.text == "素材" }.performClick()
        // The Material label is the third tab, which is pager page 2.
        assertEquals(2, pager.currentItem)
        assertTrue(texts(activity).contains("朋友圈"))
    }

    @Test
    fun theQuickTapGuardsTellASecondTapWithinHalfASecondAndOpenNoScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper's clock by a second so the first guard call sees no recent tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The activity guard's tap counts for the context guard called right after it, so the
        // guards share one last-tap time.
        assertFalse(main.isClickTooFast())
        assertTrue(main.isContextClickTooFast())
        // After another second, the fragment guard also passes, and its tap makes the activity
        // guard report a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(main.supportFragmentManager.fragments.first().isFragmentClickTooFast())
        assertTrue(main.isClickTooFast())
        // signed out: no sign-in screen opens
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
