/*
 * Declares a view model with no members of its own beyond what BaseViewModel provides.
 */
package com.fq.haodanku.mvvm.tools.vm

import com.fq.haodanku.base.core.BaseViewModel

class GoodsHistoryViewModel : BaseViewModel() {

}
