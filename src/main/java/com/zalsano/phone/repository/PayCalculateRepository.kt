/*
 * Applies member pricing and then activity pricing to cart goods on the injected dispatcher. The
 * member comes either from the caller or from a role stored under memberRole.
 */
package com.zalsano.phone.repository

import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.repository.PayCalculate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PayCalculateRepository(private val dispatcher: CoroutineDispatcher) : PayCalculate() {

    override suspend fun calculatePrice(goodsList: MutableList<CartGoodsBean>, member: MemberBean?) {
        withContext(dispatcher) {
            // Member price is applied before activity price. A member without categoryVo gets
            // no member price.
            member?.categoryVo?.let { calculateMemberPrice(goodsList, it) }
            calculateActivePrice(goodsList, member?.memberCategoryId)
        }
    }


    override suspend fun calPredictDisAmount(goodsList: MutableList<CartGoodsBean>) {
        withContext(dispatcher) {
            // When nothing is stored under memberRole, no pricing runs. Otherwise the stored
            // role's id serves as the category id for activity pricing.
            mKv.decodeParcelable("memberRole", MemberBean.MemberDisGoodsBean::class.java)
                ?.let {
                    calculateMemberPrice(goodsList, it)
                    calculateActivePrice(goodsList, it.id)
                }
        }
    }
}
