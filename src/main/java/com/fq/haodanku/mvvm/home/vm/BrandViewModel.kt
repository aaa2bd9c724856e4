/*
 * Loads the brand screen's data from BrandApi and publishes each result through LiveData. Every
 * load method passes a request lambda plus success and error callbacks to the shared request
 * helper. On success it wraps the response in a Status: loadType 3 marks a refresh, and any other
 * value marks loaded-more. Errors go to uiChange.onError and, in all but loadSession, also to that
 * method's LiveData as Status.error. The API service is created lazily, and the category list is
 * kept in memory with its size exposed separately.
 */
package com.fq.haodanku.mvvm.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.BrandApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BrandItems
import com.fq.haodanku.bean.BrandRank
import com.fq.haodanku.bean.BrandRecommendList
import com.fq.haodanku.bean.BrandSortList
import com.fq.haodanku.bean.BrandSubjet
import com.fq.haodanku.bean.CategoryChild
import com.fq.haodanku.bean.HaoDanNotice
import com.fq.haodanku.bean.QuickCommodityList
import com.fq.haodanku.bean.QuickPeriodBean
import com.fq.haodanku.bean.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 品牌汇界面业务逻辑
 */
class BrandViewModel : BaseViewModel() {

    /**
     * Created on the first access of api rather than at ViewModel construction, so a ViewModel
     * that never loads anything never builds the service.
     */
    private val mApi = lazy {
        ServiceCreator.getInstance().create(BrandApi::class.java)
    }

    /**
     * Every read goes through mApi.value, so all calls after the first reuse the same service
     * instance.
     */
    private val api
        get() = mApi.value

    /**
     * Public mutable list that is refilled wholesale by loadCategoryList; observe CategoryCount to
     * know when it holds fresh data.
     */
    val categoryList = ArrayList<CategoryChild>()

    // 主题推荐数据
    val subjectsLiveData = MutableLiveData<Status<Base<BrandSubjet>>>()

    // 精选推荐数据
    val recommendLiveData = MutableLiveData<Status<Base<BrandRecommendList>>>()

    // 品牌块数据
    val sortListLiveData = MutableLiveData<Status<Base<BrandSortList>>>()

    // 品牌首页数据
    val brandItemsLiveData = MutableLiveData<Status<Base<BrandItems>>>()

    // 排行榜数据
    val rankLiveData = MutableLiveData<Status<Base<BrandRank>>>()

    // 好单帮数据
    val noticeLiveData = MutableLiveData<Status<Base<HaoDanNotice>>>()

    // 获取时间段
    val sessionLiveData = MutableLiveData<Status<Base<QuickPeriodBean>>>()

    // 品牌尖货商品列表
    val commodityLiveData = MutableLiveData<Status<Base<QuickCommodityList>>>()


    // 品牌分类数目
    private val categoryCount = MediatorLiveData<Int>()
    /**
     * Read-only view of categoryCount; after each successful load it equals categoryList.size, for
     * example 12 when the response carries 12 categories.
     */
    val CategoryCount: LiveData<Int>
        get() = categoryCount

    /**
     * 分类
     */
    fun loadCategoryList() {
        // Unlike the other loaders, this one sets uiChange.onError with value rather than
        // postValue and has no LiveData Status for errors.
        request({ api.getCategoryList() }, {
            // Clearing first makes a repeated load replace the list instead of appending
            // duplicates.
            categoryList.clear()
            categoryList.addAll(it.data.category)
            // Set only after the list is filled, so observers reading categoryList on this signal
            // see the complete new contents.
            categoryCount.value = categoryList.size
        }, {
            uiChange.onError.value = it
        }, false)
    }

    /**
     * 主题列表
     * @param loadType 数据请求类型
     */
    fun loadSubjects(loadType: Int, min: Int) {
        request({
            // The API call runs on the IO dispatcher, and the result is awaited before the success
            // callback receives it.
            withContext(Dispatchers.IO) {
                async { api.getSubjectItems(min) }.await()
            }
        }, {
            // 3 为刷新
            if (loadType == 3) {
                subjectsLiveData.value = Status.refreshSuccess(it)
            } else {
                subjectsLiveData.value = Status.moreSuccess(it)
            }
        }, {
            // onError is posted and so is delivered later, while the Status is set at once, so
            // Status observers may see the error first.
            uiChange.onError.postValue(it)
            subjectsLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 请求品牌列表页数据
     * @param categoryId 品牌分类Id
     * @param minId 最小Id,请求对应课显示数据
     */
    fun loadBrandList(loadType: Int, categoryId: Int, minId: Int, orderIndex: String) {
        request({
            withContext(Dispatchers.IO) {
                // categoryId, minId and orderIndex are forwarded to the API unchanged; minId is
                // the paging cursor.
                async { api.getBrandList(categoryId, minId, orderIndex) }.await()
            }
        }, {
            if (loadType == 3) {
                sortListLiveData.value = Status.refreshSuccess(it)
            } else {
                sortListLiveData.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            sortListLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 精选推荐
     */
    fun loadRecommendList() {
        request({
            withContext(Dispatchers.IO) {
                async { api.getRecommendList() }.await()
            }
        }, {
            // There is no loadType here, so every result is published as a plain success.
            recommendLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            recommendLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 请求品牌首页内容
     */
    fun loadBrandItems() {
        request({
            withContext(Dispatchers.IO) {
                async { api.getBrandItems() }.await()
            }
        }, {
            brandItemsLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            brandItemsLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 请求品牌排行版数据
     */
    fun loadBrandRank(loadType: Int) {
        request({
            withContext(Dispatchers.IO) {
                // The request takes no paging argument, so refresh and more fetch the same data,
                // and only the Status kind differs.
                async { api.getBrandRank() }.await()
            }
        }, {
            if (loadType == 3) {
                rankLiveData.value = Status.refreshSuccess(it)
            } else {
                rankLiveData.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            rankLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 加载好单帮内容
     * @param minId 最小品牌ID
     * @param orderIndex 品牌排序
     */
    fun loadHaodanNotice(loadType: Int, minId: Int, orderIndex: String, showDialog: Boolean = true) {
        request({
            withContext(Dispatchers.IO) {
                async { api.getHaodanNotice(minId, orderIndex) }.await()
            }
        }, {
            if (loadType == 3) {
                noticeLiveData.value = Status.refreshSuccess(it)
            } else {
                noticeLiveData.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            noticeLiveData.value = Status.error(it.message)
        }, showDialog)
    }

    /**
     * 获取时间段
     */
    fun loadSession() {
        request({
            withContext(Dispatchers.IO) {
                async { api.getSession() }.await()
            }
        }, {
            sessionLiveData.value = Status.success(it)
        }, {
            // No Status.error is set here, so sessionLiveData observers only ever receive
            // successes.
            uiChange.onError.postValue(it)
        }, false)
    }

    /**
     * 请求品牌尖货列表
     * @param loadType 请求具体类型
     * @param session 时间段
     */
    fun loadCommodity(loadType: Int, session: Int = 1, minId: Int) {
        // session defaults to 1, but because minId has no default and comes after it, callers must
        // pass minId by name to omit session.
        request({
            withContext(Dispatchers.IO) {
                async { api.getItemList(session, minId) }.await()
            }
        }, {
            if (loadType == 3) {
                commodityLiveData.value = Status.refreshSuccess(it)
            } else {
                commodityLiveData.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            commodityLiveData.value = Status.error(it.message)
        }, false)
    }

}
