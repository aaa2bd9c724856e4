/*
 * Connects the cash-coupon tool's screens to TaoCashApi. Each public method starts one call
 * through the inherited request helper and publishes the result as a Status in its own LiveData.
 * Every failure is sent to the shared uiChange.onError channel and also written as an error
 * Status, so observers of the specific LiveData see it too. List loaders pick refresh or load-more
 * Status variants by loadType, and the two coupon-list loaders share one LiveData. The app-key
 * list pages through pageIndex, while the coupon lists page through a minId the caller passes in.
 */
package com.fq.haodanku.mvvm.tools.vm

import androidx.lifecycle.MutableLiveData

import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.TaoCashApi
import com.fq.haodanku.bean.AppKeyData
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CheckCommission
import com.fq.haodanku.bean.DefaultData
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.PidBean
import com.fq.haodanku.bean.ProfitCalc
import com.fq.haodanku.bean.ShareTaoCash
import com.fq.haodanku.bean.ShortSendUrl
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TaoCashData
import com.fq.haodanku.bean.TaoCashDetail
import com.fq.haodanku.bean.TaoCashListData

class TaoCashViewModel : BaseViewModel() {
    /**
     * Built on first use, so a ViewModel that never issues a request never creates the service.
     */
    private val mApi: TaoCashApi by lazy { ServiceCreator.getInstance().create(TaoCashApi::class.java) }
    /**
     * All of these LiveData fields are set through .value, which LiveData allows only on the main
     * thread, so request must deliver its callbacks there.
     */
    val appKeyLiveData = MutableLiveData<Status<Base<AppKeyData>>>()
    val pidLiveData = MutableLiveData<Status<Base<PidBean>>>()
    val goodsLiveData = MutableLiveData<Status<Base<GoodsItem>>>()
    val taoCashLiveData = MutableLiveData<Status<Base<TaoCashData>>>()
    val profitCalcLiveData = MutableLiveData<Status<Base<ProfitCalc>>>()
    val taoCashListLiveData = MutableLiveData<Status<Base<TaoCashListData>>>()
    val shareLiveData = MutableLiveData<Status<Base<ShareTaoCash>>>()
    val taoCashDetailLiveData = MutableLiveData<Status<Base<TaoCashDetail>>>()
    val shortUrlLiveData = MutableLiveData<Status<Base<ShortSendUrl>>>()
    val checkCommissionLiveData = MutableLiveData<Status<Base<CheckCommission>>>()
    val defaultDataLiveData = MutableLiveData<Status<Base<DefaultData>>>()

    /**
     * Only getAppKeyList reads this, and nothing in this class changes it. Callers must set it
     * before each call, for example back to 1 before a refresh.
     */
    var pageIndex = 1

    fun getGoodsInfo(itemLink: String) {
        request({ mApi.getGoodsInfo(itemLink) }, {
            goodsLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            // Status.error gets it.message, which is null when the throwable has no message.
            goodsLiveData.value = Status.error(it.message)
        }, true)
    }

    fun generateShortUrl(goodsId: String, url: String) {
        request({ mApi.generateShortUrl(goodsId, url) }, {
            shortUrlLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            shortUrlLiveData.value = Status.error(it.message)
        }, true)
    }

    fun profitCalc(itemendprice: String, tkrates: String, cashType: String) {
        request({ mApi.profitCalc(itemendprice, tkrates, cashType) }, {
            profitCalcLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            profitCalcLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * Defaulted parameters sit between required ones, so callers must use named arguments for
     * anything after relationId. relationId, activityId, batch_num and crontab_time default to
     * empty strings.
     */
    fun createTaoCash(
        app_key: String, userId: String, pid: String, relationId: String = "", goodsId: String, goodsName: String,
        goodsItempic: String, goodsTkrates: String, goodsItemprice: String, goodsItemendprice: String,
        activityId: String = "", name: String, num: String, price: String, count: String, campaignType: String,
        receive_start_time: String, receive_end_time: String, use_start_time: String, use_end_time: String,
        batch_num: String = "", crontab_time: String = ""
    ) {
        request({
            // The arguments are passed by position, so their order must match
            // TaoCashApi.createTaoCash exactly. Swapping two String parameters would still compile
            // but would send the wrong fields.
            mApi.createTaoCash(
                app_key, userId, pid, relationId, goodsId, goodsName, goodsItempic, goodsTkrates, goodsItemprice,
                goodsItemendprice, activityId, name, num, price, count, campaignType, receive_start_time,
                receive_end_time, use_start_time, use_end_time, batch_num, crontab_time
            )
        }, {
            taoCashLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            taoCashLiveData.value = Status.error(it.message)
        }, true)
    }

    // loadType 3 means a refresh, anything else loads more
    fun getAppKeyList(loadType: Int) {
        // With loadType 3 the reply is wrapped as refreshSuccess; with 1, 2 or any other value it
        // becomes moreSuccess. Failures split the same way into refreshError and moreError, both
        // with null data.
        request({ mApi.getAppKeyList(pageIndex) }, {
            if (loadType == 3) {
                appKeyLiveData.value = Status.refreshSuccess(it)
            } else {
                appKeyLiveData.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                appKeyLiveData.value = Status.refreshError(null, it.message)
            } else {
                appKeyLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    fun getTaoCashList(minId: Int, status: String, loadType: Int) {
        // Pages by the minId the caller supplies rather than pageIndex. loadType follows the same
        // refresh and load-more rule as getAppKeyList.
        request({ mApi.getTaoCashList(minId, status) }, {
            if (loadType == 3) {
                taoCashListLiveData.value = Status.refreshSuccess(it)
            } else {
                taoCashListLiveData.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                taoCashListLiveData.value = Status.refreshError(null, it.message)
            } else {
                taoCashListLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    fun getDefaultData() {
        request({ mApi.getDefaultData() }, {
            defaultDataLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            defaultDataLiveData.value = Status.error(it.message)
        }, false)
    }

    fun getTaoCashDetail(type: String, id: String) {
        request({ mApi.getTaoCashDetail(type, id) }, {
            taoCashDetailLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            taoCashDetailLiveData.value = Status.error(it.message)
        }, true)
    }

    fun getBatchTaoCashList(minId: Int, status: String, loadType: Int) {
        // Writes into taoCashListLiveData, the same target as getTaoCashList. An observer cannot
        // tell which loader produced a value, so a screen that used both would see their results
        // mixed.
        request({ mApi.getBatchTaoCashList(minId, status) }, {
            if (loadType == 3) {
                taoCashListLiveData.value = Status.refreshSuccess(it)
            } else {
                taoCashListLiveData.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                taoCashListLiveData.value = Status.refreshError(null, it.message)
            } else {
                taoCashListLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    fun shareTaoCash(crontabId: String) {
        request({ mApi.shareTaoCash(crontabId) }, {
            shareLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            shareLiveData.value = Status.error(it.message)
        }, true)
    }

    fun getPidList(userId: String) {
        // The API method is getUserPid, but the result lands in pidLiveData as one plain success
        // or error Status, with no paging.
        request({ mApi.getUserPid(userId) }, {
            pidLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            pidLiveData.value = Status.error(it.message)
        }, false)
    }

    fun checkCommission(type: String, id: String, goodsId: String, tkrates: String) {
        // Publishes a plain success or error Status. It passes the same trailing flag value as
        // getDefaultData and getPidList, false, unlike the single-item calls above, which pass
        // true.
        request({ mApi.checkCommission(type, id, goodsId, tkrates) }, {
            checkCommissionLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            checkCommissionLiveData.value = Status.error(it.message)
        }, false)
    }
}
