package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.base.network.api.TeamApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CurrentRank
import com.fq.haodanku.bean.FansData
import com.fq.haodanku.bean.Space
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class TeamViewModel : TabLayoutViewModel() {

    private val api: TeamApi = apiOf(TeamApi::class.java)

    suspend fun cancelFocusBusinessTeam(sellerId:String): Base<Space> {
        // coroutineScope returns only after the async child finishes, and an exception from the
        // api call is rethrown by await to the caller. The other methods here work the same way.
        return coroutineScope {
            val data = async {
                api.cancelFocusBusinessTeam(sellerId)
            }
            data.await()
        }
    }

    suspend fun focusBusinessTeam(sellerId:String): Base<Space> {
        return coroutineScope {
            val data = async {
                api.focusBusinessTeam(sellerId)
            }
            data.await()
        }
    }

    suspend fun focusChange(type:String,sellerId:String): Base<Space> {
        return coroutineScope {
            val data = async {
                api.focusChange(type = type , sellerId = sellerId)
            }
            data.await()
        }
    }

    suspend fun getCurrentRankData(type: String): Base<CurrentRank> {
        return coroutineScope {
            val data = async {
                api.getTeamCurrentRank(type = type)
            }
            data.await()
        }
    }

    suspend fun getFansList(): Base<FansData> {
        return coroutineScope {
            val data = async {
                // Requests whichever page pageIndex holds at call time; this method never advances
                // it, so the caller must change it between pages.
                api.getFansList(pageIndex)
            }
            data.await()
        }
    }
}
