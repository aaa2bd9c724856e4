/*
 * Loads the tool menu through a lazily built ToolsApi client and publishes the outcome on
 * menuLiveData as a success or error Status. On failure the error is also posted to the shared
 * uiChange.onError channel.
 */
package com.fq.haodanku.mvvm.tools.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.ToolsApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.ToolsMenuData

/**
 *  DESC: 工具菜单
 */

class ToolsViewModel : BaseViewModel() {

    /**
     * The Retrofit proxy is built on the first loadMenuData call, so nothing is created if the
     * menu is never requested.
     */
    private val api by lazy {
        ServiceCreator.getInstance().create(ToolsApi::class.java)
    }

    val menuLiveData: MutableLiveData<Status<Base<ToolsMenuData>>> = MutableLiveData()

    fun loadMenuData() {
        request({ api.getToolMenu() }, { menuLiveData.value = Status.success(it) }, {
            uiChange.onError.postValue(it)
            menuLiveData.value = Status.error(it.message)
        }, false)
    }

}
