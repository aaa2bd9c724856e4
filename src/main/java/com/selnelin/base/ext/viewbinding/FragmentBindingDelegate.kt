/*
 * Lazily creates a fragment's ViewBinding by reflectively calling the binding class's static
 * bind(View) on the fragment's root view, then caches it. The cache is dropped when the view
 * lifecycle is destroyed, so the next access binds the recreated view.
 */
package com.selnelin.base.ext.viewbinding

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>
) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null
    private fun requireBinding(): VB = binding!!
    private var initialized = false
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!initialized) {
            // The observer is registered on the current view's lifecycle before binding. The
            // delegate must therefore be read only while a view exists, because requireView throws
            // otherwise.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    binding = null
                    // 视图重建后需要重新绑定
                    initialized = false
                }

            })
            val binding = clazz.getMethod(
                "bind", View::class.java
            ).invoke(null, thisRef.requireView()) as VB
            this.binding = binding
            initialized = true
        }
        return requireBinding()
    }
}
