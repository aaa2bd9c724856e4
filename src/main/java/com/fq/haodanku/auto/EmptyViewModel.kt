/*
 * A view model that adds no state or behavior of its own to BaseViewModel.
 */
package com.fq.haodanku.auto

import com.fq.haodanku.base.core.BaseViewModel

class EmptyViewModel : BaseViewModel()
