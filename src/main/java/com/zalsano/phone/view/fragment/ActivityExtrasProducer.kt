/*
 * Supplies ViewModel creation extras for a fragment, preferring the caller's producer over the
 * host activity's defaults.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A null producer or a null result both fall back here; requireActivity throws if the
        // fragment is not attached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
