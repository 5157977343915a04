/*
 * Returns the lazily resolved owner's ViewModelStore, so the owner is created on the first call
 * rather than at construction.
 */
package com.zalsano.phone.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ShopFragmentOwnerStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }
    }
