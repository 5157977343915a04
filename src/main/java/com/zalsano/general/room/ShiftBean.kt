/*
 * Holds one cashier's shift totals as a Room row, with money amounts kept as decimal strings
 * defaulting to "0.0" and counts as nullable integers defaulting to 0. The hand-written equals and
 * hashCode cover every constructor property, so two shifts sharing the primary key but holding
 * different totals compare unequal.
 */
package com.zalsano.general.room

import androidx.room.Entity

/**
 * cashierId and createTime together are the primary key, so a cashier holds one row per shift.
 */
@Entity(tableName = "shift", primaryKeys = ["cashierId", "createTime"])
data class ShiftBean(
        val cashierId: String,//收银员id
        val createTime: String,//创建时间
        var salesReceivableAmount: String? = "0.0",//销售应收金额
        var salesReceivedAmount: String? = "0.0",//销售实收金额
        var salesNum: Int? = 0, //销售笔数
        var rechargeAmount: String? = "0.0",//充值金额
        var rechargeNum: Int? = 0,//充值笔数
        var rechargeReceivedAmount: String? = "0.0",//充值实收金额
        var refundAmount: String? = "0.0",//退款金额
        var refundNum: Int? = 0,//退款笔数
        var dianPayAmount: String? = "0.0",//电子接口金额
        var cashAmount: String? = "0.0",//现金金额
        var memberAmount: String? = "0.0",//会员金额
        var otherAmount: String? = "0.0",//其他收款金额
        var saleCashAmount: String = "0.0",//销售现金金额
        var rechargeCashAmount: String = "0.0",//充值现金金额
        val merchantId: String,//商户id
        val storeId: String = "",//门店id
        var endTime: String? = "",//结束时间
        ) {
        /**
         * Because amounts are compared as strings, "0.0" and "0.00" count as different values even
         * though they are numerically equal.
         */
        override fun equals(other: Any?): Boolean {
                // Same reference returns true at once and skips the field checks.
                if (this === other) return true
                // The type check also rejects null, since null is not a ShiftBean.
                if (other !is ShiftBean) return false
                
                // Fields are checked in declaration order, and the first mismatch returns false
                // without looking further.
                if (cashierId != other.cashierId) return false
                if (createTime != other.createTime) return false
                // Nullable fields compare with Kotlin's null-aware ==, so two null amounts are
                // equal, but null and "0.0" are not.
                if (salesReceivableAmount != other.salesReceivableAmount) return false
                if (salesReceivedAmount != other.salesReceivedAmount) return false
                if (salesNum != other.salesNum) return false
                if (rechargeAmount != other.rechargeAmount) return false
                if (rechargeNum != other.rechargeNum) return false
                if (rechargeReceivedAmount != other.rechargeReceivedAmount) return false
                if (refundAmount != other.refundAmount) return false
                if (refundNum != other.refundNum) return false
                if (dianPayAmount != other.dianPayAmount) return false
                if (cashAmount != other.cashAmount) return false
                if (memberAmount != other.memberAmount) return false
                if (otherAmount != other.otherAmount) return false
                if (saleCashAmount != other.saleCashAmount) return false
                if (rechargeCashAmount != other.rechargeCashAmount) return false
                if (merchantId != other.merchantId) return false
                if (storeId != other.storeId) return false
                if (endTime != other.endTime) return false
                
                return true
        }
        
        /**
         * Folds each field into the result with a multiplier of 31, in the same order that equals
         * checks them, so equal objects always produce equal hashes.
         */
        override fun hashCode(): Int {
                var result = cashierId.hashCode()
                // For example, with hashes 5 for cashierId and 7 for createTime, result becomes 31
                // * 5 + 7 = 162 before the amounts are folded in.
                result = 31 * result + createTime.hashCode()
                // A null nullable field contributes 0, the same as it would if its hash were zero.
                result = 31 * result + (salesReceivableAmount?.hashCode() ?: 0)
                result = 31 * result + (salesReceivedAmount?.hashCode() ?: 0)
                result = 31 * result + (salesNum?.hashCode() ?: 0)
                result = 31 * result + (rechargeAmount?.hashCode() ?: 0)
                result = 31 * result + (rechargeNum?.hashCode() ?: 0)
                result = 31 * result + (rechargeReceivedAmount?.hashCode() ?: 0)
                result = 31 * result + (refundAmount?.hashCode() ?: 0)
                result = 31 * result + (refundNum?.hashCode() ?: 0)
                result = 31 * result + (dianPayAmount?.hashCode() ?: 0)
                result = 31 * result + (cashAmount?.hashCode() ?: 0)
                result = 31 * result + (memberAmount?.hashCode() ?: 0)
                result = 31 * result + (otherAmount?.hashCode() ?: 0)
                // saleCashAmount, rechargeCashAmount, merchantId and storeId are non-null, so they
                // are hashed directly without a null fallback.
                result = 31 * result + saleCashAmount.hashCode()
                result = 31 * result + rechargeCashAmount.hashCode()
                result = 31 * result + merchantId.hashCode()
                result = 31 * result + storeId.hashCode()
                result = 31 * result + (endTime?.hashCode() ?: 0)
                return result
        }
}
