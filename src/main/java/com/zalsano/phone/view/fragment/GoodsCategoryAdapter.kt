/*
 * Binds each category bean to an item_goods_category row, writing its name into categoryNameTv and
 * mirroring its select flag as the TextView's selected state.
 */
package com.zalsano.phone.view.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.room.GoodsCategoryBean
import com.zalsano.phone.R

/**
 * Shows the goods categories; the selected one is highlighted.
 */
class GoodsCategoryAdapter :
    BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder>(R.layout.item_goods_category) {

    override fun convert(holder: BaseViewHolder, item: GoodsCategoryBean) {
        val categoryNameTv = holder.getView<TextView>(R.id.categoryNameTv)
        categoryNameTv.text = item.name
        // The state is set on every bind, so a recycled row drops the previous item's highlight.
        categoryNameTv.isSelected = item.select
    }
}
