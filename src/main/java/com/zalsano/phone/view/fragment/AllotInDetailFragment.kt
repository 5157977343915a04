/*
 * Shows one incoming transfer order: loads its detail by the orderId argument, lists its goods
 * with swiping off, edits a row in a dialog, and approves the order from the button group. Results
 * arrive through two LiveData streams observed in callback: order data fills the adapter and
 * refreshes totals, and the approval result closes the screen. The adapter is created in init and
 * used by addListener and callback, so init must have assigned it first.
 */
package com.zalsano.phone.view.fragment

import android.text.Html
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.zalsano.general.model.response.AllotGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.weidget.ButtonGroup
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentAllotInDetailBinding
import com.zalsano.phone.view.dialog.GoodsAllotDetailDialog
import com.zalsano.phone.viewmodel.AllotViewModel

/**
 * 调入详情
 */
class AllotInDetailFragment : PhoneBaseFragment<FragmentAllotInDetailBinding>() {

    override fun getViewBinding(): Class<FragmentAllotInDetailBinding> =
        FragmentAllotInDetailBinding::class.java

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    lateinit var mAdapter: BaseQuickAdapter<AllotGoodsBean, BaseViewHolder>

    private val allotViewModel: AllotViewModel by viewModels()

    override fun init() {
        // Without arguments there is no order to load, so the screen leaves at once and returns
        // before the adapter is created.
        if (arguments == null) {
            findNavController().navigateUp()
            return
        }

        val orderId = arguments?.getString("orderId", "")
        // This call only starts the load; the goods list is filled later, when allotOrderData
        // emits in callback.
        allotViewModel.getOrderDetail(orderId!!, 1, resultCallback)

        mAdapter = object : BaseQuickAdapter<AllotGoodsBean, BaseViewHolder>(R.layout.item_drp_goods) {
            override fun convert(holder: BaseViewHolder, item: AllotGoodsBean) {
                // The price line goes through Html.fromHtml so markup in goods_price_str2 is
                // rendered; a null deliveryPrice passes null into the format, while a null
                // unitName becomes an empty string.
                holder
                    .setText(R.id.goodsNameTv, item.goodsName)
                    .setText(R.id.goodsCodeTv, item.goodsBarCode)
                    .setText(
                        R.id.priceTv,
                        Html.fromHtml(
                            getString(
                                R.string.goods_price_str2,
                                item.deliveryPrice?.let { Constants.format(it) },
                                item.unitName ?: ""
                            )
                        )
                    )
                    .setText(
                        R.id.goodsNumTv,
                        getString(R.string.goods_num_str2, Constants.format(item.goodsNum))
                    )
                // Swiping is turned off on each bound row, so its swipe menu stays closed and
                // tapping swipeLayout is the only way to edit.
                holder.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(false)
            }
        }

        mViewBinding.goodsRv.adapter = mAdapter
    }


    override fun addListener() {
        mAdapter.addChildClickViewIds(R.id.swipeLayout)

        mViewBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            when (view.id) {
                //编辑
                R.id.swipeLayout -> {
                    //编辑商品数量
                    GoodsAllotDetailDialog(
                        bean,
                        false,
                        true
                    ) {
                        // Only this row is redrawn after the dialog's callback; calculationTotal
                        // is not called again here, so totals stay as computed when the order
                        // loaded.
                        mAdapter.notifyItemChanged(position)
                    }.show(childFragmentManager, "编辑")
                }
            }
        }


        mViewBinding.buttonGroup.setOnGroupListener(object : ButtonGroup.OnClickGroupListener {
            override fun leftClick() {
                findNavController().navigateUp()
            }

            override fun rightClick() {
                allotViewModel.approveOrder(resultCallback)
            }

        })
    }


    override fun callback() {
        allotViewModel.allotOrderData.observe(this) {
            mAdapter.setList(it.goodsMapMVOList)
            // Totals are computed from the adapter's list right after setList, so they match the
            // rows on screen.
            allotViewModel.calculationTotal(mAdapter.data)
        }

        allotViewModel.allotOrderResultData.observe(this) {
            findNavController().navigateUp()
        }
    }

}
