/*
 * Calls cancelPay on the settle view model, then shows a popup saying no payment result was found
 * yet and asking whether to keep querying.
 */
package com.zalsano.phone.view.fragment

import com.lxj.xpopup.XPopup
import com.zalsano.phone.R

internal class PayDialogConfirm(private val fragment: SettleFragment) : Function0<Unit> {
    override operator fun invoke() {
        fragment.settleViewModel.cancelPay()
        // Touching outside does not dismiss it, so the user must choose: confirming calls
        // payNewStatusQuery, cancelling does nothing more, and the final false keeps the cancel
        // button visible.
        XPopup.Builder(fragment.context)
            .maxWidth(500)
            .dismissOnTouchOutside(false)
            .asConfirm(
                fragment.getString(R.string.tips),
                "暂未查询到支付结果，是否继续查询",
                "取消",
                "继续查询",
                { fragment.payNewStatusQuery() },
                { },
                false
            )
            .show()
    }
}
