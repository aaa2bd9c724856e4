/*
 * Drives the team screens: each public method hands a suspend producer, a success handler and an
 * error handler to the inherited request helper, whose last argument switches a loading indicator.
 * Results land in one MutableLiveData per screen, wrapped in Status, and errors also go to
 * uiChange.onError. Follow, unfollow and focus changes all report into the shared spaceLiveData,
 * so an observer cannot tell them apart by stream. Paged lists rely on loadType, where 3 selects
 * refresh-style errors and any other value selects load-more errors, and on pageIndex and the list
 * fields kept here between pages.
 */
package com.fq.haodanku.mvvm.mine.vm

import androidx.lifecycle.MutableLiveData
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
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TeamViewModel : TabLayoutViewModel() {

    /**
     * Built through the inherited apiOf; the request* suspend functions below call this instance,
     * not mApi.
     */
    val api: TeamApi = apiOf(TeamApi::class.java)

    suspend fun requestCancelFocusBusinessTeam(sellerId:String): Base<Space> {
        // async followed by an immediate await runs the call once with no concurrency; an
        // exception thrown by the call surfaces from coroutineScope, so the caller sees it as a
        // normal throw.
        return coroutineScope {
            val data = async {
                api.cancelFocusBusinessTeam(sellerId)
            }
            data.await()
        }
    }

    suspend fun requestFocusBusinessTeam(sellerId:String): Base<Space> {
        return coroutineScope {
            val data = async {
                api.focusBusinessTeam(sellerId)
            }
            data.await()
        }
    }

    /**
     * type is passed through unchanged; per the doc comment below it chooses between following and
     * unfollowing a space.
     */
    suspend fun requestFocusChange(type:String,sellerId:String): Base<Space> {
        return coroutineScope {
            val data = async {
                api.focusChange(type = type , sellerId = sellerId)
            }
            data.await()
        }
    }

    suspend fun requestCurrentRankData(type: String): Base<CurrentRank> {
        return coroutineScope {
            val data = async {
                api.getTeamCurrentRank(type = type)
            }
            data.await()
        }
    }

    suspend fun loadFansData(): Base<FansData> {
        return coroutineScope {
            val data = async {
                // pageIndex comes from the parent class, so the page fetched is whatever value it
                // holds at call time; nothing in this method advances it.
                api.getFansList(pageIndex)
            }
            data.await()
        }
    }

    /**
     * A second TeamApi, created by TeamApiFactory only on first access and separate from api
     * above.
     */
    val mApi: TeamApi by lazy {
        TeamApiFactory()
    }
    val promoteTeamLiveData = MutableLiveData<Status<Base<PromoteTeamData>>>()
    val businessListLiveData = MutableLiveData<Status<Base<BusinessTeamData>>>()
    val searchTeamLiveData = MutableLiveData<Status<Base<BusinessTeamData>>>()
    val fansLiveData = MutableLiveData<Status<Base<FansData>>>()
    val teamDetailLiveData = MutableLiveData<Status<Base<TeamDetail>>>()
    val teamRankLiveData = MutableLiveData<Status<Base<TeamRankData>>>()
    val currentRankLiveData = MutableLiveData<Status<Base<CurrentRank>>>()
    val monthLiveData = MutableLiveData<Status<Base<MonthData>>>()
    val spaceLiveData = MutableLiveData<Status<Base<Space>>>()
    /**
     * Stays null until something assigns it; no method in this class sets it.
     */
    var teamRank: TeamRankData? = null

    /**
     * Public and mutable so the success handlers, which receive this view model, can read and
     * change the pages gathered so far.
     */
    var businessTeamList = mutableListOf<BusinessTeam>()
    var fansList = mutableListOf<Fans>()

    /**
     * 取消关注商圈
     */
    fun cancelFocusBusinessTeam(sellerId: String) {
        request({ requestCancelFocusBusinessTeam(sellerId) }, {
            // LiveData.setValue must run on the main thread, while onError uses postValue, which
            // works from any thread.
            spaceLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            spaceLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 关注商圈
     */
    fun focusBusinessTeam(sellerId: String) {
        request({ requestFocusBusinessTeam(sellerId) }, {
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
        request({ requestFocusChange(type, sellerId) }, {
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
        request({ requestCurrentRankData(type) }, {
            currentRankLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            currentRankLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 粉丝列表
     */
    fun getFansList(loadType: Int) {
        // FansListRequest is built with this view model and then invoked with the IO scope as its
        // argument, so the fetch runs off the main thread; the final false keeps the loading
        // indicator off.
        request({ withContext(Dispatchers.IO) { FansListRequest(this@TeamViewModel)(this) } }, FansListSuccessHandler(loadType, this), {
            uiChange.onError.postValue(it)
            // loadType 3 reports refreshError; every other value, for example 1 or 2, reports
            // moreError, both with null data.
            if (loadType == 3) {
                fansLiveData.value = Status.refreshError(null, it.message)
            } else {
                fansLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    /**
     * 搜索商圈
     */
    fun getSearchTeamList(name: String, loadType: Int) {
        // name goes only to SearchTeamRequest; results go to searchTeamLiveData, kept apart from
        // businessListLiveData although both carry BusinessTeamData.
        request({ withContext(Dispatchers.IO) { SearchTeamRequest(this@TeamViewModel, name)(this) } }, SearchTeamSuccessHandler(loadType, this), {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                searchTeamLiveData.value = Status.refreshError(null, it.message)
            } else {
                searchTeamLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    /**
     * 团队商圈列表
     */
    fun loadTeamBusinessList(loadType: Int) {
        request({ withContext(Dispatchers.IO) { BusinessTeamRequest(this@TeamViewModel)(this) } }, BusinessTeamSuccessHandler(loadType, this), {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                businessListLiveData.value = Status.refreshError(null, it.message)
            } else {
                businessListLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    /**
     * showLoading：是否展示loading
     */
    fun loadTeamDetail(
        loadType: Int,
        sortOrder: Int,
        filter: Int,
        sellerId: String,
        showLoading: Boolean
    ) {
        // sortOrder, filter and sellerId shape only the request, while loadType reaches only the
        // success handler and the error branch; this is the one method whose loading flag the
        // caller controls.
        request({ withContext(Dispatchers.IO) { TeamDetailRequest(this@TeamViewModel, sortOrder, filter, sellerId)(this) } }, TeamDetailSuccessHandler(loadType, this), {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                teamDetailLiveData.value = Status.refreshError(null, it.message)
            } else {
                teamDetailLiveData.value = Status.moreError(null, it.message)
            }
        }, showLoading)
    }

    /**
     * 推广团长
     */
    fun loadTeamPromoteList(loadType: Int) {
        // The call inside the lambda takes a view model, and this method takes an Int, so it
        // resolves to a different function and is not recursion.
        request({ withContext(Dispatchers.IO) { loadTeamPromoteList(this@TeamViewModel) } }, PromoteTeamListSuccess(loadType, this), {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                promoteTeamLiveData.value = Status.refreshError(null, it.message)
            } else {
                promoteTeamLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    /**
     * 团长排行榜
     */
    fun loadTeamRank(
        timeType: Int,
        index: Int,
        loadType: Int
    ) {
        // timeType and index go only to loadTeamRankData; loadType only picks how success and
        // errors are reported.
        request({ withContext(Dispatchers.IO) { loadTeamRankData(this@TeamViewModel, timeType, index) } }, TeamRankSuccess(loadType, this), {
            uiChange.onError.postValue(it)
            if (loadType == 3) {
                teamRankLiveData.value = Status.refreshError(null, it.message)
            } else {
                teamRankLiveData.value = Status.moreError(null, it.message)
            }
        }, false)
    }

    /**
     * 本月数据
     */
    fun getTeamMonthData() {
        // Not paged: errors use plain Status.error, and the loading flag is always true.
        request({ withContext(Dispatchers.IO) { loadTeamMonthData(this@TeamViewModel) } }, {
            monthLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            monthLiveData.value = Status.error(it.message)
        }, true)
    }
}
