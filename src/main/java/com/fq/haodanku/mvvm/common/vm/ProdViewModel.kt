/*
 * Backs a product detail screen. Each request method calls one endpoint on the lazily built API
 * and writes a Status success or error into its own LiveData. Every failure is also posted to the
 * shared uiChange.onError. The UI flags live in private mediator LiveData and are exposed
 * read-only, so only this class can change them. The hot-list paging reads the mutable page field,
 * so callers set page before calling getCat3Hot.
 */
package com.fq.haodanku.mvvm.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.ext.requestNoCheck
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.ProdApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CouponUrl
import com.fq.haodanku.bean.DetailData
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.ImageStrings
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status

class ProdViewModel : BaseViewModel() {
    /**
     * The API is created on the first request, not when the view model is built.
     */
    private val mApi by lazy { ServiceCreator.getInstance().create(ProdApi::class.java) }

    val detail = MutableLiveData<Status<Base<DetailData>>>()
    val guessLike = MutableLiveData<Status<Base<GoodsListData>>>()
    val cat3Hot = MutableLiveData<Status<Base<GoodsListData>>>()
    val collect = MutableLiveData<Status<Base<Space>>>()
    val buy = MutableLiveData<Status<Base<CouponUrl>>>()

    val share = MutableLiveData<Status<Base<ShareItem>>>()

    val loading = MutableLiveData<Boolean>()
    private val _selected = MediatorLiveData<Boolean>()
    val selected: LiveData<Boolean> get() = _selected
    private val _expanded = MediatorLiveData<Boolean>()
    val expanded: LiveData<Boolean> get() = _expanded
    private val _refreshing = MediatorLiveData<Boolean>()
    val refreshing: LiveData<Boolean> get() = _refreshing
    private val _state = MediatorLiveData<Int>()
    val state: LiveData<Int> get() = _state

    private val _emptyCount = MediatorLiveData<Int>()
    val emptyCount: LiveData<Int> get() = _emptyCount

    private val _empty = MediatorLiveData<Boolean>()
    val empty: LiveData<Boolean> get() = _empty

    var canLoadMore = true

    var spanCount: Int = 0
    var position = 0
    var page = 1

    fun requestBuy(itemId: String) {
        // On failure the error reaches both uiChange.onError and buy, so observers of either one
        // see it.
        requestNoCheck({ mApi.getCouponBuy(itemId) }, { buy.value = Status.success(it) }, { uiChange.onError.postValue(it); buy.value = Status.error(it.message) }, true)
    }

    fun requestCollect(itemId: String, isCollect: Boolean) {
        // isCollect true calls cancelCollect and false calls getCollect. Either outcome lands in
        // the same collect LiveData.
        request({ if (isCollect) mApi.cancelCollect(itemId) else mApi.getCollect(itemId) }, {
            collect.value = Status.success(it)
        }, { uiChange.onError.postValue(it); collect.value = Status.error(it.message) }, true)
    }

    fun requestGoodsData(itemId: String) {
        request({ mApi.getProdData(itemId) }, {
            detail.value = Status.success(it)
        }, { uiChange.onError.postValue(it); detail.value = Status.error(it.message) }, true)
    }

    fun requestGuessLike(itemId: String) {
        request({ mApi.getGuessLike(itemId) }, {
            guessLike.value = Status.success(it)
        }, { uiChange.onError.postValue(it); guessLike.value = Status.error(it.message) }, true)
    }

    fun toggleExpanded() {
        // A null value counts as false, so the first toggle sets true.
        _expanded.value = !(_expanded.value ?: false)
    }

    fun setExpanded(expanded: Boolean) {
        this._expanded.value = expanded
    }

    fun setRefreshing(refreshing: Boolean) {
        this._refreshing.value = refreshing
    }

    fun setEmpty(empty: Boolean) {
        this._empty.value = empty
    }

    fun updateState(state: Int) {
        // A zero is counted only when the previous state was null or zero. The first counted zero
        // records 0. For example, states 0,0,5,0,0 give emptyCount 0, then 1, then no count after
        // the 5, then 2.
        if (this._state.value == null || this._state.value == 0) {
            if (state == 0) {
                //记录状态为 0 的次数，首次记为 0
                _emptyCount.value = _emptyCount.value?.plus(1) ?: 0
            }
            this._state.value = state
        } else {
            this._state.value = state
        }
    }

    fun getCat3Hot(cid: String, loadType: Int) {
        // page is read when the call runs and is never changed here.
        request({ mApi.getCat3Hot(cid, page) }, {
            // loadType 3 gives a refresh result. Any other value is treated as a load-more result.
            if (loadType == 3)
                cat3Hot.value = Status.refreshSuccess(it) else cat3Hot.value = Status.moreSuccess(it)
        }, {
            uiChange.onError.postValue(it)
            cat3Hot.value = Status.error(it.message)
        }, false)
    }

    fun getShareItems(itemId: String) {
        requestNoCheck({ mApi.getShareItems(itemId) }, {
            share.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            share.value = Status.error(it.message)
        }, true)
    }

    var photoCount = MutableLiveData<Int>()
    var photos = ArrayList<String>()
    fun parsePhotos(data: DetailData) {
        // If no strings come back, photos and photoCount keep their previous values. Otherwise the
        // list is replaced and its new size is published.
        ImageStrings(data.item_photo).string?.let {
            photos.clear()
            photos.addAll(it)
            photoCount.value = photos.size
        }
    }

    fun toggleSelected() {
        // This follows the same rule as toggleExpanded: null counts as false.
        _selected.value = !(_selected.value ?: false)
    }
}
