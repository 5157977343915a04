/*
 * Lets the user pick goods by category and hands the picks to a shared search view model. On init
 * it reads the store, warehouse and relation arguments, builds a category list and a goods list,
 * and asks GoodsViewModel for categories. When the categories arrive, the callback filters them,
 * requests goods for the selected one and fills both lists. Taps on a category or a row's button
 * change the selection held in goodsList, and confirm pushes that list to SearchGoodsViewModel
 * before navigating back. addListener and callback use the lateinit adapters, so they depend on
 * init having run first.
 */
package com.zalsano.phone.view.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.enums.StockRange
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentChoseGoodsBinding
import com.zalsano.phone.viewmodel.GoodsViewModel
import com.zalsano.phone.viewmodel.SearchGoodsViewModel

class ChoseGoodsFragment : PhoneBaseFragment<FragmentChoseGoodsBinding>() {

    /**
     * goodsViewModel is scoped to this fragment, while searchGoodsViewModel is scoped to the
     * activity, so the chosen goods outlive this fragment and reach the screen it returns to.
     */
    private val goodsViewModel by viewModels<GoodsViewModel>()
    private val searchGoodsViewModel by activityViewModels<SearchGoodsViewModel>()

    private lateinit var goodsCategoryAdapter: BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder>
    private lateinit var goodsAdapter: BaseQuickAdapter<DrpGoodsBean, BaseViewHolder>

    /**
     * Goods picked so far. The goods adapter reads this list to label and colour each row's
     * button, so every change is followed by notifyDataSetChanged.
     */
    private val goodsList by lazy { ArrayList<DrpGoodsBean>() }
    private var storeId: String? = null
    private var warehouseId: Int? = null
    private var relateIds: String? = null //关联品牌或分类id
    /**
     * Relation type from the arguments. Whether it is null, 0 or another value decides which
     * status codes are requested and whether the selection holds one item or several.
     */
    private var type: Int? = null

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun init() {
        storeId = arguments?.getString("storeId")
        warehouseId = arguments?.getInt("warehouseId")
        relateIds = arguments?.getString("relateDate")
        type = arguments?.getInt("relateType")
        // getInt yields 0 when the key is absent, so 0 becomes null to mean no warehouse. Goods
        // requests then pass type = true.
        if (warehouseId == 0) warehouseId = null
        goodsCategoryAdapter = object :
            BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder>(R.layout.item_goods_category) {
            override fun convert(holder: BaseViewHolder, item: GoodsCategoryBean) {
                holder.getView<TextView>(R.id.categoryNameTv).apply {
                    text = item.name
                    isSelected = item.select
                }
            }
        }
        mViewBinding.goodsCategoryRv.adapter = goodsCategoryAdapter
        goodsAdapter = object :
            BaseQuickAdapter<DrpGoodsBean, BaseViewHolder>(R.layout.item_goods_chose) {
            override fun convert(holder: BaseViewHolder, item: DrpGoodsBean) {
                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(R.id.priceTv, getString(R.string.price_str, Constants.format(item.retailPrice)))
                    .setText(R.id.goodsNoTv, "(${item.barCode})")
                    .setText(R.id.unitTv, item.unitName ?: "")
                    .setText(R.id.choseBtn, if (goodsList.contains(item)) "取消" else "选择")
                    .setBackgroundColor(
                        R.id.choseBtn,
                        if (goodsList.contains(item)) resources.getColor(R.color.bg_color5)
                        else resources.getColor(R.color.main)
                    )
            }

        }
        mViewBinding.goodsRv.adapter = goodsAdapter
        goodsViewModel.getGoodsCateByDB()
    }

    override fun getViewBinding(): Class<FragmentChoseGoodsBinding> {
        return FragmentChoseGoodsBinding::class.java
    }

    override fun addListener() {
        goodsAdapter.addChildClickViewIds(R.id.choseBtn)
        mViewBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        goodsCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = goodsCategoryAdapter.getItem(position)
            // Tapping the category that is already selected does nothing, so the same request is
            // not sent twice.
            if (item.select) return@setOnItemClickListener
            goodsCategoryAdapter.data.map {
                it.select = false
            }
            item.select = true
            goodsCategoryAdapter.notifyDataSetChanged()
            val orderType = arrayListOf<Int>(10, 20)
            // The status list always holds 10 and 20, and 30 is added only for a nonzero type. For
            // example, type 0 or null gives [10, 20], and type 30 gives [10, 20, 30].
            if(type != null && type != 0) orderType.add(30)
            goodsViewModel.getGoodsByStore(
                goodsCategoryId = item.id,
                storeId = storeId,
                warehouseId = warehouseId,
                statusList = orderType,
                type = warehouseId == null,
                callback = resultCallback
            )
        }
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            val item = goodsAdapter.getItem(position)
            if (view.id == R.id.choseBtn) {
                // When type equals the brand range id, the item's brand id must appear in the
                // comma-separated relateIds. For example, relateIds "3,7" accepts brand "7" but
                // rejects "5" with a warning and leaves goodsList unchanged.
                if(type != null && type == StockRange.BRAND.id && !(relateIds!!.split(",").contains(item.goodsBrandId)))
                {
                    ToastUtil.showWarn(requireActivity(), "盘点的品牌不一致")
                    return@setOnItemChildClickListener
                }
                // Only type 0 keeps earlier picks, so several goods can be toggled. Any other
                // type, or null, empties the list first, so it holds at most one item.
                if(type == null || type != 0) goodsList.clear()
                if (!goodsList.contains(item)) {
                    goodsList.add(item)
                } else goodsList.remove(item)
                goodsAdapter.notifyDataSetChanged()
            }
        }
        mViewBinding.confirmBtn.setOnClickListener {
            // The same list instance is handed over as it stands when confirm is pressed.
            searchGoodsViewModel.setBarcodes(goodsList)
            findNavController().navigateUp()
        }
    }

    override fun callback() {
        goodsViewModel.goodsCateData.observe(this, {
            var categoryList: List<GoodsCategoryBean> = it
            Logger.d("$relateIds, $type")
            if(!relateIds.isNullOrEmpty())
            {
                // only the related categories are offered
                if(type != null && type == 30)
                {
                    categoryList = categoryList.filter {
                        relateIds!!.split(",").contains(it.id.toString())
                    }
                    if(categoryList.isNotEmpty())
                    {
                        categoryList[0].select = true
                    }
                }
            }
            // On each emission, goods are requested for every category flagged as selected. The
            // results come back through drpGoodsListData.
            categoryList.forEach { bean ->
                if (bean.select) {
                    val orderType = arrayListOf<Int>(10, 20)
                    if(type != null && type != 0) orderType.add(30)
                    goodsViewModel.getGoodsByStore(
                        goodsCategoryId = bean.id,
                        storeId = storeId,
                        warehouseId = warehouseId,
                        statusList = orderType,
                        type = warehouseId == null,
                        callback = resultCallback
                    )
                }
            }
            goodsCategoryAdapter.setList(categoryList)
        })
        // Replaces the goods rows with the latest list, for whichever category was requested last.
        goodsViewModel.drpGoodsListData.observe(this, {
            goodsAdapter.setList(it)
        })
    }

}
