/*
 * Makes the same choice as ShopFragmentOwnerExtras with explicit branches: a supplied producer's
 * extras, else the owner's default extras, else CreationExtras.Empty.
 */
package com.zalsano.phone.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ShopFragmentOwnerExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            return extrasProducer()
        } else {
            // Only this branch forces the lazy owner, so supplying a producer never creates it.
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
