/*
 * Backs the settings screen by loading page content and a share domain and by submitting feedback
 * through a lazily built SettingsApi. Each load goes through the base class's request helper. On
 * success it wraps the response in Status.success and sets it on its own LiveData. On failure it
 * posts the exception to uiChange.onError and also stores Status.error with only the message.
 */
package com.fq.haodanku.mvvm.mine.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Domain
import com.fq.haodanku.bean.SettingsContent
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status
import com.fq.haodanku.network.AppException
import com.fq.haodanku.network.api.SettingsApi

class SettingsViewModel : BaseViewModel() {

    /**
     * Built on first use, so the service is created at the first load call rather than with the
     * ViewModel.
     */
    private val api: SettingsApi by lazy {
        ServiceCreator.getInstance().create(SettingsApi::class.java)
    }
    private val contentResult = MutableLiveData<Status<Base<SettingsContent>>>()//获取页面内容
    private val domainResult = MutableLiveData<Status<Base<Domain>>>()//获取域名
    private val spaceResult = MutableLiveData<Status<Base<Space>>>()
    private val commentResult = MutableLiveData<Status<Base<Space>>>()//意见反馈

    fun loadContent() {
        request({
            api.getSettingsDetail()
        }, {
            contentResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            contentResult.value = Status.error(it.message)
        }, false)
    }

    /**
     * Returns the mutable holder itself, so observers and callers share one instance and can also
     * write to it.
     */
    fun getDomainResult(): MutableLiveData<Status<Base<Domain>>> {
        return domainResult
    }

    fun getContentResult(): MutableLiveData<Status<Base<SettingsContent>>> {
        return contentResult
    }

    fun getSpaceResult(): MutableLiveData<Status<Base<Space>>> {
        return spaceResult
    }

    fun getCommentResult(): MutableLiveData<Status<Base<Space>>> {
        return commentResult
    }

    fun loadShareDomain() {
        request({
            api.getShareDomain()
        }, {
            domainResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            domainResult.value = Status.error(it.message)
        }, false)
    }

    fun submitComment(codeStyle: String, content: String) {
        request({
            // Passes codeStyle and content to updateSettings in that order.
            api.updateSettings(codeStyle, content)
        }, {
            commentResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            commentResult.value = Status.error(it.message)
        }, true)
    }

}
