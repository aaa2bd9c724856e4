/*
 * Runs ShareApi calls through the base request helpers and publishes each outcome as a Status in a
 * MutableLiveData for observers to read. Every loader follows one path. The lambda calls the API,
 * and the success callback stores Status.success or a refresh or more variant. The failure
 * callback posts the error to uiChange.onError and also stores Status.error with its message. Some
 * fields are filled by two different calls, and loadMomentList reads the mutable page field, so
 * callers set page before loading.
 */
package com.fq.haodanku.mvvm.common.vm

import androidx.lifecycle.MutableLiveData

import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.ext.requestNoCheck
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.ShareApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.CouponUrl
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.SettingsContent
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TaoCode
import com.fq.haodanku.bean.TeamData
import com.fq.haodanku.bean.Template

class ShareViewModel : BaseViewModel() {

    /**
     * The ShareApi service is only built when the first request actually runs, not when the view
     * model is created.
     */
    private val mApi by lazy {
        ServiceCreator.getInstance().create(ShareApi::class.java)
    }

    /**
     * Nothing in this class changes it, so code outside must step it before each loadMomentList
     * call.
     */
    var page = 1

    val teamData: MutableLiveData<Status<Base<TeamData>>> =
        MutableLiveData<Status<Base<TeamData>>>()
    val shareItem: MutableLiveData<Status<Base<ShareItem>>> =
        MutableLiveData<Status<Base<ShareItem>>>()
    val goodsList: MutableLiveData<Status<Base<GoodsListData>>> =
        MutableLiveData<Status<Base<GoodsListData>>>()
    val couponUrl: MutableLiveData<Status<Base<CouponUrl>>> =
        MutableLiveData<Status<Base<CouponUrl>>>()
    val taoCode: MutableLiveData<Status<Base<TaoCode>>> =
        MutableLiveData<Status<Base<TaoCode>>>()

    val buyLink: MutableLiveData<Status<Base<BuyLink>>> =
        MutableLiveData<Status<Base<BuyLink>>>()

    val template: MutableLiveData<Status<Base<Template>>> =
        MutableLiveData<Status<Base<Template>>>()

    val settingsContent: MutableLiveData<Status<Base<SettingsContent>>> =
        MutableLiveData<Status<Base<SettingsContent>>>()

    /**
     * Both saveCustomTemplate and saveCommentTemplate write here, so one observer gets the result
     * of either save and must know which one it started.
     */
    val space: MutableLiveData<Status<Base<Space>>> =
        MutableLiveData<Status<Base<Space>>>()

    fun loadCommentTemplate() {
        request({ mApi.getCommentTemplate() }, {
            //成功回调
            settingsContent.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            // The error is reported twice, once on the shared uiChange channel and once on this
            // field, so a screen can react in either place.
            settingsContent.value = Status.error(it.message)
        }, true)
    }

    /**
     * The flag fills the same final argument that the other loaders hard-code, and it defaults to
     * true here.
     */
    fun loadCustomTemplate(isShowDialog: Boolean = true) {
        request({ mApi.getCustomTemplate() }, {
            //成功回调
            template.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            template.value = Status.error(it.message)
        }, isShowDialog)
    }

    fun loadMomentList(loadType: Int, sellerId: String, itemid: String) {
        // The page value is read when the lambda runs rather than when loadMomentList is called.
        request({ mApi.getMomentList(this@ShareViewModel.page, sellerId, itemid) }, {
            //成功回调
            // load type 3 is a refresh, anything else appends more items
            if (loadType == 3) {
                goodsList.value = Status.refreshSuccess(it)
            } else {
                // For example, loadType 1 or 2 yields moreSuccess, so the observer appends the
                // list instead of replacing it.
                goodsList.value = Status.moreSuccess(it)
            }
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            goodsList.value = Status.error(it.message)
        }, false)
    }

    /**
     * Defaults isShowDialog to false, unlike loadCustomTemplate, which defaults to true.
     */
    fun loadShareItem(itemId: String, isShowDialog: Boolean = false) {
        request({ mApi.getShareItem(itemId) }, {
            //成功回调
            shareItem.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            shareItem.value = Status.error(it.message)
        }, isShowDialog)
    }

    fun loadShareItems(itemId: String) {
        // Goes through requestNoCheck rather than request and fills the same shareItem field as
        // loadShareItem, so observers cannot tell which call produced a value.
        requestNoCheck({ mApi.getShareItems(itemId) }, {
            //成功回调
            shareItem.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            shareItem.value = Status.error(it.message)
        }, true)
    }

    fun loadTaoCode(itemId: String, content: String) {
        // Also uses requestNoCheck and passes false as the final argument, the same value
        // loadMomentList passes.
        requestNoCheck({ mApi.getTaoCode(itemId,content) }, {
            //成功回调
            taoCode.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            taoCode.value = Status.error(it.message)
        }, false)
    }

    fun loadTeamList(itemId: String) {
        request({ mApi.getTeamList(itemId) }, {
            //成功回调
            teamData.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            teamData.value = Status.error(it.message)
        }, true)
    }

    /**
     * Sends the three template parts exactly as given, with no empty-string checks before the
     * request.
     */
    fun saveCustomTemplate(tklContent: String, urlContent: String, textContent: String) {
        request({ mApi.saveCustomTemplate(tklContent, urlContent, textContent) }, {
            //成功回调
            space.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            space.value = Status.error(it.message)
        }, true)
    }

    fun requestBuy(itemId: String) {
        // Uses requestNoCheck with the getKzBuyLink endpoint, and the result ends up in buyLink.
        requestNoCheck({ mApi.getKzBuyLink(itemId) }, {
            //成功回调
            it.toString()
            buyLink.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            buyLink.value = Status.error(it.message)
        }, true)
    }

    /**
     * Follows the same flow as saveCustomTemplate and ends in the shared space field.
     */
    fun saveCommentTemplate(content: String) {
        request({ mApi.saveCommentTemplate(content) }, {
            //成功回调
            space.value = Status.success(it)
        }, {
            //失败的回调
            uiChange.onError.postValue(it)
            space.value = Status.error(it.message)
        }, true)
    }

}
