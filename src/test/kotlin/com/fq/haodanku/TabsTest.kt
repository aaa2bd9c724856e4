/*
 * Opens MainActivity on a given page of its view_pager and checks that the Material, Tools and
 * Mine pages fill from the server. Material shows its moment list, Tools a menu of at least five
 * items, and Mine the login prompt or the logged-in user's name.
 */
package com.fq.haodanku

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.mvvm.material.ui.MomentFragment
import com.fq.haodanku.mvvm.tools.ui.ToolsFragment
import org.junit.Test
import org.robolectric.Robolectric

/** The Material, Tools and Mine tabs as the main screen shows them. */
class TabsTest : AppTest() {

    /**
     * Each call builds a new MainActivity, then jumps the main pager: 2 is Material, 3 Tools, 4
     * Mine.
     */
    private fun openTab(index: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = index
        return activity
    }

    /**
     * Searches top-level fragments and one level of their children for the first F with a view. It
     * returns null until one exists, so the wait conditions read 0 instead of throwing.
     */
    private inline fun <reified F : Fragment> MainActivity.list(id: Int = R.id.recycler_view): RecyclerView? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it is F && it.view != null }?.requireView()?.findViewById(id)

    @Test
    fun materialTabListsTheServersPosts() {
        val activity = openTab(2)
        waitUntil { (activity.list<MomentFragment>(R.id.child_rv)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun toolsTabShowsTheServersMenu() {
        val activity = openTab(3)
        waitUntil { (activity.list<ToolsFragment>()?.adapter?.itemCount ?: 0) >= 5 }
    }

    @Test
    fun mineTabShowsTheLoggedInUserAndTheLoginPromptOtherwise() {
        val loggedOut = openTab(4)
        waitUntil { texts(loggedOut).contains("请登录") }
        // Login comes between the two activities, so the second one is built with the user already
        // logged in.
        login()
        val loggedIn = openTab(4)
        waitUntil { texts(loggedIn).contains("好单用户") }
    }
}
