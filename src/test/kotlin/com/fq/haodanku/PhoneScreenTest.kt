/*
 * Walks the app's screens on a 360 by 740 dp phone with real touch events and checks that each
 * shown control with a click listener can be reached by a finger. `touch` sends a down and an up
 * to a window's root, and `next` builds the activity that the touch started. `assertUsable` walks
 * each screen's view tree and adds each problem to the shared `faults` list. It uses `touched` to
 * find what a finger on a control's centre would hit. Faults are gathered over every screen and
 * checked only once, at the end of the test, so one run reports all of them.
 */
package com.fq.haodanku

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.common.ui.activity.ProdActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The app on a phone of 360 by 740 dp, walked by touch from the first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenTest : AppTest() {

    /** The topmost view at (x, y) that takes a touch, as the window hands a finger's touch down. */
    private fun touched(v: View, x: Int, y: Int): View? {
        val r = Rect()
        // A view that is not visible, is fully clipped, or does not contain the point returns null
        // at once, so none of its children are searched.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        // Children are searched from last to first because later children draw on top. A child
        // that finds nothing takes no touch, so the search goes on to the children below it.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) touched(v.getChildAt(i), x, y)?.let { return it }
        // A group whose children take no touch at this point counts only if it is clickable
        // itself; otherwise the search goes back to its parent's next child.
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    /**
     * True when any ancestor is a scrolling container, a pager or a list. `assertUsable` uses it
     * to excuse controls that are partly scrolled out of view.
     */
    private fun scrolls(v: View): Boolean = generateSequence(v.parent) { it.parent }.any { it is RecyclerView || it is androidx.viewpager.widget.ViewPager || it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView || it is android.widget.HorizontalScrollView }

    /**
     * Faults from every screen collect here and are compared with an empty list at the end of the
     * test.
     */
    private val faults = mutableListOf<String>()

    /** Each control on [root] has a size, lies on the screen and is what a finger on its centre reaches. */
    private fun assertUsable(screen: String, root: View) {
        fun expect(fault: String, ok: Boolean) { if (!ok) faults += fault }
        fun walk(v: View) {
            // A view that is not shown, or that has a hidden ancestor, is skipped together with
            // its whole subtree.
            if (!v.isShown) return
            val r = Rect()
            val seen = v.getGlobalVisibleRect(r)
            // A control inside a scroller that is cut off or out of view is skipped, because
            // scrolling would bring it in. Outside a scroller, the same clipping is reported by
            // the check below.
            if (v.hasOnClickListeners() && v.isClickable && !(scrolls(v) && (!seen || r.width() < v.width || r.height() < v.height))) {
                // A view with no id has `View.NO_ID` (-1), so it fails `takeIf` and is named by
                // the framework's empty id instead.
                val name = v.resources.getResourceEntryName(v.id.takeIf { it > 0 } ?: android.R.id.empty)
                expect("$screen: $name is ${v.width}x${v.height}", v.width > 0 && v.height > 0)
                // The visible rect must match the view's full size. For example, a 100x48 button
                // with its bottom 20 px cut off has a rect 28 high and is reported.
                expect("$screen: $name lies off the screen at $r", seen && r.width() == v.width && r.height() == v.height)
                val got = touched(root, r.centerX(), r.centerY())
                // The touch passes if the hit view is the control or any view inside it, found by
                // walking up the parents from the hit. A null hit gives an empty sequence and
                // fails.
                expect("$screen: a touch on $name reaches ${got?.javaClass?.simpleName}", generateSequence(got) { it.parent as? View }.any { it === v })
            }
            // The view itself is checked before its children, so a clickable row and its clickable
            // children are each checked.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun touch(root: View, v: View) {
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        // The touch goes to the root rather than through `performClick`, so the window's own
        // dispatch picks the target. An overlay or a wrong hit area then shows up as a missed
        // click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        // The up comes 50 ms after the down at the same point, which reads as a tap and not as a
        // long press or a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        settle(800)
    }

    private fun <A : Activity> next(): A {
        // This takes the intent of the most recently recorded start from the application's shadow
        // and removes it, so each call moves on to the next started screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get().also { settle(800) }
    }

    @Test
    fun everyControlWithinThreeTouchesOfTheStartHasItsPlace() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home list must have rows before the screen is checked; otherwise the checks would
        // run on an empty page.
        waitUntil(15) { (main.findViewById<RecyclerView>(R.id.home_child_rv_parent)?.adapter?.itemCount ?: 0) > 0 }
        val home = main.window.decorView
        assertUsable("首页", home)
        val bar = main.findViewById<View>(R.id.bottom_layout)
        // Each bottom tab is found by its label and touched in the same window, and the whole
        // window is checked again after each switch.
        for (tab in listOf("排行", "素材", "工具", "我的")) {
            touch(home, withText(bar, tab)!!)
            assertUsable(tab, home)
        }
        // a dialog: the rank tab's custom ranks
        touch(home, withText(bar, "排行")!!)
        touch(home, withText(home, "定制榜单")!!)
        // The dialog has its own window, so its decor view is checked. It is dismissed afterwards
        // so that later touches reach the main window.
        ShadowDialog.getLatestDialog().let { assertUsable("定制榜单", it.window!!.decorView); it.dismiss() }
        touch(home, withText(bar, "首页")!!)
        // signing in by touch: the message icon asks a guest to log in
        touch(home, main.findViewById(R.id.msg_iv))
        val choice = next<Activity>()
        assertUsable("登录", choice.window.decorView)
        touch(choice.window.decorView, choice.findViewById(R.id.password_login_tv))
        val login = next<Activity>()
        assertUsable("手机登录", login.window.decorView)
        // The fields are filled with `setText` because only the login button's reachability is
        // under test here.
        login.findViewById<EditText>(R.id.phone_et).setText("13800000000")
        login.findViewById<EditText>(R.id.password_et).setText("123456")
        touch(login.window.decorView, login.findViewById(R.id.login_tv))
        // The login screen finishes when the login succeeds. The wait keeps the goods row below
        // from being touched while the login is still on top.
        waitUntil { login.isFinishing }
        // a goods row opens the product page, whose share button opens the share screen
        val list = main.findViewById<RecyclerView>(R.id.home_child_rv_parent)
        @Suppress("UNCHECKED_CAST")
        val goods = (list.adapter as BaseQuickAdapter<Function, *>).data.indexOfFirst { it.style_code == "A13011" }
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(goods, 0)
        settle(500)
        // The whole row view is touched at its centre, the same way a finger opens the product
        // page.
        touch(home, list.findViewHolderForAdapterPosition(goods)!!.itemView)
        val prod = next<ProdActivity>()
        assertUsable("商品", prod.window.decorView)
        touch(prod.window.decorView, prod.findViewById(R.id.prod_bottom_tv_share))
        assertUsable("分享", next<Activity>().window.decorView)
        // All faults are compared together, so the failure message lists every unusable control
        // found on every screen.
        assertEquals(emptyList<String>(), faults)
    }
}
