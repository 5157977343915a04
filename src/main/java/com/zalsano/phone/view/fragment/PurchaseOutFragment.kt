/*
 * A purchase-return screen: the user picks a warehouse, then a supplier, optionally an inbound
 * order, adds goods by barcode, search, picker or scan, and submits them as a return. The cart
 * lives in PurchaseImplViewModel, and its cartGoodsData is mirrored into mAdapter, so view-model
 * calls, not direct list edits, mostly drive the list. Warehouse must be chosen before supplier,
 * and supplier before any goods or submit; each guard toasts whichever is missing first. Changing
 * the warehouse resets supplier and order, and changing the supplier clears the cart and order.
 * Activity-scoped view models carry results back from the search and scan destinations.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import android.text.Html
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.editorActions
import com.lxj.xpopup.XPopup
import com.zalsano.general.model.response.PurchaseGoodsBean
import com.zalsano.general.model.response.WarehouseBean
import com.zalsano.general.room.SupplierBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentPurchaseOutBinding
import com.zalsano.phone.model.SimpleBean
import com.zalsano.phone.view.dialog.GoodsPurchaseDetailDialog
import com.zalsano.phone.viewmodel.ChoseItemViewModel
import com.zalsano.phone.viewmodel.PurchaseImplViewModel
import com.zalsano.phone.viewmodel.ScanViewModel
import com.zalsano.phone.viewmodel.SearchGoodsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 采购退货
 */
class PurchaseOutFragment : PhoneBaseFragment<FragmentPurchaseOutBinding>() {
    /**
     * Fragment-scoped, so the cart, rule data and picker lists are dropped when this screen leaves
     * the back stack.
     */
    internal val purchaseViewModel: PurchaseImplViewModel by viewModels()
    private val choseViewModel: ChoseItemViewModel by viewModels()
    /**
     * Activity-scoped so the search screen reached through navigate can post barcodes or chosen
     * goods that this fragment observes after returning.
     */
    private val searchGoodsViewModel: SearchGoodsViewModel by activityViewModels()
    private val scanViewModel: ScanViewModel by activityViewModels()
    /**
     * Null until the user picks one; every add, search and submit action is gated on both this and
     * warehouseId being non-null.
     */
    var supplierId: Int? = null
    var warehouseId: Int? = null
    /**
     * Copied from the chosen warehouse and passed to supplier lookup, the goods screens and
     * barcode search.
     */
    private var storeId: String? = null
    /**
     * Set only from an order picked in the order dialog and sent with the refund; reset to null
     * whenever the warehouse or supplier changes.
     */
    var storageId: String? = null// 入库单ID
    lateinit var mAdapter: BaseQuickAdapter<PurchaseGoodsBean, BaseViewHolder>
    /**
     * Kept so the picker callback, which only returns an index, can map it back to the bean.
     */
    var supplierList: List<SupplierBean> = emptyList()
    var warehouseList: List<WarehouseBean> = emptyList()

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun onResume() {
        super.onResume()
        // Keeps the barcode field focused so its editor action triggers a search without an extra
        // tap.
        mViewBinding.searchEt.requestFocus()
    }

    override fun init() {
        purchaseViewModel.purchaseRule()
        val cashierName = mKv.decodeString("cashier_name")
        mViewBinding.operatorTv.text = cashierName
        // Row number is getItemPosition + 1, so the first row shows "1."; price and quantity go
        // through Constants.format, and the price string is rendered as HTML.
        mAdapter = object :
            BaseQuickAdapter<PurchaseGoodsBean, BaseViewHolder>(R.layout.item_drp_goods) {
            override fun convert(holder: BaseViewHolder, item: PurchaseGoodsBean) {
                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(R.id.goodsCodeTv, item.barCode)
                    .setText(R.id.noTv, "${this.getItemPosition(item) + 1}.")
                    .setText(
                        R.id.priceTv,
                        Html.fromHtml(
                            getString(
                                R.string.goods_price_str2,
                                item.price?.let { Constants.format(it) },
                                item.unitName ?: ""
                            )
                        )
                    )
                    .setText(
                        R.id.goodsNumTv,
                        getString(R.string.goods_num_str2, Constants.format(item.goodsNum))
                    )
            }
        }
        mViewBinding.goodsRv.adapter = mAdapter
    }

