/*
 * Shows a pull-to-refresh list of moment goods items and handles the actions a user can take on
 * each item. initView reads the arguments and wires the refresh layout and the adapter.
 * lazyLoadData starts an auto refresh, which reaches onRefresh (load type 3), while onLoadMore
 * requests load type 4. The goodsList observer in createObserver replaces or appends to the shared
 * mItems list and takes the next page cursor from minId. Item callbacks either request buy links
 * or tao codes, whose observers copy text to the clipboard, or save images through
 * SaveImagePresenter and then broadcast the saved URIs with the item's text.
 */
package com.fq.haodanku.mvvm.material.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.auto.mvp.contract.SaveImageContract
import com.fq.haodanku.auto.mvp.presenter.SaveImagePresenter
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.SendContent
import com.fq.haodanku.bean.TaoCode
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
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.FastClickUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.RomUtils
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Receives refresh and load-more events from childSrl, item actions from ItemMomentViewBinder, and
 * image-save results from SaveImagePresenter.
 */
class InnerMomentFragment : BaseVmVbFragment<MomentViewModel, FragmentMomentBinding>(),
    OnRefreshLoadMoreListener, ItemMomentViewBinder.OnItemClickListener,
    SaveImageContract.View {

    /**
     * mItems is the one list handed to the adapter in initView. The observers change it in place
     * and then call notifyDataSetChanged, so it must never be replaced by another list.
     */
    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems by lazy { Items() }
    /**
     * Stops load-more requests from overlapping. onRefresh and onLoadMore clear it, and it is set
     * again when either a success (status 0) or failure (status 1) result arrives.
     */
    private var mCanLoadMore = true
    /**
     * Together with mItemId, decides whether a failed load shows the no-network view; it is also
     * sent with every list request.
     */
    private var mType = 1
    private var mSellerId = "0"
    private var mMaterialId = ""
    private var mItemId = ""
    /**
     * Created in createObserver; onAutoSendClick calls it with a safe call, so while it is null
     * the save is skipped.
     */
    private var presenterImage: SaveImagePresenter? = null

    override fun createObserver() {
        presenterImage = SaveImagePresenter(this)
        // Only status 0 is handled. Code 200 copies a non-blank buyUrl; any other code shows the
        // message and dispatches the returned fun code, if present.
        mViewModel.buyLink.observe(this) {
            if (it.status == 0) {
                val baseData = it.content as Base
                if (baseData.code == 200) {
                    val buyLink = baseData.data as BuyLink
                    if (buyLink.buyUrl.isNotSpace()) {
                        ClipboardUtils.copyText(context, buyLink.buyUrl)
                        FToast.success("复制链接成功")
                    }
                } else {
                    FToast.error(baseData.msg)
                    val funItem = baseData.`fun`
                    if (funItem != null) {
                        ClickHandler.instance.dispatchClick(mActivity, funItem.funCode, null)
                    }
                }
            }
        }
        mViewModel.goodsList.observe(this) {
            if (it.status == 0) {
                mCanLoadMore = true
                mBinding.statusView.showContent()
                val baseData = it.content as Base
                // The cursor is taken before the code is checked, so the next load-more (type 4)
                // continues from minId rather than from a page number.
                mViewModel.page = (baseData.data as GoodsListData).minId
                if (baseData.code == 200) {
                    val goodsListData = baseData.data as GoodsListData
                    // loadType 3 is a refresh, anything else a load-more
                    if (it.loadType == 3) {
                        mBinding.childSrl.finishRefresh()
                        // A refresh replaces every item, so rows from earlier pages are dropped.
                        mItems.clear()
                        mItems.addAll(goodsListData.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                        // The empty layout is only toggled on refresh; a load-more that returns
                        // nothing simply appends nothing.
                        if (goodsListData.list.isNullOrEmpty()) {
                            mBinding.emptyLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyLayout.visibility = View.GONE
                        }
                    } else {
                        mBinding.childSrl.finishLoadMore()
                        mItems.addAll(goodsListData.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    // A non-200 code leaves the list untouched and only stops the matching refresh
                    // or load-more animation.
                    if (it.loadType == 3) {
                        mBinding.childSrl.finishRefresh()
                    } else {
                        mBinding.childSrl.finishLoadMore()
                    }
                }
            } else if (it.status == 1) {
                mCanLoadMore = true
                if (it.loadType == 3) {
                    mBinding.childSrl.finishRefresh()
                } else {
                    mBinding.childSrl.finishLoadMore()
                }
                // Example: mItemId "" and mType 1 shows the no-network view with a retry button; a
                // non-empty mItemId or mType 0 shows the content with the empty layout instead.
                if (mItemId.isEmpty() && mType != 0) {
                    mBinding.statusView.showNoNetwork()
                    mBinding.statusView.findViewById<TextView>(R.id.refresh_tv)
                        .setOnClickListener { mBinding.childSrl.autoRefresh() }
                } else {
                    mBinding.statusView.showContent()
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            }
        }
        // Same flow as buyLink, except that a 200 result copies taoCode without checking it for
        // blank text.
        mViewModel.taoCode.observe(this) {
            if (it.status == 0) {
                val baseData = it.content as Base
                if (baseData.code == 200) {
                    val taoCode = baseData.data as TaoCode
                    ClipboardUtils.copyText(mActivity, taoCode.taoCode)
                    FToast.success("评论复制成功")
                } else {
                    FToast.error(baseData.msg)
                    val funItem = baseData.`fun`
                    if (funItem != null) {
                        ClickHandler.instance.dispatchClick(mActivity, funItem.funCode, null)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each argument falls back to a default, and mSellerId's "0" initializer is always
        // overwritten, with "" when the argument is missing.
        mType = arguments?.getInt("TYPE", 1) ?: 1
        mItemId = arguments?.getString("ID", "") ?: ""
        mSellerId = arguments?.getString("SELLER_ID", "") ?: ""
        mMaterialId = arguments?.getString("MATERIAL_ID", "") ?: ""
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.childSrl.setOnRefreshLoadMoreListener(this)
        with(mBinding.childRv) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(VerticalItemDecoration(context, 12, 12, 12))
        }
        mBinding.sortLl.visibility = View.GONE
        // Only GoodsItem has a binder registered, so every entry in mItems must be a GoodsItem.
        mAdapter.register(GoodsItem::class.java, ItemMomentViewBinder(this, ItemMomentViewBinder.TYPE_VIDEO))
        mAdapter.setItems(mItems)
    }

    override fun lazyLoadData() {
        // The listener registered in initView turns this into an onRefresh call.
        mBinding.childSrl.autoRefresh()
    }

    override fun onCopyUrl(itemId: String) {
        if (ClickHandler.instance.checkLoginAndNavigate(mActivity)) {
            // The request only starts after the login check passes; the result arrives in the
            // buyLink observer.
            mViewModel.requestBuyLink(itemId)
        }
    }

    override fun onShareEarn(item: GoodsItem) {
        // Both the fast-click guard and the authorization check must pass before the share popup
        // opens with the item's moment images.
        if (FastClickUtils.isValidClick() && ClickHandler.instance.checkTbAuthorized(mActivity)) {
            XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(CommonSharePopup(mActivity, item, item.moments.images))
                .show()
        }
    }

    override fun onCommentClick(item: GoodsItem, content: String) {
        if (ClickHandler.instance.checkLoginAndNavigate(mActivity)) {
            // The tao code result is copied by the taoCode observer.
            mViewModel.loadTaoCode(item.itemid, content)
        }
    }

    /**
     * The checks run in order: login, supported WeChat version, the one-time Xiaomi tips, storage
     * permission, then the auto-send service. Each failed check stops the flow or shows a popup.
     */
    override fun onAutoSendClick(item: GoodsItem) {
        if (!ClickHandler.instance.checkLoginAndNavigate(requireContext())) {
            return
        }
        if (!isWeChatVersionSupported(requireContext())) {
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(AutoSendNotSupportPopup(requireContext()) {
                    ClickHandler.instance.dispatchClick(
                        requireContext(),
                        "B11034"
                    )
                })
                .show()
            return
        }
        // The shown code never sets this flag, so the tips popup blocks every click until the flag
        // is set elsewhere.
        if (RomUtils.isXiaomi() && !MMKVUtils.autoSendXiaoMiTips) {
            XPopup.Builder(requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AutoSendXiaoMiTips(requireContext()))
                .show()
            return
        }
        requestStoragePermission(requireContext()) {
            if (isAutoSendServiceEnabled(requireContext())) {
                // The loading dialog is dismissed by onSaveImageSucceed or onSaveImageFailure,
                // whichever the presenter calls back.
                showLoading("请稍后")

                presenterImage?.saveImage(requireContext(), item)
            } else {
                XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(AutoSendTipsPopup(requireContext()))
                    .show()
            }
        }
    }

    override fun onSeeMoreClick(itemId: String, materialId: String) {

    }

    override fun onCopyContent(content: String) {
        ClipboardUtils.copyText(mActivity, content)
        FToast.success("文案复制成功")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Blocking load-more here keeps a load-more from running alongside the refresh until its
        // result arrives.
        mCanLoadMore = false
        mViewModel.page = 1
        // Load type 3 tells the goodsList observer to replace the list rather than append to it.
        mViewModel.getMomentList(3, mType, "", mSellerId, "", mItemId, "2", mMaterialId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.getMomentList(4, mType, "", mSellerId, "", mItemId, "2", mMaterialId)
        } else {
            // Ending the load-more at once stops the footer from spinning while another request is
            // still running.
            mBinding.childSrl.finishLoadMore()
        }
    }

    override fun onSaveMaterial(item: GoodsItem) {
        // Asks for confirmation first; only the confirm callback starts downloading the moment
        // images and the video.
        XPopup.Builder(mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                TipsPopup(mActivity, "确定要下载保存素材吗？", "温馨提示") {
                    ShareHandler.getInstance().shareMaterialImages(
                        mActivity,
                        item.moments.images,
                        item.moments.video_url,
                        true,
                        object : ShareHandler.OnMaterialProgressListener {
                            override fun onStart() {
                                showLoading("开始下载素材")
                            }

                            // Progress events are ignored; the loading dialog stays until onError
                            // or onFinish.
                            override fun onProgress(progress: Int, total: Int, uri: Uri?) {

                            }

                            override fun onVideoProgress(
                                progress: Int,
                                total: Int,
                                uri: Uri?
                            ) {

                            }

                            override fun onError(error: String?) {
                                // An error only closes the loading dialog and shows no message.
                                dismissLoading()
                            }

                            override fun onFinish(fileList: List<Uri>?) {
                                dismissLoading()
                                // A null or empty file list counts as failure.
                                if (fileList.isNullOrEmpty()) {
                                    FToast.error("操作失败")
                                } else {
                                    FToast.success("素材保存成功")
                                }
                            }
                        })
                }).show()
    }

    override fun onSaveImageSucceed(uris: List<Uri>, data: GoodsItem) {
        dismissLoading()
        // The broadcast carries the copy text and comments together with the saved image URIs.
        val content = SendContent(data.moments.copy_writer, data.moments.comments)
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Only receivers registered through LocalBroadcastManager in this process for this exact
        // action string get the intent.
        val intent = Intent("com.fq.haodanku.auto.AutoSendService.ACTION_SEND")
        intent.putExtra("data_send_content", content)
        // The list is copied into an ArrayList because putParcelableArrayListExtra needs one.
        intent.putParcelableArrayListExtra("data_image", ArrayList(uris))
        localBroadcastManager.sendBroadcast(intent)
    }

    override fun onSaveImageFailure(t: Throwable) {
        dismissLoading()
        // The exception message is shown to the user and may be null.
        FToast.error("图片保存失败:${t.message}")
    }
}
