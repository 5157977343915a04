/*
 * Binds pay-type labels into item_label_item rows, showing each item's name.
 */
package com.zalsano.phone.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsano.general.room.OtherPayTypeBean
import com.zalsano.phone.R

class SettleLabelAdapter :
    BaseQuickAdapter<OtherPayTypeBean, BaseViewHolder>(R.layout.item_label_item) {
    override fun convert(holder: BaseViewHolder, item: OtherPayTypeBean) {
        holder.setText(R.id.labelNameTv,item.name)
        // Selection state lives in the data items, so callers must change isSelected and notify
        // the adapter before the row redraws.
        holder.itemView.isSelected = item.isSelected
    }
}
