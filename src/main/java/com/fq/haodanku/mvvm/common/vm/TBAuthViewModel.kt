/*
 * Fetches a result from CommonApi.getAuthResult through the base request helper and publishes it
 * on authStatus as a success or error Status for observers to react to.
 */
package com.fq.haodanku.mvvm.common.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.CommonApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TBAuthResult

class TBAuthViewModel : BaseViewModel() {

    /**
     * Built on first access, so no service is created until getTbAuth first runs.
     */
    private val mApi by lazy { ServiceCreator.getInstance().create(CommonApi::class.java) }

    val authStatus = MutableLiveData<Status<Base<TBAuthResult>>>()

    fun getTbAuth() {
        request(
            {
                mApi.getAuthResult()
            },
            {
                authStatus.value = Status.success(it)
            },
            { e ->
                uiChange.onError.postValue(e)
                // The failure goes to both the shared uiChange.onError channel and authStatus;
                // Status.error keeps only the message text.
                authStatus.value = Status.error(e.message)
            },
            true
        )
    }

}
