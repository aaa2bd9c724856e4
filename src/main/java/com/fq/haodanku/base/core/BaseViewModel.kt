package com.fq.haodanku.base.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fq.haodanku.network.AppException
import com.selnelin.base.state.SingleLiveEvent

/**
 * ViewModel 基类。Requests go through the request* extensions in base.ext, which drive the loading
 * dialog through uiChange; BaseVmVbActivity and BaseVmVbFragment show and dismiss it.
 */
open class BaseViewModel : ViewModel() {

    val uiChange: UiChange by lazy { UiChange() }

    inner class UiChange {
        //请求失败
        val onError = MutableLiveData<AppException>()

        //显示加载框，值为提示文字
        val showLoadingDialog = SingleLiveEvent<String>()

        //关闭加载框
        val dismissDialog = SingleLiveEvent<Void>()
    }
}
