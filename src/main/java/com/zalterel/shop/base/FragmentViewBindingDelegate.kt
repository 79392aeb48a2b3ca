/*
 * Caches one binding per fragment view. On the fragment's ON_CREATE, it watches
 * viewLifecycleOwnerLiveData and hooks each view lifecycle's ON_DESTROY to clear the cache.
 * getValue builds a binding from requireView on the first read.
 */
package com.zalterel.shop.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of the fragment's view, made on first read once the view exists, and dropped when
 * that view is destroyed (the next view gets a new one).
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Null before the first read and again after each view is destroyed.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
                    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) binding = null
                    })
                }
            }
        })
    }

    /**
     * Reading it while the fragment has no view throws from requireView.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}
