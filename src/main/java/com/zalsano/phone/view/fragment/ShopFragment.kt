/*
 * Drives the shop screen, which has a category list, a goods list and a slide-up cart panel, each
 * filled by a `BaseQuickAdapter` built in `init`. A category pick loads that category's goods from
 * the database. A goods tap or plus button turns the goods into a `CartGoodsBean` and hands it to
 * the activity-scoped `CartViewModel`. Cart results come back through `calEndCartData`, which
 * refreshes both the cart panel and the counters on the goods rows. Text from the search field and
 * scan results both go through `getGoodsByScan`, and `searchGoodsData`, `searchGoodsListData` or
 * `noSearchGoodsData` in `callback` reports the outcome. The three adapters are `lateinit`, so
 * `init` must run before `addListener` or any observer touches them.
 */
package com.zalsano.phone.view.fragment

import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.editorActions
import com.lxj.xpopup.XPopup
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.SoundUtil
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentShopBinding
import com.zalsano.phone.viewmodel.CartViewModel
import com.zalsano.phone.viewmodel.GoodsViewModel
import com.zalsano.phone.viewmodel.MemberViewModel
import com.zalsano.phone.viewmodel.ScanViewModel
import com.zalsano.phone.viewmodel.SpecGoodsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class ShopFragment : PhoneBaseFragment<FragmentShopBinding>() {
    private val goodsViewModel: GoodsViewModel by viewModels()
    /**
     * Cart and member view models are scoped to the activity, so their state outlives this
     * fragment and is shared with any other fragment of the activity that asks for them; the goods
     * and spec view models belong to this fragment alone.
     */
    internal val cartViewModel: CartViewModel by activityViewModels()
    internal val memberViewModel: MemberViewModel by activityViewModels()
    private val specViewModel: SpecGoodsViewModel by viewModels()
    /**
     * Activity-scoped, so a result posted here by another fragment of the activity reaches the
     * observer set up in `callback`.
     */
    private val scanViewModel: ScanViewModel by activityViewModels()
    private lateinit var goodsCategoryAdapter: BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder>
    private lateinit var goodsAdapter: BaseQuickAdapter<GoodsBean, BaseViewHolder>
    private lateinit var cartAdapter: BaseQuickAdapter<CartGoodsBean, BaseViewHolder>
    
    override fun init() {
        // Totals start at zero and keep these values until the first cart result arrives through
        // `calEndCartData`.
        mViewBinding.totalAmountTv.text = getString(R.string.price_str, "0.00")
        mViewBinding.goodsNumAndDisTv.text = getString(R.string.goods_num_str, "0", "0.00")
        goodsCategoryAdapter = object : BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder>(R.layout.item_goods_category) {
            override fun convert(holder: BaseViewHolder, item: GoodsCategoryBean) {
                holder.setText(R.id.categoryNameTv, item.name)
                // Selection is drawn from the bean's `select` flag, which the category click
                // listener keeps true on at most one item.
                holder.itemView.isSelected = item.select
            }
        }
        mViewBinding.goodsCategoryRv.adapter = goodsCategoryAdapter
        goodsAdapter = object : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods) {
            override fun convert(holder: BaseViewHolder, item: GoodsBean) {
                // Multi-spec goods show the choose-spec button instead of plus, and reduce and
                // count appear only when `goodsNum` is above zero; for example, `goodsNum` null is
                // read as 0.0 and hides both, while 2.0 shows both with the text "2.0".
                holder.setText(R.id.goodsNameTv, item.goodsName)
                        .setText(R.id.priceTv, getString(R.string.price_str, Constants.format(item.retailPrice)))
                        .setText(R.id.goodsNoTv, "(${item.barCode})")
                        .setText(R.id.unitTv, item.unitName ?: "")
                        .setVisible(R.id.plusBtn, !item.openSpecs)
                        .setVisible(R.id.choseSpecBtn, item.openSpecs)
                        .setVisible(R.id.reduceBtn, !item.openSpecs && (item.goodsNum ?: 0.0) > 0.0)
                        .setVisible(R.id.numTv, !item.openSpecs && (item.goodsNum ?: 0.0) > 0.0)
                        .setText(R.id.numTv, (item.goodsNum ?: 0.0).toString())
                // If the URL is missing or fails to load, the no-image icon appears in its place,
                // with 10px rounded corners applied.
                val imageView = holder.getView<ImageView>(R.id.goodsImageIv)
                imageView.load(item.goodsImageUrl) {
                    crossfade(true)
                    placeholder(R.mipmap.no_image_icon)
                    error(R.mipmap.no_image_icon)
                    transformations(RoundedCornersTransformation(10f))
                }
            }
        }
        mViewBinding.goodsRv.adapter = goodsAdapter
        // Cart rows reuse the goods row layout, but plus, count and reduce are always visible and
        // the unit text is never set.
        cartAdapter = object : BaseQuickAdapter<CartGoodsBean, BaseViewHolder>(R.layout.item_goods) {
            override fun convert(holder: BaseViewHolder, item: CartGoodsBean) {
                holder.setText(R.id.goodsNameTv, item.goodsName)
                        .setText(R.id.priceTv, getString(R.string.price_str, Constants.format(item.retailPrice)))
                        .setText(R.id.goodsNoTv, "(${item.barCode})")
                        .setVisible(R.id.plusBtn, true)
                        .setVisible(R.id.numTv, true)
                        .setText(R.id.numTv, item.goodsNum.toString())
                        .setVisible(R.id.reduceBtn, true)
                val imageView = holder.getView<ImageView>(R.id.goodsImageIv)
                imageView.load(item.goodsImageUrl) {
                    crossfade(true)
                    placeholder(R.mipmap.no_image_icon)
                    error(R.mipmap.no_image_icon)
                    transformations(RoundedCornersTransformation(10f))
                }
            }
        }
        mViewBinding.cartRv.adapter = cartAdapter
        // Gives the cart list 70dp of blank scroll space after its last row.
        val footerView = View(requireContext())
        val footerView2Params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(70f))
        footerView.layoutParams = footerView2Params
        cartAdapter.addFooterView(footerView)
        // Starts the category load; the result arrives in `goodsCateData`, whose observer then
        // loads the goods of the selected category.
        goodsViewModel.getGoodsCateByDB()
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun onResume() {
        super.onResume()
        // The search field takes focus again on every resume; because `addListener` turns off the
        // soft keyboard on focus, no keyboard pops up when it does.
        mViewBinding.searchView.requestFocus()
    }

    override fun addListener() {
        mViewBinding.searchView.showSoftInputOnFocus = false
        mViewBinding.scanBtn.setOnClickListener { findNavController().navigate(R.id.scanAction) }
        mViewBinding.floatView.setDragView(mViewBinding.floatBtn)
        mViewBinding.floatView.setOnClickListener {
            findNavController().navigate(R.id.scanAction)
        }
        // Editor actions fired within 50ms of each other collapse into one. The field text is read
        // and then cleared, so the next entry starts empty. Empty text is not looked up but is
        // still logged.
        mViewBinding.searchView.editorActions()
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val goodsCode = mViewBinding.searchView.text.toString()
                    if (goodsCode.isNotEmpty()) {
                        goodsViewModel.getGoodsByScan(goodsCode, resultCallback)
                        mViewBinding.searchView.setText("")
                    }
                    Logger.d("最终: $goodsCode")
                }
        // Child clicks only reach `setOnItemChildClickListener` for view ids registered here.
        goodsAdapter.addChildClickViewIds(R.id.choseSpecBtn, R.id.reduceBtn, R.id.plusBtn)
        cartAdapter.addChildClickViewIds(R.id.reduceBtn, R.id.plusBtn)
        // Keeps single selection: tapping the selected category does nothing, otherwise every flag
        // is cleared, the tapped one is set, the list is redrawn and that category's goods are
        // loaded.
        goodsCategoryAdapter.setOnItemClickListener { _, _, position ->
            val goodsCategoryBean = goodsCategoryAdapter.getItem(position)
            if (goodsCategoryBean.select) {
                return@setOnItemClickListener
            }
            goodsCategoryAdapter.data.forEach {
                it.select = false
            }
            goodsCategoryBean.select = true
            goodsCategoryAdapter.notifyDataSetChanged()
            goodsViewModel.getGoodsByDB(goodsCategoryBean.id)
        }
        // On the goods list, reduce works by goods id, while on the cart list it works on the cart
        // item itself.
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            val goodsBean = goodsAdapter.getItem(position)
            when (view.id) {
                R.id.choseSpecBtn -> {
                    SpecFragment().show(childFragmentManager, "多规格")
                    specViewModel.goodsInfo(goodsBean)
                }
                R.id.plusBtn -> {
                    addGoods(goodsBean)
                }
                R.id.reduceBtn -> {
                    cartViewModel.reduceByGoodsId(goodsBean.id)
                }
            }
        }
        // Tapping a whole row behaves like the row's main button: spec goods open the spec dialog,
        // other goods add one unit.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val goodsBean = goodsAdapter.getItem(position)
            if (goodsBean.openSpecs) {
                SpecFragment().show(childFragmentManager, "多规格")
                specViewModel.goodsInfo(goodsBean)

            } else {
                addGoods(goodsBean)
            }
        }
        // Tapping the empty area outside the cart panel hides it.
        mViewBinding.emptySpaceBtn.setOnClickListener { mViewBinding.cartLayout.visibility = GONE }
        mViewBinding.cartBtn.setOnClickListener {
            // The panel opens only when the cart view model holds goods; otherwise a toast is
            // shown and the panel stays hidden.
            mViewBinding.cartLayout.visibility = if (cartViewModel.getCartGoods().isNotEmpty()) VISIBLE else {
                Constants.show(requireActivity(), "购物车空空")
                GONE
            }
        }
        mViewBinding.clearBtn.setOnClickListener {
            // Empties the cart through the view model and hides the panel at once; the lists are
            // refreshed by the cart observer.
            cartViewModel.removeAll()
            mViewBinding.cartLayout.visibility = GONE
        }
        cartAdapter.setOnItemChildClickListener { _, view, position ->
            val goodsBean = cartAdapter.getItem(position)
            when (view.id) {
                R.id.plusBtn -> {
                    cartViewModel.plus(goodsBean)
                }
                R.id.reduceBtn -> {
                    cartViewModel.reduce(goodsBean)
                }
            }
        }
        mViewBinding.noCodeBtn.setOnClickListener {
            NoCodeGoodsFragment().show(childFragmentManager, "无码商品")
        }
        mViewBinding.memberBtn.setOnClickListener {
            findNavController().navigate(R.id.memberAction)
        }
        mViewBinding.settleBtn.setOnClickListener {
            // The check uses the adapter's list, which mirrors the last `calEndCartData` value,
            // rather than asking the view model.
            if (cartAdapter.data.isNotEmpty()) {
                mViewBinding.cartLayout.visibility = GONE
                findNavController().navigate(R.id.settleAction)
            } else {
                Constants.show(requireActivity(), "购物车空空")
            }
        }
        mViewBinding.menuBtn.setOnClickListener {
            findNavController().navigate(R.id.menuAction)
        }
        mViewBinding.searchBtn.setOnClickListener {
            findNavController().navigate(R.id.searchGoodsAction)
        }
    }

    /**
     * Zero-price goods are rejected when the stored `GOODS_PRICE_SALE` flag is false, and a
     * missing flag counts as true. For example, retailPrice 0.0 with the flag false shows a
     * warning and returns, while the same goods with no flag stored are added. The cart bean
     * always starts at quantity 1.0, and a null `lowestPrice` becomes 0.0.
     */
    private fun addGoods(goods: GoodsBean) {
        if (goods.retailPrice == 0.0 && !(mKv.decodeBool("GOODS_PRICE_SALE", true))) {
            ToastUtil.showWarn(requireActivity(), "0元商品不允许销售")
            return
        }
        val cartGoodsBean = CartGoodsBean(
            goods.id,
            goods.goodsName,
            goods.retailPrice,
            goods.vipPrice,
            goods.plusVipPrice,
            goods.inventoryNum,
            goods.goodsImageUrl,
            goods.lowestPrice ?: 0.0,
            goodsNum = 1.0,
            isWidget = false,
            barCode = goods.barCode,
            give = goods.give,
            openVipPrice = goods.openVipPrice,
            openPlusPrice = goods.openPlusPrice,
            bargaining = goods.bargaining,
            goodsCategoryId = goods.goodsCategoryId,
            purchasePrice = goods.purchasePrice
        )
        // The fragment does not touch the cart list here; the updated cart comes back through
        // `calEndCartData`.
        cartViewModel.addGoodsToCart(cartGoodsBean)
    }

    override fun callback() {
        // The launcher starts each time the view reaches STARTED, and its coroutine is cancelled
        // whenever the lifecycle drops below that.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                CartCollectionLauncher(this@ShopFragment).start(this)
            }
        }
        // Every category flagged as selected triggers a goods load before the list is bound, so
        // the initial goods list follows the stored selection.
        goodsViewModel.goodsCateData.observe(this, {
            if (it.isNotEmpty()) {
                it.forEach { goodsCategoryBean ->
                    if (goodsCategoryBean.select) {
                        goodsViewModel.getGoodsByDB(goodsCategoryBean.id)
                    }
                }
            }
            goodsCategoryAdapter.setList(it)
        })
        // The new goods list goes to `cartViewModel.updateNum` before it is bound, the same call
        // the cart observer makes, so both paths prepare goods rows the same way.
        goodsViewModel.goodsListData.observe(this, {
            cartViewModel.updateNum(it)
            goodsAdapter.notifyDataSetChanged()
            goodsAdapter.setList(it)
        })
        // On each cart change, the goods already shown are passed through `updateNum` again and
        // redrawn, so their count and reduce controls follow the cart; then the cart panel list is
        // replaced.
        cartViewModel.calEndCartData.observe(this, {
            cartViewModel.updateNum(goodsAdapter.data)
            goodsAdapter.notifyDataSetChanged()
            cartAdapter.setList(it)
        })
        // The member flag shows only for a non-null logged-in member, and totals are recalculated
        // on every member change, including logout.
        memberViewModel.loginMemberData.observe(this, {
            if (null == it) {
                mViewBinding.memberFlagIv.visibility = GONE
            } else {
                mViewBinding.memberFlagIv.visibility = VISIBLE
            }
            cartViewModel.calTotal(memberViewModel.getLoginMember())
        })
        // A single search hit follows the same zero-price rule as `addGoods`. If allowed, it is
        // added straight to the cart with a dark toast placed 400px above center and a success
        // sound.
        goodsViewModel.searchGoodsData.observe(this, {
            if (it.retailPrice == 0.0 && !(mKv.decodeBool("GOODS_PRICE_SALE", true))) {
                ToastUtil.showWarn(requireActivity(), "0元商品不允许销售")
                return@observe
            }
            ToastUtils.make().setMode(ToastUtils.MODE.DARK).setGravity(Gravity.CENTER, 0, -400).show("添加商品成功")
            cartViewModel.addGoodsToCart(it)
            SoundUtil(requireActivity()).tipPlay(R.raw.add_success)
        })
        // Several matches, or one with specs or sold by weight, are listed for the user to pick.
        goodsViewModel.searchGoodsListData.observe(this) {
            cartViewModel.updateNum(it)
            goodsAdapter.setList(it)
        }
        // When nothing matches, a confirm popup opens whose confirm action does nothing beyond
        // closing it.
        goodsViewModel.noSearchGoodsData.observe(this, {
            XPopup.Builder(requireContext())
                    .asConfirm(getString(R.string.tips), getString(R.string.no_search_goods)) {

                    }
                    .show()
        })
        // The pair holds the scanned code first and a flag second; a lookup runs only when the
        // flag is true and the code is not null.
        scanViewModel.scanResult.observe(this) {
            val result = it.first
            val isNoCode = it.second
            if (isNoCode && null != result) {
                goodsViewModel.getGoodsByScan(result, resultCallback)
            }
        }

    }

    /**
     * Tells the base fragment which binding class to inflate, and `mViewBinding` refers to it.
     */
    override fun getViewBinding(): Class<FragmentShopBinding> {
        return FragmentShopBinding::class.java
    }


}
