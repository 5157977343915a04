/*
 * Bottom sheet for editing the price and quantity of one allot line, showing a live subtotal as
 * either field changes. init fills the fields from the bean, and each text watcher multiplies its
 * own field by the other field's current value. Confirm validates both fields, writes them back
 * into the bean and then invokes the callback. In refund mode the quantity is capped at the
 * original quantity.
 */
package com.zalsano.phone.view.dialog

import android.text.Editable
import android.text.TextWatcher
import com.zalsano.general.base.BaseBottomDialogFragment
import com.zalsano.general.model.response.AllotGoodsBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.databinding.DialogGoodsDetailBinding

/**
 * The bean is mutated in place on confirm, so the caller sees the edits through its own reference.
 * priceIsEdit disables the price field, and isRefund turns on the quantity cap.
 */
class GoodsAllotDetailDialog(
    private val data: AllotGoodsBean,
    private val priceIsEdit: Boolean = true,
    private val isRefund: Boolean = false,
    val callBack: () -> Unit
) : BaseBottomDialogFragment<DialogGoodsDetailBinding>() {


    override fun addListener() {
        mViewBinding.closeBtn.setOnClickListener { dismiss() }
        mViewBinding.priceEt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A blank or lone "." price counts as 0.0, so the subtotal shows zero rather than
            // failing to parse. For example, price "2.5" with quantity "4" gives mul(4.0, 2.5) =
            // 10.0.
            override fun afterTextChanged(s: Editable?) {
                var price: String = s.toString()
                if (price.isEmpty() || price == ".") {
                    price = "0.0"
                }
                val numText = mViewBinding.numEt.text.toString().trim()
                // non-positive or incomplete quantities count as zero
                val num =
                    if (numText.isNotEmpty() && numText != "." && numText.toDouble() > 0.0) numText.toDouble() else 0.0
                mViewBinding.subtotalTv.text =
                    Constants.format(BigDecimalUtil.mul(num, price.toDouble()))
            }

        })

        mViewBinding.numEt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var num: String = s.toString()
                if (num.isEmpty() || num == ".") {
                    num = "0.0"
                }
                // Refund cap: with orgGoodsNum 5, typing 8 resets the field to the formatted 5 and
                // shows a warning.
                if (data.orgGoodsNum < num.toDouble() && isRefund) {
                    mViewBinding.numEt.setText(Constants.format(data.orgGoodsNum))
                    ToastUtil.showWarn(requireActivity(), "数量不能大于原数量")
                    // Returning here skips the subtotal, because setText re-enters this watcher
                    // with the capped value and that second call computes it.
                    return;
                }
                val priceText = mViewBinding.priceEt.text.toString().trim()
                // non-positive or incomplete prices count as zero
                val price =
                    if (priceText.isNotEmpty() && priceText != "." && priceText.toDouble() > 0.0) priceText.toDouble() else 0.0
                mViewBinding.subtotalTv.text =
                    Constants.format(BigDecimalUtil.mul(num.toDouble(), price))

            }

        })
        // Both fields are checked with Constants.isPrice and isNum before anything is written, so
        // an invalid entry leaves the bean untouched and the dialog open.
        mViewBinding.confirmBtn.setOnClickListener {
            val price = mViewBinding.priceEt.text.toString().trim()
            val num = mViewBinding.numEt.text.toString().trim()
            if (!Constants.isPrice(price)) {
                ToastUtil.showWarn(requireActivity(), "请输入正确的进价")
                return@setOnClickListener
            }
            if (!Constants.isNum(num)) {
                ToastUtil.showWarn(requireActivity(), "请输入正确的数量")
                return@setOnClickListener
            }
            // The bean is updated before callBack runs, so the callback reads the confirmed
            // values.
            data.deliveryPrice = price.toDouble()
            data.goodsNum = num.toDouble()
            callBack()
            dismiss()
        }
    }

    override fun init() {
        mViewBinding.goodsNameTv.text = data.goodsName
        mViewBinding.goodsBarcodeTv.text = data.goodsBarCode
        // A null delivery price sets no text, leaving the field empty.
        mViewBinding.priceEt.setText(data.deliveryPrice?.let { Constants.format(it) })
        mViewBinding.numEt.setText(Constants.format(data.goodsNum))
        mViewBinding.numEt.setSelectAllOnFocus(true)
        mViewBinding.priceEt.setSelectAllOnFocus(true)
        // When price editing is off, the field still shows the price, which confirm writes back
        // unchanged.
        mViewBinding.priceEt.isEnabled = priceIsEdit
        // The initial subtotal treats a null price as 0.0, matching the empty price field.
        mViewBinding.subtotalTv.text =
            Constants.format(
                BigDecimalUtil.mul(
                    data.deliveryPrice ?: 0.0,
                    data.goodsNum
                )
            )
    }

    override fun callback() {

    }

    override fun getViewBinding(): Class<DialogGoodsDetailBinding> {
        return DialogGoodsDetailBinding::class.java
    }

}
