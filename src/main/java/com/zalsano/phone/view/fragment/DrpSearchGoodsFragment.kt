/*
 * Lets the user type or scan a barcode, looks up the matching goods for a store and optional
 * warehouse, lists them, and passes the chosen item to the previous screen. init reads the
 * navigation arguments and builds the list adapter. addListener sends each search to
 * GoodsViewModel.getGoodsByStore and checks each picked item against the stock range. callback
 * fills the adapter from the lookup results. The arguments read in init decide the source types,
 * the warehouse filter and the brand or category check used later.
 */
package com.zalsano.phone.view.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.editorActions
import com.zalsano.general.enums.StockRange
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentDrpSearchGoodsBinding
import com.zalsano.phone.viewmodel.GoodsViewModel
import com.zalsano.phone.viewmodel.SearchGoodsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DrpSearchGoodsFragment: PhoneBaseFragment<FragmentDrpSearchGoodsBinding>() {

    private val goodsViewModel by viewModels<GoodsViewModel>()
    /**
     * Scoped to the activity, so the selection set here stays readable after navigateUp returns to
     * the previous fragment.
     */
    private val searchGoodsViewModel by activityViewModels<SearchGoodsViewModel>()
    private var relateIds: String? = null
    private var type: Int? = null
    private var storeId: String? = null
    private var warehouseId: Int? = null
    private lateinit var goodsAdapter: BaseQuickAdapter<DrpGoodsBean, BaseViewHolder>

    override fun getViewBinding(): Class<FragmentDrpSearchGoodsBinding> =
        FragmentDrpSearchGoodsBinding::class.java

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.searchEt.requestFocus()
    }


    override fun init() {
        storeId = arguments?.getString("storeId")

        // Bundle.getInt gives 0 for a missing key, so an absent warehouse arrives as 0 and is
        // turned into null below.
        warehouseId = arguments?.getInt("warehouseId")

        // Comma-separated ids, split in the item click handler and compared with the item's brand
        // or category id.
        relateIds = arguments?.getString("relateDate")

        // Missing key also yields 0, which the search handler treats as no specified range.
        type = arguments?.getInt("relateType")

        if (warehouseId == 0) {
            warehouseId = null
        }

        goodsAdapter = object : BaseQuickAdapter<DrpGoodsBean, BaseViewHolder>(
            R.layout.item_goods_2,
            null
        ) {
            @SuppressLint("StringFormatInvalid")
            override fun convert(holder: BaseViewHolder, item: DrpGoodsBean) {

                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(
                        R.id.priceTv,
                        getString(R.string.price_str, Constants.format(item.retailPrice))
                    )
                    .setText(R.id.goodsNoTv, "(${item.barCode})")
                    .setText(R.id.unitTv, item.unitName ?: "")
            }
        }

        mViewBinding.goodsRv.adapter = goodsAdapter

        KeyboardUtils.showSoftInput()
    }

    override fun addListener() {

        mViewBinding.backBtn.setOnClickListener {

            findNavController().navigateUp()
        }

        // The 50 ms debounce merges editor actions that fire in quick succession into one search.
        // Debounce emits off the main thread, so observeOn is needed before the view is read and
        // cleared.
        mViewBinding.searchEt.editorActions()
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val barcode = mViewBinding.searchEt.text.toString()
                if (barcode.isNotEmpty()) {
                    // Example: type 0 searches sources [10, 20], and any other type searches [10,
                    // 20, 30].
                    val sourceTypes = arrayListOf(10,20)
                    if (type != null && type != 0) { //指定盘点
                        sourceTypes.add(30)
                    }
                    // The last flag is true exactly when no warehouse was given. Results come back
                    // through drpGoodsListData, which callback observes.
                    goodsViewModel.getGoodsByStore(
                        barcode,
                        null,
                        storeId,
                        warehouseId,
                        sourceTypes,
                        warehouseId == null,
                        callback = resultCallback
                    )
                    // Cleared after the text was read, so the next scan starts empty.
                    mViewBinding.searchEt.setText("")
                }
            }

        goodsAdapter.setOnItemClickListener { _, _, position ->
            val item = goodsAdapter.getItem(position)

            // When type is the brand or category range, the relateDate argument must be present,
            // or relateIds!! throws. Example: relateIds "3,7" with brand id "5" shows the warning
            // and selects nothing.
            if (type != null && type == StockRange.BRAND.id &&
                !relateIds!!.split(",").contains(item.goodsBrandId)
            ) {
                ToastUtil.showWarn(requireActivity(),"盘点的品牌不一致")
                return@setOnItemClickListener
            }
            if (type != null && type == StockRange.CATEGORY.id &&
                !relateIds!!.split(",").contains(item.goodsCategoryId)) {
                ToastUtil.showWarn(requireActivity(),"盘点的类别不一致")
                return@setOnItemClickListener
            }
            // The result is always a one-item list.
            searchGoodsViewModel.setBarcodes(listOf(item))
            findNavController().navigateUp()
        }
    }

    override fun callback() {
        goodsViewModel.drpGoodsListData.observe(this@DrpSearchGoodsFragment) {
            goodsAdapter.setList(it)
        }
    }
}
