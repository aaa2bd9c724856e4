/*
 * Saves the images of one GoodsItem through the model inside the presenter's coroutine scope and
 * reports back to the view on the main thread. On success the view gets the returned list together
 * with the original item. On failure it gets the exception, which is then stored as an
 * AutoSendErrorLog entry whose save result is logged.
 */
package com.fq.haodanku.auto.mvp.presenter

import android.content.Context
import android.util.Log
import com.fq.haodanku.auto.mvp.contract.SaveImageContract
import com.fq.haodanku.auto.mvp.model.SaveImageModel
import com.fq.haodanku.bean.AutoSendErrorLog
import com.fq.haodanku.bean.GoodsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveImagePresenter(_view: SaveImageContract.View) : SaveImageContract.Presenter() {

    init {
        this.view = _view
        model = SaveImageModel()
    }

    override fun saveImage(context: Context, data: GoodsItem) {
        scope.launch {
            // A null return from onSaveImage becomes an empty list, so onSaveImageSucceed never
            // receives null.
            val result = kotlin.runCatching { model.onSaveImage(context,data) ?: emptyList() }
            result.onSuccess { dataList ->
                withContext(Dispatchers.Main) {
                    view?.onSaveImageSucceed(dataList,data)
                }
            }
            result.onFailure { e ->
                withContext(Dispatchers.Main) {
                    view?.onSaveImageFailure(e)
                    // When the exception has no message, the fixed fallback text is stored
                    // instead.
                    val errorMessage = AutoSendErrorLog(System.currentTimeMillis(),"图片保存失败",e.message?:"无")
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
        const val TAG = "SaveImagePresenter"
    }


}
