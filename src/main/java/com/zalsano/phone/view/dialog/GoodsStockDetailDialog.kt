/*
 * Bottom dialog for entering a counted quantity of one goods line during stock counting. init
 * shows the name, barcode and the count so far. It pre-fills the input only when replacing, and
 * focuses the input with select-all so typing overwrites it. On confirm the input must pass
 * Constants.isNum. The new count is written into the caller's own CheckInveGoodsBean before
 * callBack runs, so the caller reads it from that object.
 */
package com.zalsano.phone.view.dialog

import com.zalsano.general.base.BaseBottomDialogFragment
import com.zalsano.general.model.response.CheckInveGoodsBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.databinding.DialogStockGoodsDetailBinding

/**
 * 盘点数量: the bean's blitemNum is changed in place on confirm, then callBack runs.
 * isAdd (a goods scanned again) adds the entered count to the one already counted
 * (inveCompleteTv); otherwise the entered count replaces it.
 */
class GoodsStockDetailDialog(
    private val data: CheckInveGoodsBean,
    private val isAdd: Boolean = false,
    val callBack: () -> Unit
) : BaseBottomDialogFragment<DialogStockGoodsDetailBinding>() {

    override fun init() {
        mViewBinding.goodsNameTv.text = data.goodsName
        mViewBinding.goodsBarcodeTv.text = data.barCode
        mViewBinding.inveCompleteTv.text = Constants.format(data.blitemNum)
        // In add mode the field starts empty, since the number typed is an increment, not a total.
        if (!isAdd) mViewBinding.numEt.setText(Constants.format(data.blitemNum))
        mViewBinding.numEt.setSelectAllOnFocus(true)
        mViewBinding.numEt.requestFocus()
    }

    override fun addListener() {
        mViewBinding.closeBtn.setOnClickListener { dismiss() }
        mViewBinding.confirmBtn.setOnClickListener {
            val num = mViewBinding.numEt.text.toString().trim()
            if (!Constants.isNum(num)) {
                ToastUtil.showWarn(requireActivity(), "请输入正确的数量")
                return@setOnClickListener
            }
            // For example, with 3 counted and 2 entered, add mode stores 5 and replace mode stores
            // 2.
            data.blitemNum = if (isAdd) BigDecimalUtil.add(data.blitemNum, num.toDouble()) else num.toDouble()
            // callBack runs before dismiss, while the dialog is still showing.
            callBack()
            dismiss()
        }
    }

    override fun callback() {

    }

    override fun getViewBinding(): Class<DialogStockGoodsDetailBinding> {
        return DialogStockGoodsDetailBinding::class.java
    }
}
