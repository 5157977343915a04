/*
 * Shows a full-screen dialog that lists the goods of one purchase order, fetched by order number
 * through PurchaseViewModel, with a choose or cancel button on each row. The init method builds
 * the adapter and asks for the goods, and the callback method replaces the adapter list whenever
 * cartGoodsData emits. Selection lives in each item's isSelect flag, which both the row button and
 * the select-all checkbox change before rows are redrawn. Confirming passes the flagged items to
 * the caller's callback and closes the dialog.
 */
package com.zalsano.phone.view.fragment

import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.base.BaseDialogFragment
import com.zalsano.general.model.response.PurchaseGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.weidget.ButtonGroup
import com.zalsano.phone.R
import com.zalsano.phone.databinding.FragmentPurchaseOrderGoodsBinding
import com.zalsano.phone.viewmodel.PurchaseViewModel

/**
@name PurchaseOrderGoodsFragment
@description 选择采购订单商品
 */
class PurchaseOrderGoodsFragment(private val orderNo:String,private val callBack:(List<PurchaseGoodsBean>)->Unit):BaseDialogFragment<FragmentPurchaseOrderGoodsBinding>() {
    override fun width(): Int  = 0
    override fun setSize(){
        dialog?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // The -1 values are MATCH_PARENT, so the window fills the screen, and ADJUST_NOTHING
            // stops the layout from resizing when the keyboard opens.
            setLayout(-1, -1)
        }
    }
    private lateinit var mAdapter:BaseQuickAdapter<PurchaseGoodsBean,BaseViewHolder>
    override fun init() {
        mAdapter = object :BaseQuickAdapter<PurchaseGoodsBean,BaseViewHolder>(R.layout.item_goods_chose) {
            override fun convert(holder: BaseViewHolder, item: PurchaseGoodsBean) {
                // The label and background of the button follow isSelect, so rebinding a row after
                // its flag flips is what shows the new state.
                holder.setText(R.id.goodsNameTv,item.goodsName)
                    .setText(R.id.priceTv,getString(R.string.price_str,Constants.format(item.retailPrice)))
                    .setText(R.id.goodsNoTv,"(${item.barCode})")
                    .setText(R.id.unitTv,item.unitName?:"")
                    .setText(R.id.choseBtn,if (item.isSelect)"取消" else "选择")
                    .setBackgroundColor(R.id.choseBtn,if (item.isSelect)resources.getColor(R.color.bg_color5) else resources.getColor(R.color.main))
            }
        }
        mViewBinding.goodsRv.adapter = mAdapter
        purchaseViewModel.getGoodsByOrder(orderNo = orderNo, resultCallback = resultCallback)
    }

    override fun addViewModel() {

    }

    override fun addListener() {
        // The button id must be registered here, or the child click listener below is never called
        // for it.
        mAdapter.addChildClickViewIds(R.id.choseBtn)
        mViewBinding.backBtn.setOnClickListener {
            dismiss()
        }
        // Flipping the flag changes the bean held in the adapter data, so the choice survives
        // rebinding and is read later by rightClick.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
           mAdapter.getItem(position).run {
               isSelect = !isSelect
               mAdapter.notifyItemChanged(position)
           }
        }

        mViewBinding.buttonGroup.setOnGroupListener(object :ButtonGroup.OnClickGroupListener{
            override fun leftClick() = dismiss()

            override fun rightClick() {
                // Only flagged items are passed on; if nothing is chosen, the callback still gets
                // an empty list.
                val list = mAdapter.data.filter { it.isSelect }
                callBack.invoke(list)
                dismiss()
            }

        })

        // Both checking and unchecking give every row the same state, which replaces any choices
        // made one row at a time.
        mViewBinding.allCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mAdapter.data.run {
                forEach {
                    it.isSelect = isChecked
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun callback() {
       purchaseViewModel.cartGoodsData.observe(this@PurchaseOrderGoodsFragment){
           // setList replaces the adapter data, so selections made on the earlier items are
           // dropped.
           mAdapter.setList(it)
       }
    }
    /**
     * viewModels() scopes the ViewModel to this fragment and creates it lazily on its first access
     * in init.
     */
    private val purchaseViewModel : PurchaseViewModel by viewModels()
    override fun getViewBinding() = FragmentPurchaseOrderGoodsBinding::class.java
}
