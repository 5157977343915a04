/*
 * Shows the current cashier's shift summary and lets them hand over the shift. init fills the
 * cashier name and login time from the mKv store and requests the sales report. callback observes
 * two LiveData values from the view model: the report fills the amount and count fields, and the
 * logout result sends the user to the login screen. Logout starts only from the confirm popup that
 * opens on the handover button.
 */
package com.zalsano.phone.view.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.lxj.xpopup.XPopup
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentHandoverBinding
import com.zalsano.phone.view.LoginActivity
import com.zalsano.phone.viewmodel.HandoverViewModel

class HandoverFragment : PhoneBaseFragment<FragmentHandoverBinding>() {
    private val handoverViewModel by viewModels<HandoverViewModel>()

    override fun init() {
        // A missing key falls back to an empty string, so the label still shows with no name.
        mViewBinding.cashierNameTv.text = getString(R.string.cashier, mKv.decodeString("cashier_name", ""))
        mViewBinding.loginTimeTv.text = getString(R.string.job_time_str, mKv.decodeString("login_time", ""))
        handoverViewModel.getSellReport(resultCallback)
    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener { Navigation.findNavController(it).navigateUp() }
        mViewBinding.handoverBtn.setOnClickListener {
            XPopup.Builder(requireContext())
                .asConfirm("交班", "确认交班？") {
                    // Runs only on the confirm action, so cancelling the popup leaves the shift
                    // open.
                    handoverViewModel.logout(resultCallback)
                }
                .show()
        }
    }

    private fun checkOrder() {
        handoverViewModel.checkOrder()
    }

    override fun callback() {
        handoverViewModel.sellReportData.observe(this) {
            // A null report leaves every field with whatever text it already had.
            if (it != null) {
                // Sales plus recharges, minus refunds
                mViewBinding.totalAmountTv.text =
                    Constants.format(BigDecimalUtil.sub(BigDecimalUtil.add(it.salesReceivedAmount?.toDouble() ?: 0.0,
                        it.rechargeReceivedAmount?.toDouble() ?: 0.0),
                        it.refundAmount?.toDouble() ?: 0.0)
                    )
                mViewBinding.dianPayTv.text = getString(R.string.price_str, Constants.format(it.dianPayAmount?.toDouble() ?: 0.0))
                mViewBinding.cashPayTv.text = getString(R.string.price_str, Constants.format(it.cashAmount?.toDouble() ?: 0.0))
                mViewBinding.memberPayTv.text = getString(R.string.price_str, Constants.format(it.memberAmount?.toDouble() ?: 0.0))
                mViewBinding.otherPayTv.text = getString(R.string.price_str, Constants.format(it.otherAmount?.toDouble() ?: 0.0))
                // Order total leaves out recharges: with sales 120.00, recharge 50.00 and refund
                // 20.00, this shows 100.00 while the total above shows 150.00.
                mViewBinding.totalAmountOrderTv.text =
                    Constants.format(BigDecimalUtil.sub(it.salesReceivedAmount?.toDouble() ?: 0.0,
                        it.refundAmount?.toDouble() ?: 0.0)
                    )
                mViewBinding.amountTv.text = Constants.format(it.salesReceivedAmount?.toDouble() ?: 0.0)
                mViewBinding.amountNumTv.text = it.salesNum.toString()
                mViewBinding.refundNumTv.text = it.refundNum.toString()
                // Unlike the other amounts, this text comes from the amount's own format() call
                // and falls back to "0.0".
                mViewBinding.refundAmountTv.text = getString(R.string.price_str, it.refundAmount?.format() ?: "0.0")
                mViewBinding.totalCashAmountTv.text = Constants.format(it.cashAmount?.toDouble() ?: 0.0)
                mViewBinding.cashByOrderTv.text =
                    getString(R.string.price_str, Constants.format(it.saleCashAmount.toDouble()))
                // Shown as a fixed 0.00, not read from the report; the number-card line below
                // works the same way.
                mViewBinding.cashByPlusTv.text = getString(R.string.price_str, "0.00")
                mViewBinding.cashByRechargeTv.text =
                    getString(R.string.price_str, Constants.format(it.rechargeCashAmount.toDouble()))
                mViewBinding.cashByNumCardTv.text = getString(R.string.price_str, "0.00")
            }
        }
        handoverViewModel.logoutData.observe(this) {
            // Every emission of logoutData opens the login screen, whatever its value. Finishing
            // the host activity removes it from the back stack, so going back does not reach this
            // summary.
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main))
    }

    override fun getViewBinding(): Class<FragmentHandoverBinding> {
        return FragmentHandoverBinding::class.java
    }
}