    override fun addListener() {
        // Child clicks on these ids reach setOnItemChildClickListener only after they are
        // registered here.
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.swipeLayout)
        mViewBinding.backBtn.setOnClickListener {
            // Asks for confirmation only when the cart holds goods; an empty screen closes at
            // once.
            if (mAdapter.data.isNotEmpty()) {
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确认退出") {
                        findNavController().navigateUp()
                    }.show()
            } else {
                findNavController().navigateUp()
            }
        }
        mViewBinding.searchBtn.setOnClickListener {
            warehouseId?.let {
                supplierId?.let {
                    val bundle = Bundle()
                    bundle.putString("storeId", storeId)
                    findNavController().navigate(R.id.choseGoodsAction, bundle)
                } ?: ToastUtil.showWarn(requireActivity(), "请选择供应商")
            } ?: ToastUtil.showWarn(requireActivity(), "请选择仓库")
        }
        mViewBinding.searchView.setOnClickListener {
            warehouseId?.let {
                supplierId?.let {
                    val bundle = Bundle()
                    bundle.putString("storeId", storeId)
                    findNavController().navigate(R.id.searchGoodsAction, bundle)
                } ?: ToastUtil.showWarn(requireActivity(), "请选择供应商")
            } ?: ToastUtil.showWarn(requireActivity(), "请选择仓库")
        }
        // Debounced by 50 ms: two enter presses within 50 ms produce one search. The field is
        // cleared before the guards run, so the text is consumed even when a warning toast is
        // shown instead.
        mViewBinding.searchEt.editorActions().debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                val text = mViewBinding.searchEt.text.toString()
                mViewBinding.searchEt.setText("")
                Logger.d("$supplierId")
                warehouseId?.let {
                    supplierId?.let {
                        if (text.isNotEmpty()) {
                            searchGoods(text)
                        }
                    } ?: ToastUtil.showWarn(requireActivity(), "请选择供应商")
                } ?: ToastUtil.showWarn(requireActivity(), "请选择仓库")
            }
        mViewBinding.supplierTv.setOnClickListener {
            warehouseId?.let {
                purchaseViewModel.getSupplier(storeId, resultCallback)
            } ?: ToastUtil.showWarn(requireActivity(), "请选择仓库")
        }
        mViewBinding.warehouseTv.setOnClickListener {
            purchaseViewModel.getWarehouse(resultCallback)
        }
        mViewBinding.purchaseOrderTv.setOnClickListener {
            // Shadowed names capture the non-null ids for the order dialog.
            warehouseId?.let { warehouseId ->
                supplierId?.let { supplierId ->
                    PurchaseOrderFragment(supplierId, warehouseId) {
                        // A null pick keeps the previous order and only warns; a real pick stores
                        // its number and id, then opens that order's goods so chosen items join
                        // the cart.
                        if (it == null) {
                            ToastUtil.showWarn(requireActivity(), "请选择入库单")
                            return@PurchaseOrderFragment
                        }
                        mViewBinding.purchaseOrderTv.text = it.orderNo
                        storageId = it.id
                        PurchaseOrderGoodsFragment(it.orderNo) { goodsList ->
                            purchaseViewModel.addGoods(goodsList)
                        }.show(childFragmentManager, "采购单商品")
                        // 根据采购单号查询商品
                    }.show(childFragmentManager, "采购单")
                } ?: ToastUtil.showWarn(requireActivity(), "请选择供应商")
            } ?: ToastUtil.showWarn(requireActivity(), "请选择仓库")
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val goodsBean = mAdapter.getItem(position)
            when (view.id) {
                // Removes the line both from the view model's cart and from the adapter at the
                // same position.
                R.id.deleteBtn -> {
                    purchaseViewModel.removeGoods(goodsBean)
                    mAdapter.removeAt(position)
                }

                R.id.swipeLayout -> {
                    // The callback only redraws the row at position after the dialog finishes.
                    GoodsPurchaseDetailDialog(goodsBean) {
                        mAdapter.notifyItemChanged(position)
                    }.show(childFragmentManager, "编辑")
                }
            }
        }
        mViewBinding.cancelBtn.setOnClickListener {
            if (mAdapter.data.isNotEmpty()) {
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确认退出") {
                        findNavController().navigateUp()
                    }.show()
            } else {
                findNavController().navigateUp()
            }
        }
        mViewBinding.submitBtn.setOnClickListener {
            warehouseId?.let {
                supplierId?.let {
                    // The empty-cart check runs after both guards; return@setOnClickListener
                    // leaves the whole click handler.
                    if (mAdapter.data.isEmpty()) {
                        ToastUtil.showWarn(requireActivity(), "请添加商品")
                        return@setOnClickListener
                    }
                    XPopup.Builder(requireContext())
                        .asConfirm("提示", "提交将直接退货，请确认数据无误！") {
                            // The order number is read from the text view, so it is empty when no
                            // order was picked, and storageId is null in that case.
                            purchaseViewModel.purchaseRefund(
                                mViewBinding.remarkEt.text.toString().trim(),
                                mViewBinding.purchaseOrderTv.text.toString(),
                                storageId, resultCallback
                            )
                        }.show()
                } ?: ToastUtil.showWarn(requireActivity(), "请选择供应商")
            } ?: ToastUtil.showWarn(requireActivity(), "请选择仓库")
        }

        // Enter on the remark field sends focus back to the barcode field and hides the keyboard.
        mViewBinding.remarkEt.editorActions().observeOn(AndroidSchedulers.mainThread()).subscribe {
            mViewBinding.searchEt.requestFocus()
            KeyboardUtils.hideSoftInput(mViewBinding.remarkEt)
        }

        mViewBinding.scanBtn.setOnClickListener {
            findNavController().navigate(R.id.scanAction)
        }
    }

    /**
     * Picks the lookup from the order field: with "" it searches the store by barcode; with an
     * order number it searches only inside that order.
     */
    private fun searchGoods(barcode: String) {
        val purchaseOrderNo = mViewBinding.purchaseOrderTv.text.toString().trim()
        if (purchaseOrderNo.isEmpty()) {
            purchaseViewModel.getGoodsByBarcode(barcode, storeId, false, resultCallback)
        } else {
            purchaseViewModel.getGoodsByOrder(barcode, purchaseOrderNo, resultCallback)
        }
    }

    override fun callback() {
        // Every cart change replaces the whole adapter list.
        purchaseViewModel.cartGoodsData.observe(this) {
            mAdapter.setList(it)
        }
        purchaseViewModel.purchaseOrderResultData.observe(this) {
            // Any refund result closes the screen.
            findNavController().navigateUp()
        }

        // Barcodes from the search screen go through the same searchGoods, so the store-or-order
        // choice applies, but without the warehouse and supplier guards.
        searchGoodsViewModel.barcodeData.observe(this) {
            searchGoods(it)
        }

        searchGoodsViewModel.choseGoodsData.observe(this) {
            purchaseViewModel.addGoodsToList(it)
        }

        purchaseViewModel.supplierListData.observe(this) {
            supplierList = it
            val list = arrayListOf<SimpleBean>()
            // Each entry's key is its list index, and it is marked when its id equals the current
            // supplierId.
            it.mapIndexed { index, supplierBean ->
                list.add(
                    SimpleBean(
                        supplierBean.name,
                        index,
                        supplierId != null && supplierId == supplierBean.id
                    )
                )
            }
            choseViewModel.setData(list)
            // Acts only when the picked index holds a different supplier: if supplier 7 at index 2
            // is current, picking index 2 does nothing, while any other index clears the cart and
            // the order.
            ChoseItemFragment {
                supplierList.forEachIndexed { index, supplierBean ->
                    if (index == it && supplierId != supplierBean.id) {
                        purchaseViewModel.clear()
                        setSupplierData(supplierBean)
                        mViewBinding.purchaseOrderTv.text = ""
                        storageId = null
                    }
                }
            }.show(childFragmentManager, "选择")
        }
        purchaseViewModel.warehouseListData.observe(this) {
            warehouseList = it
            val list = arrayListOf<SimpleBean>()
            // Same index-keyed list as suppliers, marking the current warehouse.
            it.mapIndexed { index, warehouseBean ->
                list.add(
                    SimpleBean(
                        warehouseBean.name,
                        index,
                        warehouseId != null && warehouseId == warehouseBean.id
                    )
                )
            }
            choseViewModel.setData(list)
            // A different warehouse clears the cart; setWarehouseData then resets the supplier and
            // order itself.
            ChoseItemFragment {
                warehouseList.forEachIndexed { index, warehouseBean ->
                    if (index == it && warehouseId != warehouseBean.id) {
                        purchaseViewModel.clear()
                        setWarehouseData(warehouseBean)
                    }
                }
            }.show(childFragmentManager, "选择")
        }
        // pair.first holds the scanned code; a null first is ignored, but the guards still toast
        // if selections are missing.
        scanViewModel.scanResult.observe(this) { pair ->
            warehouseId?.let {
                supplierId?.let {
                    if (pair.first != null) {
                        searchGoods(pair.first!!)
                    }
                } ?: ToastUtil.showWarn(requireActivity(), "请选择供应商")
            } ?: ToastUtil.showWarn(requireActivity(), "请选择仓库")
        }
    }

    internal fun setSupplierData(supplierBean: SupplierBean) {
        mViewBinding.supplierTv.text = supplierBean.name
        // The view model is told before supplierId changes, so the fragment's guards see the new
        // supplier only after the view model does.
        purchaseViewModel.selectSupplier(supplierBean)
        supplierId = supplierBean.id
    }

    internal fun setWarehouseData(warehouseBean: WarehouseBean) {
        mViewBinding.warehouseTv.text = warehouseBean.name
        warehouseId = warehouseBean.id
        storeId = warehouseBean.storeId
        // Suppliers are looked up per storeId, so a new warehouse invalidates the supplier and the
        // order chosen under it.
        mViewBinding.supplierTv.text = ""
        supplierId = null
        mViewBinding.purchaseOrderTv.text = ""
        storageId = null
        purchaseViewModel.selectWarehouse(warehouseBean)
    }

    override fun getViewBinding(): Class<FragmentPurchaseOutBinding> {
        return FragmentPurchaseOutBinding::class.java
    }
}
