package com.zalsano.phone.view.fragment

import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.base.BaseBottomDialogFragment
import com.zalsano.phone.R
import com.zalsano.phone.databinding.FragmentChoseItemBinding
import com.zalsano.phone.model.SimpleBean
import com.zalsano.phone.viewmodel.ChoseItemViewModel

/**
 * callBack gets the clicked row's index in the list last set, not the SimpleBean, so the caller
 * must index that same list. The default lets the system make the dialog again after a rotation
 * or restore; the caller's callback is gone then, so a tap only closes it.
 */
class ChoseItemFragment(private val callBack: (Int) -> Unit = {}) :
    BaseBottomDialogFragment<FragmentChoseItemBinding>() {

    private lateinit var mAdapter: BaseQuickAdapter<SimpleBean, BaseViewHolder>

    // Shared with the parent fragment's view model store
    private val choseItemViewModel: ChoseItemViewModel by viewModels({ requireParentFragment() })

    override fun getViewBinding(): Class<FragmentChoseItemBinding> {
        return FragmentChoseItemBinding::class.java
    }


    override fun init() {
        mAdapter = object : BaseQuickAdapter<SimpleBean, BaseViewHolder>(R.layout.item_check_name) {
            override fun convert(holder: BaseViewHolder, item: SimpleBean) {
                holder.setText(R.id.categoryNameTv, item.name)
                // Highlight follows item.isChose at bind time, so it changes only when a new list
                // is set.
                holder.itemView.isSelected = item.isChose
            }
        }
        mViewBinding.recyclerView.adapter = mAdapter
    }

    override fun addListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            callBack(position)
            // Closes right after reporting, so one tap makes one choice.
            dismiss()
        }
    }


    override fun callback() {
        choseItemViewModel.data.observe(this) {
            mAdapter.setList(it)
        }
    }


}
