/*
 * Loads news-flash pages and agree/disagree votes through FlashApi on the IO dispatcher, and
 * publishes each outcome as a Status through LiveData. buildFlashList flattens the grouped result
 * into the shared flashList. It then tags each item with a position type by comparing its
 * date2Month value with its neighbours, so items with the same value form first/middle/last runs.
 * updateItemAgree writes vote counts into displayList, which the shown code never fills, so
 * callers must populate it first. page is sent with every list request and is not advanced here.
 */
package com.fq.haodanku.mvvm.material.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.utils.date2Month
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.FlashApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Flash
import com.fq.haodanku.bean.FlashAgree
import com.fq.haodanku.bean.FlashData
import com.fq.haodanku.bean.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 *    desc   : 快讯
 */
class FlashViewModel : BaseViewModel() {

    /**
     * The service is created on first use, so building the ViewModel makes no network setup.
     */
    private val mApi: FlashApi by lazy {
        ServiceCreator.getInstance().create(FlashApi::class.java)
    }

    var page = 1
    var flashList = ArrayList<Flash>()
    var displayList = ArrayList<Flash>()

    val flashDataLiveData = MutableLiveData<Status<Base<FlashData>>>()
    val agreeLiveData = MutableLiveData<Status<Base<FlashAgree>>>()

    var newsType = 1


    companion object {
        const val TYPE_FIRST = 0
        const val TYPE_MIDDLE = 1
        const val TYPE_LAST = 2
        const val TYPE_SINGLE = 3
        const val LOAD_MORE = 1
        const val LOAD_REFRESH = 2
    }

    // 获取快讯列表数据
    fun getNewsFlashList(loadType: Int, keyword: String) {
        request({
            withContext(Dispatchers.IO) {
                async { mApi.getNewsFlashList(page, keyword) }.await()
            }
        }, {
            // Only a loadType of 3 is reported as a refresh; every other value, including
            // LOAD_MORE and LOAD_REFRESH, is reported as a load-more result.
            if (loadType == 3) {
                flashDataLiveData.value = Status.refreshSuccess(it)
            } else {
                flashDataLiveData.value = Status.moreSuccess(it)
            }
        }, {
            // The error goes to the shared uiChange channel and is also mirrored into the list
            // status with null data and the exception message.
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                flashDataLiveData.value = Status.refreshError(null, it.message)
            } else {
                flashDataLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    // 赞成、不赞成
    fun onAgreeOrDisAgree(id: String, type: Int) {
        request({
            withContext(Dispatchers.IO) {
                async { mApi.getAgreeOrDisagree(id, type) }.await()
            }
        }, {
            agreeLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            agreeLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 构建快讯列表数据
     */
    fun buildFlashList(originData: FlashData): ArrayList<Flash> {
        // The same list instance is cleared and refilled, so anyone still holding an earlier
        // result sees it change.
        flashList.clear()
        for (bean in originData.list){
            for (flashBean in bean.group_list) {
                flashList.add(flashBean)
            }
        }

        // Example with months A, A, B: index 0 is FIRST because the next item matches, index 1 is
        // LAST because it differs from the next, and index 2 is LAST as the final item.
        flashList.forEachIndexed { index, flash ->
            when {
                // A one-item list is SINGLE, and this is checked before the index cases; an empty
                // list runs no iterations.
                flashList.size == 1 -> {
                    flash.type = TYPE_SINGLE
                    return@forEachIndexed
                }

                index == flashList.size - 1 -> {
                    flash.type = TYPE_LAST
                    return@forEachIndexed
                }

                index == 0 -> {
                    if (flash.show_time.date2Month() != flashList[index + 1].show_time.date2Month()) {
                        flash.type = TYPE_SINGLE
                    } else {
                        flash.type = TYPE_FIRST
                    }
                }

                else -> {
                    // These four checks are mutually exclusive and cover every combination of the
                    // neighbours, so exactly one of them assigns a type.
                    if (flash.show_time.date2Month() != flashList[index - 1].show_time.date2Month() && flash.show_time.date2Month() != flashList[index + 1].show_time.date2Month()) {
                        flash.type = TYPE_SINGLE
                    }

                    if (flash.show_time.date2Month() != flashList[index - 1].show_time.date2Month() && flash.show_time.date2Month() == flashList[index + 1].show_time.date2Month()) {
                        flash.type = TYPE_FIRST
                    }

                    if (flash.show_time.date2Month() == flashList[index - 1].show_time.date2Month() && flash.show_time.date2Month() == flashList[index + 1].show_time.date2Month()) {
                        flash.type = TYPE_MIDDLE
                    }

                    if (flash.show_time.date2Month() == flashList[index - 1].show_time.date2Month() && flash.show_time.date2Month() != flashList[index + 1].show_time.date2Month()) {
                        flash.type = TYPE_LAST
                    }
                }
            }
        }

        return flashList
    }

    fun reset() {
    }

    fun updateItemAgree(index: Int, dataBean: FlashAgree,newsType:Int) {
        // index must lie within displayList, or this throws IndexOutOfBoundsException.
        displayList[index].like = dataBean.like
        displayList[index].hate = dataBean.hate
        displayList[index].news_type = newsType
    }

}
