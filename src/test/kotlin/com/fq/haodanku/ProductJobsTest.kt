/*
 * Tests the product page, saving its media, the video player, the share screen and the screens
 * that `ClickHandler` style codes lead to, against the test server's data. Screens are opened by
 * dispatching a style code from a fresh `MainActivity` and then building the activity that was
 * asked for. `openProd` and `openShare` chain these steps into ready product and share screens.
 * Results are read back from Robolectric's records of toasts, dialogs, started intents, requested
 * permissions, the clipboard and the media store, and from the server's data. Some tests change
 * that data, such as a goods video URL or a user's favourites, and then check the app's reaction.
 */
package com.fq.haodanku

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.bean.DetailDataGhost
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.BrowserActivity
import com.fq.haodanku.mvvm.common.ui.activity.CustomContentActivity
import com.fq.haodanku.mvvm.common.ui.activity.ProdActivity
import com.fq.haodanku.mvvm.common.ui.activity.ProdVideoActivity
import com.fq.haodanku.mvvm.common.ui.activity.ShareActivity
import com.fq.haodanku.mvvm.common.ui.fragment.ShareFragment
import com.fq.haodanku.mvvm.common.ui.fragment.ShareMomentChildFragment
import com.fq.haodanku.popup.CommonSharePopup
import com.fq.haodanku.popup.CopyJumpPopup
import com.fq.haodanku.popup.DetailSharePopup
import com.fq.haodanku.popup.PermissionTipsPopup
import com.lxj.xpopup.core.BasePopupView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Product page, saving its media, the video player, sharing goods and the routed utilities. */
class ProductJobsTest : AppTest() {

    /**
     * The product opened by default; later checks look for this id in stored rows, the user's
     * favourites and the buy link.
     */
    private val item = "600000001"

    /**
     * Each call builds a fresh `MainActivity` through its whole start-up, so every test starts
     * from the first screen.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Starts the screen [from] asked for last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> next(from: Activity): A {
        // `nextStartedActivity` removes the intent it returns. The waits use
        // `peekNextStartedActivity`, which leaves the intent for this call.
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The product page of [id], opened as a goods item does: style code B11000 with the item id. */
    private fun openProd(id: String = item): ProdActivity {
        val main = main()
        // B11000 with the item id is the same dispatch that a goods item's click goes through.
        ClickHandler.instance.dispatchClick(main, "B11000", FunModel(id))
        val prod = next<ProdActivity>(main)
        // A non-empty title marks that the product data has arrived and been bound.
        waitUntil { prod.findViewById<TextView>(R.id.prod_tv_goods_title).text.isNotEmpty() }
        return prod
    }

    /**
     * The first user in the server's data; tests read its favourites to check what the server
     * recorded.
     */
    private fun user() = server.data.getAsJsonArray("users")[0].asJsonObject

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Both storage permissions are granted up front, so the save paths do not ask; the refusal
     * test leaves this out.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Gives null when the clipboard is empty; otherwise it gives the text of the first item.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    /** The MIME types of the rows the app put into the phone's media store (Robolectric's own), in their order. */
    private fun saved(): List<String> = app.contentResolver.query(MediaStore.Files.getContentUri("external"),
        arrayOf(MediaStore.MediaColumns.MIME_TYPE), null, null, MediaStore.MediaColumns._ID)!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /** The popup shown last (XPopup puts each popup in a dialog). */
    private fun popup(): BasePopupView? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { find(it.window!!.decorView) }

