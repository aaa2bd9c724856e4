/*
 * Shows a refreshable, pageable list of goods material and switches between four request modes: a
 * single item when an "ID" argument is present, a keyword search when the type is 0, and three
 * filtered feeds (type 1 recommend, type 2 category, type 3 team or seller). The sort-bar
 * listeners change the filter fields and call autoRefresh, which reaches onRefresh; the goodsList
 * observer then replaces or appends rows in the shared item list. The mCanLoadMore flag is cleared
 * when a request starts and set again when its result arrives, so only one load runs at a time.
 * Row actions either ask the view model for links and codes that the observers copy to the
 * clipboard, or go through the image presenter, whose callbacks send a local broadcast.
 */
package com.fq.haodanku.mvvm.material.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.FastClickUtils
import com.fq.haodanku.R
import com.fq.haodanku.auto.mvp.contract.SaveImageContract
import com.fq.haodanku.auto.mvp.presenter.SaveImagePresenter
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.SendContent
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TaoCode
import com.fq.haodanku.bean.Team
import com.fq.haodanku.bean.TeamData
import com.fq.haodanku.databinding.FragmentMomentBinding
import com.fq.haodanku.ext.isAutoSendServiceEnabled
import com.fq.haodanku.ext.isWeChatVersionSupported
import com.fq.haodanku.ext.requestStoragePermission
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.material.adapter.ItemMomentViewBinder
import com.fq.haodanku.mvvm.material.vm.MomentViewModel
import com.fq.haodanku.popup.AutoSendNotSupportPopup
import com.fq.haodanku.popup.AutoSendTipsPopup
import com.fq.haodanku.popup.AutoSendXiaoMiTips
import com.fq.haodanku.popup.CommonSharePopup
import com.fq.haodanku.popup.GoodsSortPopup
import com.fq.haodanku.popup.MomentDialogFragment
import com.fq.haodanku.popup.TeamSortPopup
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.share.ShareHandler
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.RomUtils
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * All parameters have defaults, so Kotlin also generates a no-arg constructor. When the system
 * recreates this fragment it uses that constructor, and initView restores the search mode and its
 * keyword from the saved instance state.
 */
