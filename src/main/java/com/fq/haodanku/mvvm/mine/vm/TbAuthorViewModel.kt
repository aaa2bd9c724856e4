/*
 * Fetches, edits, cancels and sets a default for authorization records and PID entries through a
 * remote API, and publishes each outcome to a screen. Each public method hands one suspending API
 * call to BaseViewModel's request helper, which returns the call's result to a success callback or
 * passes a failure to an error callback. Each method wraps its result in Status.success or
 * Status.error and stores it in its own LiveData, so observers tell operations apart by which
 * field changes. Failures are also posted to the shared uiChange.onError stream.
 */
package com.fq.haodanku.mvvm.mine.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PidBean
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TbAuthorData
import com.fq.haodanku.network.api.TBAuthorApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TbAuthorViewModel : BaseViewModel() {

    /**
     * Each field carries the server's Base envelope inside a Status, so one observer per field
     * handles both the loaded and the failed outcome.
     */
    val tbAuthorLiveData: MutableLiveData<Status<Base<TbAuthorData>>> = MutableLiveData()
    val pidLiveData: MutableLiveData<Status<Base<PidBean>>> = MutableLiveData()
    val cancelAuthorLiveData: MutableLiveData<Status<Base<Space>>> = MutableLiveData()
    val setDefaultLiveData: MutableLiveData<Status<Base<Space>>> = MutableLiveData()

    /**
     * Built on first access from ServiceCreator's shared instance, then reused by all four
     * requests.
     */
    private val mApi by lazy { ServiceCreator.getInstance().create(TBAuthorApi::class.java) }

    var page: Int = 1  //当前页数

    fun cancelAuthor(userId: String) {
        request({
            withContext(Dispatchers.IO) {
                // The awaited response becomes the value of withContext, and so of the request
                // block, which hands it to the success callback below.
                val data = async { mApi.cancelTbAuth(userId) }
                data.await()
            }
        }, { result: Base<Space> ->
            cancelAuthorLiveData.value = Status.success(result)
        }, { error ->
            uiChange.onError.postValue(error)
            // Throwable.message is nullable, so the error Status may carry no text.
            cancelAuthorLiveData.value = Status.error(error.message)
        }, true)
    }

    fun editPid(type: Int, id: String, rid: String, pid: String, userId: String,
                token: String, remark: String, isDefault: String) {
        request({
            withContext(Dispatchers.IO) {
                val data = async {
                    // All eight arguments are forwarded unchanged and in the same order.
                    mApi.pidOperation(type, id, rid, pid, userId, token, remark, isDefault)
                }
                data.await()
            }
        }, { result: Base<PidBean> ->
            pidLiveData.value = Status.success(result)
        }, { error ->
            uiChange.onError.postValue(error)
            pidLiveData.value = Status.error(error.message)
        }, false)
    }

    fun getTbAuthorList() {
        request({
            withContext(Dispatchers.IO) {
                val data = async { mApi.getTbUserInfo() }
                data.await()
            }
        }, { tbAuthorData: Base<TbAuthorData> ->
            tbAuthorLiveData.value = Status.success(tbAuthorData)
        }, { error ->
            uiChange.onError.postValue(error)
            // The Status holds only the message and carries no data, so observers must handle this
            // case before reading a result.
            tbAuthorLiveData.value = Status.error(error.message)
        }, false)
    }

    fun setDefault(userId: String) {
        request({
            withContext(Dispatchers.IO) {
                val data = async { mApi.setDefaultAuthor(userId) }
                data.await()
            }
        }, { result: Base<Space> ->
            setDefaultLiveData.value = Status.success(result)
        }, { error ->
            uiChange.onError.postValue(error)
            setDefaultLiveData.value = Status.error(error.message)
        }, true)
    }
}
