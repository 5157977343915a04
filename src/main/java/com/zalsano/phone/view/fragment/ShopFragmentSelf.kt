/*
 * Returns the fragment it was given, so it fits where an owner producer is expected.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.Fragment

internal class ShopFragmentSelf(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
