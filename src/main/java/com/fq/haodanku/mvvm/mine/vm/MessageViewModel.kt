/*
 * Loads a paged message list and marks messages as read through a lazily created MessageApi,
 * publishing each outcome as a Status on one of two LiveData fields. Both calls go through
 * BaseViewModel's request with a success and an error callback. Failures are also posted to
 * uiChange.onError. The list call reads page when it runs.
 */
package com.fq.haodanku.mvvm.mine.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.MessageData
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status
import com.fq.haodanku.network.api.MessageApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MessageViewModel: BaseViewModel() {

    private val mApi by lazy {
        ServiceCreator.getInstance().create(MessageApi::class.java)
    }

    val messageLiveData = MutableLiveData<Status<Base<MessageData>>>()
    val msgReadLiveData = MutableLiveData<Status<Base<Space>>>()

    /**
     * Nothing here advances or resets page, so callers must set it before calling getMessageList.
     */
    var page=1

    /***
     * 获取消息列表
     */
    fun getMessageList(loadType: Int){
        request({
            // The API call runs on Dispatchers.IO; async followed at once by await gives the same
            // result as a direct call.
            withContext(Dispatchers.IO) {
                async {
                    mApi.listMessages(page)
                }.await()
            }
        }, {
            // loadType 3 is a refresh, anything else loads more
            if (loadType == 3){
                messageLiveData.value = Status.refreshSuccess(it)
            }else{
                messageLiveData.value = Status.moreSuccess(it)
            }
        },{
            uiChange.onError.postValue(it)
            // Errors reach both the shared error channel and this LiveData, so observers of either
            // one see the failure.
            messageLiveData.value = Status.error(it.message)
        }, false)
    }

    /***
     * 变更消息状态-已读
     */
    fun setMsgRead(ids:String) {
        request({
            withContext(Dispatchers.IO) {
                async {
                    // ids goes to setMessagesRead unchanged, as one string.
                    mApi.setMessagesRead(ids)
                }.await()
            }
        }, {
            msgReadLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            msgReadLiveData.value = Status.error(it.message)
        }, false)
    }
}