    /**
     * Depth-first, in child order; the first popup view found is returned.
     */
    private fun find(v: View): BasePopupView? = when (v) {
        is BasePopupView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Looks through the activity's fragments and one level of their child fragments. It throws if
     * no fragment of type `F` has a view yet, which is why `teamPosts` wraps it in `runCatching`.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F = supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.first { it is F && it.view != null } as F

    /** Taps the view [id] in the list row at [position]. */
    private fun RecyclerView.tap(position: Int, id: Int) {
        // Scrolling first makes the row laid out; without it `findViewHolderForAdapterPosition`
        // can return null and the `!!` throws.
        scrollToPosition(position)
        settle(200)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * Gives 0 for a missing list or adapter, so waits can run before the list exists.
     */
    private fun count(rv: RecyclerView?) = rv?.adapter?.itemCount ?: 0

    /** The team posts tab of the share screen, once the first team's posts are in. */
    private fun teamPosts(share: ShareActivity): RecyclerView {
        share.findViewById<View>(R.id.moment_tv).performClick()
        var posts: RecyclerView? = null
        // The list is looked up again on each poll until its fragment exists and has rows, and the
        // last one found is kept to return.
        waitUntil { posts = runCatching { share.fragment<ShareMomentChildFragment>().view?.findViewById<RecyclerView>(R.id.child_rv) }.getOrNull(); count(posts) > 0 }
        settle(300)
        return posts!!
    }

    /** The share screen of [id], opened from its product page's share button. */
    private fun openShare(id: String = item): ShareActivity {
        val prod = openProd(id)
        prod.findViewById<View>(R.id.prod_bottom_tv_share).performClick()
        // The share screen is started from a click, so the test waits until an intent is recorded
        // before building it.
        waitUntil { shadowOf(prod).peekNextStartedActivity() != null }
        return next(prod)
    }

    @Test
    fun productPageShowsTheItemAndCollectsBuysAndShares() {
        login()
        val prod = openProd()
        // The favourites list is the last part to load, so the texts are read only after it has
        // rows.
        waitUntil { (prod.findViewById<RecyclerView>(R.id.prod_rv_favorite).adapter?.itemCount ?: 0) > 0 }
        val shown = texts(prod)
        // These texts are the title, prices, coupon, shop kind and brand of the default item in
        // the server's data.
        for (t in listOf("夏季新款碎花连衣裙女法式收腰显瘦长裙", "109.00", "原价¥129.00", "20元券", "天猫", "梵希蔓")) {
            assertTrue("$t in $shown", shown.contains(t))
        }
        // Two pages: the video on page 0 and the picture on page 1, as the save test also uses.
        assertEquals(2, prod.findViewById<ViewPager>(R.id.prod_vp).adapter!!.count)
        // Opening the page leaves exactly one `DetailDataGhost` row for the item in the local
        // database.
        assertEquals(1, LitePal.findAll(DetailDataGhost::class.java).count { it.itemid == item })

        prod.findViewById<View>(R.id.prod_bottom_ll_collect).performClick()
        waitUntil { prod.findViewById<TextView>(R.id.prod_bottom_tv_collect).text == "已收藏" }
        // The collect tap must reach the server, not only change the label.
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
        // The share item carries the item's three pictures, which the share screen's picture list
        // shows.
        assertEquals(3, share.getParcelableExtra<ShareItem>("DATA_SHARE")!!.itempics.size)
    }

    @Test
    fun productPageErrorsUnknownItemLoggedOutBuyAndUncollect() {
        // an item the server doesn't know leaves the page empty, with the retry layout
        val main = main()
        // The server does not know the id 999, so the page shows its empty layout.
        ClickHandler.instance.dispatchClick(main, "B11000", FunModel("999"))
        val missing = next<ProdActivity>(main)
        waitUntil { missing.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        // buying logged out: the server's message and its fun opens the login choice
        val prod = openProd()
        prod.findViewById<View>(R.id.prod_bottom_tv_buy).performClick()
        waitUntil { shadowOf(prod).peekNextStartedActivity() != null }
        // Before `login()` is called the buy tap is refused; the toast is the server's message,
        // and the same answer leads to the login choice screen.
        assertEquals("请先登录", toast())
        assertEquals(LoginChoiceActivity::class.java.name, shadowOf(prod).nextStartedActivity.component!!.className)
        // a favourite shows collected, and a tap takes it off the server's list
        login()
        // This item is already among the logged-in user's favourites, so the page opens with the
        // label collected.
        val fav = openProd("600000003")
        val collect = fav.findViewById<TextView>(R.id.prod_bottom_tv_collect)
        assertEquals("已收藏", collect.text)
        fav.findViewById<View>(R.id.prod_bottom_ll_collect).performClick()
        waitUntil { collect.text == "收藏" }
        assertFalse(user().getAsJsonArray("favorites").any { it.asString == "600000003" })
    }

    @Test
    fun savesTheProductPictureAndVideoToTheGallery() {
        grantStorage()
        val prod = openProd()
        prod.findViewById<View>(R.id.prod_frag_video_iv_save).performClick()
        waitUntil { toast() == "已保存至相册" }
        prod.findViewById<ViewPager>(R.id.prod_vp).currentItem = 1
        settle(300)
        // The toast is reset so the second wait cannot pass on the first save's toast.
        ShadowToast.reset()
        prod.findViewById<View>(R.id.prod_frag_image_iv_save).performClick()
        waitUntil { toast() == "已保存至相册" }
        // Both files reached the media store in the order they were saved: the video first, then
        // the picture.
        assertEquals(listOf("video/mp4", "image/jpeg"), saved())
    }

    @Test
    fun refusedStoragePermissionSavesNothingAndSaysSo() {
        // Storage is not granted here, so the save tap asks for the permission.
        val prod = openProd()
        prod.findViewById<ViewPager>(R.id.prod_vp).currentItem = 1
        settle(300)
        prod.findViewById<View>(R.id.prod_frag_image_iv_save).performClick()
        settle(300)
        val ask = shadowOf(prod).lastRequestedPermission
        assertTrue(ask.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // The request is answered as the system would with a denial, with one result per
        // permission asked for.
        prod.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
            IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitUntil { toast() == "下载失败，请重试" }
        settle(300)
        // `single()` requires exactly one showing permission tips popup among all the shown
        // dialogs.
        val tips = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { find(it.window!!.decorView) }.filterIsInstance<PermissionTipsPopup>().single()
        assertTrue(texts(tips).any { it.startsWith("为保证您正常使用此功能") })
        assertTrue(saved().isEmpty())
    }

    @Test
    fun aVideoTheServerNoLongerHasSavesNothingAndSaysSo() {
        // The first goods entry gets a video path the server does not serve. Storage is granted,
        // so the failure comes from the download itself.
        server.data.getAsJsonArray("goods")[0].asJsonObject.addProperty("video_url", "/gone/goods1.mp4")
        grantStorage()
        val prod = openProd()
        prod.findViewById<View>(R.id.prod_frag_video_iv_save).performClick()
        waitUntil { toast() == "下载失败，请重试" }
        assertTrue(saved().isEmpty())
    }

    @Test
    fun postVideoPlaysWithItsCoverMutesAndSaves() {
        login()
        grantStorage()
        // This item's first team post has a video, which the player's intent below confirms.
        val share = openShare("600000005")
        val posts = teamPosts(share)
        posts.tap(0, R.id.featured_item_iv_video_cover)
        val player = next<ProdVideoActivity>(share)
        assertTrue(player.intent.getStringExtra("DATA")!!.endsWith("video/moment5.mp4"))
        val view = player.findViewById<GSYVideoPlayer>(R.id.prod_frag_video_player)
        // The mute and save taps come only after the player is playing.
        waitUntil { view.isInPlayingState }
        player.findViewById<View>(R.id.prod_frag_video_cb_mute).performClick()
        player.findViewById<View>(R.id.prod_frag_video_iv_save).performClick()
        waitUntil { toast() == "已保存至相册" }
        // Only the video is in the media store, because nothing else was saved in this test.
        assertEquals(listOf("video/mp4"), saved())
    }

    @Test
    fun shareGoodsPreviewsCopiesSharesAndOpensCustomText() {
        login()
        grantStorage()
        val share = openShare()
        val page = share.fragment<ShareFragment>().requireView()
        val pics = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { count(pics) == 3 }
        val text = share.findViewById<TextView>(R.id.content_tv)
        // The text shown is the share item's `tCode`, unchanged.
        assertEquals(share.intent.getParcelableExtra<ShareItem>("DATA_SHARE")!!.tCode, text.text.toString())
        // One picture is picked when the screen opens.
        assertEquals("(已选1张)", share.findViewById<TextView>(R.id.tv_check_count).text)
        // pick a second picture
        pics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("(已选2张)", share.findViewById<TextView>(R.id.tv_check_count).text)
        // copy the text: the clipboard, then the jump popup
        share.findViewById<View>(R.id.copy_tv).performClick()
        assertEquals(text.text.toString(), clip())
        assertTrue(popup() is CopyJumpPopup)
        // The copy popup is dismissed so the next `popup()` finds the share popup and not this
        // one.
        popup()!!.dismiss()
        // share: the poster and the picked picture, handed to WeChat's share page
        page.findViewById<View>(R.id.share_tv).performClick()
        settle(300)
        assertTrue(popup() is DetailSharePopup)
        assertTrue(texts(popup()!!).contains("已选2张图片"))
        popup()!!.findViewById<View>(R.id.wechat_iv).performClick()
        waitUntil { shadowOf(share).peekNextStartedActivity() != null }
        val wx = shadowOf(share).nextStartedActivity
        // The share intent names the share-image activity and carries one stream URI per picked
        // picture.
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", wx.component!!.className)
        assertEquals(2, wx.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)
        // the custom-text button
        share.findViewById<View>(R.id.add_model_tv).performClick()
        assertEquals(CustomContentActivity::class.java.name, shadowOf(share).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareGoodsRules() {
        // no share item: the screen says so and closes
        val main = main()
        // An intent with no share item extra makes the screen toast and finish.
        main.startActivity(Intent(main, ShareActivity::class.java))
        val bare = next<ShareActivity>(main)
        assertEquals("数据错误", toast())
        assertTrue(bare.isFinishing)
        // nothing picked: nothing to share
        login()
        grantStorage()
        val share = openShare()
        val page = share.fragment<ShareFragment>().requireView()
        val pics = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { count(pics) == 3 }
        // Tapping the first picture unpicks the only picked one, leaving none picked.
        pics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.findViewById<View>(R.id.share_tv).performClick()
        assertEquals("请先勾选要分享的图片", toast())
        // With nothing picked, no share popup opens.
        assertNull(popup())
    }

    @Test
    fun teamPostsAboutTheItemCopyAndShare() {
        login()
        val share = openShare()
        val posts = teamPosts(share)
        assertTrue(count(share.findViewById<RecyclerView>(R.id.category_rv)) > 0)
        posts.tap(0, R.id.copy_txt_tv)
        assertEquals("文案复制成功", toast())
        assertTrue(clip()!!.startsWith("今天这款必须推"))
        posts.tap(0, R.id.copy_url_tv)
        // The toast for the link copy is waited for, while the toast for the text copy is read at
        // once.
        waitUntil { toast() == "复制链接成功" }
        assertTrue(clip()!!.contains("page/buy?itemid=$item"))
        posts.tap(0, R.id.moment_tv_share)
        assertTrue(popup() is CommonSharePopup)
    }

    @Test
    fun aboutUsRowsOpenTheBrowserWhichRefreshesAndSharesAndRateOpensTheMarket() {
        val main = main()
        ClickHandler.instance.dispatchClick(main, "B11014")
        val about = next<Activity>(main)
        val rows = about.findViewById<RecyclerView>(R.id.recycler_view)
        // The about screen has five rows, and the first one opens the agreement page.
        waitUntil { count(rows) == 5 }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val browser = next<BrowserActivity>(about)
        val web = browser.findViewById<WebView>(R.id.web_view)
        assertEquals(server.url() + "page/agreement", shadowOf(web).lastLoadedUrl)
        browser.findViewById<View>(R.id.image_refresh).performClick()
        // The refresh button reloads the web view exactly once.
        assertEquals(1, shadowOf(web).reloadInvocations)
        browser.findViewById<View>(R.id.image_share).performClick()
        assertEquals("链接已复制", toast())
        // Sharing from the browser copies the loaded URL to the clipboard.
        assertEquals(server.url() + "page/agreement", clip())
        // 给个好评 hands the store link to the market
        rows.tap(4, R.id.content_layout)
        val market = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=" + app.packageName, market.dataString)
    }

    @Test
    fun miniProgramGoesThroughTheWeChatApi() {
        val main = main()
        // The log is cleared so that only lines written during this dispatch are searched.
        ShadowLog.clear()
        ClickHandler.instance.dispatchClick(main, "B12004", FunModel().apply { originalId = "gh_0001"; path = "pages/index" })
        // WeChat is the host: without it installed the SDK refuses the request (its log is the record)
        assertTrue(ShadowLog.getLogs().any { it.tag.startsWith("MicroMsg.SDK") && it.msg.startsWith("sendReq failed") })
        // No activity is started; the request goes only through the SDK.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun qqGroupIsHandedToQqOrToldMissing() {
        val main = main()
        ClickHandler.instance.dispatchClick(main, "B12006")
        val qq = shadowOf(main).nextStartedActivity
        // The group link goes out as an intent with the scheme `mqqopensdkapi`, carrying the group
        // key text.
        assertEquals("mqqopensdkapi", qq.data!!.scheme)
        assertTrue(qq.dataString!!.contains("YOUR_QQ_GROUP_KEY"))
        // no app takes the scheme: the code's toast
        shadowOf(app).checkActivities(true)
        ClickHandler.instance.dispatchClick(main, "B12006")
        assertEquals("未安装手机QQ或安装的版本不支持", toast())
    }
}
