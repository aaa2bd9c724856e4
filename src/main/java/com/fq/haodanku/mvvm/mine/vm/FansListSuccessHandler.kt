/*
 * Publishes a loaded fans page to the view model's fans live data, either as a refresh or as
 * appended results.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FansData
import com.fq.haodanku.bean.Status

class FansListSuccessHandler(private val loadType: Int, private val viewModel: TeamViewModel) : Function1<Base<FansData>, Unit> {

    override fun invoke(it: Base<FansData>) {
        // Any loadType other than 3 falls through to the more-results branch.
        if (loadType == 3) {
            viewModel.fansLiveData.value = Status.refreshSuccess(it)
        }else{
            viewModel.fansLiveData.value = Status.moreSuccess(it)
        }

    }
}
