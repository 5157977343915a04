/*
 * Holds a parsed login response: the cashier's privilege list, the cashier record, a key string
 * and optional extension info, whose nested cashier default settings are the only Parcelable type
 * here.
 */
package com.zalsano.general.model.response

import android.os.Parcelable
import com.zalsano.general.room.Cashier
import kotlinx.parcelize.Parcelize

data class LoginBean(
    val jurisdictionPrivilege: List<CashierAuthInfo>,
    val user: Cashier,
    val key: String,
    val extInfo: ExtInfo?
) {
    data class ExtInfo(	//扩展字段
        val retailDefaultImpl: CashDigits	//  收银默认设置
    ) {
        /**
         * Parcelize generates the Parcelable code, so these settings can be passed in a Bundle on
         * their own.
         */
        @Parcelize
        data class CashDigits(
            var decimalNum: Int?,		//  小数位数
            var discountType: Int?,		//0-分别促销  1-组合促销
            var id: Int?,		//收银员ID
            var lumpSum: Int?,		//抹零金额
            var malingType: Int?,		//   抹零类型 0-不抹 1-全抹 2-抹分 3-抹角 4-四舍五入
            var allowSale: Boolean,		//      允许调用开窗

            var orderMustGuide: Boolean,		//    导购员必传

            val memberCategoryId: String? = null,
            val wholeOrderDiscount: Boolean
        ):Parcelable
    }
}
