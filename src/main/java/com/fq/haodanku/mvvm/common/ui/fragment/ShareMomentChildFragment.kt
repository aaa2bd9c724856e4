/*
 * Shows a refreshable, paged list of share-moment goods for the item and team passed in the
 * arguments, and turns each row's buttons into clipboard copies, popups, downloads or an auto-send
 * flow. Swipe gestures call onRefresh or onLoadMore, which ask ShareViewModel for load type 3 or
 * 4. The goodsList observer then writes mItems, mViewModel.page and mCanLoadMore. Row clicks that
 * need the server (buy link, tao code) go through the view model, and their LiveData observers
 * copy the result or dispatch the returned fun code. Auto-send saves images through
 * presenterImage, whose success callback sends a local broadcast.
 */
package com.fq.haodanku.mvvm.common.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.auto.mvp.contract.SaveImageContract
import com.fq.haodanku.auto.mvp.presenter.SaveImagePresenter
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.CouponUrl
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.SendContent
import com.fq.haodanku.bean.TaoCode
import com.fq.haodanku.databinding.FragmentMomentShareListBinding
import com.fq.haodanku.ext.isAutoSendServiceEnabled
import com.fq.haodanku.ext.isWeChatVersionSupported
import com.fq.haodanku.ext.requestStoragePermission
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.adapter.ItemShareMomentViewBinder
import com.fq.haodanku.mvvm.common.vm.ShareViewModel
import com.fq.haodanku.popup.AutoSendNotSupportPopup
import com.fq.haodanku.popup.AutoSendTipsPopup
import com.fq.haodanku.popup.AutoSendXiaoMiTips
import com.fq.haodanku.popup.CommonSharePopup
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.share.ShareHandler
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.blankj.utilcode.util.RomUtils
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.FastClickUtils
import com.lxj.xpopup.XPopup

