/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory if it
 * offers one, otherwise the fragment's.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that is only a ViewModelStoreOwner yields null here, so the fragment's default
        // factory is used instead.
        val hasDefaultProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
