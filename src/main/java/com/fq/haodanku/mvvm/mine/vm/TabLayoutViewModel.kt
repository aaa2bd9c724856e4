package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.network.ServiceCreator

/**
 * Base of the view models behind paged tab lists: keeps the page cursor and builds their API.
 */
open class TabLayoutViewModel : BaseViewModel() {

    /**
     * The page to request next. Lists page by min_id, so callers set it from each response and
     * back to 1 before a refresh.
     */
    var pageIndex = 1

    fun <T> apiOf(service: Class<T>): T {
        return ServiceCreator.getInstance().create(service)
    }
}
