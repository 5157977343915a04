/*
 * Shows a search screen for goods where the typed keyword is sent to GoodsViewModel and the
 * resulting rows let the user add, reduce or choose specs for cart items. Search results flow from
 * goodsViewModel.goodsListData through cartViewModel.updateNum into the adapter. Cart changes flow
 * back through the same updateNum call, so the quantities on rows follow the cart. The cart model
 * is scoped to the activity, so its cart is shared with other fragments of that activity.
 * goodsAdapter is lateinit and must be assigned in init before addListener or callback use it.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.editorActions
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentSearchGoodsBinding
import com.zalsano.phone.viewmodel.CartViewModel
import com.zalsano.phone.viewmodel.GoodsViewModel
import com.zalsano.phone.viewmodel.SpecGoodsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import android.widget.ImageView

class SearchGoodsFragment : PhoneBaseFragment<FragmentSearchGoodsBinding>() {
    private val goodsViewModel by viewModels<GoodsViewModel>() // 商品数据
    private var storeId: String? = null // 商铺Id
    private lateinit var goodsAdapter: BaseQuickAdapter<GoodsBean, BaseViewHolder> // 商品
    private val cartViewModel by activityViewModels<CartViewModel>() // 购物车数据
    private val specViewModel by viewModels<SpecGoodsViewModel>() // 规格数据

    override fun getViewBinding() = FragmentSearchGoodsBinding::class.java
    override fun init() {
        // With no arguments the safe call yields null and toString turns it into the text "null",
        // so storeId is never null after this line.
        storeId = arguments?.getString("storeId", "").toString()
        goodsAdapter = object : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods) {
            override fun convert(holder: BaseViewHolder, item: GoodsBean) {
                // Goods with specs show the spec button instead of plus. Reduce and the count
                // appear only for goods without specs whose goodsNum is above zero: 2.0 shows
                // "2.0", while null would print "0.0" but stays hidden.
                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(R.id.priceTv, getString(R.string.price_str, Constants.format(item.retailPrice)))
                    .setText(R.id.goodsNoTv, "(" + item.barCode + ")")
                    .setText(R.id.unitTv, item.unitName ?: "")
                    .setVisible(R.id.plusBtn, !item.openSpecs)
                    .setVisible(R.id.choseSpecBtn, item.openSpecs)
                    .setVisible(
                        R.id.reduceBtn,
                        !item.openSpecs && item.goodsNum != null && item.goodsNum!! > 0
                    )
                    .setVisible(
                        R.id.numTv,
                        !item.openSpecs && item.goodsNum != null && item.goodsNum!! > 0
                    )
                    .setText(R.id.numTv, "${item.goodsNum ?: 0.0}")
                // Coil shows the no-image icon while loading and also when loading fails, with
                // 10px rounded corners applied.
                val iv = holder.getView<ImageView>(R.id.goodsImageIv)
                val url: String? = item.goodsImageUrl
                iv.load(url) {
                    crossfade(true)
                    placeholder(R.mipmap.no_image_icon)
                    error(R.mipmap.no_image_icon)
                    transformations(RoundedCornersTransformation(10f))
                }
            }
        }
        mViewBinding.goodsRv.adapter = goodsAdapter
        KeyboardUtils.showSoftInput()
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun addListener() {
        mViewBinding.searchEt.requestFocus()
        // BaseQuickAdapter only reports child clicks for registered view ids, so these three must
        // match the branches of the listener below.
        goodsAdapter.addChildClickViewIds(R.id.choseSpecBtn, R.id.reduceBtn, R.id.plusBtn)
        mViewBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        // 输入法动作触发搜索
        mViewBinding.searchEt.editorActions()
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val value = mViewBinding.searchEt.text.toString()
                if (value.isNotEmpty()) {
                    goodsViewModel.searchGoodsByManual(value)
                    mViewBinding.searchEt.setText("")
                }
            }
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = goodsAdapter.getItem(position)
            when (view.id) {
                R.id.choseSpecBtn -> {
                    val specFragment = SpecFragment()
                    // The dialog is shown before the selected goods are passed to specViewModel.
                    specFragment.show(childFragmentManager,"多规格")
                    specViewModel.goodsInfo(item)
                }
                R.id.plusBtn -> {
                    // A zero-price item is blocked only when the stored GOODS_PRICE_SALE flag is
                    // false. A missing flag defaults to true, which allows the sale.
                    if (item.retailPrice == 0.0 && !mKv.decodeBool("GOODS_PRICE_SALE",true)){
                        ToastUtil.showWarn(requireActivity(),"0元商品不允许销售")
                        return@setOnItemChildClickListener
                    }
                    // Each tap adds a quantity of 1.0, and a null lowestPrice is sent as 0.0.
                    cartViewModel.addGoodsToCart(
                        CartGoodsBean(
                            goodsId = item.id,
                            goodsName = item.goodsName,
                            retailPrice = item.retailPrice,
                            vipAmount = item.vipPrice,
                            plusVipPrice = item.plusVipPrice,
                            inventoryNum = item.inventoryNum,
                            goodsImageUrl = item.goodsImageUrl,
                            lowestPrice = item.lowestPrice ?: 0.0,
                            goodsNum = 1.0,
                            isSelected = false,
                            barCode = item.barCode,
                            give = item.give,
                            openPlusPrice = item.openPlusPrice,
                            openVipPrice = item.openVipPrice,
                            bargaining = item.bargaining,
                            goodsCategoryId = item.goodsCategoryId,
                            purchasePrice = item.purchasePrice
                        )
                    )
                }
                R.id.reduceBtn -> {
                    // The cart is reduced by goods id alone, so the row's other fields are not
                    // used here.
                    cartViewModel.reduceByGoodsId(item.id)
                }
            }
        }
    }

    override fun callback() {
        // updateNum runs on the new list before setList hands it to the adapter, so rows render
        // with the goodsNum values that call leaves. notifyDataSetChanged first redraws the old
        // rows.
        goodsViewModel.goodsListData.observe(this) {
            cartViewModel.updateNum(it)
            goodsAdapter.notifyDataSetChanged()
            goodsAdapter.setList(it)
        }
        // 监听购物车数据变化
        lifecycleScope.launch {
            // lifecycleScope lives until the fragment is destroyed. Each cart emission reruns
            // updateNum over the rows now shown and redraws them all, so counts change even when
            // the cart is edited outside this screen.
            cartViewModel.cartData.collect {
                cartViewModel.updateNum(goodsAdapter.data)
                goodsAdapter.notifyDataSetChanged()
            }
        }
    }
}
