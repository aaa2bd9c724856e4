/*
 * Holds a presenter's view and model references, a coroutine scope that runs on the IO dispatcher,
 * and an RxJava disposable container that is created on first use. destroy cancels the scope and
 * clears the container, and after that any coroutine launched in the scope is cancelled at once.
 */
package com.fq.haodanku.auto.base

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BasePresenter<V : BaseView, M : BaseModel> {

    var view: V? = null
    lateinit var model: M
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; once destroy cancels the
     * scope, every later launch here is cancelled immediately.
     */
    val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))

    private var disposables: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    fun clearDisposables() {
        if (disposables != null && disposables!!.size() > 0) {
            disposables!!.clear()
        }
    }

    fun destroy() {
        scope.cancel()
        if ((disposables?.size() ?: 0) > 0) {
            disposables!!.clear()
        }
    }
}
