/*
 * Supplies lazily created view bindings for an activity and a fragment, each caching the binding
 * produced by the given bind function on first access. The fragment version also clears its cache
 * when the view lifecycle reaches ON_DESTROY, so an access after the view is recreated binds the
 * new view.
 */
package com.zalsano.general.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding

inline fun <reified BindingT : ViewBinding> FragmentActivity.viewBindings(
        noinline bind: (View) -> BindingT
): Lazy<BindingT> {
    return object : Lazy<BindingT> {
        private var cached: BindingT? = null

        override val value: BindingT
            get() {
                // Needs setContentView to have run first, because the bound view is child 0 of
                // android.R.id.content; the activity binding is then kept for the object's whole
                // life.
                return cached ?: bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).also {
                    cached = it
                }
            }

        override fun isInitialized() = cached != null
    }
}

inline fun <reified BindingT : ViewBinding> Fragment.viewBindings(
        noinline bind: (View) -> BindingT
): Lazy<BindingT> {
    return object : Lazy<BindingT> {
        private var cached: BindingT? = null

        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: BindingT
            get() {
                return cached ?: bind(requireView()).also {
                    cached = it
                    // The observer joins the view lifecycle current at bind time, so value must be
                    // read between onCreateView and onDestroyView, where requireView and
                    // viewLifecycleOwner do not throw.
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                }
            }

        override fun isInitialized() = cached != null
    }
}
