/*
 * Reads the ViewModelStore from the lazily resolved owner; the first call runs the Lazy's
 * initializer, and later calls reuse that owner.
 */
package com.zalsano.phone.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
