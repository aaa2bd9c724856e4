/*
 * Builds a TeamApi through ServiceCreator by calling create each time it is invoked as a function.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.TeamApi

object TeamApiFactory : () -> TeamApi {
    override fun invoke(): TeamApi {
        return ServiceCreator.getInstance().create(TeamApi::class.java)
    }
}
