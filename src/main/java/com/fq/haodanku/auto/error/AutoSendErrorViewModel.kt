/*
 * Loads at most 50 AutoSendErrorLog rows, newest time first, from LitePal on the IO dispatcher and
 * publishes them through records, with a loading dialog shown around the query.
 */
package com.fq.haodanku.auto.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.bean.AutoSendErrorLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.litepal.LitePal

class AutoSendErrorViewModel : BaseViewModel() {

    val records = MutableLiveData<List<AutoSendErrorLog>>()

    fun loadRecords() {
        uiChange.showLoadingDialog.postValue("加载中...")

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // If the query throws, records keeps its old value, so the screen keeps its
                    // previous rows and only the dialog is dismissed.
                    LitePal.order("time desc").limit(50).find(AutoSendErrorLog::class.java)
                }
            }.onSuccess {
                uiChange.dismissDialog.call()
                withContext(Dispatchers.Main) {
                    records.value = it
                }
            }.onFailure {
                uiChange.dismissDialog.call()
            }
        }
    }
}
