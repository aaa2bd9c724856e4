/*
 * Runs the Material tab's jobs end to end under Robolectric. Each test opens MainActivity on pager
 * page 2, sometimes at a sub-tab, waits for the server's lists to load, and taps rows and popups.
 * It then checks the clipboard, toasts, the in-memory gallery and the intents the app starts.
 * Helpers walk the fragment tree to find the shown fragment of a type, lay out a RecyclerView row
 * before handing back its view, and read the last XPopup from the latest dialog. Two @Before steps
 * reset shared state: the throttle's last click and the gallery's stream suppliers. Tests that
 * edit server.data do so before the screen loads it.
 */
package com.fq.haodanku

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.RomUtils
import com.fq.haodanku.auto.AutoSendService
import com.fq.haodanku.auto.GhostActivity
import com.fq.haodanku.bean.Flash
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.Greeting
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.CommonSearchActivity
import com.fq.haodanku.mvvm.common.ui.activity.ProdActivity
import com.fq.haodanku.mvvm.common.ui.activity.ProdVideoActivity
import com.fq.haodanku.mvvm.common.ui.activity.TBAuthActivity
import com.fq.haodanku.mvvm.material.ui.CommunityChildFragment
import com.fq.haodanku.mvvm.material.ui.FlashFragment
import com.fq.haodanku.mvvm.material.ui.GreetingsChildFragment
import com.fq.haodanku.mvvm.material.ui.InnerMomentFragment
import com.fq.haodanku.mvvm.material.ui.MaterialFragment
import com.fq.haodanku.mvvm.material.ui.MaterialSearchResultActivity
import com.fq.haodanku.mvvm.material.ui.MomentFragment
import com.fq.haodanku.mvvm.mine.ui.activity.TbAuthorListActivity
import com.fq.haodanku.mvvm.mine.ui.activity.TeamDetailActivity
import com.fq.haodanku.popup.AutoSendNotSupportPopup
import com.fq.haodanku.popup.AutoSendTipsPopup
import com.fq.haodanku.popup.AutoSendXiaoMiTips
import com.fq.haodanku.popup.CommonSharePopup
import com.fq.haodanku.popup.CopyJumpPopup
import com.fq.haodanku.popup.GoodsSortPopup
import com.fq.haodanku.popup.ImageViewerPopup
import com.fq.haodanku.popup.MomentDialogFragment
import com.fq.haodanku.popup.NewsShareDialogFragment
import com.fq.haodanku.popup.TbAuthorPopup
import com.fq.haodanku.popup.TeamSortPopup
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.utils.FastClickUtils
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.ByteArrayOutputStream
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The Material tab's jobs from the main screen against the stand-in server.
 * GreetingsActivity has no test: nothing in the app starts that screen or loads its cards.
 */
class MaterialJobsTest : AppTest() {

    // ---- helpers

    private fun materialTab(sub: Int = 0): MainActivity {
        // Builds a fresh main screen on each call, so each test starts with newly loaded lists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 of the main pager is the Material tab.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        // Sub-tab 0 is the Material fragment's first page, so it is left as shown.
        if (sub > 0) {
            val material = main.fragment<MaterialFragment>()
            material.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = sub
        }
        return main
    }

    /**
     * Collects fragments depth-first, each parent before its children, so pages nested inside
     * child ViewPagers and dialog fragments are found too.
     */
    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        allFragments().first { it is F && it.view != null } as F

    /**
     * Defaults to child_rv; the flash page keeps its rows in recyclerView instead.
     */
    private fun Fragment.list(id: Int = R.id.child_rv): RecyclerView = requireView().findViewById(id)

    /**
     * Gives zero while the list has no adapter yet, so waits can poll before the page binds.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The posts a list of posts holds. */
    private fun RecyclerView.posts(): List<GoodsItem> = (adapter as MultiTypeAdapter).items.map { it as GoodsItem }

