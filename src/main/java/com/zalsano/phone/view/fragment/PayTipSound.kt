/*
 * Plays a voice prompt for a payment status: 1 plays the enter-password clip, 2 the network-error
 * clip.
 */
package com.zalsano.phone.view.fragment

import com.zalsano.general.utils.SoundUtil
import com.zalsano.phone.R

internal class PayTipSound(private val fragment: SettleFragment) : Function1<Int, Unit> {
    override operator fun invoke(status: Int) {
        // Each clip plays only if its mKv reminder flag is on, and both flags default to true when
        // unset; any other status plays nothing.
        if (status == 1 && fragment.mKv.decodeBool("enter_pwd_reminder", true)) {
            SoundUtil(fragment.requireActivity()).tipPlay(R.raw.enter_pwd)
        } else if (status == 2 && fragment.mKv.decodeBool("network_err_reminder", true)) {
            SoundUtil(fragment.requireActivity()).tipPlay(R.raw.network_err)
        }
    }
}