import java.util.ArrayList

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ShareMomentChildFragment :
    BaseVmVbFragment<ShareViewModel, FragmentMomentShareListBinding>(),
    OnRefreshLoadMoreListener,
    ItemShareMomentViewBinder.OnItemClickListener,
    SaveImageContract.View {

    /**
     * Registered in initView with one binder for GoodsItem and backed directly by mItems, so each
     * change to mItems needs a notify call.
     */
    private val mAdapter by lazy { MultiTypeAdapter() }

    /**
     * Shared backing list for the adapter: cleared and refilled on refresh (load type 3), appended
     * on load-more (load type 4).
     */
    private val mItems by lazy { Items() }

    /**
     * Set to false when a list request starts and back to true on any successful goodsList result;
     * while false, onLoadMore only closes its footer, so one list request runs at a time.
     */
    private var mCanLoadMore = true

    /**
     * Filled from the "ID" argument, or an empty string if missing, and passed to every
     * loadMomentList call.
     */
    private var mItemId = ""

    /**
     * Filled from the "TEAM_ID" argument, defaulting to "0", and passed to every loadMomentList
     * call.
     */
    private var mSellerId = "0"

    /**
     * Stays null until createObserver runs; saveImage is called with ?. so an auto-send before
     * that does nothing.
     */
    private var presenterImage: SaveImagePresenter?=null

    override fun createObserver() {
        presenterImage = SaveImagePresenter(this)
        // Only status 0 is handled, so other statuses are ignored. A 200 result copies buyUrl only
        // if it is not blank. Any other code toasts msg and dispatches the returned fun code, if
        // there is one.
        mViewModel.buyLink.observe(this){status->
            when(status.status) {
                0->{
                    val result = status.content as Base<BuyLink>
                    if (result.code == 200){
                        val data = result.data
                        if (data.buyUrl.isNotSpace()) {
                            ClipboardUtils.copyText(context, data.buyUrl)
                            FToast.success("复制链接成功")
                        }
                    } else {
                        FToast.error(result.msg)
                        result.`fun`?.run {
                            ClickHandler.instance.dispatchClick(mActivity, this.funCode, null)
                        }
                    }
                }
            }
        }

        // Same flow as buyLink, except that a non-200 result shows no toast and only dispatches
        // the fun code.
        mViewModel.couponUrl.observe(this){ status ->
            when(status.status) {
                0-> {
                    val result = status.content as Base<CouponUrl>
                    if (result.code == 200) {
                        val data = result.data
                        if (data.couponUrl.isNotSpace()) {
                            ClipboardUtils.copyText(context, data.couponUrl)
                            FToast.success("复制链接成功")
                        }
                    } else {
                        result.`fun`?.run {
                            ClickHandler.instance.dispatchClick(mActivity, this.funCode, null)
                        }
                    }
                }
            }
        }

        mViewModel.goodsList.observe(this){ status ->
            when(status.status) {
                0->{
                  with(mBinding) {
                      childSrl.finishRefresh()
                      // Re-enables load-more for both load types, including after a refresh that
                      // onRefresh had blocked.
                      mCanLoadMore = true
                      val result = status.content as Base<GoodsListData>
                      // The view model's page is overwritten with the server's minId on each
                      // success; onRefresh resets it to 1 before the first page.
                      mViewModel.page = result.data.minId
                      val data = result.data
                      // loadType 3 is a refresh, 4 a load-more
                      if (status.loadType == 3) {
                          // A refresh replaces the whole list; a null list counts as empty, adds
                          // nothing and shows emptyLayout.
                          mItems.clear()
                          mItems.addAll(data.list.orEmpty())
                          mAdapter.notifyDataSetChanged()
                          if (data.list.isNullOrEmpty()) {
                              emptyLayout.visibility = View.VISIBLE
                          } else {
                              emptyLayout.visibility = View.GONE
                          }
                      } else {
                          // A load-more appends; an empty page adds nothing and leaves emptyLayout
                          // as it was.
                          childSrl.finishLoadMore()
                          mItems.addAll(data.list.orEmpty())
                          mAdapter.notifyDataSetChanged()
                      }
                  }
                }
            }
        }

        mViewModel.taoCode.observe(this){ status ->
            when(status.status) {
                0-> {
                    val info = status.content as Base<TaoCode>
                    if (info.code == 200) {
                        val data = info.data
                        // Unlike buyLink, taoCode is copied without a blank check, and the toast
                        // shows whenever the code is 200.
                        ClipboardUtils.copyText(mActivity, data.taoCode)
                        FToast.success("评论复制成功")
                    } else {
                        FToast.error(info.msg)
                        info.`fun`?.run {
                            ClickHandler.instance.dispatchClick(mActivity, this.funCode, null)
                        }
                    }
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both ?: fallbacks also cover a missing arguments Bundle, not only a missing key.
        mItemId = arguments?.getString("ID","")?:""
        mSellerId = arguments?.getString("TEAM_ID","0")?:"0"
        with(mBinding) {
            childSrl.setRefreshHeader(MaterialHeader(context))
            childSrl.setOnRefreshLoadMoreListener(this@ShareMomentChildFragment)
            childRv.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(VerticalItemDecoration(context, 12, 0, 12))
            }

            mAdapter.run {
                // The fragment is the binder's click listener, so row buttons call the on*
                // overrides below.
                register(GoodsItem::class.java, ItemShareMomentViewBinder(this@ShareMomentChildFragment))
                items = mItems
            }
        }
    }

    override fun lazyLoadData() {
        // autoRefresh plays the header animation and triggers onRefresh through the listener set
        // in initView.
        mBinding.childSrl.autoRefresh()
    }

    /**
     * Checks run in a fixed order: login, WeChat version, then the RomUtils.isXiaomi() tips gate, storage
     * permission and the service check. Each failed check shows its popup and stops, so no images
     * are saved.
     */
    override fun onAutoSendClick(item: GoodsItem) {
        if(!ClickHandler.instance.checkLoginAndNavigate(requireContext())) {
            return
        }
        if(!isWeChatVersionSupported(requireContext())) {
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(AutoSendNotSupportPopup(requireContext()) {
                    ClickHandler.instance.dispatchClick(requireContext(), "B11034")
                }).show()
            return
        }

        // The flag is only read here; on Xiaomi devices, while it is false, every auto-send
        // attempt ends at this popup.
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
                // The loading dialog opened here is closed by onSaveImageSucceed or
                // onSaveImageFailure.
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

    override fun onCommentClick(item: GoodsItem, content: String) {
        // Requests the tao code only after the login check passes; the result arrives in the
        // taoCode observer.
        if(ClickHandler.instance.checkLoginAndNavigate(mActivity)) {
            mViewModel.loadTaoCode(item.itemid, content)
        }
    }

    override fun onCopyContent(content: String) {
        // Copies the row's text locally with no server request, unlike onCopyUrl.
        ClipboardUtils.copyText(mActivity, content)
        FToast.success("文案复制成功")
    }

    override fun onCopyUrl(itemId: String) {
        // The buy link is fetched from the server and copied by the buyLink observer.
        mViewModel.requestBuy(itemId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after a refresh succeeds, mCanLoadMore is true, so the first pull sends type 4
        // and sets it false; a second pull before the response only finishes the footer.
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.loadMomentList(4,mSellerId,mItemId)
        } else {
            mBinding.childSrl.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Blocking load-more here stops a type-4 request from appending while the type-3 reload is
        // still pending.
        mCanLoadMore = false
        mViewModel.page = 1
        mViewModel.loadMomentList(3,mSellerId,mItemId)
    }

    override fun onSaveImageFailure(t: Throwable) {
        dismissLoading()
        // Closes the loading dialog from onAutoSendClick and shows the throwable's message in the
        // toast.
        FToast.error("图片保存失败:${t.message}")
    }

    override fun onSaveImageSucceed(uris: List<Uri>, data: GoodsItem) {
        dismissLoading()
        // The broadcast carries the moment's copy_writer and comments together with the saved
        // image Uris.
        val content = SendContent(data.moments.copy_writer,data.moments.comments)
        val intent = Intent("com.fq.haodanku.auto.AutoSendService.ACTION_SEND")
        intent.putExtra("data_send_content", content)
        // putParcelableArrayListExtra requires an ArrayList, so the List is wrapped in a new one.
        intent.putParcelableArrayListExtra("data_image",ArrayList(uris))
        // LocalBroadcastManager delivers only to receivers registered with it in this app process
        // for this action string.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    override fun onSaveMaterial(item: GoodsItem) {
        // Both dismiss options are off, so the user must answer the confirm popup; the download
        // starts only from its confirm callback.
        XPopup.Builder(mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(TipsPopup(mActivity, "确定要下载保存素材吗？","温馨提示") {
                // Passes both the image list and video_url to ShareHandler; the loading dialog
                // opens in onStart and closes in onError or onFinish.
                ShareHandler.getInstance().shareMaterialImages(mActivity, item.moments.images, item.moments.video_url, true, object : ShareHandler.OnMaterialProgressListener {
                    override fun onStart() {
                        showLoading("开始下载素材")
                    }

                    override fun onProgress(current: Int, total: Int, data: Uri?) {
                    }

                    override fun onVideoProgress(current: Int, total: Int, data: Uri?) {

                    }

                    override fun onError(message: String?) {
                        // Errors only close the dialog; no toast is shown.
                        dismissLoading()
                    }

                    override fun onFinish(data: MutableList<Uri>?) {
                        dismissLoading()
                        // Success is judged only by onFinish returning a non-empty Uri list; null
                        // or empty shows the failure toast.
                        if (data != null && data.isNotEmpty()) {
                            FToast.success("素材保存成功")
                        } else {
                            FToast.error("操作失败")
                        }
                    }
                })
            }).show()
    }
    override fun onShareEarn(item: GoodsItem) {
        val action = FastClickUtils.isValidClick()
        // When FastClickUtils.isValidClick() returns false, tapping share does nothing. With true, the popup also needs
        // checkTbAuthorized to pass.
        if(action) {
            if (ClickHandler.instance.checkTbAuthorized(mActivity)) {
                // The share popup gets the whole GoodsItem plus its moment images and can be
                // closed by tapping outside but not by the back key.
                XPopup.Builder(mActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(CommonSharePopup(mActivity, item,item.moments.images))
                    .show()
            }
        }
    }
}
