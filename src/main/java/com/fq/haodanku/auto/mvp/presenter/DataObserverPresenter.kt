/*
 * Fetches data from the model inside the presenter's coroutine scope and delivers the outcome to
 * the view on the main thread. A non-null result goes to showData, while any thrown exception goes
 * to showError and is then stored as an AutoSendErrorLog entry, with the save outcome written to
 * logcat.
 */
package com.fq.haodanku.auto.mvp.presenter

import android.util.Log
import com.fq.haodanku.auto.mvp.contract.DataObserverContract
import com.fq.haodanku.auto.mvp.model.DataObserverModel
import com.fq.haodanku.bean.AutoSendErrorLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataObserverPresenter(_view: DataObserverContract.View?) : DataObserverContract.Presenter() {

    init {
        this.view = _view
        model = DataObserverModel()
    }

    override fun requestData() {
        scope.launch {
            // runCatching wraps any Throwable from fetchData in a Result, so exactly one of the
            // two branches below runs.
            val result = kotlin.runCatching { model.fetchData() }
            result.onSuccess { data ->
                withContext(Dispatchers.Main) {
                    // A null result is dropped, so the view gets neither data nor an error.
                    data?.let { view?.showData(it) }
                }
            }
            result.onFailure { e ->
                withContext(Dispatchers.Main) {
                    view?.showError(e)
                    val errorMessage = AutoSendErrorLog(System.currentTimeMillis(),"自动发圈获取数据失败",e.message?:"无")
                    if (errorMessage.save()){
                        Log.e(TAG,"错误已保存到日志。")
                    }else{
                        Log.e(TAG,"错误保存到日志失败。")
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "DataObserverPresenter"
    }


}
