/*
 * LiveData that delivers each set value at most once. setValue raises the pending flag, and every
 * observer is wrapped so it runs only if it can atomically clear that flag. With several
 * observers, only the first to clear it receives the value.
 */
package com.selnelin.base.state

import android.util.Log

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 仅通知一次值
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * pending：是否应该通知Observer
     */
    private val pending = AtomicBoolean(false)

    /**
     * 表明这是调度事件还是不调度
     */
    private fun dispatchIfPending(event: SingleLiveEvent<T>, observer: Observer<in T>, t: T?) {
        // compareAndSet makes the check and the reset one step, so a value already consumed is not
        // delivered again, for example when a new observer attaches later.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        //Observe the internal MutableLiveData
        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }
        super.observe(owner) {
            dispatchIfPending(this, observer, it)
        }
    }

    /**
     * Fires the event without data: sets the value to null and notifies the observer once.
     */
    @MainThread
    fun call() {
        value = null
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
