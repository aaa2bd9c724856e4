/*
 * Product detail page driven by ProdViewModel. initData requests the goods detail and the
 * guess-you-like list, and LiveData observers fill the page as each result comes in. A successful
 * detail runs showDetail, which builds the media pager, fills in prices, sales and shop, sets the
 * collect state, asks for the category hot list to rank this item and saves a footprint row with
 * LitePal. Buy, share and collect are requests whose observers open the coupon link, pass the
 * ShareItem to ClickHandler or flip isCollect; failed responses go through onFailed. The selected
 * flag switches between the normal layout and the full-screen media view.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CouponUrl
import com.fq.haodanku.bean.DetailData
import com.fq.haodanku.bean.DetailDataGhost
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.NewLabel
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.databinding.ActivityProdBinding
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.adapter.ItemGuessLikeViewBinder
import com.fq.haodanku.mvvm.common.adapter.LabelAdapter
import com.fq.haodanku.mvvm.common.adapter.ProdPagerAdapter
import com.fq.haodanku.mvvm.common.vm.ProdViewModel
import com.fq.haodanku.util.NumberUtils
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import org.litepal.LitePal
import java.util.Locale

/**
 * 商品详情：图片/视频、价格、券、店铺、标签、猜你喜欢和同类热销；收藏、领券购买、分享。
 * 打开过的商品记为足迹（DetailDataGhost）。
 */
class ProdActivity : BaseVmVbActivity<ProdViewModel, ActivityProdBinding>() {

    /**
     * Product id from the "ID" extra; every request on this page uses it.
     */
    private var itemId = ""
    /**
     * Set first from the detail, then flipped on each successful collect response, and sent with
     * each collect request.
     */
    private var isCollect = false
    private val labelAdapter by lazy { LabelAdapter() }
    private val likeAdapter by lazy { MultiTypeAdapter() }
    private val likeItems by lazy { Items() }

    override fun initView(savedInstanceState: Bundle?) {
        itemId = intent.getStringExtra("ID") ?: ""
        mBinding.labelRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.labelRv.adapter = labelAdapter
        likeAdapter.register(GoodsItem::class.java, ItemGuessLikeViewBinder())
        likeAdapter.items = likeItems
        mBinding.prodRvFavorite.layoutManager = GridLayoutManager(this, 2)
        mBinding.prodRvFavorite.adapter = likeAdapter
        // Adds strike-through to the original price and keeps the view's other paint flags.
        mBinding.prodTvOldPrice.paintFlags = mBinding.prodTvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The full-screen media bar stays hidden until the selected observer shows it, and the
        // retry layout until a detail load fails.
        mBinding.prodClMediaTop.gone()
        mBinding.emptyLayout.gone()
    }

