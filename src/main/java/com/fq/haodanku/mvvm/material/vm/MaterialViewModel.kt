/*
 * Loads material screens' data through a lazily built MaterialApi and publishes each result as a
 * Status on a LiveData the UI observes. Each method hands request a suspend block that runs the
 * API call on Dispatchers.IO, a success callback and a failure callback, plus a Boolean flag. Both
 * paged list calls read the shared page field, which nothing here changes, so callers set it
 * before calling. Every failure is posted to uiChange.onError and also written to the method's own
 * LiveData.
 */
package com.fq.haodanku.mvvm.material.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.MaterialApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.GreetingData
import com.fq.haodanku.bean.MaterialSearch
import com.fq.haodanku.bean.MaterialShare
import com.fq.haodanku.bean.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MaterialViewModel : BaseViewModel() {

    /**
     * Created on first use, so no API instance is built until a request runs.
     */
    private val mApi by lazy { ServiceCreator.getInstance().create(MaterialApi::class.java) }
    /**
     * Sent as the page number by getCommunityList and getGreetingList.
     */
    var page = 1
    var pageLiveData = MutableLiveData<Int>()

    val categories = ArrayList<Category>()
    val categoryLiveData = MutableLiveData<Status<Base<CategoryData>>>()
    val shareLiveData = MutableLiveData<Status<Base<MaterialShare>>>()
    val goodsListLiveData = MutableLiveData<Status<Base<GoodsListData>>>()
    val greetingLiveData = MutableLiveData<Status<Base<GreetingData>>>()
    val searchLiveData = MutableLiveData<Status<Base<MaterialSearch>>>()

    // loadType 3 is a refresh, any other value loads more
    fun getCommunityList(category: String, loadType: Int, keyword: String = "") {
        request({
            withContext(Dispatchers.IO){
                // The call is awaited at once, so the block returns its result to request
                // directly.
                val data = async {
                    mApi.getCommunityList(category, page, keyword)
                }.await()
                data
            }
        }, {
            // With loadType 3 the result is posted as refreshSuccess; with 1, 2 or any other value
            // it is posted as moreSuccess.
            when (loadType) {
                3 -> goodsListLiveData.setValue(Status.refreshSuccess(it))
                else -> goodsListLiveData.setValue(Status.moreSuccess(it))
            }
        }, {
            uiChange.onError.postValue(it)
            // The error Status carries null data and the exception message, so observers can end a
            // refresh or load-more that failed.
            when (loadType) {
                3 -> goodsListLiveData.setValue(Status.refreshError(null, it.message))
                else -> goodsListLiveData.setValue(Status.moreError(null, it.message))
            }
        }, false)
    }

    /**
     * Uses the same refresh and load-more split as getCommunityList, but calls the greeting
     * endpoint and writes greetingLiveData.
     */
    fun getGreetingList(category: String, loadType: Int, keyword: String = "") {
        request({
            withContext(Dispatchers.IO){
                val data = async {
                    mApi.getGreetingList(category, page, keyword)
                }.await()
                data
            }
        }, {
            when (loadType) {
                3 -> greetingLiveData.setValue(Status.refreshSuccess(it))
                else -> greetingLiveData.setValue(Status.moreSuccess(it))
            }
        }, {
            uiChange.onError.postValue(it)
            when (loadType) {
                3 -> greetingLiveData.setValue(Status.refreshError(null, it.message))
                else -> greetingLiveData.setValue(Status.moreError(null, it.message))
            }
        }, false)
    }

    /**
     * Passes isForHotList through as request's flag, where the other methods pass a fixed value.
     */
    fun getRankCategory(type: String, isForHotList: Boolean) {
        request({
            withContext(Dispatchers.IO){
                val data = async {
                    mApi.getRankCategory(type)
                }.await()
                data
            }
        }, {
            categoryLiveData.setValue(Status.success(it))
        }, {
            uiChange.onError.postValue(it)
            categoryLiveData.setValue(Status.error(it.message))
        }, isForHotList)
    }

    /**
     * Success and failure both land on searchLiveData as a plain success or error Status.
     */
    fun getSearchResultCount(keyword: String) {
        request({
            withContext(Dispatchers.IO){
                val data = async {
                    mApi.getSearchResultCount(keyword)
                }.await()
                data
            }
        }, {
            searchLiveData.setValue(Status.success(it))
        }, {
            uiChange.onError.postValue(it)
            searchLiveData.setValue(Status.error(it.message))
        }, true)
    }
}
