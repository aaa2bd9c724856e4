/*
 * Loads the category list for a type and publishes the outcome as a Status in categoryLiveData.
 * fetchCategory passes request four things: a suspend block, a success handler, an error handler
 * and the loading flag.
 */
package com.fq.haodanku.mvvm.common.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.CommonApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CommonViewModel : BaseViewModel() {

    private val mApi: CommonApi by lazy { ServiceCreator.getInstance().create(CommonApi::class.java) }

    val categoryLiveData = MutableLiveData<Status<Base<CategoryData>>>()

    fun fetchCategory(type: String, loading: Boolean) {
        request({
            // The API call runs on the IO dispatcher. Because async is awaited straight away, the
            // block simply returns the call's result to request.
            withContext(Dispatchers.IO) {
                async {
                    mApi.getCategory(type)
                }.await()
            }
        }, {
            //请求成功
            categoryLiveData.value = (Status.success(it))
        }, {
            // An error goes both to the shared error channel and to categoryLiveData, where only
            // its message is kept.
            uiChange.onError.postValue(it)
            categoryLiveData.value = (Status.error(it.message))
        }, loading)
    }
}
