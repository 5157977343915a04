/*
 * Shows a full-screen dialog listing purchase orders for one supplier and warehouse, and hands the
 * order the user picks back through callBack. init asks PurchaseViewModel for the orders and
 * builds the adapter, and callback() fills the list when storageOrderData emits. Tapping a row
 * makes it the only selected order. The right button passes that order on and closes the dialog,
 * while back and the left button close it without calling callBack.
 */
package com.zalsano.phone.view.fragment

import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.base.BaseDialogFragment
import com.zalsano.general.model.request.PurchaseOrderReq
import com.zalsano.general.model.response.PurchaseStorageOrderBean
import com.zalsano.general.utils.ToastUtil
import com.zalsano.general.weidget.ButtonGroup
import com.zalsano.phone.R
import com.zalsano.phone.databinding.FragmentPurchaseOrderBinding
import com.zalsano.phone.viewmodel.PurchaseViewModel

class PurchaseOrderFragment(
    private val supplierId: Int,
    private val warehouseId:Int,
    private val callBack: ((PurchaseStorageOrderBean?) -> Unit)
) : BaseDialogFragment<FragmentPurchaseOrderBinding>() {
    private val purchaseViewModel:PurchaseViewModel by viewModels()
    /**
     * Assigned in init; addListener and callback read it, so they must run after init or the
     * lateinit access throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<PurchaseStorageOrderBean, BaseViewHolder>
    override fun width(): Int {
        return 0
    }

    override fun init() {
        purchaseViewModel.getPurchaseOrder(
            PurchaseOrderReq(supplierId,warehouseId), this.resultCallback
        )
        mAdapter = object: BaseQuickAdapter<PurchaseStorageOrderBean, BaseViewHolder>(R.layout.item_purchase_order){
            override fun convert(holder: BaseViewHolder, item: PurchaseStorageOrderBean) {
                holder.setText(R.id.orderNoTv, item.orderNo)
                    .setText(R.id.priceTv, getString(R.string.price_str, item.orderAmt))
                    .setText(R.id.timeTv, item.reviewerDttm)
                    .setText(R.id.numTv, getString(R.string.goods_num_str2, item.goodsNum))
                // Drives the row's selected state from the bean's flag, so the highlight follows
                // the data on every rebind.
                holder.itemView.isSelected = item.isSelect
            }
        }
        mViewBinding.orderRv.adapter = mAdapter
    }

    override fun setSize() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun addViewModel() {

    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener {
            dismiss()
        }
        // Single selection: clear every item, then mark the tapped one
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selectData = mAdapter.getItem(position)
            // Clears the flag on every row so at most one stays selected; tapping row 2 after row
            // 0 leaves only row 2 marked.
            val data = mAdapter.data.map {
                it.isSelect=false
            }
            selectData.isSelect=true
            // Rebinds all rows, not just the tapped one, so the old highlight disappears too.
            mAdapter.notifyDataSetChanged()
        }
        mViewBinding.buttonGroup.setOnGroupListener(object:ButtonGroup.OnClickGroupListener{
            override fun leftClick() {
                dismiss()
            }

            override fun rightClick() {
                // Picks the first selected order, or null when the list is empty or nothing was
                // tapped; then a warning shows and the dialog stays open.
                val selectData = mAdapter.data.filter {
                    it.isSelect
                }.getOrNull(0)
                if(selectData==null){
                    ToastUtil.showWarn(requireActivity(),"请选择采购单")
                    return
                }
                callBack.invoke(selectData)
                dismiss()
            }
        })
    }

    override fun getViewBinding(): Class<FragmentPurchaseOrderBinding> {
        return FragmentPurchaseOrderBinding::class.java
    }

    override fun callback() {
        // Tied to the fragment's lifecycle; each emission replaces the whole list, which drops any
        // earlier selection.
        purchaseViewModel.storageOrderData.observe(this){
            mAdapter.setList(it)
        }
    }
}
