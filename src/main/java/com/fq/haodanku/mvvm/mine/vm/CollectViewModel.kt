/*
 * Loads a paged list of collected goods and cancels collections through a lazily created
 * CollectApi, publishing each outcome to collectStatus as a Status. Both calls run the API request
 * on the IO dispatcher inside the shared request helper. Success becomes a refresh or more status,
 * and failure is posted to uiChange.onError and also stored as an error status.
 */
package com.fq.haodanku.mvvm.mine.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CollectData
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.Status
import com.fq.haodanku.network.api.CollectApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CollectViewModel: BaseViewModel() {


    /**
     * Created on first use and then reused by both calls.
     */
    private val mApi: CollectApi by lazy { ServiceCreator.getInstance().create(CollectApi::class.java) }


    val collectStatus = MutableLiveData<Status<Base<CollectData>>>()

    val goodsList = mutableListOf<GoodsItem>()

    /**
     * getCollectList reads this value, but nothing in this class advances or resets it, so callers
     * set it before each load.
     */
    var page = 1

    fun cancelCollect(itemIds:String) =request<CollectData>(
        {
            withContext(Dispatchers.IO){
                val data = async { mApi.cancelCollect(itemIds) }
                data.await()
            }
        }
        ,{
            // A successful cancel is reported as a refresh result, so observers handle it the same
            // way as a reloaded list.
            collectStatus.value = Status.refreshSuccess(it)
        }
        , {
            uiChange.onError.postValue(it)
            // The error goes to both the shared error channel and this screen's status, so
            // observers of either see it.
            collectStatus.value = Status.error(it.message)
        }
        , false

    )


    fun getCollectList(loadType: Int) =request<CollectData>(
        {
            withContext(Dispatchers.IO){
                val data = async { mApi.listCollect(page) }
                data.await()
            }
        }
        ,{
            // load type 3 is a refresh, anything else appends more items
            if (loadType == 3)
                collectStatus.value = Status.refreshSuccess(it)
            else
                collectStatus.value = Status.moreSuccess(it)
        }
        , {
            uiChange.onError.postValue(it)
            collectStatus.value = Status.error(it.message)
        }
        , false

    )




}
