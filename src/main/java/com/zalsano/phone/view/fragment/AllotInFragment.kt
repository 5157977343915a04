/*
 * Shows a list of allot-in orders that can be filtered by a store. storeInLastId holds the chosen
 * store id. onResume and each store pick reload the orders with that id, and every orderListData
 * update replaces the adapter's contents. Tapping the store label fetches the stores, and their
 * arrival opens a chooser. Tapping an order opens its detail screen.
 */
package com.zalsano.phone.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.model.response.AllotOrderBean
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentAllotInBinding
import com.zalsano.phone.model.SimpleBean
import com.zalsano.phone.viewmodel.AllotViewModel
import com.zalsano.phone.viewmodel.ChoseItemViewModel

class AllotInFragment : PhoneBaseFragment<FragmentAllotInBinding>() {
    private val allotViewModel by viewModels<AllotViewModel>()
    private val choseViewModel by viewModels<ChoseItemViewModel>()
    private lateinit var mAdapter: BaseQuickAdapter<AllotOrderBean, BaseViewHolder>
    var storeInLastId = ""
    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color1))
    }

    override fun init() {
        // Each row shows the store name, order number, amount and creation time. The empty view
        // appears when setList receives an empty list.
        mAdapter = object : BaseQuickAdapter<AllotOrderBean, BaseViewHolder>(R.layout.item_allot_order) {
            override fun convert(holder: BaseViewHolder, item: AllotOrderBean) {
                holder.setText(R.id.storeNameTv, getString(R.string.ssend_store_name_str, item.distributionStoreName))
                    .setText(R.id.orderNoTv, item.orderNo)
                    .setText(R.id.priceTv, getString(R.string.price_str, item.billAmount))
                    .setText(R.id.timeTv, item.createDttm)
            }
        }.apply { setEmptyView(R.layout.empty_order_view) }
        mViewBinding.goodsRv.adapter = mAdapter
        // The store picker row is shown only when mKv holds no "storeId". When one is stored, the
        // row stays hidden and the filter stays at storeInLastId.
        mViewBinding.inStoreGroup.visibility = if (mKv.decodeString("storeId") == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the detail screen reloads the list.
        // storeInLastId is an empty string until a store is picked.
        allotViewModel.getAllotInOrderList(storeInLastId, resultCallback = resultCallback)
    }


    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        mViewBinding.storeInTv.setOnClickListener {
            allotViewModel.getStoreList(3, resultCallback)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val bundle = Bundle()
            // The detail destination gets the tapped order's id under the key "orderId".
            bundle.putString("orderId", item.id)
            findNavController().navigate(R.id.allotInDetailAction, bundle)
        }
    }

    override fun callback() {
        allotViewModel.orderListData.observe(this) {
            mAdapter.setList(it)
        }
        allotViewModel.storeListData.observe(this) {
            val list = ArrayList<SimpleBean>()
            // Each SimpleBean takes the store's list index as its position. It is marked selected
            // when the store's id equals storeInLastId, so the current store at index 2 becomes
            // (name, 2, true).
            it.mapIndexed { index, storeBean ->
                list.add(SimpleBean(storeBean.name, index, storeInLastId == storeBean.id))
            }
            choseViewModel.setData(list)
            // The chooser returns a position, and the loop picks the store at that same index,
            // which matches the indices set above.
            ChoseItemFragment { position ->
                it.forEachIndexed { index, storeBean ->
                    if (index == position) {
                        // Saving the id before reloading keeps the next chooser's selection mark
                        // and later resumes consistent with the shown store.
                        storeInLastId = storeBean.id
                        mViewBinding.storeInTv.text = storeBean.name
                        allotViewModel.getAllotInOrderList(storeInLastId, resultCallback = resultCallback)
                    }
                }
            }.show(childFragmentManager, "选择")
        }
    }

    override fun getViewBinding(): Class<FragmentAllotInBinding> = FragmentAllotInBinding::class.java
}
