/*
 * Fetches home-screen search data: filter options, keyword suggestions for typed text, a
 * hot-search list and paged goods results. Each fetch method passes a suspend call on one shared
 * SearchApi to the request helper, running it under Dispatchers.IO. The helper's callbacks wrap
 * the response or failure in a Status and place it on that method's own LiveData, which a
 * capitalised getter exposes. Failures also go to uiChange.onError. No state links the fetches, so
 * they can run in any order.
 */
package com.fq.haodanku.mvvm.home.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.SearchApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.HotSearchBean
import com.fq.haodanku.bean.KeyWordList
import com.fq.haodanku.bean.SearchGoodsList
import com.fq.haodanku.bean.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HomeSearchViewModel : BaseViewModel() {

    /**
     * Built from ServiceCreator on first use and then reused by every fetch method.
     */
    private val mApi: SearchApi by lazy { ServiceCreator.getInstance().create(SearchApi::class.java) }

    private val keyWordListResult = MutableLiveData<Status<Base<KeyWordList>>>()
    private val hotSearchResult = MutableLiveData<Status<Base<HotSearchBean>>>()
    private val searchGoodsResult = MutableLiveData<Status<Base<SearchGoodsList>>>()
    private val filterOptionResult = MutableLiveData<Status<Base<FilterOptionBean>>>()

    /**
     * The getter hands out the mutable holder itself, so observers can also write to it.
     */
    val FilterOptionResult: MutableLiveData<Status<Base<FilterOptionBean>>> get() = filterOptionResult

    fun getFilterOption() {
        // The error branch posts the failure to uiChange before setting Status.error with the
        // exception's message, which can be null.
        request(
            { withContext(Dispatchers.IO) { async { mApi.getFilterOption() }.await() } },
            { filterOptionResult.value = Status.success(it) },
            { uiChange.onError.postValue(it);filterOptionResult.value = Status.error(it.message) },
            false
        )
    }

    fun getHotKeyWordList(keyword: String) {
        request(
            { withContext(Dispatchers.IO) { async { mApi.getHotKeyword(keyword) }.await() } },
            { keyWordListResult.value = Status.success(it) },
            { uiChange.onError.postValue(it);keyWordListResult.value = Status.error(it.message) },
            false
        )
    }

    val KeyWordListResult: MutableLiveData<Status<Base<KeyWordList>>> get() = keyWordListResult

    val HotSearchResult: MutableLiveData<Status<Base<HotSearchBean>>> get() = hotSearchResult

    fun getHotSearchList() {
        request(
            { withContext(Dispatchers.IO) { async { mApi.getHotSearchList() }.await() } },
            { hotSearchResult.value = Status.success(it) },
            { uiChange.onError.postValue(it);hotSearchResult.value = Status.error(it.message) },
            false
        )
    }

    val SearchGoodsResult: MutableLiveData<Status<Base<SearchGoodsList>>> get() = searchGoodsResult

    /**
     * loadType never reaches the API; it only picks the success Status. The other six arguments go
     * to getSearchItems in the same order. A failure yields Status.error whatever loadType is.
     */
    fun getSearchResult(loadType: Int, keyword: String, sortName: String, sortOrder: String, minId: Int, shopType: String, character: String) {
        request(
            { withContext(Dispatchers.IO) { async { mApi.getSearchItems(keyword, sortName, sortOrder, minId, shopType, character) }.await() } },
            {
                // load type 3 replaces the list, any other type appends to it
                when (loadType) {
                    3 -> searchGoodsResult.value = Status.refreshSuccess(it)
                    else -> searchGoodsResult.value = Status.moreSuccess(it)
                }
            },
            { uiChange.onError.postValue(it);searchGoodsResult.value = Status.error(it.message) },
            false
        )
    }

}
