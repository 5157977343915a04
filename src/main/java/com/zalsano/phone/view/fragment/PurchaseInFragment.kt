/*
 * Runs a purchase-receiving screen: the user picks a warehouse, then a supplier, then fills a cart
 * by typing or scanning barcodes or by picking goods on search screens, and finally submits the
 * cart with a remark. The fragment keeps the chosen warehouse, store and supplier, and it checks
 * them before any goods are added or submitted. The cart itself lives in purchaseViewModel, and
 * its cartGoodsData feed replaces the adapter's list on every change. Two activity-scoped view
 * models carry scan results and search picks back from the screens navigated to here. Choosing a
 * new warehouse empties the cart and clears the supplier, so the supplier has to be picked again.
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
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentPurchaseInBinding
import com.zalsano.phone.model.SimpleBean
import com.zalsano.phone.view.dialog.GoodsPurchaseDetailDialog
import com.zalsano.phone.viewmodel.ChoseItemViewModel
import com.zalsano.phone.viewmodel.PurchaseImplViewModel
import com.zalsano.phone.viewmodel.ScanViewModel
import com.zalsano.phone.viewmodel.SearchGoodsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PurchaseInFragment : PhoneBaseFragment<FragmentPurchaseInBinding>() {
    /**
     * Assigned in init(); addListener and callback both use it, so as a lateinit it must be set
     * before they run.
     */
    lateinit var mAdapter: BaseQuickAdapter<PurchaseGoodsBean, BaseViewHolder>
    internal val purchaseViewModel: PurchaseImplViewModel by viewModels()
    private val choseViewModel: ChoseItemViewModel by viewModels()

    /**
     * Activity-scoped, so a value set by another fragment in the same activity, such as the scan
     * screen, can be observed here.
     */
    private val scanViewModel: ScanViewModel by activityViewModels()
    private val searchGoodsViewModel: SearchGoodsViewModel by activityViewModels()
    /**
     * Null means no supplier is chosen yet; adding goods and submitting are blocked while it is
     * null.
     */
    private var supplierId: Int? = null
    /**
     * Empty until a warehouse is chosen; it comes from that warehouse and is passed to supplier,
     * search and barcode lookups.
     */
    private var storeId: String = ""
    /**
     * Null means no warehouse is chosen; it is checked first, ahead of the supplier, in every
     * guard below.
     */
    var warehouseId: Int? = null

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.searchEt.requestFocus()
    }

    override fun init() {
        purchaseViewModel.purchaseRule()
        // The operator name is read from the key-value store; if the key is missing, the text view
        // is left blank.
        val op = mKv.decodeString("cashier_name")
        mViewBinding.operatorTv.text = op
        mAdapter =
            object : BaseQuickAdapter<PurchaseGoodsBean, BaseViewHolder>(R.layout.item_drp_goods) {
                override fun convert(holder: BaseViewHolder, item: PurchaseGoodsBean) {
                    // The row number is the 1-based adapter position, so the third item shows
                    // "3.". The price line is parsed as HTML so that markup in the string resource
                    // is rendered.
                    holder.setText(R.id.goodsNameTv, item.goodsName)
                        .setText(R.id.goodsCodeTv, item.barCode)
                        .setText(R.id.noTv, "${getItemPosition(item) + 1}.")
                        .setText(
                            R.id.priceTv,
                            Html.fromHtml(
                                getString(
                                    R.string.goods_price_str2,
                                    item.price?.let { Constants.format(it) },
                                    item.unitName ?: ""
                                )
                            )
                        ).setText(
                            R.id.goodsNumTv,
                            getString(R.string.goods_num_str2, Constants.format(item.goodsNum))
                        )
                }

            }
        mViewBinding.goodsRv.adapter = mAdapter
    }

    override fun addListener() {
        // Only the ids registered here reach setOnItemChildClickListener below.
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.swipeLayout)
        mViewBinding.backBtn.setOnClickListener {
            // A confirm dialog is shown only when the cart has items; an empty cart exits at once.
            if (mAdapter.data.isNotEmpty()) XPopup.Builder(requireContext())
                .asConfirm(
                    "提示",
                    "是否确认退出"
                ) {
                    findNavController().navigateUp()
                }.show()
            else findNavController().navigateUp()
        }

        mViewBinding.searchBtn.setOnClickListener {
            // Warehouse is tested before supplier, so with neither chosen only the warehouse
            // warning appears.
            if (warehouseId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            if (supplierId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择供应商")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            findNavController().navigate(R.id.choseGoodsAction, bundle)
        }


        // Uses the same guards as searchBtn but leads to the search-goods destination; the picked
        // goods come back through searchGoodsViewModel.
        mViewBinding.searchView.setOnClickListener {
            if (warehouseId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            if (supplierId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择供应商")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            findNavController().navigate(R.id.searchGoodsAction, bundle)
        }
        // Fires on the keyboard's editor action, for example Enter from a hardware scanner. The 50
        // ms debounce merges bursts of actions into one, and observeOn keeps the view work on the
        // main thread.
        mViewBinding.searchEt.editorActions()
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val code = mViewBinding.searchEt.text.toString()
                // The field is cleared before the guards, so a code typed while no warehouse or
                // supplier is set is lost and must be entered again.
                mViewBinding.searchEt.setText("")
                if (warehouseId == null) {
                    ToastUtil.showWarn(requireActivity(), "请选择仓库")
                    return@subscribe
                }
                if (supplierId == null) {
                    ToastUtil.showWarn(requireActivity(), "请选择供应商")
                    return@subscribe
                }
                if (code.isNotEmpty()) {
                    purchaseViewModel.getGoodsByBarcode(
                        code,
                        storeId,
                        true,
                        resultCallback
                    )
                }
            }

        // The supplier list is fetched by storeId, which exists only after a warehouse is picked.
        mViewBinding.supplierTv.setOnClickListener {
            if (warehouseId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            purchaseViewModel.getSupplier(storeId, resultCallback)
        }


        mViewBinding.warehouseTv.setOnClickListener {
            purchaseViewModel.getWarehouse(resultCallback)
        }

        // The dialog edits the item in place, and its callback redraws only that row, using the
        // position captured at tap time.
        mAdapter.setOnItemClickListener { _, _, position ->
            val drpGoodsBean = mAdapter.getItem(position)
            GoodsPurchaseDetailDialog(drpGoodsBean, true) {
                mAdapter.notifyItemChanged(position)
            }.show(childFragmentManager, "编辑")
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val drpGoodsBean = mAdapter.getItem(position)
            when (view.id) {
                R.id.deleteBtn -> {
                    // The item is removed from both the view model and the adapter, so the two
                    // lists stay the same length.
                    purchaseViewModel.removeGoods(drpGoodsBean)
                    mAdapter.removeAt(position)
                }

                R.id.swipeLayout -> {
                    GoodsPurchaseDetailDialog(drpGoodsBean, true) {
                        mAdapter.notifyItemChanged(position)
                    }.show(childFragmentManager, "编辑")
                }
            }
        }

        mViewBinding.cancelBtn.setOnClickListener {
            if (mAdapter.data.isNotEmpty())
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确认退出") {
                        findNavController().navigateUp()
                    }.show()
            else findNavController().navigateUp()
        }

        // Three guards run in order: warehouse, supplier, then a non-empty cart. Only after
        // confirmation is the trimmed remark sent; a success comes back through
        // purchaseOrderResultData.
        mViewBinding.submitBtn.setOnClickListener {
            if (warehouseId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            if (supplierId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择供应商")
                return@setOnClickListener
            }
            if (mAdapter.data.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请添加商品")
                return@setOnClickListener
            }
            XPopup.Builder(requireContext())
                .asConfirm(
                    "提示",
                    "提交将直接入库，请确认数据无误！"
                ) {
                    purchaseViewModel.purchaseStorage(
                        mViewBinding.remarkEt.text.toString().trim(),
                        resultCallback
                    )
                }.show()
        }
        // Returning true consumes the action; focus goes back to searchEt so the next scan lands
        // in the barcode field.
        mViewBinding.remarkEt.setOnEditorActionListener { view1, _, _ ->
            KeyboardUtils.hideSoftInput(view1)
            mViewBinding.searchEt.requestFocus()
            return@setOnEditorActionListener true
        }
        mViewBinding.scanBtn.setOnClickListener {
            findNavController().navigate(R.id.scanAction)
        }
    }

    override fun callback() {
        // The view model's list is the source of truth; each emission replaces the whole adapter
        // list.
        purchaseViewModel.cartGoodsData.observe(this) {
            mAdapter.setList(it)
        }
        purchaseViewModel.purchaseOrderResultData.observe(this) {
            findNavController().navigateUp()
        }
        // A barcode picked on the search screen is looked up the same way as a typed one.
        searchGoodsViewModel.barcodeData.observe(this) {
            purchaseViewModel.getGoodsByBarcode(it, storeId, true, resultCallback)
        }
        searchGoodsViewModel.choseGoodsData.observe(this) {
            purchaseViewModel.addGoodsToList(it, true)
        }
        // Each supplier becomes a SimpleBean whose key is its list index, marked when its id
        // equals the current supplierId. The chooser returns an index, which is mapped back to the
        // supplier: with [A(id 5), B(id 9)] and supplierId 9, B is marked, and picking 0 calls
        // setSupplierData(A).
        purchaseViewModel.supplierListData.observe(this) {
            val list = arrayListOf<SimpleBean>()
            it.mapIndexed { i, b ->
                list.add(SimpleBean(b.name, i, supplierId == b.id))
            }
            choseViewModel.setData(list)
            ChoseItemFragment { it1 ->
                it.forEachIndexed { i, b ->
                    if (i == it1) setSupplierData(b)
                }
            }.show(childFragmentManager, "选择")
        }
        // The dialog asks whether to add goods that are not from the same supplier; confirm calls
        // addConfirmedGoods, and dismissing calls cancelGoods.
        purchaseViewModel.unconfirmedGoodsData.observe(this) {
            if (it.isNotEmpty()) {
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "不是同一供应商，确定是否添加",
                        { purchaseViewModel.addConfirmedGoods() }, { purchaseViewModel.cancelGoods() }
                    ).show()
            }
        }
        purchaseViewModel.warehouseListData.observe(this) {
            val list = arrayListOf<SimpleBean>()
            it.mapIndexed { i, b ->
                list.add(SimpleBean(b.name, i, warehouseId == b.id))
            }
            choseViewModel.setData(list)
            // Same index mapping as the supplier chooser. Picking the warehouse already in use
            // does nothing, so the cart is kept.
            ChoseItemFragment { it1 ->
                it.forEachIndexed { i, b ->
                    if (i == it1) {
                        // Switching to another warehouse discards the current cart
                        if (warehouseId != b.id) {
                            purchaseViewModel.clear()
                            setWarehouseData(b)
                        }
                    }
                }
            }.show(childFragmentManager, "选择")
        }


        // Only the first element of the result pair is used, as the barcode; if it is null, the
        // scan is ignored.
        scanViewModel.scanResult.observe(this) {
            if (warehouseId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@observe
            }
            if (supplierId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择供应商")
                return@observe
            }
            it.first?.let { it1 ->
                purchaseViewModel.getGoodsByBarcode(
                    it1,
                    storeId,
                    true,
                    resultCallback
                )
            }
        }
    }


    /**
     * Updates the label, the gate field and the view model together, so the three agree.
     */
    private fun setSupplierData(supplierBean: SupplierBean) {
        mViewBinding.supplierTv.text = supplierBean.name
        supplierId = supplierBean.id
        purchaseViewModel.selectSupplier(supplierBean)
    }

    /**
     * Besides the warehouse, this sets storeId and resets the supplier, because suppliers are
     * listed per store.
     */
    private fun setWarehouseData(cashierList: WarehouseBean) {
        mViewBinding.warehouseTv.text = cashierList.name
        warehouseId = cashierList.id
        storeId = cashierList.storeId
        mViewBinding.supplierTv.text = ""
        supplierId = null
        purchaseViewModel.selectWarehouse(cashierList)
    }

    override fun getViewBinding(): Class<FragmentPurchaseInBinding> =
        FragmentPurchaseInBinding::class.java
}
