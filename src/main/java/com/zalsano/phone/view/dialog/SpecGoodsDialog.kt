/*
 * Full-screen dialog that lists the goods passed in and lets the user pick at most one of them.
 * init builds the adapter and fills it from data. addListener, which needs that adapter, keeps the
 * pick in goodsList and redraws every row so that each button's label and colour follow it.
 * Confirming hands the picked item to callback and dismisses the dialog; cancelling dismisses it
 * without calling back.
 */
package com.zalsano.phone.view.dialog

import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.base.BaseDialogFragment
import com.zalsano.general.model.response.DrpGoodsBean
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ToastUtil
import com.zalsano.general.weidget.ButtonGroup
import com.zalsano.phone.R
import com.zalsano.phone.databinding.DialogSpecGoodsBinding

/**
 * description: 商品选择弹层
 *
 * The defaults let the system make the dialog again after a rotation or restore; the goods and
 * the caller's callback are gone then, so it lists nothing and can only be cancelled.
 */
class SpecGoodsDialog(
    private val data: List<DrpGoodsBean> = emptyList(),
    private val callback: (DrpGoodsBean) -> Unit = {}
) :
    BaseDialogFragment<DialogSpecGoodsBinding>() {
    private lateinit var mAdapter: BaseQuickAdapter<DrpGoodsBean, BaseViewHolder>
    // Holds the current pick, either empty or one item, because the click handler clears it before
    // adding.
    private val goodsList by lazy { arrayListOf<DrpGoodsBean>() }

    override fun setSize() {
        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard shows.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }


    override fun init() {
        //初始化商品列表的适配器
        mAdapter = object :
            BaseQuickAdapter<DrpGoodsBean, BaseViewHolder>(R.layout.item_goods_chose, null) {
            // Each row's state comes from goodsList.contains, which compares items with
            // DrpGoodsBean's equals. A chosen row shows 取消 on bg_color5, and every other row shows
            // 选择 on main.
            override fun convert(holder: BaseViewHolder, item: DrpGoodsBean) {
                holder.setText(R.id.goodsNameTv, item.goodsName)
                    .setText(
                        R.id.priceTv,
                        getString(R.string.price_str, Constants.format(item.retailPrice))
                    )
                    .setText(R.id.goodsNoTv, "(${item.barCode})")
                    .setText(R.id.unitTv, item.unitName ?: "")
                    .setText(
                        R.id.choseBtn,
                        if (goodsList.contains(item)) "取消" else "选择"
                    )
                    .setBackgroundColor(
                        R.id.choseBtn,
                        if (goodsList.contains(item)) resources.getColor(R.color.bg_color5)
                        else resources.getColor(R.color.main)
                    )
            }
        }

        mViewBinding.goodsRv.adapter = mAdapter
        mAdapter.setList(data)
    }

    override fun addListener() {
        mAdapter.addChildClickViewIds(R.id.choseBtn)
        // Choosing a row replaces any earlier selection; clicking the chosen row again clears
        // it.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Example: picking A gives [A]; picking B clears the list and gives [B]; tapping B
            // again finds it already chosen, clears the list and leaves it empty.
            val wasChosen = goodsList.contains(item)
            goodsList.clear()
            if (!wasChosen) goodsList.add(item)
            // Redraws every row, not just the tapped one, so the previously chosen row's button
            // also switches back.
            mAdapter.notifyDataSetChanged()
        }
        mViewBinding.buttonGroup.setOnGroupListener(object : ButtonGroup.OnClickGroupListener {
            override fun leftClick() {
                dismiss()
            }

            override fun rightClick() {
                // With nothing chosen it shows a warning and returns, leaving the dialog open.
                if (goodsList.isEmpty()) {
                    ToastUtil.showWarn(requireActivity(), "请选择商品")
                    return
                }
                // Index 0 is the only entry, since the click handler never lets the list hold more
                // than one.
                callback.invoke(goodsList[0])
                dismiss()
            }
        })
    }

    override fun addViewModel() {

    }

    override fun callback() {

    }

    override fun width(): Int = 0

    override fun getViewBinding(): Class<DialogSpecGoodsBinding> = DialogSpecGoodsBinding::class.java
}
