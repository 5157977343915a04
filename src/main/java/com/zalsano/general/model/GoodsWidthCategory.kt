/*
 * Pairs one goods category with the list of goods shown under it.
 */
package com.zalsano.general.model

import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.GoodsCategoryBean

data class GoodsWidthCategory(
    val category: GoodsCategoryBean,
    val goodsList: List<GoodsBean>
)
