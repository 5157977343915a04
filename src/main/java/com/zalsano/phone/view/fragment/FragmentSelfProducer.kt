/*
 * Returns the same fragment instance it was constructed with on every call.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
