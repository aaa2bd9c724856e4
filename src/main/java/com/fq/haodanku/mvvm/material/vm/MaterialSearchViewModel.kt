/*
 * A ViewModel for material search with no members of its own.
 */
package com.fq.haodanku.mvvm.material.vm

import com.fq.haodanku.base.core.BaseViewModel

class MaterialSearchViewModel : BaseViewModel() {
}
