/*
 * Holds four LiveData streams of Status-wrapped responses for the screen to observe, and four
 * methods that each fire one MainApi call through request or requestNoCheck. On success, each
 * handler stores Status.success with the returned body. On failure, each forwards the error to
 * uiChange.onError and stores Status.error with its message.
 */
package com.fq.haodanku.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.ext.requestNoCheck
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.MainApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.GuessYouLike
import com.fq.haodanku.bean.SearchRule
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.Update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {
    /**
     * Built on the first request, then reused by every method below.
     */
    private val mApi by lazy { ServiceCreator.getInstance().create(MainApi::class.java) }

    /**
     * 获取首页引导数据
     */
    val homeGuideData = MutableLiveData<Status<Base<SearchRule>>>()

    /**
     * 检查升级
     */
    val update = MutableLiveData<Status<Base<Update>>>()

    /**
     * 获取猜你喜欢推荐
     */
    val guessYouLike = MutableLiveData<Status<Base<GuessYouLike>>>()

    /**
     * 获取购买链接
     */
    val buyLink =MutableLiveData<Status<Base<BuyLink>>>()

    fun checkVersion() {
        request(
            {
                // Runs the API call on the IO dispatcher and resumes with its result before the
                // success handler runs.
                withContext(Dispatchers.IO) {
                    async { mApi.checkVersion() }.await()
                }
            },
            { update.value = Status.success(it) },
            {
                // postValue is queued, while the value assignment below is delivered at once, so
                // update observers see the error before onError does; that assignment also needs
                // the main thread.
                uiChange.onError.postValue(it)
                update.value = Status.error(it.message)
            },
            isToast = false
        )
    }

    fun getHomeGuide() {
        request(
            {
                withContext(Dispatchers.IO) {
                    async { mApi.getHomeGuide() }.await()
                }
            },
            { homeGuideData.value = Status.success(it) },
            {
                uiChange.onError.postValue(it)
                homeGuideData.value = Status.error(it.message)
            },
            isToast = false
        )
    }

    /**
     * Unlike checkVersion and getHomeGuide, the call goes to request without switching to
     * Dispatchers.IO.
     */
    fun guessYouLike(keyword: String){
        request(
            {mApi.guessYouLike(keyword)},
            {guessYouLike.value = Status.success(it)},
            {
                uiChange.onError.postValue(it)
                guessYouLike.value = Status.error(it.message)
            },
            isToast = false
        )
    }

    fun requestBuy(itemId:String) {
        // Uses requestNoCheck rather than request, and passes isShowDialog instead of isToast.
        requestNoCheck(
            { mApi.getKzBuyLink(itemId) },
            { it.toString();buyLink.value = Status.success(it) },
            {
                uiChange.onError.postValue(it)
                buyLink.value = Status.error(it.message)
            },
            isShowDialog = true
        )
    }

}
