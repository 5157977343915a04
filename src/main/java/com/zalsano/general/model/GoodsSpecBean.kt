/*
 * Groups a spec id and name with its child SpecBean entries.
 */
package com.zalsano.general.model

import com.zalsano.general.room.SpecBean

data class GoodsSpecBean(
    val id: Int,
    val name: String,
    val childSpec: List<SpecBean>
)
