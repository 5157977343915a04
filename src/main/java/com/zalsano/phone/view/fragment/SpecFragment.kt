/*
 * Shows a bottom sheet where the user picks one option in each specification group of a goods
 * item, then adds the matching variant to the cart. The goods come from the parent fragment's
 * SpecGoodsViewModel. callback stores them in currGoods and fills the outer adapter, and each
 * outer row builds its own inner adapter of options. Each option click makes that option the
 * group's only selection and records it in selectSpecMap. When the selected ids match a variant in
 * asGoodsSpecsMapList, the header shows that variant's name, prices and image. The confirm button
 * repeats the same match and passes a CartGoodsBean to the activity-scoped CartViewModel.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.base.BaseBottomDialogFragment
import com.zalsano.general.model.GoodsSpecBean
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.SpecBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.databinding.FragmentSpecBinding
import com.zalsano.phone.viewmodel.CartViewModel
import com.zalsano.phone.viewmodel.SpecGoodsViewModel

class SpecFragment : BaseBottomDialogFragment<FragmentSpecBinding>() {
    /**
     * Scoped to the parent fragment, so this sheet reads the same instance the parent holds
     * instead of creating its own.
     */
    private val specGoodsViewModel by viewModels<SpecGoodsViewModel>(ownerProducer = { requireParentFragment() })
    private val cartViewModel by activityViewModels<CartViewModel>()
    /**
     * Maps an outer row index to the id of the option chosen in that row; a later click in the
     * same row replaces the entry.
     */
    private val selectSpecMap = HashMap<Int, Int>()

    /**
     * Stays null until specGoodsData first emits; while it is null no variant can match, and
     * confirm only shows a warning.
     */
    private var currGoods: GoodsBean? = null
    private lateinit var specAdapter: BaseQuickAdapter<GoodsSpecBean, BaseViewHolder>

    override fun getViewBinding(): Class<FragmentSpecBinding> {
        return FragmentSpecBinding::class.java
    }

    override fun init() {

        specAdapter = object : BaseQuickAdapter<GoodsSpecBean, BaseViewHolder>(
            R.layout.item_spec_parent
        ) {
            // Selection lives in each SpecBean's isSelect, so it survives rebinding even though
            // each bind creates a new inner adapter and listener.
            override fun convert(holder: BaseViewHolder, item: GoodsSpecBean) {
                holder.setText(R.id.specParentNameTv, item.name)

                val childAdapter = object : BaseQuickAdapter<SpecBean, BaseViewHolder>(R.layout.item_spec_child) {
                    override fun convert(holder: BaseViewHolder, item: SpecBean) {
                        holder.setText(R.id.specChildNameTv, item.name)
                            .setEnabled(R.id.specChildNameTv, item.clickable)

                        // isSelected drives the option's selected look, and setEnabled above
                        // disables options whose clickable is false.
                        holder.itemView.isSelected = item.isSelect
                    }
                }
                holder.getView<RecyclerView>(R.id.specChildRv).adapter = childAdapter
                childAdapter.setList(item.childSpec)
                // The row's index is passed in so the listener knows which group its clicks belong
                // to.
                selectListener(childAdapter, getItemPosition(item))
            }
        }

        mViewBinding.specRv.adapter = specAdapter

    }

    private fun selectListener(adapter: BaseQuickAdapter<SpecBean, BaseViewHolder>, index: Int) {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val data = adapter.data
            // Clearing every option in the group before marking the clicked one keeps at most one
            // selection per group; notifyDataSetChanged then redraws the previously selected
            // option as well.
            data.map {
                it.isSelect = false
            }
            item.isSelect = true
            adapter.notifyDataSetChanged()

            selectSpecMap[index] = item.id

            // 处理子规格点击, 某些子规格应该不能继续选择 无效
            currGoods?.asGoodsSpecsMapList?.map {
                Logger.d("存在的商品规格: " + it.specsIdList)

                specAdapter.data.mapIndexed { _index, goodsSpecBean ->
                    if (_index == index) {

                    } else {
                        val alertSelectSpec = ArrayList<Int>()
                        selectSpecMap.map { (key, value) ->
                            if (key != index) {
                                alertSelectSpec.add(value)
                            }
                        }

                        goodsSpecBean.childSpec.map { specBean ->
                            if (!alertSelectSpec.contains(specBean.id)) {
                            } else {
                            }
                        }
                    }
                }
            }

            // Collects the selected ids from every group, so a group with nothing chosen adds no
            // id and the path cannot equal a variant's full id list.
            val currSpecPath = arrayListOf<Int>()
            specAdapter.data.map {
                it.childSpec.map {
                    if (it.isSelect){
                        currSpecPath.add(it.id)
                    }
                }
            }
            currSpecPath.sort()

            // Both sides are compared as sorted strings, so order does not matter. With selections
            // 12 and 5, currSpecPath gives "12,5", and a variant whose specsIdList is "5,12" also
            // sorts to "12,5", so it matches. When nothing matches, the header keeps its earlier
            // values.
            val specGoodsBeans =
                currGoods?.asGoodsSpecsMapList?.filter { it.specsIdList.split(",").sorted().joinToString(",") == currSpecPath.map { it.toString() }.sorted().joinToString(",") }
            if (specGoodsBeans?.isNotEmpty() == true){
                // Only the first matching variant is shown.
                val bean = specGoodsBeans[0]
                mViewBinding.specGoodsNameTv.text = currGoods?.goodsName.toString()
                mViewBinding.specStockTv.text = "(${bean.specsNameList})"
                mViewBinding.retailPriceTv.text = Constants.format(bean.retailPrice)
                mViewBinding.specVipPriceTv.text = Constants.format(bean.vipPrice)

                mViewBinding.specGoodsImg.load(bean.specsImageUrl) {
                    crossfade(true)
                    placeholder(R.mipmap.no_image_icon)
                    error(R.mipmap.no_image_icon)
                    transformations(RoundedCornersTransformation(radius = 10f))
                }
            }

            Logger.d(selectSpecMap.toString())

        }
    }

    override fun addListener() {
        mViewBinding.specCloseBtn.setOnClickListener { this@SpecFragment.dismiss() }

        // 选择完毕确定 -> 添加到购物车
        mViewBinding.confirmBtn.setOnClickListener {
            val currSpecPath = arrayListOf<Int>()
            specAdapter.data.map {
                it.childSpec.map {
                    if (it.isSelect){
                        currSpecPath.add(it.id)
                    }
                }
            }
            currSpecPath.sort()
            Logger.d(currSpecPath.toString())
            val specGoodsBean =
                currGoods?.asGoodsSpecsMapList?.filter { it.specsIdList.split(",").sorted().joinToString(",") == currSpecPath.map { it.toString() }.sorted().joinToString(",") }
            // Also true when currGoods is null, because the safe call then yields null instead of
            // a list.
            if (specGoodsBean.isNullOrEmpty()){
                activity?.let {
                    ToastUtil.showWarn(it,"请选择完整规格")
                }
            }else{
                // The cart entry combines the variant's id, prices, stock, image, spec id and
                // barcode with the goods' name, category and purchase price. The flag built from
                // vipPrice<=0.0 is true when the variant has no positive VIP price.
                val trueSpec = specGoodsBean[0]


            // 将商品数据加入购物车
            val cartGoodsBean =
                CartGoodsBean(trueSpec.goodsId,"${currGoods?.goodsName}(${trueSpec.specsNameList})",trueSpec.retailPrice,trueSpec.vipPrice,trueSpec.plusVipPrice,
                trueSpec.inventoryNum,trueSpec.specsImageUrl,trueSpec.lowestPrice,0.00,0.00,null,null,
                null,null,0.00,0.00,0.00,0.00,false,false,false,
                false,false,trueSpec.vipPrice<=0.0,
                null,trueSpec.specsId,trueSpec.specsBarCode,
                0,currGoods?.goodsCategoryId,null,null,null,null
                ,false,null,null,false,0,currGoods?.purchasePrice,false)

                cartViewModel.addGoodsToCart(
                    cartGoodsBean
                )
                // Dismisses only after an add; when no variant matches, the sheet stays open with
                // the warning.
                this@SpecFragment.dismiss()

            }
        }
    }

    override fun callback() {
        specGoodsViewModel.specGoodsData.observe(this) {
            // Stored before setList so the option listeners can read the goods when an option is
            // clicked.
            currGoods = it
            // 渲染数据
            mViewBinding.apply {
                specGoodsNameTv.text = it.goodsName

                specGoodsImg.load(it.goodsImageUrl) {
                    crossfade(true)
                    placeholder(R.mipmap.no_image_icon)
                    error(R.mipmap.no_image_icon)
                    transformations(RoundedCornersTransformation(radius = 10f))
                }
                retailPriceTv.text = Constants.format(it.retailPrice)
                // Falls back to the retail price when vipPrice is null.
                specVipPriceTv.text = Constants.format(it.vipPrice ?: it.retailPrice)

                // 渲染规格选择

                specAdapter.setList(it.goodsSpecList)

            }
        }
    }
}
