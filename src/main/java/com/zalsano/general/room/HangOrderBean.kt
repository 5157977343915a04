/*
 * Room entity for the hang_order table that keeps a suspended cart as text columns, with goods in
 * goodsStr and the member in memberInfo; goodsList and member are kept only in memory.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.model.response.MemberBean

@Entity(tableName = "hang_order")
data class HangOrderBean(
    var shopId: String,
    //商品列表
    val goodsStr: String,
    //会员信息
    val memberInfo: String?,
    //挂起时间
    val time: String,
    val amount: String,
    val num: String
) {
    /**
     * Leaving id at 0 lets Room assign a fresh key on insert, so two suspended carts never share a
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Ignore
    var goodsList: List<CartGoodsBean>? = null

    @Ignore
    var member: MemberBean? = null
}
