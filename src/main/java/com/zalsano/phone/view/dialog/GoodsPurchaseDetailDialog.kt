/*
 * Bottom-sheet dialog for editing the purchase price and quantity of one PurchaseGoodsBean. init
 * fills the fields from the bean, and two text watchers recompute the subtotal live from both
 * inputs. The confirm button validates the inputs, then writes price, quantity and totalPrice back
 * into the same bean before invoking callBack and dismissing. Because the bean is changed in
 * place, the caller reads the new values through its own reference.
 */
package com.zalsano.phone.view.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.zalsano.general.base.BaseBottomDialogFragment
import com.zalsano.general.model.response.PurchaseGoodsBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.databinding.DialogGoodsDetailBinding
import com.zalsano.phone.viewmodel.PurchaseImplViewModel

class GoodsPurchaseDetailDialog(
    //商品数据
    private val data: PurchaseGoodsBean,
    private val moreThanPrice: Boolean = false,
    //回调
    val callBack: () -> Unit
): BaseBottomDialogFragment<DialogGoodsDetailBinding>() {

    /**
     * Shares the hosting fragment's PurchaseImplViewModel, so the priceMoreThan flag comes from there.
     * requireParentFragment throws if this dialog is not shown as a child fragment.
     */
    private val purchaseViewModel by viewModels<PurchaseImplViewModel>(ownerProducer = { requireParentFragment() })

    override fun getViewBinding(): Class<DialogGoodsDetailBinding> =
        DialogGoodsDetailBinding::class.java

    override fun init() {
        mViewBinding.goodsNameTv.text = data.goodsName           //商品名
        mViewBinding.goodsBarcodeTv.text = data.barCode          //条码
        // A null price leaves the price field blank, while the subtotal below treats it as 0.0.
        mViewBinding.priceEt.setText(data.price?.let { Constants.format(it) })
        mViewBinding.numEt.setText(Constants.format(data.goodsNum))
        // Selecting all on focus lets a tap replace the whole value instead of appending to it.
        mViewBinding.numEt.setSelectAllOnFocus(true)
        mViewBinding.priceEt.setSelectAllOnFocus(true)
        mViewBinding.subtotalTv.text = Constants.format(BigDecimalUtil.mul(data.price ?: 0.0,data.goodsNum))
    }

    override fun addListener() {
        //关闭
        mViewBinding.closeBtn.setOnClickListener { dismiss() }
        //进价修改监听器
        mViewBinding.priceEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var price = s.toString()
                if(price.isEmpty() || price == "."){
                    price = "0.0"
                }
                // The comparison uses the bean's stored price, which stays the original until
                // confirm writes the new one. For example, with an original of 5.0, typing 6 warns
                // only when both flags are true.
                if((data.price ?: 0.0) < price.toDouble() && purchaseViewModel.priceMoreThan && moreThanPrice){
                    ToastUtil.showWarn(requireActivity(),"进价大于商品进价")
                }
                //数量
                val goodsNum = mViewBinding.numEt.text.toString().trim()
                // A quantity that is empty, a lone dot or not positive counts as 0.0, so a
                // quantity of -2 gives a zero subtotal.
                val numMoney:Double = if(goodsNum.isNotEmpty() && goodsNum != "."){
                    val num = goodsNum.toDouble()
                    if (num > 0) num.toDouble() else 0.0
                } else {
                    0.0
                }
                mViewBinding.subtotalTv.text = Constants.format(BigDecimalUtil.mul(numMoney,price.toDouble()))
            }
        })
        //数量修改监听器
        mViewBinding.numEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The typed quantity drives the subtotal, and the price field is read with
            // non-positive or unparsable values treated as 0.0.
            override fun afterTextChanged(s: Editable?) {
                var goodsNum = s.toString()
                if(goodsNum.isEmpty() || goodsNum == "."){
                    goodsNum = "0.0"
                }
                val price = mViewBinding.priceEt.text.toString().trim()
                val priceMoney:Double = if(price.isNotEmpty() && price != "."){
                    val p = price.toDouble()
                    if (p > 0) p.toDouble() else 0.0
                } else {
                    0.0
                }
                mViewBinding.subtotalTv.text = Constants.format(BigDecimalUtil.mul(goodsNum.toDouble(),priceMoney))
            }
        })
        //确认修改的数据
        mViewBinding.confirmBtn.setOnClickListener {
            val price = mViewBinding.priceEt.text.toString().trim()
            val goodsNum = mViewBinding.numEt.text.toString().trim()
            // Validation runs before any parsing, so data stays unchanged when either check fails.
            if(!Constants.isPrice(price)){
                ToastUtil.showWarn(requireActivity(),"请输入正确的进价")
                return@setOnClickListener
            }
            if(!Constants.isNum(goodsNum)){
                ToastUtil.showWarn(requireActivity(),"请输入正确的数量")
                return@setOnClickListener
            }
            // These values are written into the caller's bean, and totalPrice is recomputed from
            // them; for example, price 2.5 and quantity 4 give 10.
            data.price = price.toDouble()
            data.goodsNum = goodsNum.toDouble()
            data.totalPrice = BigDecimalUtil.mul(data.price ?: 0.0,data.goodsNum)
            //执行回调函数
            callBack()
            // The dialog closes only after callBack has seen the updated bean.
            dismiss()
        }
    }

    override fun callback() {

    }

}