class MomentFragment(private var mType: Int = 1, private var mKeyword: String = "") :
    BaseVmVbFragment<MomentViewModel, FragmentMomentBinding>() , OnRefreshLoadMoreListener,
    ItemMomentViewBinder.OnItemClickListener, SaveImageContract.View {

    /**
     * Set to true only by the no-network retry button. It is passed as the last argument of each
     * refresh request and is reset to false on any status-0 response.
     */
    private var mReTry: Boolean = false

    /**
     * Created in createObserver. Until then it is null, so the safe call in onAutoSendClick does
     * nothing.
     */
    private var presenterImage: SaveImagePresenter? = null
    /**
     * Backed by mItems through setItems in initView. The observers therefore change mItems
     * directly and then call notifyDataSetChanged.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }
    private val mItems: Items by lazy {
        Items()
    }
    /**
     * Filled by the category observer. GoodsSortPopup returns an index into this list, and the
     * other two tab listeners reset the selected flags so that only entry 0 stays selected.
     */
    val mCategoryData = arrayListOf<Category>()
    val mTeamData = arrayListOf<Team>()
    /**
     * Cleared when a refresh or load-more request starts and set again when either response status
     * arrives. While it is false, onLoadMore only closes the loading footer.
     */
    private var mCanLoadMore: Boolean = true
    /**
     * A value of -1 means nothing is chosen. The popup callbacks map -1 to the default id "0" and
     * the default tab title.
     */
    var mTeamSortPosition: Int = -1
    var mGoodSortPosition: Int = -1
    /**
     * Sent as cid only for type 2. It stays "0" when the category popup returns -1.
     */
    var mCid: String = "0"
    /**
     * Sent as sellerId only for type 3.
     */
    var mSellerId: String = "0"
    /**
     * Read from the "ID" argument. When it is not empty, this mode takes precedence over mType in
     * both request paths, hides the sort bar and uses the video row binder.
     */
    private var mItemId: String = ""


    /**
     * Registers the observers. Every branch acts on status 0, and goodsList also handles status 1.
     * On a non-200 code, both the buy-link and tao-code observers show the server message and
     * dispatch the response's function code through ClickHandler.
     */
    override fun createObserver() {

        presenterImage = SaveImagePresenter(this)

        // On code 200, the buy URL is copied only when it is not blank. Otherwise nothing is
        // shown.
        mViewModel.buyLink.observe(this) {
            when (it.status) {
                0 -> {
                    val buy = it.content as Base
                    if (buy.code == 200){
                        val link = buy.data as BuyLink
                        if (link.buyUrl.isNotSpace()){
                            ClipboardUtils.copyText(context, link.buyUrl)
                            FToast.success("复制链接成功")
                        }
                    }else{
                        FToast.error(buy.msg)
                        buy.`fun`?.apply {
                            ClickHandler.instance.dispatchClick(mActivity, funCode, null)
                        }
                    }
                }
            }
        }

        // Replaces the team list as a whole. The non-null assertion throws if the response has no
        // list.
        mViewModel.teamList.observe(this){
            when(it.status){
                0 -> {
                    val teamData = (it.content as Base).data as TeamData
                    mTeamData.clear()
                    mTeamData.addAll(teamData.list!!)
                }
            }
        }

        // Same pattern as the team list. Entries must exist here before the category popup can
        // open.
        mViewModel.category.observe(this){
            when(it.status){
                0 -> {
                    val category = (it.content as Base).data as CategoryData
                    mCategoryData.clear()
                    mCategoryData.addAll(category.list!!)
                }
            }
        }

        // loadType 3 is a refresh, anything else a load-more
        mViewModel.goodsList.observe(this){
            // Both the refresh path and the load-more path end in this observer. The value of
            // loadType decides whether to finish the header or the footer.
            when(it.status){
                0 -> {
                    mCanLoadMore = true
                    mReTry = false
                    mBinding.statusView.showContent()
                    val goodList = it.content as Base
                    // The next load-more continues from the response's minId. This cast and
                    // assignment run before the response code is checked.
                    mViewModel.page = (goodList.data as GoodsListData).minId
                    if (goodList.code == 200){
                        val goodsListData = goodList.data as GoodsListData
                        // A refresh scrolls to the top and replaces all rows. The empty layout
                        // shows when the new list is null or empty, while load-more only appends.
                        // For example, 10 rows plus a page of 10 gives 20 rows.
                        if (it.loadType == 3){
                            mBinding.childSrl.finishRefresh()
                            mBinding.childRv.scrollToPosition(0)
                            mItems.clear()
                            mItems.addAll(goodsListData.list.orEmpty())
                            mAdapter.notifyDataSetChanged()

                            if (goodsListData.list.isNullOrEmpty()){
                                mBinding.emptyLayout.visibility = View.VISIBLE
                            }else{
                                mBinding.emptyLayout.visibility = View.GONE
                            }

                        }else{
                            mBinding.childSrl.finishLoadMore()
                            mItems.addAll(goodsListData.list.orEmpty())
                            mAdapter.notifyDataSetChanged()
                        }
                    }else{
                        // A non-200 code only stops the matching indicator and leaves the current
                        // rows unchanged.
                        if (it.loadType == 3){
                            mBinding.childSrl.finishRefresh()
                        }else{
                            mBinding.childSrl.finishLoadMore()
                        }
                    }
                }

                // Status 1 releases the load-more guard and stops the matching indicator. Only the
                // filtered feeds show the no-network view. Item mode and search mode keep the
                // content view and show the empty layout instead.
                1 -> {
                    mCanLoadMore = true
                    if (it.loadType == 3){
                        mBinding.childSrl.finishRefresh()
                    }else{
                        mBinding.childSrl.finishLoadMore()
                    }
                    if (mItemId.isEmpty() && mType != 0){
                        mBinding.statusView.showNoNetwork()
                        // The retry button is looked up inside the status view on each failure,
                        // and its click listener is replaced each time. A click marks the request
                        // as a retry and then refreshes.
                        val retry = mBinding.statusView.findViewById<TextView>(R.id.refresh_tv)
                        retry.setOnClickListener {
                            mReTry = true
                            mBinding.childSrl.autoRefresh()
                        }
                    }else{
                        mBinding.statusView.showContent()
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    }
                }
            }
        }

        // On code 200, the returned tao code is copied to the clipboard.
        mViewModel.taoCode.observe(this){
            when(it.status){
                0 -> {
                    val taoCode = it.content as Base
                    if (taoCode.code == 200){
                        val data = taoCode.data as TaoCode
                        ClipboardUtils.copyText(mActivity, data.taoCode)
                        FToast.success("评论复制成功")
                    }else{
                        FToast.error((it.content as Base).msg)
                        (it.content as Base).`fun`?.apply {
                            ClickHandler.instance.dispatchClick(mActivity, funCode, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the search mode and keyword under the keys that initView reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the search mode comes from the constructor; the filter types start over from type 1.
        if (mType == 0) {
            outState.putInt("MOMENT_TYPE", mType)
            outState.putString("MOMENT_KEYWORD", mKeyword)
        }
    }

    /**
     * Saved state is applied before the adapter is set up. This order matters because the binder
     * choice and the later requests depend on mType and mKeyword.
     */
    override fun initView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            mType = it.getInt("MOMENT_TYPE", mType)
            mKeyword = it.getString("MOMENT_KEYWORD") ?: mKeyword
        }
        mItemId = arguments?.getString("ID", "") ?: ""
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.childSrl.setOnRefreshLoadMoreListener(this)

        mBinding.childRv.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                VerticalItemDecoration(
                    context, 12, 12, 12
                )
            )
        }

        // Chooses the row binder by mode. Item mode uses the video binder, and both item mode and
        // search mode hide the sort bar. Only one binder is registered for GoodsItem.
        if (mItemId.length > 0){
            mBinding.sortLl.visibility = View.GONE
            mAdapter.register(GoodsItem::class.java, ItemMomentViewBinder(this, ItemMomentViewBinder.TYPE_VIDEO))
        }else if (mType == 0){
            mBinding.sortLl.visibility = View.GONE
            mAdapter.register(GoodsItem::class.java, ItemMomentViewBinder(this))
        }else{
            mBinding.sortLl.visibility = View.VISIBLE
            mAdapter.register(GoodsItem::class.java, ItemMomentViewBinder(this))
        }
        mAdapter.setItems(mItems)


        setListener()

        // Starts the category and team requests here. The two filter tabs refuse to open their
        // popups until these lists arrive.
        mViewModel.loadCategory("items")
        mViewModel.loadTeamList()
    }

    private fun setListener() {

        // Switches back to the recommend feed. It highlights this tab with one color constant,
        // gives the other tabs the default constant, and resets their titles and arrows. It also
        // clears the team selection and selects the first category.
        mBinding.recommendTv.setOnClickListener {
            mBinding.recommendTv.setTextColor(-11634434)
            mBinding.categoryTv.setTextColor(-13421773)
            mBinding.unionTv.setTextColor(-13421773)
            mBinding.categoryIv.setImageResource(R.drawable.ic_black_down)
            mBinding.unionIv.setImageResource(R.drawable.ic_black_down)
            mBinding.categoryTv.text = "分类"
            mBinding.unionTv.text = "联盟"
            mCategoryData.forEachIndexed { index, category ->
                category.selected = index == 0
            }
            mTeamData.forEach {
                it.selected = false
            }
            mType = 1
            mBinding.childSrl.autoRefresh()

        }

        // Opens the category popup. Back press and outside touch are disabled, so the popup closes
        // only through its own actions.
        mBinding.categoryCtl.setOnClickListener {
            if (mCategoryData.isEmpty()){
                FToast.error("分类数据还未获取成功")
                return@setOnClickListener
            }
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                context?.let { ctx ->
                    GoodsSortPopup(ctx,"分类", mGoodSortPosition, mCategoryData,{
                        // Receives the chosen category index. For example, index 2 shows
                        // mCategoryData[2].title and uses its value as mCid. Index -1 restores
                        // "分类" and cid "0". Either way, the mode becomes 2 and all teams are
                        // unselected.
                        mGoodSortPosition = it
                        mBinding.recommendTv.setTextColor(-13421773)
                        mBinding.categoryTv.setTextColor(-11634434)
                        mBinding.unionTv.setTextColor(-13421773)
                        mBinding.categoryTv.text = if (it == -1) "分类" else mCategoryData[it].title
                        mBinding.categoryIv.setImageResource(R.drawable.ic_blue_down)
                        mBinding.unionIv.setImageResource(R.drawable.ic_black_down)
                        mType = 2
                        mCid = if (it == -1) "0" else mCategoryData[it].value
                        mTeamData.forEach {team->
                            team.selected = false
                        }
                        mBinding.unionTv.text = "联盟"
                        mBinding.childSrl.autoRefresh()
                    }){

                    }
                }).show()
        }

        // Opens the team popup under the same rule: it needs loaded data and can't be dismissed
        // from outside.
        mBinding.unionCtl.setOnClickListener {
            if (mTeamData.isEmpty()){
                FToast.error("联盟数据还未获取成功")
                return@setOnClickListener
            }
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                context?.let { ctx ->
                    TeamSortPopup(ctx, mTeamSortPosition, mTeamData, {
                        // Receives the chosen team index. Index 3 gives mTeamData[3].seller_name
                        // as the title and its seller_id as mSellerId. Index -1 restores "联盟" and
                        // "0". The mode becomes 3 and the category selection returns to its first
                        // entry.
                        mTeamSortPosition = it
                        mBinding.recommendTv.setTextColor(-13421773)
                        mBinding.categoryTv.setTextColor(-13421773)
                        mBinding.unionTv.setTextColor(-11634434)
                        mBinding.unionTv.text = if (it == -1) "联盟" else mTeamData[it].seller_name
                        mBinding.categoryIv.setImageResource(R.drawable.ic_black_down)
                        mBinding.unionIv.setImageResource(R.drawable.ic_blue_down)
                        mSellerId = if (it == -1) "0" else mTeamData[it].seller_id
                        mCategoryData.forEachIndexed { index, category ->
                            category.selected = index == 0
                        }
                        mBinding.categoryTv.text = "分类"
                        mType = 3

                        mBinding.childSrl.autoRefresh()
                    })
                }
            ).show()
        }

    }

    /**
     * The first data load goes through autoRefresh, so it follows the same path as a
     * pull-to-refresh.
     */
    override fun lazyLoadData() {
        mBinding.childSrl.autoRefresh()
    }

    /**
     * Runs a fixed sequence of gates: login, WeChat version, the Xiaomi tip flag, storage
     * permission, and finally the auto-send service check. The first gate that fails shows its
     * popup or navigation and stops. Only after all five pass are the images saved, with the
     * result coming back to onSaveImageSucceed or onSaveImageFailure.
     */
    override fun onAutoSendClick(item: GoodsItem) {
        if (!ClickHandler.instance.checkLoginAndNavigate(requireContext())){
            return
        }
        if (!isWeChatVersionSupported(requireContext())){
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
                AutoSendNotSupportPopup(requireContext()){
                    ClickHandler.instance.dispatchClick(requireContext(),"B11034")
                }
            ).show()
            return
        }
        // On Xiaomi devices, the tip keeps blocking auto-send while the stored flag is false. This
        // method never sets the flag.
        if (RomUtils.isXiaomi() && !MMKVUtils.autoSendXiaoMiTips) {
            XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                AutoSendXiaoMiTips(requireContext())
            ).show()
            return
        }
        requestStoragePermission(requireContext()) {
            if (isAutoSendServiceEnabled(requireContext())){
                // The loading dialog shown here is dismissed in either presenter callback.
                showLoading("请稍后")
                presenterImage?.saveImage(requireContext(), item)
            }else{
                XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
                    AutoSendTipsPopup(requireContext())
                ).show()
            }
        }
    }

    /**
     * When the login check passes, asks for a tao code built from the item id and the comment
     * text. The taoCode observer copies the result.
     */
    override fun onCommentClick(item: GoodsItem, content: String) {
        if (ClickHandler.instance.checkLoginAndNavigate(mActivity)){
            mViewModel.loadTaoCode(item.itemid, content)
        }
    }

    /**
     * Copies text straight away, with no login check and no request.
     */
    override fun onCopyContent(content: String) {
        ClipboardUtils.copyText(mActivity, content)
        FToast.success("文案复制成功")
    }

    /**
     * When the login check passes, requests the buy link. The buyLink observer copies it.
     */
    override fun onCopyUrl(itemId: String) {
        if (ClickHandler.instance.checkLoginAndNavigate(mActivity)){
            mViewModel.requestBuyLink(itemId)
        }
    }

    // loadType 4 is a load-more
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Clears the flag before the request so that a second load-more cannot start until the
        // observer sets it again.
        if (mCanLoadMore){
            mCanLoadMore = false
            // Checks item mode first, then search mode, then the filter modes. Only the parameters
            // of the active mode are sent, and the others are left empty or at their defaults.
            if (mItemId.isNotSpace()){
                mViewModel.getMomentList(loadType = 4, type = mType, cid = "", sellerId = "", keyword = "", itemid = mItemId)
            }else if (mType == 0){
                mViewModel.getMomentList(loadType = 4, type = mType, cid = "", sellerId = "", keyword = mKeyword, itemid = mItemId)
            }else {
                when(mType){
                    1 -> mViewModel.getMomentList(loadType = 4, type = mType)
                    2 -> mViewModel.getMomentList(loadType = 4, type = mType, cid = mCid)
                    3 -> mViewModel.getMomentList(loadType = 4, type = mType, cid = "", sellerId = mSellerId)
                }
            }
        }else{
            mBinding.childSrl.finishLoadMore()
        }
    }

    // loadType 3 is a refresh
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing the flag makes any load-more during the refresh close at once. The page is
        // reset to 1 before the request.
        mCanLoadMore = false
        mViewModel.page = 1
        // Uses the same mode order as onLoadMore and passes mReTry, so a retry tap is marked on
        // this request.
        if (mItemId.isNotSpace()){
            mViewModel.getMomentList(3, mType, "", "", "", mItemId, "1", "", mReTry)
        }else if (mType == 0){
            mViewModel.getMomentList(3, mType, "", "", mKeyword, mItemId, "1", "", mReTry)
        }else{
            when(mType){
                1 -> mViewModel.getMomentList(3, mType, "", "", "", "", "1", "", mReTry)
                2 -> mViewModel.getMomentList(3, mType, mCid, "", "", "", "1", "", mReTry)
                3 -> mViewModel.getMomentList(3, mType, "", mSellerId, "", "", "1", "", mReTry)
            }
        }
    }

    /**
     * Shows the exception message after the save-image prefix.
     */
    override fun onSaveImageFailure(t: Throwable) {
        dismissLoading()
        FToast.error("图片保存失败:"+t.message)
    }

    /**
     * Wraps the item's copy text and comments together with the saved image URIs in an ACTION_SEND
     * intent. The intent goes out as a local broadcast, so only receivers registered with this
     * app's LocalBroadcastManager receive it.
     */
    override fun onSaveImageSucceed(uris: List<Uri>, data: GoodsItem) {
        dismissLoading()
        val sendContent = SendContent(data.moments.copy_writer, data.moments.comments)
        val intent = Intent("com.fq.haodanku.auto.AutoSendService.ACTION_SEND").apply {
            putExtra("data_send_content", sendContent)
            putParcelableArrayListExtra("data_image", ArrayList(uris))
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Asks for confirmation, then hands the item's images and video URL to ShareHandler. Loading
     * is shown on start and dismissed on error or finish. A finish with a null or empty URI list
     * counts as a failure. The error callback shows no message, and the progress callbacks are
     * ignored.
     */
    override fun onSaveMaterial(item: GoodsItem) {
        XPopup.Builder(mActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
            TipsPopup(mActivity,"确定要下载保存素材吗？","温馨提示"){
                ShareHandler.getInstance().shareMaterialImages(mActivity,item.moments.images,item.moments.video_url,true,object : ShareHandler.OnMaterialProgressListener{
                    override fun onError(error: String?) {
                        dismissLoading()
                    }

                    override fun onFinish(savedUris: List<Uri>?) {
                        dismissLoading()
                        if (savedUris.isNullOrEmpty()) {
                            FToast.error("操作失败")
                        } else {
                            FToast.success("素材保存成功")
                        }
                    }

                    override fun onStart() {
                        showLoading("开始下载素材")
                    }

                    override fun onProgress(
                        current: Int,
                        total: Int,
                        savedUri: Uri?
                    ) {
                    }

                    override fun onVideoProgress(progress: Int, total: Int, savedUri: Uri?) {
                    }

                })
            }
        ).show()

    }

    /**
     * Passes the current team list, wrapped in TeamData, along with the item and material ids. The
     * dialog is created through its no-argument constructor and shown as a child fragment, so its
     * lifetime follows this fragment.
     */
    override fun onSeeMoreClick(itemId: String, materialId: String) {
        val arguments = bundleOf(
            "DATA_BEAN" to TeamData(mTeamData),
            "ID" to itemId,
            "MATERIAL_ID" to materialId,
        )
        val shareDialog = MomentDialogFragment::class.java.newInstance().apply {
            this.arguments = arguments
        }
        shareDialog.show(childFragmentManager, "show")
    }

    override fun onShareEarn(item: GoodsItem) {

        // Ignores rapid repeat taps, then opens the share popup only if the Taobao authorization
        // check passes.
        if (FastClickUtils.isValidClick()){
            if (ClickHandler.instance.checkTbAuthorized(mActivity)){
                XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(true).asCustom(
                    CommonSharePopup(mActivity, item, item.moments.images)
                ).show()
            }
        }
    }


}
