/*
 * Home-screen view model that loads filter options, message counts, home blocks, search results
 * and splash data through HomeApi, and publishes each outcome as a Status in LiveData. Every load
 * goes through the request or requestMerge helpers. On failure, the error is posted to
 * uiChange.onError and also stored as Status.error. loadHomePageData uses getHomePagerMergeData,
 * which combines static and dynamic splash data. buildHomeList then flattens a Splash's block
 * content into one display list and updates page, headerCount and itemCount.
 */
package com.fq.haodanku.mvvm.home.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.ext.requestMerge
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.HomeApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.Function
import com.fq.haodanku.bean.MsgCount
import com.fq.haodanku.bean.Splash
import com.fq.haodanku.bean.Status
import com.blankj.utilcode.util.ScreenUtils
import me.drakeet.multitype.Items
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class HomeViewModel:BaseViewModel() {

    /**
     * Built lazily, so the service is created only when the first load runs.
     */
    private val api: HomeApi by lazy {
        ServiceCreator.getInstance().create(HomeApi::class.java)
    }

    var splashData:MutableLiveData<Splash> = MutableLiveData()

    var msgCountStatus:MutableLiveData<Status<Base<MsgCount>>> = MutableLiveData()

    val itemsLiveData = MutableLiveData<List<Function>>()
    val homeItemsStatus = MutableLiveData<Status<Function>>()

    val filterOptionStatus = MutableLiveData<Status<Base<FilterOptionBean>>>()
    val splashStatus = MutableLiveData<Status<Splash>>()
    val items = Items()
    var page = 1

    var headerCount = 0
    var itemCount = 0

    /**
     * 获取筛选项
     */
    fun loadFilterOption(){
        // Setting value requires the main thread, so these callbacks must run there; the error
        // path sets both the shared error channel and this status.
        request({api.getFilterOption()}, {
            filterOptionStatus.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            filterOptionStatus.value = Status.error(it.message)
        }, false)
    }
    /**
     * 获取当前用户消息数
     */
    fun loadMsgCount(){
        request({api.getMsgCount()}, {
            msgCountStatus.value = Status.success(it)
        },{
            uiChange.onError.postValue(it)
            msgCountStatus.value = Status.error(it.message)
        }, false)
    }

    /**
     * 获取首页模块数据
     */
    fun loadHomeItems(key: String, minId: Int, isClean: Boolean = false){
        // The async is awaited at once, so this is a single call made on the IO dispatcher.
        requestMerge({
            withContext(Dispatchers.IO) {
                val data = async {
                    api.getQueryBlock(key, minId)
                }
                data.await()
            }
        }, {
            // Every returned item is restyled as A13011, matching the items buildHomeList emits
            // for that block.
            if (!it.data?.list.isNullOrEmpty()) {
                it.data?.list?.forEach { item ->
                    item.style_code = "A13011"
                }
            }
            homeItemsStatus.value = Status.moreSuccess(it)
        }, {
            uiChange.onError.postValue(it)
            homeItemsStatus.value = Status.error(it.message)
        }, isClean)
    }

    /**
     * 获取搜索结果数据
     */
    fun loadSearchResult(
        loadType: Int,
        cid: Int,
        sortName: String,
        sortOrder: String,
        minId: Int,
        shopType: String = "",
        character: String = "",
        brand: Int = 0,
        endPriceMin: String = "",
        endPriceMax: String = "",
        rateMin: String = "",
        rateMax: String = "",
        salesMin: String = ""
    ){
        requestMerge({
            withContext(Dispatchers.IO) {
                val homeList = async {
                    api.getHomeList(cid, sortName, sortOrder, minId, shopType, character, brand,
                        endPriceMin, endPriceMax, rateMin, rateMax, salesMin)
                }
                homeList.await()
            }
        }, {
            // A loadType of 3 reports refreshSuccess; any other value, such as 1 or 2, reports
            // moreSuccess.
            if(3 == loadType) {
                homeItemsStatus.value = Status.refreshSuccess(it)
            }else{
                homeItemsStatus.value = Status.moreSuccess(it)
            }
        }, {
            uiChange.onError.postValue(it)
            homeItemsStatus.value = Status.error(it.message)
        }, false)
    }

    /**
     * 获取首页开屏页数据
     */
    fun loadHomePageData(isClean:Boolean = false){
        requestMerge({
            getHomePagerMergeData()
        }, {splash ->
            splash?.let {
                splashStatus.value = Status.success(it)
                splashData.value = it
            }?:splashStatus.run {
                value = Status.error("请求失败")
            }
        }, {
            uiChange.onError.postValue(it)
            splashStatus.value = Status.error(it.message)
        },isClean)
    }

    suspend fun getHomePagerMergeData():Splash?{
        return withContext(Dispatchers.IO){
            // Both requests start together, so the wait is roughly the longer of the two rather
            // than their sum.
            val staticData = async {
                api.getStaticData()
            }
            val dynanicData = async {
                api.getDynanicData()
            }
            val staticSplash = staticData.await()
            val dynamicSplash = dynanicData.await()
            // 仅当两部分数据都存在时才合并，否则返回 null
            staticSplash?.run {
                // The dynamic result is modified in place and returned. It takes top_nav and
                // bottom_tab from the static part and gains the static blocks.
                dynamicSplash?.run {
                    this.data.top_nav = staticSplash.data.top_nav
                    this.data.bottom_tab = staticSplash.data.bottom_tab
                    this.data.block_content.addAll(staticSplash.data.block_content)

                    // Blocks are ordered by block_layout. For layout [b, a] and content [a, b, c],
                    // the result is [b, a]. Keys not in the layout are dropped, and a code listed
                    // twice adds its block twice.
                    val orderList = ArrayList<Function>()
                    this.data.block_layout.forEach { code ->
                        this.data.block_content.forEach {
                            if (it.key == code) {
                                orderList.add(it)
                            }
                        }
                    }
                    this.data.block_content = orderList
                    this
                }
            }
        }
    }


    /**
     * 构建列表
     */
    fun buildHomeList(data: Splash?) {
        val list = mutableListOf<Function>()
        val blockContent = data?.data?.block_content
        if (!blockContent.isNullOrEmpty()) {
            //header
            headerCount = list.size
            blockContent.forEach { function ->
                when (function.style_code) {
                    "A13000" -> {
                        // A new Function replaces the incoming block, so only the style code and
                        // the computed height survive.
                        val fu = Function()
                        fu.style_code = "A13000"
                        // This scales ScreenUtils.getAppScreenWidth() by 71/375 and rounds up; for example, 360 gives
                        // ceil(68.16) = 69.
                        fu.style_height = ceil(ScreenUtils.getAppScreenWidth() * 71f / 375).toInt()
                        list.add(fu)
                    }
                    "A13004" -> {
                        // The block itself is not added, only its inner list items.
                        function.data?.list?.let {
                            list.addAll(it)
                        }
                    }
                    "A13011" -> {
                        // A prompt marker comes before the block's items. page takes the block's
                        // min_id, and the !! throws if data or min_id is null.
                        val prompt = Function()
                        prompt.style_code = "Prompt_text"
                        list.add(prompt)

                        page = function.data?.min_id!!
                        function.data?.list?.let {
                            it.forEach { funcItem ->
                                funcItem.style_code = "A13011"
                                list.add(funcItem)
                            }
                        }
                    }
                    else -> {
                        list.add(function)
                    }
                }
            }

            // This reads the items field, which this method never changes, not the list built
            // above.
            itemCount = items.size

            // When block content is null or empty, itemsLiveData and both counters keep their
            // previous values.
            itemsLiveData.value = list
        }
    }
}