    override fun initViewEvent() {
        mBinding.prodIvBack.setOnClickListener { finish() }
        // 图片/视频全屏浏览时返回到详情
        mBinding.prodIvMediaBack.setOnClickListener { mViewModel.toggleSelected() }
        // The indicators set pager pages directly: 0 is the video page and 1 the images page. They
        // only show when the adapter has two pages.
        mBinding.prodTopTvVideoIndicator.setOnClickListener { mBinding.prodVp.currentItem = 0 }
        mBinding.prodTopTvImageIndicator.setOnClickListener { mBinding.prodVp.currentItem = 1 }
        mBinding.prodBottomTvBuy.setOnClickListener { mViewModel.requestBuy(itemId) }
        mBinding.prodCouponCon.setOnClickListener { mViewModel.requestBuy(itemId) }
        mBinding.prodBottomTvShare.setOnClickListener { mViewModel.getShareItems(itemId) }
        // The current isCollect goes with the request, so the same button both collects and
        // uncollects.
        mBinding.prodBottomLlCollect.setOnClickListener { mViewModel.requestCollect(itemId, isCollect) }
        // 淘礼金：以本商品创建
        mBinding.prodBottomLlCash.setOnClickListener {
            ClickHandler.instance.dispatchClick(this, "B11033", FunModel(itemId))
        }
        // The retry layout reloads only the detail; the guess-you-like list is not asked for
        // again.
        mBinding.emptyLayout.setOnClickListener { mViewModel.requestGoodsData(itemId) }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.detail.observe(this) {
            if (it.status == 0) {
                mBinding.emptyLayout.gone()
                showDetail((it.content as Base<DetailData>).data)
            } else {
                // Any non-zero detail status shows the retry layout.
                mBinding.emptyLayout.visible()
            }
        }
        mViewModel.guessLike.observe(this) {
            if (it.status == 0) {
                // orEmpty guards a null list, and an empty result hides the whole guess-you-like
                // section.
                val list = (it.content as Base<GoodsListData>).data.list.orEmpty()
                likeItems.clear()
                likeItems.addAll(list)
                likeAdapter.notifyDataSetChanged()
                mBinding.prodLlFavorite.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        mViewModel.cat3Hot.observe(this) {
            if (it.status == 0) {
                // 本商品在同类热销中的名次
                val list = (it.content as Base<GoodsListData>).data.list.orEmpty()
                // The index starts at 0 and is shown plus one, so an item at index 0 reads 第1名; an
                // item not in the list hides the badge.
                val rank = list.indexOfFirst { goods -> goods.itemid == itemId }
                if (rank >= 0) {
                    mBinding.prodTvBgRank.text = String.format(Locale.CHINA, "同类热销榜第%d名", rank + 1)
                    mBinding.prodTvBgRank.visible()
                } else {
                    mBinding.prodTvBgRank.gone()
                }
            }
        }
        mViewModel.collect.observe(this) {
            if (it.status == 0) {
                // The new state comes from flipping the local flag on each successful response;
                // the toast shows the response's msg.
                isCollect = !isCollect
                showCollect()
                FToast.success((it.content as Base<*>).msg)
            }
        }
        mViewModel.buy.observe(this) {
            if (it.status == 0) {
                val base = it.content as Base<CouponUrl>
                // A code of 200 and a couponUrl that passes isNotSpace opens the link in the
                // in-app browser; any other case goes to onFailed.
                if (base.code == 200 && base.data?.couponUrl.isNotSpace()) {
                    ClickHandler.instance.openBrowser(this, base.data.couponUrl)
                } else onFailed(base)
            }
        }
        mViewModel.share.observe(this) {
            if (it.status == 0) {
                val base = it.content as Base<ShareItem>
                // The ShareItem goes to ClickHandler under code B11001; a null data or a code
                // other than 200 goes to onFailed.
                if (base.code == 200 && base.data != null) {
                    ClickHandler.instance.dispatchClick(this, "B11001", base.data)
                } else onFailed(base)
            }
        }
        // 点击图片/视频进入全屏浏览
        mViewModel.selected.observe(this) {
            // true shows only the media top bar; false brings back the title bar and the bottom
            // actions.
            mBinding.prodClMediaTop.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.prodClTopBar.visibility = if (it) View.GONE else View.VISIBLE
            mBinding.prodClBottom.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    override fun initData() {
        // The detail and guess-you-like requests go out together; the hot-list request waits for
        // the detail because it needs its cid.
        mViewModel.requestGoodsData(itemId)
        mViewModel.requestGuessLike(itemId)
    }

    /**
     * The response may carry a fun (login, Taobao authorisation …) to go to.
     */
    private fun onFailed(base: Base<*>) {
        FToast.error(base.msg)
        // After the toast, an attached fun has its code and model dispatched; without one, only
        // the toast shows.
        base.`fun`?.let { ClickHandler.instance.dispatchClick(this, it.funCode, it.funModel) }
    }

    private fun showDetail(data: DetailData) {
        // Must run before the adapter is built, because the adapter takes mViewModel.photos.
        mViewModel.parsePhotos(data)
        val adapter = ProdPagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            data, mViewModel.photos
        )
        mBinding.prodVp.adapter = adapter
        val hasVideo = data.video_url.isNotSpace()
        // The indicator appears only for a two-page adapter; it is set to page 0 first and then
        // follows page changes.
        mBinding.prodTopLlIndicator.visibility = if (adapter.count == 2) View.VISIBLE else View.GONE
        if (adapter.count == 2) {
            showIndicator(0)
            mBinding.prodVp.addOnPageChangeListener(object : SimplePagerChangeListener() {
                override fun onPageSelected(position: Int) = showIndicator(position)
            })
        }
        // 视频静音自动播放
        if (hasVideo) mViewModel.updateState(0)

        mBinding.prodTvGoodsTitle.text = data.itemtitle
        mBinding.prodTvEndPrice.text = data.itemendprice
        mBinding.prodTvOldPrice.text = String.format(Locale.CHINA, "原价¥%s", data.itemprice)
        mBinding.couponTv.text = String.format(Locale.CHINA, "%s元券", data.couponmoney)
        mBinding.prodIvTkMoney.text = String.format(Locale.CHINA, "营销（¥%s）", data.tkmoney)
        mBinding.daySaleTv.text = String.format(Locale.CHINA, "今日 %s", NumberUtils.formatCount(data.todaysale))
        mBinding.twoSaleTv.text = String.format(Locale.CHINA, "2小时 %s", NumberUtils.formatCount(data.itemsale2))
        mBinding.monthSaleTv.text = String.format(Locale.CHINA, "月销 %s", NumberUtils.formatCount(data.itemsale))
        // Shop type "C" picks the 淘宝 icon and label; any other value shows 天猫.
        mBinding.shopTypeIv.setImageResource(if (data.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm)
        mBinding.shopTv.text = if (data.shoptype == "C") "淘宝" else "天猫"
        if (data.brand_name.isNotSpace()) {
            mBinding.brandLl.visible()
            mBinding.brandTv.text = data.brand_name
        } else {
            mBinding.brandLl.gone()
        }
        labelAdapter.setNewData(data.new_label.orEmpty().map { NewLabel().apply { name = it } })
        // Only is_collect equal to 1 counts as collected.
        isCollect = data.is_collect == 1
        showCollect()
        // With no cid the hot-list request is skipped, so the rank badge is not set.
        data.cid?.let { mViewModel.getCat3Hot(it, 3) }
        // Runs on each successful detail load, retries included, and so moves the product's
        // viewTime forward each time.
        saveFootPrint(data)
    }

    private fun showIndicator(position: Int) {
        mBinding.prodTopTvVideoIndicator.isSelected = position == 0
        mBinding.prodTopTvImageIndicator.isSelected = position == 1
    }

    private fun showCollect() {
        mBinding.prodBottomTvCollect.text = if (isCollect) "已收藏" else "收藏"
        mBinding.prodBottomIvCollect.isSelected = isCollect
    }

    /**
     * 足迹：同一商品只留最近一条
     */
    private fun saveFootPrint(data: DetailData) {
        // The delete runs before the insert, so the row saved below is the only one left for this
        // itemid.
        LitePal.deleteAll(DetailDataGhost::class.java, "itemid = ?", data.itemid)
        DetailDataGhost().apply {
            itemid = data.itemid
            itemtitle = data.itemtitle
            itempic = data.itempic
            itemendprice = data.itemendprice
            tkrates = data.tkrates
            tkmoney = data.tkmoney
            couponmoney = data.couponmoney
            shoptype = data.shoptype
            todaysale = data.todaysale
            itemsale = data.itemsale
            itemsale2 = data.itemsale2
            new_label_first = data.new_label_first
            promotionCount = data.promotionCount
            isTop100 = data.isTop100
            isBrand = data.isBrand
            // Wall-clock time of this load in milliseconds.
            viewTime = System.currentTimeMillis()
        }.save()
    }

    override fun onBackPressed() {
        // Back closes the full-screen media view first; the activity closes only when that view is
        // not showing.
        if (mViewModel.selected.value == true) mViewModel.toggleSelected() else super.onBackPressed()
    }

    /**
     * Covers every way out, the back and close buttons included, since they all end in finish.
     */
    override fun finish() {
        // the media pages release the player and stop following page changes
        mViewModel.loading.value = true
        super.finish()
    }
}
