/*
 * Fetches data from MomentApi for a material moments screen and publishes each result as a Status
 * in its own LiveData. Every public method hands an API call plus success and failure handlers to
 * the inherited request or requestNoCheck helper. Success writes the wrapped response into the
 * matching LiveData. Failure posts the exception to the shared uiChange.onError and also marks
 * that LiveData with an error status, so screens can observe either.
 */
package com.fq.haodanku.mvvm.material.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.ext.requestNoCheck
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.MomentApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TaoCode
import com.fq.haodanku.bean.TeamData

class MomentViewModel : BaseViewModel() {

    /**
     * Built by ServiceCreator on the first request, not when the view model is constructed.
     */
    private val mApi: MomentApi by lazy {
        ServiceCreator.getInstance().create(MomentApi::class.java)
    }

    /**
     * getMomentList sends the current value; nothing in this class changes it, so callers must set
     * it before loading another page.
     */
    var page = 1//下一页

    val goodsList = MutableLiveData<Status<Base<GoodsListData>>>()//素材库商品列表

    val teamList = MutableLiveData<Status<Base<TeamData>>>()//转链团体

    val category = MutableLiveData<Status<Base<CategoryData>>>()

    val taoCode = MutableLiveData<Status<Base<TaoCode>>>()//淘口令

    val buyLink = MutableLiveData<Status<Base<BuyLink>>>()//buylink

    /**
     * 商品列表
     * loadType 为 3 时表示刷新，否则为加载更多
     */
    fun getMomentList(
        loadType: Int,
        type: Int,
        cid: String = "",
        sellerId: String = "",
        keyword: String = "",
        itemid: String = "",
        pageType: String = "1",
        materialId: String = "",
        showLoading: Boolean = false
    ) {
        // loadType chooses only the status kind, never the page: loadType 3 gives refreshSuccess,
        // while 1 or any other value gives moreSuccess.
        request(
            { mApi.getMomentList(page, type, cid, sellerId, keyword, itemid, pageType, materialId) },
            { goodsListData ->
                if (loadType == 3) {
                    goodsList.value = Status.refreshSuccess(goodsListData)
                } else {
                    goodsList.value = Status.moreSuccess(goodsListData)
                }
            },
            {
                uiChange.onError.postValue(it)
                if (loadType == 3) {
                    // The error status carries null data plus the exception message, mirroring the
                    // refresh versus more split on success.
                    goodsList.value = Status.refreshError(null, it.message)
                } else {
                    goodsList.value = Status.moreError(null, it.message)
                }
            },
            showLoading
        )
    }

    /**
     * 生成淘口令
     */
    fun loadTaoCode(itemId: String, content: String) {
        // Uses requestNoCheck with the flag set to true, unlike the team and category loads, which
        // pass false.
        requestNoCheck(
            { mApi.getTaoCode(itemId, content) },
            {
                taoCode.value = Status.success(it)
            },
            {
                uiChange.onError.postValue(it)
                taoCode.value = Status.error(it.message)
            },
            true
        )
    }

    /**
     * 获取转链团体
     */
    fun loadTeamList(itemId: String = "", materialId: String = "") {
        request(
            { mApi.getTeamList(itemId, materialId) },
            {
                // Any previous team list status is replaced by the newest one.
                teamList.value = Status.success(it)
            },
            {
                uiChange.onError.postValue(it)
                teamList.value = Status.error(it.message)
            },
            false
        )
    }

    /**
     * 请求buylink
     */
    fun requestBuyLink(itemId: String) {
        requestNoCheck(
            { mApi.getKzBuyLink(itemId) },
            { buyLink.value = Status.success(it) },
            {
                uiChange.onError.postValue(it)
                buyLink.value = Status.error(it.message)
            },
            true
        )

    }

    /**
     * 获取分类
     */
    fun loadCategory(type: String) {
        request(
            { mApi.getCategory(type) },
            {
                category.value = Status.success(it)
            },
            {
                uiChange.onError.postValue(it)
                category.value = Status.error(it.message)
            },
            false
        )
    }


}
