/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it live in the
 * activity's scope.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