    /** The row at [position], laid out on the screen. */
    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView has holders only for laid-out rows, so it scrolls first and waits for the
        // pass that binds the row.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** The popup shown last (XPopup shows its popups in a dialog). */
    private fun popup(): BasePopupView = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        .let { content -> (0 until content.childCount).map { content.getChildAt(it) }.first { it is BasePopupView } as BasePopupView }

    /**
     * Consumes the next intent recorded for this activity and loads its class, or gives null if
     * none was started. Each call therefore sees only screens started since the previous one.
     */
    private fun Activity.started(): Class<*>? = shadowOf(this).nextStartedActivity?.component?.className?.let { Class.forName(it) }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test.
     */
    @Before
    fun freshClicks() {
        // the throttle's last tap lives on from test to test, while the clock starts again
        ReflectionHelpers.setStaticField(FastClickUtils::class.java, "lastClickTime", 0L)
    }

    /** MediaStore's files, kept in memory: Robolectric has no media provider behind the gallery's Uris. */
    private val gallery = mutableMapOf<android.net.Uri, ByteArrayOutputStream>()

    /**
     * Registers output-stream suppliers for ids 0 to 30 in both the image and video collections,
     * 62 Uris in all. Each supplier stores the stream it hands out under its Uri, so the map holds
     * what the app writes.
     */
    @Before
    fun galleryInMemory() {
        val resolver = shadowOf(app.contentResolver)
        for (base in listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            for (id in 0..30L) {
                val uri = ContentUris.withAppendedId(base, id)
                // The map keeps only the latest stream opened for a Uri.
                resolver.registerOutputStreamSupplier(uri) { ByteArrayOutputStream().also { gallery[uri] = it } }
            }
        }
    }

