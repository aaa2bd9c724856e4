/*
 * Loads rank-screen data from RankApi and exposes the results as LiveData fields, so the screen
 * observes state rather than receiving return values. Each fetch goes through request with a
 * block, a success handler and an error handler. The block wraps the API call in a Status; the
 * error handler also posts the failure to uiChange.onError. Paging uses the shared page field,
 * which both list requests read when their block runs. The select methods flip the selected flags
 * in the list and then emit the chosen index.
 */
package com.fq.haodanku.mvvm.rank.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.RankApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.HotRankList
import com.fq.haodanku.bean.RankList
import com.fq.haodanku.bean.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RankViewModel : BaseViewModel(){
    /**
     * Built on first use from the ServiceCreator instance and then reused by every request below.
     */
    private val mApi: RankApi by lazy {
        ServiceCreator.getInstance().create(RankApi::class.java)
    }

    //排行版列表
    val rankList = MutableLiveData<Status<Base<RankList>>>()

    //热门排行版列表
    val hotRankList = MutableLiveData<Status<Base<HotRankList>>>()

    //商品列表
    val goodsList = MutableLiveData<Status<Base<GoodsListData>>>()


    //排行版筛选
    val filterOptionData = MutableLiveData<Status<Base<FilterOptionBean>>>()

    //排行版分类
    val rankCategory = MutableLiveData<Status<Base<CategoryData>>>()

    //分页
    var pageLiveData = MutableLiveData<Int>()
    /**
     * Starts at 1 and is only read here, never changed. Callers set it before calling
     * getHotRankList or getRankList to fetch a different page.
     */
    var page = 1

    //一级类目
    val categories = arrayListOf<Category>()

    //二级类目
    val subCategories = arrayListOf<Category>()

    //一级类目和二级类目index
    val categoryIndex = MutableLiveData<Int>()
    /**
     * Each index holds the last valid position given to its select method; a rejected position
     * leaves it unchanged.
     */
    val subCategoryIndex = MutableLiveData<Int>()

    /**
     * 排行版筛选
     */
    fun getFilterOption() {
        request(
            block = {
                withContext(Dispatchers.IO){
                    // The async call is awaited at once, so the API call runs on the IO dispatcher
                    // and the block suspends until it returns.
                    async { mApi.getFilterOption() }.await()
                }
            },
            success = {
                filterOptionData.value = Status.success(it)
            },
            error = {
                uiChange.onError.postValue(it)
                filterOptionData.value = Status.error(it.message)
            },
            showLoading = false
        )
    }

    /**
     * 热门排行版
     */
    fun getHotRankList(rankType: Int, category: Int) {
        request(
            block = {
                withContext(Dispatchers.IO){
                    // The page value is taken when this block runs, not when getHotRankList is
                    // called.
                    async { mApi.getHotRankList(rankType, category, page) }.await()
                }
            },
            success = {
                hotRankList.value = Status.success(it)
            },
            error = {
                uiChange.onError.postValue(it)
                hotRankList.value = Status.error(it.message)
            },
            showLoading = false
        )
    }

    /**
     * 排行版分类
     */
    fun getRankCategory(type: String, showLoading: Boolean) {
        // This is the only request that lets the caller decide whether loading is shown; the other
        // requests pass false.
        request(
            block = {
                withContext(Dispatchers.IO){
                    async { mApi.getRankCategory(type) }.await()
                }
            },
            success = {
                rankCategory.value = Status.success(it)
            },
            error = {
                uiChange.onError.postValue(it)
                rankCategory.value = Status.error(it.message)
            },
            showLoading = showLoading
        )
    }

    /*
    * 排行版列表商品
    * loadType 为 3 时为刷新，否则为加载更多 */
    fun getRankList(
        rankType: Int,
        category: String,
        loadType: Int,
        shopType: String = "",
        character: String = "",
        endPriceMin: String = "",
        endPriceMax: String = "",
        rateMin: String = "",
        rateMax: String = "",
        salesMin: String = ""
    ) {
        request(
            block = {
                withContext(Dispatchers.IO){
                    async {
                        // Filters left at their empty-string defaults are passed to the API
                        // unchanged.
                        mApi.getRankList(
                            rankType,
                            category,
                            page,
                            shopType,
                            character,
                            endPriceMin,
                            endPriceMax,
                            rateMin,
                            rateMax,
                            salesMin
                        )
                    }.await()
                }
            },
            success = {
                if (loadType == 3) {
                    // A loadType of 3 gives refreshSuccess; any other value, such as 1 or 2, gives
                    // moreSuccess, so observers can tell a refresh from a further page.
                    rankList.value = Status.refreshSuccess(it)
                } else {
                    rankList.value = Status.moreSuccess(it)
                }
            },
            error = {
                uiChange.onError.postValue(it)
                if (loadType == 3) {
                    // The error keeps the same refresh/more split as success, with null data and
                    // the exception message.
                    rankList.value = Status.refreshError(null, it.message)
                } else {
                    rankList.value = Status.moreError(null, it.message)
                }
            },
            showLoading = false
        )
    }
    fun selectCategory(position: Int) {
        if (subCategories.isNullOrEmpty()) return
        if ((position <0) || (position >= subCategories.size)) return
        subCategories.forEachIndexed { index, category ->
            category.selected = (index == position)
        }
        categoryIndex.value = position
    }

    fun selectSubCategory(position: Int) {
        if (subCategories.isNullOrEmpty()) return
        // A negative or too-large position returns early and changes neither the flags nor the
        // index; for example, a list of size 4 accepts only 0 to 3.
        if ((position <0) || (position >= subCategories.size)) return
        // Afterwards exactly one entry is selected, the one at position, and every other entry is
        // cleared, so no flag from an earlier choice remains.
        subCategories.forEachIndexed { index, category ->
            category.selected = (index == position)
        }
        subCategoryIndex.value = position
    }
}
