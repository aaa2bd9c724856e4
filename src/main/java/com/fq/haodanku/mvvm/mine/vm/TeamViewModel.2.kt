package com.fq.haodanku.mvvm.mine.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.api.TeamApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeam
import com.fq.haodanku.bean.BusinessTeamData
import com.fq.haodanku.bean.CurrentRank
import com.fq.haodanku.bean.Fans
import com.fq.haodanku.bean.FansData
import com.fq.haodanku.bean.MonthData
import com.fq.haodanku.bean.PromoteTeamData
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TeamDetail
import com.fq.haodanku.bean.TeamRankData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamViewModel : BaseViewModel() {

    /**
     * Built on first use, so no API is created until a request is made.
     */
    private val mApi: TeamApi by lazy {
        createTeamApi()
    }
    val promoteTeamLiveData = MutableLiveData<Status<Base<PromoteTeamData>>>()
    val businessListLiveData = MutableLiveData<Status<Base<BusinessTeamData>>>()
    val searchTeamLiveData = MutableLiveData<Status<Base<BusinessTeamData>>>()
    val fansLiveData = MutableLiveData<Status<Base<FansData>>>()
    val teamDetailLiveData = MutableLiveData<Status<Base<TeamDetail>>>()
    val teamRankLiveData = MutableLiveData<Status<Base<TeamRankData>>>()
    val currentRankLiveData = MutableLiveData<Status<Base<CurrentRank>>>()
    val monthLiveData = MutableLiveData<Status<Base<MonthData>>>()
    /**
     * One LiveData serves all three focus calls, so an observer cannot tell which call a result
     * came from.
     */
    val spaceLiveData = MutableLiveData<Status<Base<Space>>>()
    var teamRank: TeamRankData? = null
    /**
     * Shared by every list request. It holds the value from the most recent successful load,
     * whichever list that was, and is left unchanged on failure.
     */
    var pageLiveData = MutableLiveData<Int>()
    var pageIndex = 1

    var businessTeamList = mutableListOf<BusinessTeam>()
    var fansList = mutableListOf<Fans>()

    /**
     * 取消关注商圈
     */
    fun cancelFocusBusinessTeam(sellerId: String) {
        // The API call runs on Dispatchers.IO so the network work does not block the caller's
        // thread.
        request({ withContext(Dispatchers.IO) { mApi.cancelFocusBusinessTeam(sellerId) } }, {
            spaceLiveData.value = Status.success(it)
        }, {
            // The error goes both to the shared UI error channel and to the per-request status, so
            // screens can react either way.
            uiChange.onError.postValue(it)
            // Assigning value is synchronous and must happen on the main thread, unlike postValue
            // above.
            spaceLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 关注商圈
     */
    fun focusBusinessTeam(sellerId: String) {
        request({ withContext(Dispatchers.IO) { mApi.focusBusinessTeam(sellerId) } }, {
            spaceLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            spaceLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 取消关注空间、关注空间
     */
    fun focusChange(type: String, sellerId: String) {
        request({ withContext(Dispatchers.IO) { mApi.focusChange(type, sellerId) } }, {
            spaceLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            spaceLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 获取当前团长等级
     */
    fun getCurrentRankData(type: String) {
        request({ withContext(Dispatchers.IO) { mApi.getCurrentRankData(type) } }, {
            currentRankLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            currentRankLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 粉丝列表
     */
    fun getFansList(pageIndex: Int) {
        // pageIndex is not sent to the API. It is only echoed to pageLiveData after success so the
        // observer can tell a first page from a later one.
        request({ withContext(Dispatchers.IO) { mApi.getFansList() } }, {
            pageLiveData.value = pageIndex
            fansLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            fansLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 搜索商圈
     */
    fun getSearchTeamList(name: String, pageIndex: Int) {
        request({ withContext(Dispatchers.IO) { mApi.getSearchTeamList(name) } }, {
            pageLiveData.value = pageIndex
            searchTeamLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            searchTeamLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 团队商圈列表
     */
    fun getTeamBusinessList(pageIndex: Int) {
        request({ withContext(Dispatchers.IO) { mApi.getTeamBusinessList() } }, {
            pageLiveData.value = pageIndex
            businessListLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            businessListLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * args[0]：是否展示loading，不传时不展示
     */
    fun getTeamDetailList(
        pageIndex: Int,
        sortOrder: Int,
        filter: Int,
        sellerId: String,
        vararg args: Boolean
    ) {
        // The last argument to request is args[0] when any flag is given and false otherwise.
        // Further flags are ignored.
        request({ withContext(Dispatchers.IO) { mApi.getTeamDetailList(sortOrder, filter, sellerId) } }, {
            pageLiveData.value = pageIndex
            teamDetailLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            teamDetailLiveData.value = Status.error(it.message)
        }, if (args.isEmpty()) false else args[0])
    }

    /**
     * 推广团长
     */
    fun getTeamPromoteList(pageIndex: Int) {
        request({ withContext(Dispatchers.IO) { mApi.getTeamPromoteList() } }, {
            pageLiveData.value = pageIndex
            promoteTeamLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            promoteTeamLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 团长排行榜
     */
    fun getTeamRankData(
        timeType: Int,
        index: Int,
        loadType: Int
    ) {
        request({ withContext(Dispatchers.IO) { mApi.getTeamRankData(timeType, index) } }, {
            // loadType is published here, not index, so observers of pageLiveData get the load
            // mode for rank results rather than a page number.
            pageLiveData.value = loadType
            teamRankLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            teamRankLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 本月数据
     */
    fun getTeamMonthData() {
        request({ withContext(Dispatchers.IO) { mApi.getTeamMonthData() } }, {
            monthLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            monthLiveData.value = Status.error(it.message)
        }, true)
    }
}
