/*
 * Same as ShopFragmentOwnerStore: each call returns the lazily resolved owner's ViewModelStore.
 */
package com.zalsano.phone.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ShopFragmentOwnerStoreAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
