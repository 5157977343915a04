/*
 * Builds an outgoing stock transfer: the user picks a source and a destination store, adds goods
 * by typed barcode, camera scan or the search screens, edits or deletes lines, then submits. The
 * cart is held in AllotViewModel, and this fragment only draws cartGoodsData into mAdapter and
 * forwards each add, remove, store change and submit to it. The source store id, storeOutLastId,
 * goes with every goods lookup and search navigation. Both store pickers feed ChoseItemViewModel
 * and open a ChoseItemFragment dialog. Submitting needs a destination store and at least one line.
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
import com.zalsano.general.model.response.AllotGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentAllotOutBinding
import com.zalsano.phone.model.SimpleBean
import com.zalsano.phone.view.dialog.GoodsAllotDetailDialog
import com.zalsano.phone.viewmodel.AllotViewModel
import com.zalsano.phone.viewmodel.ChoseItemViewModel
import com.zalsano.phone.viewmodel.ScanViewModel
import com.zalsano.phone.viewmodel.SearchGoodsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class AllotOutFragment : PhoneBaseFragment<FragmentAllotOutBinding>() {

    lateinit var mAdapter: BaseQuickAdapter<AllotGoodsBean, BaseViewHolder>
    /**
     * Stays null until a destination store is picked, and the submit button refuses to proceed
     * while it is null.
     */
    internal var storeInLastId: String? = null
    internal var storeOutLastId: String? = null
    internal val allotViewModel: AllotViewModel by viewModels()
    private val choseViewModel: ChoseItemViewModel by viewModels()
    private val scanViewModel: ScanViewModel by activityViewModels()
    private val searchGoodsViewModel: SearchGoodsViewModel by activityViewModels()
    /**
     * Read once on first use; a non-empty stored storeId means the outgoing store is fixed and its
     * picker is disabled in init.
     */
    private val currentLogin by lazy { (mKv.decodeString("storeId", "")) }

    override fun setStatusColor() {
        StatusBarUtil.setColor(
            requireActivity(),
            resources.getColor(R.color.main_bg_color1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so barcode input goes straight to the search field.
        mViewBinding.searchEt.requestFocus()
    }

    override fun init() {
        mViewBinding.operatorTv.text = mKv.decodeString("cashier_name")
        // Falls back to "-1" when no store id is stored; this is the id sent with barcode lookups
        // and search navigation.
        storeOutLastId = mKv.decodeString("storeId", "-1")
        mAdapter = object : BaseQuickAdapter<AllotGoodsBean, BaseViewHolder>(R.layout.item_drp_goods) {
            override fun convert(holder: BaseViewHolder, item: AllotGoodsBean) {
                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(R.id.goodsCodeTv, item.goodsBarCode)
                    .setText(R.id.noTv, "${getItemPosition(item) + 1}.")
                    .setText(
                        R.id.priceTv,
                        Html.fromHtml(
                            getString(
                                R.string.goods_price_str2,
                                when {
                                    item.deliveryPrice != null -> Constants.format(item.deliveryPrice!!)
                                    else -> null
                                }, item.unitName ?: ""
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
        // With a stored store id the outgoing store label is shown but cannot be tapped, so the
        // source store cannot change.
        if (currentLogin != null && currentLogin!!.isNotEmpty()) {
            mViewBinding.storeOutTv.text = mKv.decodeString("store_name", "")
            mViewBinding.storeOutTv.isEnabled = false
        } else {
            mViewBinding.storeOutTv.text = mKv.decodeString("store_name", "总部")
        }
    }

    override fun addListener() {
        // Child views must be registered here or setOnItemChildClickListener below never fires for
        // them.
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.swipeLayout)
        mViewBinding.backBtn.setOnClickListener {
            // Asks for confirmation only when the cart has items; an empty cart leaves at once.
            if (mAdapter.data.isNotEmpty()) {
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确认退出") {
                        findNavController().navigateUp()
                    }
                    .show()
            } else {
                findNavController().navigateUp()
            }
        }
        mViewBinding.searchBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("storeId", storeOutLastId)
            findNavController().navigate(R.id.choseGoodsAction, bundle)
        }


        mViewBinding.searchView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("storeId", storeOutLastId)
            findNavController().navigate(R.id.searchGoodsAction, bundle)
        }

        // The 50 ms debounce merges editor-action events that arrive close together into one
        // lookup; results are handled on the main thread because they touch views.
        mViewBinding.searchEt.editorActions()
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val text = mViewBinding.searchEt.text.toString()
                // Empty input is ignored; after a lookup the field is cleared so the next barcode
                // starts fresh.
                if (text.isNotEmpty()) {
                    allotViewModel.getGoodsByBarcode(
                        barcode = text,
                        storeId = storeOutLastId,
                        resultCallback = resultCallback
                    )
                    mViewBinding.searchEt.setText("")
                }

            }

        mViewBinding.storeOutTv.setOnClickListener {
            // The two store pickers differ only in the number passed here (2) and for storeInTv
            // (1); the lists come back through the storeOutListData and storeListData observers.
            allotViewModel.getStoreList(2, resultCallback)
        }

        mViewBinding.storeInTv.setOnClickListener {
            allotViewModel.getStoreList(1, resultCallback)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val allotGoodsBean = mAdapter.getItem(position)
            // The dialog gets the row's own bean, and its callback redraws only that row.
            GoodsAllotDetailDialog(allotGoodsBean,
                callBack = {
                    mAdapter.notifyItemChanged(position)
                }
            ).show(childFragmentManager, "编辑")
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val allotGoodsBean = mAdapter.getItem(position)
            when (view.id) {
                R.id.deleteBtn -> {
                    // The view model and the adapter are both updated so the cart and the list
                    // stay in step.
                    allotViewModel.removeGoods(allotGoodsBean)
                    mAdapter.removeAt(position)
                }
                R.id.swipeLayout -> {
                    GoodsAllotDetailDialog(
                        allotGoodsBean,
                        callBack = {
                            mAdapter.notifyItemChanged(position)
                        }
                    ).show(childFragmentManager, "编辑")
                }
            }
        }

        mViewBinding.cancelBtn.setOnClickListener {
            if (mAdapter.data.isNotEmpty()) {
                XPopup.Builder(requireContext())
                    .asConfirm("提示", "是否确认退出") {
                        findNavController().navigateUp()
                    }
                    .show()
            } else {
                findNavController().navigateUp()
            }
        }

        mViewBinding.submitBtn.setOnClickListener {
            // The checks run in order: the destination store comes first, then a non-empty list.
            if (storeInLastId == null) {
                ToastUtil.showWarn(requireActivity(), "请选择调入门店")
                return@setOnClickListener
            }
            if (mAdapter.data.isEmpty()) {
                ToastUtil.showWarn(requireActivity(), "请添加商品")
                return@setOnClickListener
            }
            // Passes the adapter's list, including edits made in the detail dialog, to the view
            // model before the order is sent; the cast assumes the adapter holds an ArrayList.
            allotViewModel.changeCartGoods(mAdapter.data as ArrayList)
            XPopup.Builder(requireContext())
                .asConfirm("提示", "提交将直接出库，请确认数据无误！") {
                    // The remark is trimmed, and the order is sent only after the user confirms.
                    allotViewModel.submitAllotOrder(
                        mViewBinding.remarkEt.text.toString().trim(),
                        resultCallback
                    )
                }
                .show()
        }

        mViewBinding.remarkEt
            .editorActions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The done action on the remark field moves focus back to the barcode field and
                // hides the keyboard.
                mViewBinding.searchEt.requestFocus()
                KeyboardUtils.hideSoftInput(mViewBinding.remarkEt)
            }

        mViewBinding.scanBtn.setOnClickListener {
            findNavController().navigate(R.id.scanAction)
        }
    }

    override fun callback() {

        // Each observer uses the fragment itself as lifecycle owner; every cart change from the
        // view model replaces the whole adapter list.
        allotViewModel.cartGoodsData.observe(this) {
            mAdapter.setList(it)
        }

        allotViewModel.allotOrderResultData.observe(this) {
            // Any emitted order result closes the screen.
            findNavController().navigateUp()
        }

        searchGoodsViewModel.choseGoodsData.observe(this) {
            // Goods picked on the search screens arrive through the activity-scoped view model and
            // are added to this cart.
            allotViewModel.addGoodsToList(it)
        }

        allotViewModel.storeOutListData.observe(this) { list ->
            val simpleBeans = ArrayList<SimpleBean>()
            // Each entry is marked selected when its id equals the current source id, so the
            // picker opens on the active store.
            list.forEachIndexed { index, item ->
                simpleBeans.add(SimpleBean(item.name, index, storeOutLastId == item.id))

            }
            choseViewModel.setData(simpleBeans)
            ChoseItemFragment { index ->
                list.forEachIndexed { i, item ->
                    // Switching the outgoing store empties the cart
                    if (i == index && storeOutLastId != item.id) {
                        // The cart is emptied before the id changes, so goods looked up against
                        // the old source store are dropped; picking the already selected store
                        // changes nothing.
                        allotViewModel.clearCart()
                        storeOutLastId = item.id
                        mViewBinding.storeOutTv.text = item.name
                        allotViewModel.selectOutStore(item)
                    }
                }
            }.show(childFragmentManager, "选择")
        }

        allotViewModel.storeListData.observe(this) { list ->
            val simpleBeans = ArrayList<SimpleBean>()
            list.forEachIndexed { index, item ->
                simpleBeans.add(SimpleBean(item.name, index, storeInLastId == item.id))

            }
            choseViewModel.setData(simpleBeans)
            ChoseItemFragment { index ->
                list.forEachIndexed { i, item ->
                    if (i == index) {
                        // Changing the destination store keeps the cart, and it may be changed
                        // again at any time before submit.
                        storeInLastId = item.id
                        mViewBinding.storeInTv.text = item.name
                        allotViewModel.selectStore(item)
                    }
                }
            }.show(childFragmentManager, "选择")
        }

        scanViewModel.scanResult.observe(this) {
            // A scan result whose first value is null is ignored; otherwise the code is looked up
            // against the current source store, like typed barcodes.
            if (it.first != null) {
                allotViewModel.getGoodsByBarcode(
                    barcode = it.first!!,
                    storeId = storeOutLastId,
                    resultCallback = resultCallback
                )
            }
        }
    }

    override fun getViewBinding(): Class<FragmentAllotOutBinding> =
        FragmentAllotOutBinding::class.java
}
