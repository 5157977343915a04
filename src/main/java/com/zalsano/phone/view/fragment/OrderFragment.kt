/*
 * Searches orders by the number typed in the search field and lists them, loading further pages
 * when the user pulls to load more. A keyboard action on the search field, and each load-more,
 * build an OrderReq from the current text and send it to the activity-scoped OrderViewModel, but
 * only when the text isn't empty. The list observed from orderListData replaces the adapter's rows
 * and decides whether load-more stays enabled. Tapping a row navigates to the detail destination
 * and asks the same view model for that order's detail. The adapter is created in init, and
 * addListener reads it, so addListener throws if it runs first.
 */
package com.zalsano.phone.view.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.editorActions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zalsano.general.model.request.OrderReq
import com.zalsano.general.model.response.OrderBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentOrderBinding
import com.zalsano.phone.viewmodel.OrderViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class OrderFragment : PhoneBaseFragment<FragmentOrderBinding>() {

    /**
     * Scoped to the activity, so the detail screen reached through orderDetailAction can share
     * this instance and the data it loads.
     */
    private val orderViewModel by activityViewModels<OrderViewModel>()
    private lateinit var orderAdapter: BaseQuickAdapter<OrderBean, BaseViewHolder>

    override fun init() {
        orderAdapter = object : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order) {
            override fun convert(holder: BaseViewHolder, item: OrderBean) {
                // order_no_str is a format string that receives the order number as its argument.
                holder.setText(R.id.orderNumTv, resources.getString(R.string.order_no_str, item.orderNo))
                    .setText(R.id.timeTv, item.createDttm)
                    .setText(R.id.orderTypeTv, item.orderTypeDesc)
                    .setText(R.id.memberNameTv, item.memberName)
                    .setText(R.id.amountTv, Constants.format(item.amountReceived))
            }
        }
        mViewBinding.orderRv.adapter = orderAdapter
        // Shown in place of the rows whenever the adapter's list is empty, for example after a
        // search with no matches.
        orderAdapter.setEmptyView(R.layout.empty_order_view)
        KeyboardUtils.showSoftInput()
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    @SuppressLint("CheckResult")
    override fun addListener() {
        mViewBinding.searchEt.requestFocus()
        mViewBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        // debounce emits only after 50 ms pass with no further editor action, so a burst of
        // keyboard actions starts one search. It emits on a background scheduler, which is why
        // observeOn moves to the main thread before the view is read.
        mViewBinding.searchEt.editorActions().debounce(50L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The text is read when the debounced event is handled, so it is whatever the
                // field holds at that moment.
                val orderNo = mViewBinding.searchEt.text.toString()
                if (orderNo.isNotEmpty()) {
                    orderViewModel.getOrderList(OrderReq(orderNo), resultCallback)
                }
            }
        orderAdapter.setOnItemClickListener { _, _, position ->
            val orderBean = orderAdapter.getItem(position)
            // Navigation happens first, and the detail result is delivered later through the
            // shared view model.
            findNavController().navigate(R.id.orderDetailAction)
            orderViewModel.orderDetail(orderBean, resultCallback)
        }
        mViewBinding.refreshLayout.setOnMultiListener(object :
            SimpleMultiListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val orderNo = mViewBinding.searchEt.text.toString()
                if (orderNo.isNotEmpty()) {
                    // The footer animation stops right away, and the next page reaches the list
                    // only through the orderListData observer.
                    refreshLayout.finishLoadMore()
                    orderViewModel.loadMore(OrderReq(orderNo), resultCallback)
                }
            }
        })
    }

    override fun callback() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        orderViewModel.orderListData.observe(this) {
            if (it.isEmpty()) {
                ToastUtils.showShort(resources.getString(R.string.no_data))
            }
            // Results come in pages of 50; a partial page means there is nothing more to load
            if (it.size % 50 != 0) {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mViewBinding.refreshLayout.resetNoMoreData()
            }
            // setList replaces every row with the observed list, so earlier pages stay visible
            // only if that list still contains them.
            orderAdapter.setList(it)
        }
    }

    override fun getViewBinding(): Class<FragmentOrderBinding> {
        return FragmentOrderBinding::class.java
    }
}
