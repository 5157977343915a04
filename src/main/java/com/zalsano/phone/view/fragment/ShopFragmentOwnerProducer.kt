/*
 * Wraps an owner-producing function, and each call delegates straight to it.
 */
package com.zalsano.phone.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ShopFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