    /** The pictures written to the gallery. */
    private fun savedPictures() = gallery.filter { it.key.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) && it.value.size() > 0 }

    /**
     * Reads the first item of the primary clip, or null when nothing was copied.
     */
    private fun clip(): String? = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Grants read and write storage, which the saving and sharing tests need before they tap.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The next screen the app started (from any context), or null. */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Drains started intents until one names cls, discarding any others on the way.
     */
    private fun waitForStart(cls: String): Intent {
        var found: Intent? = null
        try {
            // generateSequence stops at the first null, so each poll reads only the intents
            // started since the last poll.
            waitUntil { found = generateSequence { nextStarted() }.firstOrNull { it.component?.className == cls }; found != null }
        } catch (e: IllegalStateException) {
            // A failed wait is rethrown as an AssertionError that carries the latest toast and
            // popup class. runCatching is used because popup() throws when no popup is shown.
            throw AssertionError("$cls not started; toast ${toast()}, popup ${runCatching { popup().javaClass.simpleName }.getOrNull()}")
        }
        return found!!
    }

    /** The server's seeded user (its Taobao accounts decide whether links can be made). */
    private fun seededUser() = server.data.getAsJsonArray("users")[0].asJsonObject

    /** The rows of the first post list the screen shows, once loaded. */
    private fun momentsOf(main: MainActivity): RecyclerView {
        // Takes the first shown MomentFragment, which is the Material tab's first sub-tab.
        val list = main.fragment<MomentFragment>().list()
        waitUntil { list.count() > 0 }
        return list
    }

    /**
     * Lists AutoSendService as an enabled accessibility service in the shadow manager. The info's
     * component is written by reflection into its mComponentName field.
     */
    private fun enableAutoSendService() {
        val info = AccessibilityServiceInfo()
        ReflectionHelpers.setField(info, "mComponentName", ComponentName(app.packageName, AutoSendService::class.java.name))
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(info))
    }

    /** Runs [block] on a phone that RomUtils takes for a Xiaomi. */
    private fun onXiaomi(block: () -> Unit) {
        // Brand and manufacturer are saved so the finally block can restore them for later tests.
        val brand = android.os.Build.BRAND
        val maker = android.os.Build.MANUFACTURER
        // Clears RomUtils' cached bean so its ROM check reads the faked Build values. It is
        // cleared again afterwards so later tests do not inherit the Xiaomi result.
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
        ShadowBuild.setBrand("Xiaomi")
        ShadowBuild.setManufacturer("Xiaomi")
        try {
            block()
        } finally {
            ShadowBuild.setBrand(brand)
            ShadowBuild.setManufacturer(maker)
            ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
        }
    }

    // ---- moment posts

    @Test
    fun momentPostsFilterPageAndOpenTheirParts() {
        val main = materialTab()
        val moments = main.fragment<MomentFragment>()
        val list = moments.list()
        // The first page holds four of the server's posts.
        waitUntil { list.count() == 4 }
        // paging: the next page brings the rest of the server's six posts
        moments.onLoadMore(moments.requireView().findViewById<SmartRefreshLayout>(R.id.child_srl))
        waitUntil { list.count() == 6 }
        // the category filter: 美食 (cid 2) keeps two posts
        settle(1000)
        moments.requireView().tap(R.id.category_ctl)
        val sort = popup() as GoodsSortPopup
        // Row 2 of the category popup is the category whose filter keeps the two posts checked
        // below.
        sort.findViewById<RecyclerView>(R.id.recycler_View).row(2).performClick()
        // The wait is on item ids, not on the count, because the filtered list replaces the six
        // rows.
        waitUntil { list.posts().map { it.itemid } == listOf("600000003", "600000004") }
        assertEquals("美食", moments.requireView().findViewById<TextView>(R.id.category_tv).text)
        // the team filter: 零食研究所 (9003) keeps its two posts (once the last refresh has ended: the
        // refresh layout ignores a refresh asked for while it is still closing)
        settle(1000)
        moments.requireView().tap(R.id.union_ctl)
        val teams = popup() as TeamSortPopup
        teams.findViewById<RecyclerView>(R.id.recycler_View).row(2).performClick()
        waitUntil { list.posts().map { it.sellerId } == listOf("9003", "9003") }
        // taps: a picture, the goods, the team
        val row = list.row(0)
        // Taps the first picture inside the row's own image list.
        row.findViewById<RecyclerView>(R.id.featured_item_rv_image_list).row(0).performClick()
        assertTrue(popup() is ImageViewerPopup)
        row.tap(R.id.moment_goods_ctl)
        // started() consumes each intent, so the team check below sees only the screen the team
        // tap started.
        assertEquals(ProdActivity::class.java, main.started())
        row.tap(R.id.stage_name)
        assertEquals(TeamDetailActivity::class.java, main.started())
    }

    // ---- copying a post's text and links

    @Test
    fun copyThePostTextTheBuyLinkAndACommentAsTaoCode() {
        // Copying the buy link and comments needs a logged-in user.
        login()
        val row = momentsOf(materialTab()).row(0)
        row.tap(R.id.copy_txt_tv)
        assertEquals("今天这款必须推！券后价超低，手慢无～", clip())
        assertEquals("文案复制成功", toast())
        row.tap(R.id.copy_url_tv)
        waitUntil { toast() == "复制链接成功" }
        // The buy link is the server's URL with the item id and the user's uid, 10001.
        assertEquals(server.url() + "page/buy?itemid=600000001&uid=10001", clip())
        // the comment keeps its words, its {taoCode} made the user's code
        row.findViewById<ViewGroup>(R.id.ll_comment).getChildAt(1).tap(R.id.tv_copy)
        waitUntil { toast() == "评论复制成功" }
        // Only the pattern is checked: uppercase letters and digits between the ￥ signs, with the
        // comment's surrounding words kept.
        assertTrue(clip(), clip()!!.matches(Regex("复制￥[0-9A-Z]+￥打开手淘即可购买")))
    }

    @Test
    fun linksNeedALoginAndTheServersFunCodeRoutesToTaobaoAuthorisation() {
        val main = materialTab()
        val row = momentsOf(main).row(0)
        row.tap(R.id.copy_url_tv)
        // Without a user, both the link copy and a comment copy open the login gate instead of
        // copying.
        assertEquals(LoginChoiceActivity::class.java, main.started())
        row.findViewById<ViewGroup>(R.id.ll_comment).getChildAt(0).tap(R.id.tv_copy)
        assertEquals(LoginChoiceActivity::class.java, main.started())
        // logged in, but the server holds no Taobao account: 402 with fun B11019 (the account list)
        login()
        // Emptying the seeded user's tbauthors after login makes the link request fail with the
        // authorisation error.
        seededUser().add("tbauthors", JsonArray())
        row.tap(R.id.copy_url_tv)
        waitUntil { toast() == "请先授权淘宝账号" }
        assertEquals(TbAuthorListActivity::class.java, main.started())
        // Resets toasts so the wait below needs a new toast rather than the one left by the link
        // tap.
        ShadowToast.reset()
        row.findViewById<ViewGroup>(R.id.ll_comment).getChildAt(1).tap(R.id.tv_copy)
        waitUntil { toast() == "请先授权淘宝账号" }
        assertEquals(TbAuthorListActivity::class.java, main.started())
        // Neither refused copy put anything on the clipboard.
        assertNull(clip())
    }

    // ---- saving a post's pictures

    @Test
    fun saveAPostsPicturesToTheGalleryAfterTheConfirm() {
        grantStorage()
        // m2: two pictures and a video
        val row = momentsOf(materialTab()).row(1)
        // cancel saves nothing
        row.tap(R.id.save_material_tv)
        (popup() as TipsPopup).tap(R.id.cancel)
        // Gives a save the chance to run before checking that the cancel wrote nothing.
        settle(500)
        assertTrue(savedPictures().isEmpty())
        row.tap(R.id.save_material_tv)
        (popup() as TipsPopup).tap(R.id.ok)
        waitUntil { toast() == "素材保存成功" }
        // savedPictures counts only image Uris that received bytes. The video check counts any
        // video Uri that was opened.
        assertEquals(2, savedPictures().size)
        assertEquals(1, gallery.keys.count { it.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()) })
    }

    // ---- share and earn

    @Test
    fun shareAndEarnMakesTheShareCardAndSavesOrSharesIt() {
        grantStorage()
        login()
        val main = materialTab()
        val row = momentsOf(main).row(0)
        row.tap(R.id.moment_tv_share)
        val share = popup() as CommonSharePopup
        // the card of the goods plus the post's two pictures
        assertEquals("共3张图片", share.findViewById<TextView>(R.id.select_tv).text)
        share.tap(R.id.save_iv)
        waitUntil { toast() == "已保存至相册" }
        // Lets the first share popup close before the second one is opened.
        settle(600)
        row.tap(R.id.moment_tv_share)
        (popup() as CommonSharePopup).tap(R.id.wechat_iv)
        // The WeChat share starts WeChat's image-share screen with all three images as
        // EXTRA_STREAM Uris.
        val intent = waitForStart("com.tencent.mm.ui.tools.ShareImgUI")
        assertEquals(3, intent.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)
    }

    @Test
    fun shareAndEarnAsksForALoginAndForTaobaoAuthorisation() {
        val main = materialTab()
        val row = momentsOf(main).row(0)
        row.tap(R.id.moment_tv_share)
        assertEquals(LoginChoiceActivity::class.java, main.started())
        // a user without a Taobao account gets the authorisation popup, whose confirm opens the auth page
        seededUser().add("tbauthors", JsonArray())
        login()
        settle(600)
        row.tap(R.id.moment_tv_share)
        val author = popup() as TbAuthorPopup
        author.tap(R.id.author_confirm_tv)
        assertEquals(TBAuthActivity::class.java, main.started())
    }

    // ---- more posts of an item (and a video post in the sheet opens the player)

    @Test
    fun morePostsOfAnItemShowOnePagePerTeam() {
        // Adds post m7 for the same item as m1, 600000001, but from team 9002 and with a video, so
        // the item's sheet gets a second team page.
        server.data.getAsJsonArray("moments").add(JsonParser.parseString("""{"materialId": "m7", "itemid": "600000001",
            "sellerId": "9002", "cid": "1", "moments": {"copy_writer": "同款视频来啦", "comments": [], "images": [], "images_600": [],
            "video_url": "/video/moment7.mp4", "video_image": "/img/moment1_1.png", "datetime": "2024-06-10 10:00", "is_today": 1}}"""))
        val main = materialTab()
        val moments = main.fragment<MomentFragment>()
        val row = momentsOf(main).row(0)
        row.tap(R.id.moment_tv_more)
        var sheet: MomentDialogFragment? = null
        // The sheet is found by its show tag in the moment fragment's child manager, and only once
        // its view exists.
        waitUntil { sheet = moments.childFragmentManager.findFragmentByTag("show") as MomentDialogFragment?; sheet?.view != null }
        val pager = sheet!!.requireView().findViewById<ViewPager>(R.id.view_pager)
        // Two pager pages, one per team that posted the item.
        waitUntil { (pager.adapter?.count ?: 0) == 2 }
        val pages = { sheet!!.childFragmentManager.fragments.filterIsInstance<InnerMomentFragment>() }
        waitUntil { pages().firstOrNull()?.view != null && pages()[0].list().count() == 1 }
        assertEquals("m1", pages()[0].list().posts()[0].materialId)
        // Page 1's fragment may only be created once the pager moves to it, so the next wait also
        // checks the page count.
        pager.currentItem = 1
        waitUntil { pages().size == 2 && pages()[1].view != null && pages()[1].list().count() == 1 }
        assertEquals("m7", pages()[1].list().posts()[0].materialId)
        pages()[1].list().row(0).tap(R.id.featured_item_iv_video_cover)
        val video = waitForStart(ProdVideoActivity::class.java.name)
        // The player gets the full URL in DATA: the server's base joined with the post's relative
        // video path.
        assertEquals(server.url() + "video/moment7.mp4", video.getStringExtra("DATA"))
    }

    // ---- one-tap post to auto-send

    @Test
    fun oneTapPostSavesThePicturesAndHandsThemToAutoSendService() {
        grantStorage()
        login()
        // WeChat 8.0.42 build 2460, storage, login and the enabled service together pass the
        // checks that theChecksStopTheFlowInTheirOrder steps through.
        installWeChat("8.0.42", 2460)
        enableAutoSendService()
        // Creates the service so it is running when the flow hands it the post.
        Robolectric.setupService(AutoSendService::class.java)
        val row = momentsOf(materialTab()).row(0)
        row.tap(R.id.ll_auto_send)
        val ghost = waitForStart(GhostActivity::class.java.name)
        // The post's text reaches GhostActivity in EXTRA_CONTENT.
        assertEquals("今天这款必须推！券后价超低，手慢无～", ghost.getStringExtra(GhostActivity.EXTRA_CONTENT))
        // the QR card and the second picture are in the gallery
        assertEquals(2, savedPictures().size)
    }

    @Test
    fun theChecksStopTheFlowInTheirOrder() {
        val main = materialTab()
        val row = momentsOf(main).row(0)
        // Each check is reached only after the previous one passes, and login comes first.
        row.tap(R.id.ll_auto_send)
        assertEquals(LoginChoiceActivity::class.java, main.started())
        login()
        // no WeChat, or a version that mm_id.json doesn't list
        row.tap(R.id.ll_auto_send)
        assertTrue(popup() is AutoSendNotSupportPopup)
        // Version 7.0.0 with code 1000 is still refused.
        installWeChat("7.0.0", 1000)
        row.tap(R.id.ll_auto_send)
        assertTrue(popup() is AutoSendNotSupportPopup)
        // Version 8.0.40 with code 2420 passes the version check, so the next stop depends on the
        // phone's maker.
        installWeChat("8.0.40", 2420)
        onXiaomi {
            row.tap(R.id.ll_auto_send)
            assertTrue(popup() is AutoSendXiaoMiTips)
        }
        // On a phone that is not a Xiaomi and has storage granted, the flow reaches its final tips
        // popup.
        grantStorage()
        row.tap(R.id.ll_auto_send)
        assertTrue(popup() is AutoSendTipsPopup)
    }

    // ---- community posts

    @Test
    fun communityPostsAndTheirShareLink() {
        grantStorage()
        login()
        installWeChat("8.0.42", 2460)
        // Sub-tab 1 holds the community posts.
        val main = materialTab(1)
        var page: CommunityChildFragment? = null
        waitUntil { page = main.allFragments().filterIsInstance<CommunityChildFragment>().firstOrNull { it.view != null }; page != null && page!!.list().count() > 0 }
        val list = page!!.list()
        assertEquals(4, list.count())
        val post = list.posts()[0]
        list.row(0).tap(R.id.share_tv)
        waitUntil { clip() != null }
        // The community link also carries adzone, set to the post's materialId.
        assertEquals(server.url() + "page/buy?itemid=${post.itemid}&uid=10001&adzone=${post.materialId}", clip())
        (popup() as CopyJumpPopup).tap(R.id.share_tv)
        // Sharing from the copy popup starts WeChat's launcher screen.
        waitForStart("com.tencent.mm.ui.LauncherUI")
    }

    // ---- greetings

    @Test
    fun greetingsListAndShareCopiesTheTextAndOpensTheShareSheet() {
        // Sub-tab 2 holds the greetings.
        val main = materialTab(2)
        var page: GreetingsChildFragment? = null
        waitUntil { page = main.allFragments().filterIsInstance<GreetingsChildFragment>().firstOrNull { it.view != null }; page != null && page!!.list().count() > 0 }
        val list = page!!.list()
        val greeting = (list.adapter as MultiTypeAdapter).items[0] as Greeting
        // sharing needs a user
        list.row(0).tap(R.id.share_layout)
        assertEquals(LoginChoiceActivity::class.java, main.started())
        login()
        // Lets the first tap's screen change settle before tapping again as a logged-in user.
        settle(600)
        list.row(0).tap(R.id.share_layout)
        // A greeting share copies its content and then offers a single picture in the share popup.
        assertEquals(greeting.content, clip())
        assertEquals("文案已复制到粘贴板", toast())
        assertEquals("共1张图片", (popup() as CommonSharePopup).findViewById<TextView>(R.id.select_tv).text)
    }

    // ---- news-flash votes

    private fun flashList(main: MainActivity): RecyclerView {
        // Polls both for a shown FlashFragment and for rows in its recyclerView list, which is not
        // child_rv.
        var page: FlashFragment? = null
        waitUntil { page = main.allFragments().filterIsInstance<FlashFragment>().firstOrNull { it.view != null }; page != null && page!!.list(R.id.recyclerView).count() > 0 }
        return page!!.list(R.id.recyclerView)
    }

    @Test
    fun newsFlashVotesShowTheServersCounts() {
        login()
        val list = flashList(materialTab(3))
        val row = list.row(0)
        // The Flash is read from the adapter, so it is the same object the row's votes update.
        val flash = (list.adapter as MultiTypeAdapter).items[0] as Flash
        // Trace: the first flash starts with 10 likes. A like gives 11 and news_type 0. A dislike
        // moves the vote, giving 10 likes, 2 dislikes and news_type 1. A second dislike withdraws
        // the vote, giving 1 dislike and news_type -1.
        assertEquals("点赞10", row.findViewById<TextView>(R.id.agree_tv).text)
        row.tap(R.id.agree_ll)
        waitUntil { row.findViewById<TextView>(R.id.agree_tv).text == "点赞11" }
        assertEquals(0, flash.news_type)
        // the other vote moves the user's vote over; the same vote again takes it back
        row.tap(R.id.disagree_ll)
        waitUntil { row.findViewById<TextView>(R.id.disagree_tv).text == "拍砖2" }
        assertEquals("点赞10", row.findViewById<TextView>(R.id.agree_tv).text)
        assertEquals(1, flash.news_type)
        row.tap(R.id.disagree_ll)
        waitUntil { row.findViewById<TextView>(R.id.disagree_tv).text == "拍砖1" }
        assertEquals(-1, flash.news_type)
    }

    @Test
    fun aVoteWithoutAUserShowsTheServersErrorAndKeepsTheCounts() {
        val list = flashList(materialTab(3))
        val row = list.row(0)
        // Without a user, the server refuses the vote and the row keeps its count.
        row.tap(R.id.agree_ll)
        waitUntil { toast() == "请先登录" }
        assertEquals("点赞10", row.findViewById<TextView>(R.id.agree_tv).text)
    }

    @Test
    fun aFlashFromTheSameDayAYearAgoShowsItsDate() {
        // A date exactly one year back, written with an 08:00 time into the first flash's
        // show_time.
        val day = java.time.LocalDate.now().minusYears(1)
        server.data.getAsJsonArray("flash")[0].asJsonObject.addProperty("show_time", "$day 08:00")
        val row = flashList(materialTab(3)).row(0)
        // The expected text is the two-digit month and day followed by 08:00, so the year is not
        // shown.
        assertEquals(String.format("%tm月%<td日 08:00", day), row.findViewById<TextView>(R.id.time_tv).text.toString())
    }

    // ---- sharing a news card

    @Test
    fun shareANewsCardNeedsAUserThenSavesTheCard() {
        grantStorage()
        val main = materialTab(3)
        val list = flashList(main)
        list.row(0).tap(R.id.share_layout)
        assertEquals(LoginChoiceActivity::class.java, main.started())
        login()
        settle(600)
        list.row(0).tap(R.id.share_layout)
        // The card dialog is a child of the shown FlashFragment, looked up by its show tag.
        val flashes = main.allFragments().filterIsInstance<FlashFragment>().first { it.view != null }
        var card: NewsShareDialogFragment? = null
        waitUntil { card = flashes.childFragmentManager.findFragmentByTag("show") as NewsShareDialogFragment?; card?.view != null }
        // the card tells the flash's day and time (e.g. 06月10日 19:00:00)
        val shown = java.util.Date(((list.adapter as MultiTypeAdapter).items[0] as Flash).show_time.toLong() * 1000)
        // %tT gives hours, minutes and seconds in the default time zone, after the month and day.
        assertEquals(String.format("%tm月%<td日 %<tT", shown), card!!.requireView().findViewById<TextView>(R.id.date_tv).text.toString())
        card!!.requireView().tap(R.id.save_iv)
        waitUntil { toast() == "已保存至相册" }
        card!!.requireView().tap(R.id.wechat_iv)
        waitForStart("com.tencent.mm.ui.tools.ShareImgUI")
    }

    // ---- material search

    @Test
    fun materialSearchCountsAndListsTheKeywordsResultsPerTab() {
        // Adds a greeting containing the keyword so the greetings tab also counts a match.
        server.data.getAsJsonArray("greetings").add(JsonParser.parseString("""{"imgsrc": "/img/greeting1.png", "content": "敷片面膜，晚安",
            "category": "2", "mWidth": 600, "mHeight": 820}"""))
        val main = materialTab()
        main.fragment<MaterialFragment>().requireView().tap(R.id.search_iv)
        // The search screen is built from the intent the main screen started, so it gets whatever
        // extras the search icon set.
        val search = Robolectric.buildActivity(CommonSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.tv_edit).setText("面膜")
        search.findViewById<View>(R.id.search_tv).performClick()
        val intent = shadowOf(search).nextStartedActivity
        val result = Robolectric.buildActivity(MaterialSearchResultActivity::class.java, intent).setup().get()
        // Each tab title carries its result count, one per tab for this keyword.
        waitUntil { texts(result).containsAll(listOf("朋友圈(1)", "社群(1)", "问候语(1)", "快讯(1)")) }
        val pager = result.findViewById<ViewPager>(R.id.view_pager)
        // Each page's list loads once the pager reaches it, so each tab is waited on after its
        // selection.
        waitUntil { result.allFragments().filterIsInstance<MomentFragment>().firstOrNull()?.view?.let { it.findViewById<RecyclerView>(R.id.child_rv).count() == 1 } == true }
        assertEquals("600000005", result.fragment<MomentFragment>().list().posts()[0].itemid)
        pager.currentItem = 1
        waitUntil { result.allFragments().filterIsInstance<CommunityChildFragment>().firstOrNull()?.view?.let { it.findViewById<RecyclerView>(R.id.child_rv).count() == 1 } == true }
        pager.currentItem = 2
        waitUntil { result.allFragments().filterIsInstance<GreetingsChildFragment>().firstOrNull()?.view?.let { it.findViewById<RecyclerView>(R.id.child_rv).count() == 1 } == true }
        assertEquals("敷片面膜，晚安", (result.fragment<GreetingsChildFragment>().list().adapter as MultiTypeAdapter).items.map { (it as Greeting).content }.single())
        pager.currentItem = 3
        waitUntil { result.allFragments().filterIsInstance<FlashFragment>().firstOrNull()?.view?.let { it.findViewById<RecyclerView>(R.id.recyclerView).count() == 1 } == true }
        // the result page's box goes back to the search box
        result.findViewById<View>(R.id.tv_edit).performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun theResultsKeepTheirKeywordWhenTheScreenIsRecreated() {
        // KEYWORD is the extra the results screen searches for.
        val intent = Intent(app, MaterialSearchResultActivity::class.java).putExtra("KEYWORD", "面膜")
        val screen = Robolectric.buildActivity(MaterialSearchResultActivity::class.java, intent).setup()
        val moments = { screen.get().allFragments().filterIsInstance<MomentFragment>().firstOrNull { it.view != null } }
        waitUntil { moments()?.list()?.count() == 1 }
        // Recreating the screen must rebuild the pages with the same keyword from the intent.
        screen.recreate()
        // the page's model keeps the last answer, so wait for the restored page's own refresh
        settle(3000)
        assertEquals(listOf("600000005"), moments()!!.list().posts().map { it.itemid })
    }

    @Test
    fun anEmptyKeywordIsNotSearched() {
        // The TYPE extra selects the material search. No keyword is typed, so search_tv gets an
        // empty box.
        val search = Robolectric.buildActivity(CommonSearchActivity::class.java,
            Intent(app, CommonSearchActivity::class.java).putExtra("TYPE", "search_type_material")).setup().get()
        search.findViewById<View>(R.id.search_tv).performClick()
        assertEquals("搜索关键词不能为空哦", toast())
        // An empty search starts no results screen.
        assertNull(shadowOf(search).nextStartedActivity)
    }

    // ---- the deep link B11028 selects the Material tab's sub-tab

    @Test
    fun deepLinkB11028OpensTheMaterialTabAtTheAskedSubTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // FunModel with "3" asks for Material sub-tab 3 on top of selecting main page 2.
        ClickHandler.instance.dispatchClick(main, "B11028", FunModel("3"))
        // Lets the tab switches finish before the pager positions are read.
        settle(500)
        assertEquals(2, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(3, main.fragment<MaterialFragment>().requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
