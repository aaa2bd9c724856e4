/*
 * Defines the MVP contract for saving a goods item's images: the presenter's saveImage passes a
 * Context and the item to the model's suspend onSaveImage, and the view gets the saved Uris plus
 * the item on success, or the Throwable on failure.
 */
package com.fq.haodanku.auto.mvp.contract

import android.content.Context
import android.net.Uri
import com.fq.haodanku.auto.base.BaseModel
import com.fq.haodanku.auto.base.BasePresenter
import com.fq.haodanku.auto.base.BaseView
import com.fq.haodanku.bean.GoodsItem
import java.io.IOException

interface SaveImageContract {

    interface Model : BaseModel {

        @Throws(IOException::class)
        suspend fun onSaveImage(context: Context, data: GoodsItem): List<Uri>?
    }

    interface View : BaseView {

        fun onSaveImageSucceed(uris: List<Uri>, data: GoodsItem)

        fun onSaveImageFailure(t: Throwable)

    }

    abstract class Presenter : BasePresenter<View, Model>() {

        abstract fun saveImage(context: Context, data: GoodsItem)

    }
}
