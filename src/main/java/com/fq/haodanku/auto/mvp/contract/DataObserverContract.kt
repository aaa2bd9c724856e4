/*
 * Defines the MVP contract for loading a goods list: the presenter's requestData drives the
 * model's suspend fetchData, and the view receives either showData with the result or showError
 * with the throwable.
 */
package com.fq.haodanku.auto.mvp.contract

import com.fq.haodanku.auto.base.BaseModel
import com.fq.haodanku.auto.base.BasePresenter
import com.fq.haodanku.auto.base.BaseView
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.GoodsListData

/**
 * Title: DataObserverContract
 * Description: 观察者MVP接口
 */
interface DataObserverContract {

    interface Model : BaseModel {

        suspend fun fetchData():Base<GoodsListData>?
    }

    interface View : BaseView {

        fun showError(t: Throwable)

        fun showData(data:Base<GoodsListData>)

    }

    abstract class Presenter : BasePresenter<View, Model>() {

        abstract fun requestData()

    }
}
