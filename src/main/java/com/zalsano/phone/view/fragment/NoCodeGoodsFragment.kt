/*
 * Bottom dialog that adds an item without a barcode to the cart at a manually entered price. The
 * built-in soft keyboard is disabled, so the keyBoardView keypad is the only input. Its first
 * callback checks each new input string and mirrors it into priceEt. Its second callback reads
 * priceEt, adds a CartGoodsBean to the activity-scoped cart and closes the dialog.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.activityViewModels
import com.zalsano.general.base.BaseBottomDialogFragment
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.databinding.FragmentNoCodeGoodsBinding
import com.zalsano.phone.viewmodel.CartViewModel

class NoCodeGoodsFragment : BaseBottomDialogFragment<FragmentNoCodeGoodsBinding>() {
    
    /**
     * Scoped to the activity, so the item added here lands in the same cart the host activity and
     * its other fragments see.
     */
    private val cartViewModel: CartViewModel by activityViewModels()
    
    override fun getViewBinding(): Class<FragmentNoCodeGoodsBinding> {
        return FragmentNoCodeGoodsBinding::class.java
    }
    
    override fun init() {
    
    }
    
    override fun addListener() {
        mViewBinding.priceEt.setShowSoftInputOnFocus(false)
        mViewBinding.keyBoardView.setClickListener({
            // An empty string passes this check, so clearing the keypad also clears priceEt. A
            // non-empty string that fails Constants.isPrice resets the keypad and leaves priceEt
            // unchanged.
            if (it.isNotEmpty() && !Constants.isPrice(it)) {
                // 说明金额格式不正确
                mViewBinding.keyBoardView.result = ""
                ToastUtil.showError(requireActivity(), "输入的金额不正确")
                return@setClickListener
            }
            mViewBinding.priceEt.setText(it)
            // Keeps the cursor at the end, after the last entered character.
            mViewBinding.priceEt.setSelection(it.length)
        }, {
            val price = mViewBinding.priceEt.text.toString()
            if (price.isNotEmpty()) {
                cartViewModel.addGoodsToCart(
                    CartGoodsBean(
                        goodsName = "无码商品",
                        retailPrice = price.toDouble(),
                        isWidget = false
                    )
                )
                dismiss()
            }
        })
        mViewBinding.closeBtn.setOnClickListener {
            dismiss()
        }
    }
    
    override fun callback() {
    
    }
}
