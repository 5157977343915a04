/*
 * Runs checkout for a sale. It starts a settlement from the cart and logged-in member, lets the
 * cashier pick a payment method, and sends payments to SettleViewModel. The radio group chooses
 * cash, scan-code or other pay types and shows the matching input. pay reads the amount and
 * dispatches with resultCallback, or with payCallback for electronic payment, which drives a
 * PayingDialog through before, message, error and after. Observers keep amounts in step with
 * settleData, fill the pay-type list, feed camera-scanned codes into payment, and end the sale on
 * payResult.
 */
package com.zalsano.phone.view.fragment

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.lxj.xpopup.XPopup
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.request.SettleReq
import com.zalsano.general.room.OtherPayTypeBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ResultCallback
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentSettleBinding
import com.zalsano.phone.view.dialog.PasswordDialog
import com.zalsano.phone.view.dialog.PayingDialog
import com.zalsano.phone.viewmodel.CartViewModel
import com.zalsano.phone.viewmodel.MemberViewModel
import com.zalsano.phone.viewmodel.OtherPayViewModel
import com.zalsano.phone.viewmodel.ScanViewModel
import com.zalsano.phone.viewmodel.SettleViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 结算: cash (with change), scan-code payment, other pay types and, with a member logged in,
 * member balance. Each payment lowers the amount due until the order is paid.
 */
class SettleFragment : PhoneBaseFragment<FragmentSettleBinding>() {
    /** Activity-scoped, so MainActivity hears payResult. */
    val settleViewModel: SettleViewModel by activityViewModels()
    /**
     * Activity-scoped, so the cart filled on earlier screens is the one settled here and emptied
     * after payment.
     */
    private val cartViewModel: CartViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()
    /**
     * Activity-scoped, so the result of the scan screen opened through scanAction reaches the
     * observer in callback.
     */
    private val scanViewModel: ScanViewModel by activityViewModels()
    /**
     * Fragment-scoped, and init reloads the pay-type list each time this screen is created.
     */
    private val otherPayViewModel: OtherPayViewModel by viewModels()
    /**
     * The items' isSelected flags are the only record of which other pay type is chosen. pay and
     * otherPayType read them back.
     */
    private val otherPayAdapter = SettleLabelAdapter()
    /**
     * Set only between payCallback.before and after, while an electronic payment is in progress.
     */
    private var payingDialog: PayingDialog? = null

    /** 会员余额支付: listed before the other pay types while a member is logged in. */
    private val memberPayItem by lazy {
        // Created once, so pay can recognise it by identity among the adapter items.
        OtherPayTypeBean(PayType.MEMBER_PAY.id, PayType.MEMBER_PAY.names)
    }

