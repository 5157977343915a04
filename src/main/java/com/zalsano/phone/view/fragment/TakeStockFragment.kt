/*
 * Drives a stock-count screen: the user picks a warehouse, then a count batch, then adds goods by
 * typed barcode, a search screen, a chooser screen or the scanner, edits quantities, and submits
 * with a remark. The selected warehouse id, store id, batch range type and retaleIds live in
 * fields of this fragment and gate every entry path, so the required order is warehouse, then
 * batch, then goods. Goods lookups go to StockViewModel, whose cartGoodsData LiveData is mirrored
 * into mAdapter. Picking a different warehouse clears the view model and the batch fields, so a
 * batch is never kept across warehouses.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.editorActions
import com.lxj.xpopup.XPopup
import com.zalsano.general.base.SpinnerBaseAdapter
import com.zalsano.general.enums.StockRange
import com.zalsano.general.model.response.BatchNumberBean
import com.zalsano.general.model.response.CheckInveGoodsBean
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentTakeStockBinding
import com.zalsano.phone.model.SimpleBean
import com.zalsano.phone.view.dialog.GoodsStockDetailDialog
import com.zalsano.phone.view.dialog.SpecGoodsDialog
import com.zalsano.phone.viewmodel.ChoseItemViewModel
import com.zalsano.phone.viewmodel.ScanViewModel
import com.zalsano.phone.viewmodel.SearchGoodsViewModel
import com.zalsano.phone.viewmodel.StockViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class TakeStockFragment : PhoneBaseFragment<FragmentTakeStockBinding>() {
    /**
     * Fragment-scoped, so the counted list is dropped with this screen, while the search and scan
     * view models are activity-scoped and deliver results back from the screens navigated to.
     */
    internal val stockViewModel by viewModels<StockViewModel>()
    private val choseViewModel by viewModels<ChoseItemViewModel>()
    private val searchGoodsViewModel by activityViewModels<SearchGoodsViewModel>()
    private val scanViewModel by activityViewModels<ScanViewModel>()
    /**
     * Id of the chosen warehouse; null until one is picked in the chooser, and every add path
     * except barcodeData and choseGoodsData refuses to proceed while it is null.
     */
    var warehouseLastId: Int? = null
    /**
     * Comma-separated ids copied from the selected batch by setData; addGoodsToCate matches a
     * good's brand or category id against them.
     */
    private var retaleIds: String? = null
    /**
     * Range type of the selected batch, compared with StockRange ids; searchBtn and searchView
     * force-unwrap it, relying on a non-empty batchNumberTv meaning setData has already run.
     */
    private var type: Int? = null
    /**
     * Store of the chosen warehouse, sent with barcode lookups and the final submit; an empty
     * string is sent to lookups while it is null.
     */
    var storeId: String? = null
    // position selected in modeSp
    private var takeMode = 1
    private lateinit var modeAdapter: SpinnerBaseAdapter<String>
    override fun setStatusColor() {
        StatusBarUtil.setColor(
            requireActivity(),
            resources.getColor(R.color.main_bg_color1)
        )
    }
    override fun onResume() {
        super.onResume()
        // Keeps focus on the search field so input typed or sent as keystrokes lands there on
        // return to this screen.
        mViewBinding.searchEt.requestFocus()
    }

    /**
     * Read once from the key-value store on first use, with "-1" when no store id is saved, and
     * then reused for every warehouse request.
     */
    private val currentLogin by lazy {
        mKv.decodeString("storeId", "-1")
    }
    lateinit var mAdapter: BaseQuickAdapter<CheckInveGoodsBean, BaseViewHolder>

    override fun init() {
        // Each row shows the 1-based position, e.g. getItemPosition 0 shows "1.", the price
        // formatted through an HTML string resource with the unit name or an empty string, and the
        // counted quantity.
        mAdapter = object : BaseQuickAdapter<CheckInveGoodsBean, BaseViewHolder>(
            R.layout.item_drp_goods
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: CheckInveGoodsBean
            ) {
                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(R.id.goodsCodeTv, item.barCode)
                    .setText(R.id.noTv, "${getItemPosition(item) + 1}.")
                    .setText(
                        R.id.priceTv,
                        Html.fromHtml(
                            getString(
                                R.string.goods_price_str2,
                                String.format(item.purchasePrice),
                                item.unitName ?: "",
                            )
                        )
                    )
                    .setText(R.id.goodsNumTv, Constants.format(item.blitemNum))
            }
        }
        mViewBinding.goodsRv.adapter = mAdapter
        modeAdapter = object : SpinnerBaseAdapter<String>(
            requireContext(),
            R.layout.item_spinner
        ) {

            override fun convert(viewHolder: ViewHolder, item: String) {
                viewHolder.setText(R.id.text, item)
            }
        }
        mViewBinding.modeSp.adapter = modeAdapter
        // The spinner entries come from the takeMode string array, and their positions are what
        // takeMode stores.
        modeAdapter.setNewData(resources.getStringArray(R.array.takeMode).toList())
    }

    override fun addListener() {
        // Registering these ids is what lets the child-click listener below receive clicks on the
        // delete button and the row.
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.swipeLayout)
        mViewBinding.backBtn.setOnClickListener {
            // Asks for confirmation only when goods have been entered, so an empty screen exits at
            // once.
            if (mAdapter.data.isNotEmpty()) {
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确认退出") { findNavController().navigateUp() }
                    .show()
            } else {
                findNavController().navigateUp()
            }
        }
        mViewBinding.searchBtn.setOnClickListener {
            // Both search screens need a warehouse and a batch, because the bundle carries
            // warehouseId and relateType as non-null ints.
            if (null == warehouseLastId) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            if (mViewBinding.batchNumberTv.text.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请选择盘点批号")
                return@setOnClickListener
            }
            Logger.d(warehouseLastId.toString())
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            bundle.putInt("warehouseId", warehouseLastId!!)
            // The batch's retaleIds travel under the key "relateDate" together with the range
            // type.
            bundle.putString("relateDate", retaleIds)
            bundle.putInt("relateType", type!!)
            findNavController().navigate(R.id.choseGoodsAction, bundle)
        }
        mViewBinding.searchView.setOnClickListener {

            if (null == warehouseLastId) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            if (mViewBinding.batchNumberTv.text.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请选择盘点批号")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            bundle.putInt("warehouseId", warehouseLastId!!)
            bundle.putString("relateDate", retaleIds)
            bundle.putInt("relateType", type!!)
            findNavController().navigate(R.id.searchGoodsAction, bundle)
        }
        // The debounce drops editor actions that come within 50 ms of another, so a double Enter
        // from a keyboard or scanner triggers one lookup.
        mViewBinding.searchEt.editorActions()
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val key = mViewBinding.searchEt.text.toString()
                // The field is cleared before validation, so the entry is lost even when a
                // warehouse or batch check stops it.
                mViewBinding.searchEt.setText("")
                if (null == warehouseLastId) {
                    ToastUtil.showWarn(requireActivity(), "请选择仓库")
                    return@subscribe
                }
                if (mViewBinding.batchNumberTv.text.isEmpty()) {
                    ToastUtil.showWarn(requireActivity(), "请选择盘点批号")
                    return@subscribe
                }
                if (key.isNotEmpty()) {
                    stockViewModel.getGoodsByBarcode(
                        barcode = key,
                        storeId = storeId ?: "",
                        resultCallback = resultCallback
                    )
                }
            }
        mViewBinding.batchNumberTv.setOnClickListener {
            if (null == warehouseLastId) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            // Batches are fetched per warehouse, so this needs the chosen warehouse id.
            stockViewModel.getBatchNum(warehouseLastId, resultCallback)
        }
        mViewBinding.warehouseTv.setOnClickListener {
            stockViewModel.getWarehouse(currentLogin, resultCallback)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.deleteBtn -> {
                    // The good is removed from the view model as well as the adapter, so a later
                    // cartGoodsData update does not bring it back.
                    stockViewModel.removeGoods(item)
                    mAdapter.removeAt(position)
                }
                R.id.swipeLayout -> {
                    // The dialog edits the item in place, and its callback only refreshes that
                    // row.
                    GoodsStockDetailDialog(item) {
                        mAdapter.notifyItemChanged(position)
                    }.show(childFragmentManager, "编辑")
                }
            }
        }
        mViewBinding.cancelBtn.setOnClickListener {
            if (mAdapter.data.isNotEmpty()) {
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确认退出") { findNavController().navigateUp() }
                    .show()
            } else {
                findNavController().navigateUp()
            }
        }
        mViewBinding.submitBtn.setOnClickListener {
            // Unlike the other paths, this checks the warehouse label rather than warehouseLastId;
            // both are set together in the warehouse chooser.
            if (mViewBinding.warehouseTv.text.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@setOnClickListener
            }
            if (mViewBinding.batchNumberTv.text.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请选择盘点批号")
                return@setOnClickListener
            }
            if (mAdapter.data.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请添加商品")
                return@setOnClickListener
            }
            XPopup.Builder(requireContext())
                .asConfirm("提示", "请确认数据无误！") {
                    // Runs only after the user confirms; on success checkInveResult fires and the
                    // observer in callback() leaves the screen.
                    stockViewModel.checkInve(
                        mViewBinding.remarkEt.text.toString().trim(),
                        storeId,
                        warehouseLastId,
                        resultCallback
                    )
                }
                .show()
        }
        mViewBinding.modeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                takeMode = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        mViewBinding.remarkEt.editorActions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Pressing the remark field's editor action returns focus to the search field and
                // hides the keyboard, ready for the next barcode.
                mViewBinding.searchEt.requestFocus()
                KeyboardUtils.hideSoftInput(mViewBinding.remarkEt)
            }
        mViewBinding.scanBtn.setOnClickListener {
            findNavController().navigate(R.id.scanAction)
        }
    }

    override fun callback() {
        // The view model owns the counted list; the adapter is replaced with each emission.
        stockViewModel.cartGoodsData.observe(this) {
            mAdapter.setList(it)
        }
        stockViewModel.warehouseListData.observe(this) { warehouseList ->
            val list = arrayListOf<SimpleBean>()
            // Marks the entry whose id equals warehouseLastId as selected, so reopening the
            // chooser shows the current warehouse.
            warehouseList.forEachIndexed { index, warehouseListBean ->
                list.add(
                    SimpleBean(
                        warehouseListBean.name, index,
                        warehouseLastId != null && warehouseLastId == warehouseListBean.id
                    )
                )
            }
            choseViewModel.setData(list)
            val choseFragment =
                ChoseItemFragment { position ->
                    warehouseList.forEachIndexed { index, warehouseListBean ->
                        if (index == position) {
                            //如果已选仓库与当前仓库相同 无任何操作
                            if (warehouseLastId != warehouseListBean.id) {
                                warehouseLastId = warehouseListBean.id
                                storeId = warehouseListBean.storeId
                                mViewBinding.warehouseTv.text = warehouseListBean.name
                                stockViewModel.clear()
                                mViewBinding.batchNumberTv.text = ""
                                mViewBinding.scopeTv.text = ""
                            }


                        }
                    }
                }
            choseFragment.show(childFragmentManager, "选择")
        }
        // Each batch is listed by its order number, and the picked entry goes through setData,
        // which fills every batch-related field.
        stockViewModel.batchNumListData.observe(this) { dataList ->
            val list = arrayListOf<SimpleBean>()
            dataList.forEachIndexed { index, batchNumberBean ->
                list.add(
                    SimpleBean(batchNumberBean.orderNo, index)
                )
            }
            choseViewModel.setData(list)
            val choseFragment = ChoseItemFragment { position ->
                dataList.forEachIndexed { index, batchNumberBean ->
                    if (index == position) {
                        setData(batchNumberBean)
                    }
                }
            }
            choseFragment.show(childFragmentManager, "选择")
        }
        stockViewModel.checkInveResult.observe(this) {
            findNavController().navigateUp()
        }
        // Barcodes from the search screen are looked up directly, without the warehouse and batch
        // checks of the other paths.
        searchGoodsViewModel.barcodeData.observe(this) {
            stockViewModel.getGoodsByBarcode(
                barcode = it,
                storeId = storeId ?: "",
                resultCallback = resultCallback
            )
        }
        searchGoodsViewModel.choseGoodsData.observe(this) {
            addGoodsToCate(it)
        }
        stockViewModel.searchGoodsData.observe(this) {
            addGoodsToCate(it)
        }
        scanViewModel.scanResult.observe(this) {
            if (null == warehouseLastId) {
                ToastUtil.showWarn(requireActivity(), "请选择仓库")
                return@observe
            }
            if (mViewBinding.batchNumberTv.text.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请选择盘点批号")
                return@observe
            }
            // Only the first part of the scan result pair is used, as the barcode, and a null
            // barcode is ignored.
            if (null != it.first) {
                stockViewModel.getGoodsByBarcode(
                    barcode = it.first!!,
                    storeId = storeId ?: "",
                    resultCallback = resultCallback
                )
            }
        }
    }

    /**
     * An empty result does nothing; otherwise the first good is checked against the batch range, a
     * single result is added according to takeMode, and several results open a chooser of specs.
     */
    private fun addGoodsToCate(data: List<DrpGoodsBean>) {
        if (data.isNotEmpty()) {
            val bean = data[0]
            // retaleIds is split on commas and matched exactly, e.g. "3,17" accepts brand "17" but
            // rejects brand "7"; it is force-unwrapped because a BRAND or CATEGORY type is only
            // set together with it in setData.
            if (type == StockRange.BRAND.id && !retaleIds!!.split(",").contains(bean.goodsBrandId)) {
                ToastUtil.showWarn(requireActivity(), "盘点的品牌不一致")
                return
            }
            if (type == StockRange.CATEGORY.id && !retaleIds!!.split(",")
                    .contains(bean.goodsCategoryId)
            ) {
                ToastUtil.showWarn(requireActivity(), "盘点的类别不一致")
                return
            }
            if (data.size == 1) {
                if (takeMode == 1) {
                    // The new entry starts with a counted quantity of 0.0, and the price falls
                    // back to "0.0" when the good has none.
                    val item = CheckInveGoodsBean(
                        bean.goodsId,
                        bean.barCode,
                        bean.goodsName,
                        bean.purchasePrice ?: "0.0",
                        bean.specsMapId,
                        0.0,
                        bean.inventoryNum
                    )
                    //如果列表中有该商品 沿用已录入的数量
                    if (mAdapter.data.contains(item)) {
                        // When an equal entry is already listed, its quantity is copied, taken
                        // from the first row with the same barcode, so the dialog continues the
                        // earlier count instead of starting from zero.
                        mAdapter.data.filter { it.barCode == item.barCode }
                            .let {
                                if (it.isNotEmpty()) {
                                    item.blitemNum = it[0].blitemNum
                                }
                            }
                    }
                    // The good is added to the view model only when the dialog's callback fires,
                    // so closing the dialog some other way adds nothing.
                    GoodsStockDetailDialog(item, true) {
                        stockViewModel.addGoods(item)
                    }.show(
                        childFragmentManager, "编辑"
                    )
                } else {
                    // Other modes skip the dialog and add the good directly, leaving the quantity
                    // handling to the view model.
                    stockViewModel.addGoodsToList(listOf(bean))
                }
            } else {
                // Several results mean several specs of the good; the dialog cannot be dismissed,
                // so a spec must be picked, and the chosen one is added directly without the
                // quantity dialog.
                val goodsDialog = SpecGoodsDialog(data) {
                    stockViewModel.addGoodsToList(listOf(it))
                }
                goodsDialog.isCancelable = false
                goodsDialog.show(childFragmentManager, "多规格")
            }
        }
    }

    /**
     * 设置数据
     * @param batchBean BatchNumberBean
     */
    internal fun setData(batchBean: BatchNumberBean) {
        // Fills the batch label that later gates goods entry, shows the range name for the batch
        // type, and stores the range data addGoodsToCate needs, before handing the batch to the
        // view model.
        mViewBinding.batchNumberTv.text = batchBean.orderNo
        mViewBinding.scopeTv.text = StockRange.getName(batchBean.type)
        retaleIds = batchBean.retaleIds
        type = batchBean.type
        stockViewModel.selectBatch(batchBean)
    }

    override fun getViewBinding() = FragmentTakeStockBinding::class.java
}
