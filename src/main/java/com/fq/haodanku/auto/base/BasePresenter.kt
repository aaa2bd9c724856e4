package com.fq.haodanku.auto.base

import io.reactivex.rxjava3.disposables.Disposable
import k.a.a.c.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import m.a.m0
import m.a.z1

abstract class BasePresenter<V : BaseView, M : BaseModel> {

    var view: V? = null
    lateinit var model: M
    val scope = CoroutineScope(z1.c(null, 1, null).plus(m0.c()))

    /**
     * Stays null until the first addDisposable, so both clearing paths check for null first.
     */
    private var disposables: b? = null

    fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = b()
        }
        disposables?.b(disposable)
    }

    fun clearDisposables() {
        if (disposables != null && disposables!!.g() > 0) {
            disposables!!.e()
        }
    }

    fun destroy() {
        // The scope is a val and is never recreated, so destroy is one-way.
        scope.cancel()
        if ((disposables?.g() ?: 0) > 0) {
            disposables!!.e()
        }
    }
}