    override fun getViewBinding() = FragmentSettleBinding::class.java

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun init() {
        mViewBinding.otherPayRv.adapter = otherPayAdapter
        // The member goes first so the new order takes up its points settings.
        settleViewModel.updateMember(memberViewModel.getLoginMember())
        settleViewModel.initSettle(cartViewModel.getCartGoods())
        // The list arrives through otherPayTypeListData, observed in callback, where the member
        // row may be prepended.
        otherPayViewModel.getOtherPayList()
    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // The view model learns of every switch. The other-pay radio maps to member or other pay
        // depending on whether memberPayItem is currently selected.
        mViewBinding.payMethodRg.setOnCheckedChangeListener { _, checkedId ->
            settleViewModel.updatePayMethod(
                when (checkedId) {
                    R.id.dianPayRb -> PayType.DIAN_PAY
                    R.id.otherPayRb -> otherPayType()
                    else -> PayType.CASH_PAY
                }
            )
            mViewBinding.cashPayGroup.visibility = if (checkedId == R.id.cashPayRb) VISIBLE else GONE
            mViewBinding.dianPayGroup.visibility = if (checkedId == R.id.dianPayRb) VISIBLE else GONE
            mViewBinding.otherPayRv.visibility = if (checkedId == R.id.otherPayRb) VISIBLE else GONE
            // Focus goes to the pay code field so a scanner gun's input lands there.
            if (checkedId == R.id.dianPayRb) mViewBinding.payCodeEt.requestFocus()
        }
        // Cash is the first method; clearing first makes the listener run even if it was checked.
        mViewBinding.payMethodRg.clearCheck()
        mViewBinding.payMethodRg.check(R.id.cashPayRb)
        otherPayAdapter.setOnItemClickListener { _, _, position ->
            otherPayAdapter.data.forEachIndexed { index, item -> item.isSelected = index == position }
            otherPayAdapter.notifyDataSetChanged()
            // Recomputed after selecting, so picking the member row switches the view model to
            // member pay.
            settleViewModel.updatePayMethod(otherPayType())
        }
        // Cash given minus the amount due; never negative.
        mViewBinding.payAmountEt.textChanges().subscribe {
            // Blank or non-numeric input counts as 0. For example, 100 given against 86.5 due
            // shows 13.5.
            val change = settleViewModel.calcuChangeAmount(it.toString().toDoubleOrNull() ?: 0.0)
            mViewBinding.changeAmountTv.text = getString(R.string.price_str, Constants.format(change))
        }
        mViewBinding.scanBtn.setOnClickListener {
            findNavController().navigate(SettleFragmentDirections.scanAction())
        }
        // A scanner gun types the pay code and ends it with an editor action.
        mViewBinding.payCodeEt.editorActions()
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dianPay(PayTipSound(this)) }
        mViewBinding.confirmBrn.setOnClickListener { pay() }
    }

    override fun callback() {
        settleViewModel.settleData.observe(this) { settle: SettleReq? ->
            settle ?: return@observe
            mViewBinding.amountTv.text =
                getString(R.string.price_str, Constants.format(settle.amountReceived))
            mViewBinding.disAmountTv.text = getString(
                R.string.price_str,
                Constants.format(BigDecimalUtil.add(settle.itemDisAmount, settle.malingAmount))
            )
            // Setting the text also fires the textChanges subscriber, so the change shown is
            // recomputed for the new amount.
            mViewBinding.payAmountEt.setText(Constants.format(settle.amountReceived))
        }
        otherPayViewModel.otherPayTypeListData.observe(this) {
            // Copied, so the member row can be prepended without changing the list held by the
            // LiveData.
            val list = ArrayList(it)
            // Member pay is offered only while a member is logged in, and always at position 0.
            if (settleViewModel.memberIsLogin()) list.add(0, memberPayItem)
            otherPayAdapter.setList(list)
        }
        // The camera scan started from here hands back the pay code.
        scanViewModel.scanResult.observe(this) {
            // Results whose second value is true are ignored here. Otherwise the code fills the
            // field and is paid at once.
            if (!it.second) {
                mViewBinding.payCodeEt.setText(it.first)
                dianPay(PayTipSound(this))
            }
        }
        // The order is paid: the sale is over.
        settleViewModel.payResult.observe(this) {
            // Cart and member are cleared before navigating up, so the previous screen starts the
            // next sale empty.
            cartViewModel.removeAll()
            memberViewModel.logout()
            findNavController().navigateUp()
        }
    }

    private fun otherPayType(): PayType =
        if (memberPayItem.isSelected) PayType.MEMBER_PAY else PayType.OTHER_PAY

    private fun pay() {
        val amount = mViewBinding.payAmountEt.text.toString().trim().toDoubleOrNull()
        // Blank, non-numeric, zero and negative amounts are rejected before any method runs.
        if (amount == null || amount <= 0) {
            ToastUtil.showWarn(requireActivity(), "支付金额不能为0")
            return
        }
        when (mViewBinding.payMethodRg.checkedRadioButtonId) {
            R.id.cashPayRb -> settleViewModel.cashPay(amount, resultCallback)
            // Electronic payment reads the amount field again itself rather than using amount.
            R.id.dianPayRb -> dianPay(PayTipSound(this))
            R.id.otherPayRb -> {
                // The selection comes from the adapter flags. With no row selected the cashier is
                // warned and nothing is paid.
                val item = otherPayAdapter.data.firstOrNull { it.isSelected }
                when {
                    item == null -> ToastUtil.showWarn(requireActivity(), "请选择支付方式")
                    // Identity check: only the instance held in memberPayItem counts as member
                    // pay.
                    item === memberPayItem -> memberPay(amount)
                    else -> settleViewModel.otherPay(amount, item.id, resultCallback)
                }
            }
        }
    }

    private fun dianPay(voiceCallback: (Int) -> Unit) {
        val payCode = mViewBinding.payCodeEt.text.toString().trim()
        // The field is emptied before paying, so the next scanned code does not join the old one.
        mViewBinding.payCodeEt.setText("")
        // The amount may be null when the field is not a number. It is handed on unchanged.
        val amount = mViewBinding.payAmountEt.text.toString().trim().toDoubleOrNull()
        settleViewModel.dianPay(amount, payCode, payCallback, voiceCallback)
    }

    private fun memberPay(amount: Double) {
        // A password is asked unless the setting is stored as false. The value PasswordDialog
        // hands back goes to memberPay.
        if (mKv.decodeBool(Constants.MEMBER_PAY_NEED_PWD, true)) {
            XPopup.Builder(requireContext())
                .asCustom(PasswordDialog(requireContext()) {
                    settleViewModel.memberPay(amount, it, resultCallback)
                })
                .show()
        } else {
            // The named argument skips the password parameter, leaving its default.
            settleViewModel.memberPay(amount, callback = resultCallback)
        }
    }

    /**
     * 继续查询 the last electronic payment (PayDialogConfirm).
     */
    fun payNewStatusQuery() {
        // Reports through payCallback, the same callback a new electronic payment uses.
        settleViewModel.payNewStatusQuery(payCallback)
    }

    /**
     * Electronic payment runs under PayingDialog; closing it offers to keep querying.
     */
    private val payCallback = object : ResultCallback {
        override fun before() {
            // A dialog still open from an earlier attempt is closed first, so two do not stack.
            payingDialog?.dismiss()
            // Touches outside are ignored, so a stray tap cannot hide a payment in progress.
            payingDialog = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .asCustom(PayingDialog(requireContext(), PayDialogConfirm(this@SettleFragment)))
                    as PayingDialog
            payingDialog?.show()
        }

        override fun message(msg: String) {
            // "title - subtitle" goes to the paying dialog, any other message is a toast.
            if (msg.contains("-")) {
                // For example, "Paying - Enter password" gives title "Paying" and subtitle "Enter
                // password". Only the first two parts are used, and post queues the update on the
                // view's UI thread.
                val texts = msg.split("-")
                payingDialog?.run { post { setMessage(texts[0].trim(), texts[1].trim()) } }
            } else {
                resultCallback.message(msg)
            }
        }

        override fun error(code: Int, errMsg: String, confirm: Boolean) {
            // The paying dialog is closed before the error is handled either way.
            after()
            // Code 1012 is not shown as an error. It opens the same continue-query prompt that
            // closing the paying dialog leads to.
            if (code == 1012) {
                PayDialogConfirm(this@SettleFragment).invoke()
            } else {
                resultCallback.error(code, errMsg, confirm)
            }
        }

        override fun after() {
            payingDialog?.dismiss()
            // Cleared so that before and message see no dialog once the payment has finished.
            payingDialog = null
        }
    }
}
