/*
 * Shows one order's details: header fields and a goods list, both filled from LiveData in an
 * activity-scoped OrderViewModel. init builds the goods adapter, addListener wires back and print,
 * and callback observes the order and its goods. The goods observer calls setList on the lateinit
 * adapter, so init must run before that observer first fires.
 */
package com.zalsano.phone.view.fragment

import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.model.response.OrderBean
import com.zalsano.general.model.response.OrderGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentOrderDetailBinding
import com.zalsano.phone.viewmodel.OrderViewModel

/**
 * 交易详情
 */
class OrderDetailFragment : PhoneBaseFragment<FragmentOrderDetailBinding>() {
    /**
     * Scoped to the activity, so order data loaded elsewhere in the same activity is shown here
     * without reloading.
     */
    private val orderViewModel: OrderViewModel by activityViewModels()
    private lateinit var goodsAdapter: BaseQuickAdapter<OrderGoodsBean, BaseViewHolder>
    override fun init() {
        goodsAdapter = object : BaseQuickAdapter<OrderGoodsBean, BaseViewHolder>(R.layout.item_order_goods) {
            override fun convert(holder: BaseViewHolder, item: OrderGoodsBean) {
                // Quantity falls back to giveNum when goodsNum is null; for example, null goodsNum
                // with giveNum 2 shows "x" plus the formatted 2.0.
                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(R.id.goodsNumTv, "x" + Constants.format(item.goodsNum ?: (0.0 + item.giveNum)))
                    .setText(R.id.priceTv, getString(R.string.price_str, Constants.format(item.retailPrice)))
                val imageView = holder.getView<ImageView>(R.id.goodsImgIv)
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(item.goodsImageUrl)
                    .target(imageView)
                    .apply {
                        crossfade(true)
                        placeholder(R.mipmap.no_image_icon)
                        error(R.mipmap.no_image_icon)
                        // Coil takes this corner radius in pixels, not dp.
                        transformations(RoundedCornersTransformation(10f))
                    }
                    .build()
                // Loading is asynchronous; the placeholder shows until the image arrives, and the
                // same icon shows on failure.
                imageLoader.enqueue(request)
            }
        }
        mViewBinding.goodsRv.adapter = goodsAdapter
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun getViewBinding(): Class<FragmentOrderDetailBinding> {
        return FragmentOrderDetailBinding::class.java
    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener {
            // Returns to the previous destination in the navigation graph.
            Navigation.findNavController(it).navigateUp()
        }
        mViewBinding.printBtn.setOnClickListener {
            orderViewModel.print()
        }
    }

    override fun callback() {
        // Uses the fragment as lifecycle owner, so a value already set in the ViewModel is
        // delivered once observation starts.
        orderViewModel.orderDetailData.observe(this) {
            mViewBinding.orderNoTv.text = it.orderNo
            mViewBinding.cashierNameTv.text = it.cashierName
            mViewBinding.buyTimeTv.text = it.createDttm
            mViewBinding.payTypeTv.text = it.payTypeDesc
            mViewBinding.totalAmountTv.text = Constants.format(it.amountReceived)

        }
        orderViewModel.orderGoodsListData.observe(this) { list ->
            var num = 0.0
            // map is used only to sum, with the same giveNum fallback as the rows; goodsNum 1.0
            // plus a null goodsNum with giveNum 2 gives 3.0.
            list.map {
                num += it.goodsNum ?: (0.0 + it.giveNum)
            }
            mViewBinding.goodsNumTv.text = "共" + num + "件，合计"
            goodsAdapter.setList(list)
        }
    }

}
