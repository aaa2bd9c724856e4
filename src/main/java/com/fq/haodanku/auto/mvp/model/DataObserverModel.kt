/*
 * Supplies the goods list for the data observer presenter by calling
 * MomentApi.getAutoSendMomentData and returning its response unchanged, including a null result.
 */
package com.fq.haodanku.auto.mvp.model

import com.fq.haodanku.auto.mvp.contract.DataObserverContract
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.MomentApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.GoodsListData

/**
 * Title: DataObserverModel
 * Description:观察者Model
 */
class DataObserverModel : DataObserverContract.Model {

    companion object {
        const val TAG = "DataObserverModel"
    }

    /**
     * The MomentApi service is created from ServiceCreator on first access and then reused for
     * every later fetchData call.
     */
    private val api: MomentApi by lazy { ServiceCreator.getInstance().create(MomentApi::class.java) }

    override suspend fun fetchData(): Base<GoodsListData>? {
        return api.getAutoSendMomentData()
    }

}
