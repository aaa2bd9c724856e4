/*
 * Builds a MineApi client from the shared ServiceCreator.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.MineApi

/**
 * Implementing () -> MineApi lets this object be passed wherever a factory function is expected.
 */
object MineApiInitializer : () -> MineApi {
    override fun invoke() =
            ServiceCreator.getInstance().create(MineApi::class.java)
}
