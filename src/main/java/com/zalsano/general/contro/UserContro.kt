/*
 * Keeps cashier permissions and identity in MMKV and keeps a per-cashier shift record in
 * JavsRetailDb. The shift methods build the key (merchantId, storeId, cashierId) from MMKV, except
 * workInfo, which takes it from a Cashier. workInfo opens a shift record when none is open, and
 * cashRecordsUpdate adds each order's money into that open record. shiftQuery reads the open
 * record, and shift closes it by stamping endTime. queryShiftInfo exports the matching records to
 * a text file, and deleteShiftInfo removes them.
 */
package com.zalsano.general.contro

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.zalsano.general.enums.Auth
import com.zalsano.general.enums.OrderType
import com.zalsano.general.enums.PayType
import com.zalsano.general.model.response.CashierAuthInfo
import com.zalsano.general.room.Cashier
import com.zalsano.general.room.JavsRetailDb
import com.zalsano.general.room.ShiftBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.Logger
import com.tencent.mmkv.MMKV
import java.io.File

interface UserContro {

    /**
     * 收银员  权限
     */
    fun cashierAuth(cashier: Cashier, authKv: MMKV) {
        // fastjson turns the jurisdictionPrivilege JSON array into CashierAuthInfo items, and the
        // safe call skips a null result. Each recognised jurisdictionId writes true under its
        // fixed key. Unknown ids are ignored. Keys for permissions not in the list are never set
        // to false here, so any value already stored in authKv stays as it was.
        val cashierAuthInfoList = JSON.parseArray(cashier.jurisdictionPrivilege, CashierAuthInfo::class.java)
        cashierAuthInfoList?.forEach {
            when (it.jurisdictionId) {
                Auth.GOODS_GIVING.id -> {
                    authKv.encode("GOODS_GIVING", true)
                }
                Auth.SINGLE_DIS.id -> {
                    authKv.encode("SINGLE_DIS", true)
                }
                Auth.WHOLE_DIS.id -> {
                    authKv.encode("WHOLE_DIS", true)
                }
                Auth.ADD_MEMBER.id -> {
                    authKv.encode("ADD_MEMBER", true)
                }
                Auth.MEMBER_RECHARGE.id -> {
                    authKv.encode("MEMBER_RECHARGE", true)
                }
                Auth.OPEN_CASH_BOX.id -> {
                    authKv.encode("OPEN_CASH_BOX", true)
                }
                Auth.MEMBER_INFO_UPDATE.id -> {
                    authKv.encode("MEMBER_INFO_UPDATE", true)
                }
                Auth.SUPPLEMENT_RECEIPT.id -> {
                    authKv.encode("SUPPLEMENT_RECEIPT", true)
                }
                Auth.SEE_ALL_MEMBER.id -> {
                    authKv.encode("SEE_ALL_MEMBER", true)
                }
                Auth.NO_RECEIPT_REFUND.id -> {
                    authKv.encode("NO_RECEIPT_REFUND", true)
                }
                Auth.SHIFT_MONEY_SHOW.id -> {
                    authKv.encode("SHIFT_MONEY_SHOW", true)
                }
            }
        }
    }

    /**
     * 当前收银员信息
     */
    fun currentCashier(mKv: MMKV): Cashier {
        // Rebuilds the cashier from MMKV. A missing or null string becomes an empty string.
        // storeName is the exception: with no stored store_name it falls back to "总部". merchantNo,
        // merchantName and pwdInactiveDate are passed exactly as decodeString returns them.
        return Cashier(
            id = mKv.decodeString("cashierId", "") ?: "",
            name = mKv.decodeString("cashier_name", "") ?: "",
            merchantId = mKv.decodeString("merchantId", "") ?: "",
            storeId = mKv.decodeString("storeId", "") ?: "",
            storeName = mKv.decodeString("store_name") ?: "总部",
            password = mKv.decodeString("LOGIN_ORIGINAL_PWD", "") ?: "",
            loginName = mKv.decodeString("login_account", "") ?: "",
            merchantNo = mKv.decodeString("merchantNo", ""),
            merchantName = mKv.decodeString("merchantName", ""),
            pwdInactiveDate = mKv.decodeString("merchantValidPeriod", "")
        )
    }


    /**
     * 导出 班次报表  数据
     */
    fun queryShiftInfo(db: JavsRetailDb, mKv: MMKV): File {
        val storeId = mKv.decodeString("storeId", "")
        val cashierId = mKv.decodeString("cashierId", "")
        val merchantId = mKv.decodeString("merchantId", "")
        // storeId falls back to an empty string. The `!!` on merchantId and cashierId throws
        // NullPointerException if decodeString returns null for either of them.
        val shiftInfo: List<ShiftBean> = db.shiftDao().queryShiftInfo(merchantId!!, storeId ?: "", cashierId!!)
        Logger.d(shiftInfo.toString())
        // The export goes to shift.txt in the cache directory that PathUtils picks, external
        // first. The file is deleted and recreated on every call, so an earlier export is
        // replaced.
        val file = File(PathUtils.getCachePathExternalFirst(), "shift.txt")
        FileUtils.createFileByDeleteOldFile(file)
        val deviceUniqueId = Constants.getDeviceUniqueId()
        // Each record is written as one JSON-like object followed by ';', with no newline between
        // records. An empty query leaves the file empty. status is always 20. createDttm and
        // lastModifyDttm are written unquoted, so a null endTime appears as the bare word null.
        shiftInfo.forEach {
            val sb = StringBuilder()
            // totalAmount is salesReceivedAmount + rechargeReceivedAmount − refundAmount, with
            // null amounts counted as 0.0. For example, 100.0 in sales, 50.0 in recharges and 20.0
            // in refunds gives 130.0 before Constants.format is applied. Refunds are subtracted
            // here because cashRecordsUpdate never lowers salesReceivedAmount.
            sb.append(
                """
               {"merchantId": "${it.merchantId}", "storeId": "${it.storeId}", "cashierId": "${it.cashierId}", 
               "sn": "${deviceUniqueId}", "createDttm": ${it.createTime}, "createBy": "${it.cashierId}", "lastModifyDttm": ${it.endTime}, 
               "status": 20, "totalAmount": "${Constants.format(BigDecimalUtil.sub(BigDecimalUtil.add((it.salesReceivedAmount?:"0.0").toDouble(), (it.rechargeReceivedAmount?:"0.0").toDouble()), (it.refundAmount?:"0.0").toDouble()))}", "lastModifyBy": "${it.cashierId}", "cashAmount": "${it.cashAmount}"}
           """.trimIndent()
            ).append(";")
            file.appendText(sb.toString())
        }
        return file
    }

    /**
     * 交接班
     */
    fun shift(db: JavsRetailDb, endTime: String, mKv: MMKV): Boolean {
        val storeId = mKv.decodeString("storeId", "")
        val cashierId = mKv.decodeString("cashierId", "")
        val merchantId = mKv.decodeString("merchantId", "")
        // Closes the shift by writing endTime into the first record that queryUnShiftInfo returns.
        // It returns false and writes nothing when that list is empty. Later calls to
        // cashRecordsUpdate and shiftQuery depend on this query no longer returning the closed
        // record.
        val shiftInfo = db.shiftDao().queryUnShiftInfo(merchantId!!, storeId ?: "", cashierId!!)
        if (shiftInfo.isEmpty()) {
            return false
        }
        val shiftBean = shiftInfo[0]
        shiftBean.endTime = endTime
        db.shiftDao().update(shiftBean)
        return true
    }

    /**
     * 查询当前班次
     */
    fun shiftQuery(db: JavsRetailDb, mKv: MMKV): ShiftBean? {
        val storeId = mKv.decodeString("storeId", "")
        val cashierId = mKv.decodeString("cashierId", "")
        val merchantId = mKv.decodeString("merchantId", "")
        // Uses the same lookup and the same `!!` rules as shift but changes nothing. It returns
        // the first record, or null when there is none.
        val shiftInfo = db.shiftDao().queryUnShiftInfo(merchantId!!, storeId ?: "", cashierId!!)
        if (shiftInfo.isEmpty()) {
            return null
        }
        return shiftInfo[0]
    }

    /**
     * 数据库记录本班数据
     *
     * payTypes 选择的几种支付方式
     * amounts  几种支付方式    共支付  多少钱
     * amount   收款
     * giveAmount 赠金
     * orderType 交易类型：  正常单， 充值单， 退货单
     *
     */
    fun cashRecordsUpdate(mKv: MMKV, db: JavsRetailDb, payTypes: List<PayType>, amounts: List<String> = mutableListOf(), amount: String = "0.0", giveAmount: String = "0.0", orderType: OrderType) {
        val storeId = mKv.decodeString("storeId", "")
        val cashierId = mKv.decodeString("cashierId", "")
        val merchantId = mKv.decodeString("merchantId", "")
        // When there is no open shift the order is silently not recorded. Call workInfo first so
        // that a record exists.
        val shiftInfo = db.shiftDao().queryUnShiftInfo(merchantId!!, storeId ?: "", cashierId!!)
        Logger.d(shiftInfo.toString())
        if (shiftInfo.isEmpty()) {
            return
        }
        val shiftBean = shiftInfo[0]
        when (orderType) {
            OrderType.BUY -> {  // 正常交易
                shiftBean.salesNum = (shiftBean.salesNum ?: 0) + 1
                // salesReceivableAmount grows by the order total `amount`. Each pay method then
                // adds the amount at its own index in `amounts` to its bucket and to
                // salesReceivedAmount. `amounts` must therefore be at least as long as `payTypes`.
                // For example, payTypes [CASH_PAY, MEMBER_PAY] with amounts ["30","70"] and amount
                // "100" adds 30 to cash, 70 to member, 100 to received and 100 to receivable.
                shiftBean.salesReceivableAmount = BigDecimalUtil.add((shiftBean.salesReceivableAmount ?: "0.0").toDouble(), amount.toDouble()).toString()
                payTypes.forEachIndexed { index, payType ->
                    when (payType) {
                        PayType.CASH_PAY -> {
                            shiftBean.cashAmount = BigDecimalUtil.add((shiftBean.cashAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.salesReceivedAmount = BigDecimalUtil.add((shiftBean.salesReceivedAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            // saleCashAmount is parsed with no null fallback, unlike the other
                            // fields.
                            shiftBean.saleCashAmount = BigDecimalUtil.add(shiftBean.saleCashAmount.toDouble(), amounts[index].toDouble()).toString()
                        }
                        PayType.DIAN_PAY -> {
                            shiftBean.dianPayAmount = BigDecimalUtil.add((shiftBean.dianPayAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.salesReceivedAmount = BigDecimalUtil.add((shiftBean.salesReceivedAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                        }
                        PayType.OTHER_PAY -> {
                            shiftBean.otherAmount = BigDecimalUtil.add((shiftBean.otherAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.salesReceivedAmount = BigDecimalUtil.add((shiftBean.salesReceivedAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                        }
                        PayType.MEMBER_PAY -> {
                            shiftBean.memberAmount = BigDecimalUtil.add((shiftBean.memberAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.salesReceivedAmount = BigDecimalUtil.add((shiftBean.salesReceivedAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                        }
                        else -> {}
                    }
                }
                db.shiftDao().update(shiftBean)
            }
            OrderType.RECHARGE -> { // 充值
                shiftBean.rechargeNum = (shiftBean.rechargeNum ?: 0) + 1
                // rechargeAmount adds the paid amount plus the gift amount, while
                // rechargeReceivedAmount adds only the paid amount. Paying 100 with a gift of 20
                // adds 120 and 100 respectively.
                shiftBean.rechargeAmount = BigDecimalUtil.add((shiftBean.rechargeAmount ?: "0.0").toDouble(), amount.toDouble(), giveAmount.toDouble()).toString()
                shiftBean.rechargeReceivedAmount = BigDecimalUtil.add((shiftBean.rechargeReceivedAmount ?: "0.0").toDouble(), amount.toDouble()).toString()
                // For recharges `amounts` is not used. Cash and DIAN_PAY each add the full
                // `amount`, and every other pay type is ignored.
                payTypes.forEachIndexed { index, payType ->
                    when (payType) {
                        PayType.CASH_PAY -> {
                            shiftBean.cashAmount = BigDecimalUtil.add((shiftBean.cashAmount ?: "0.0").toDouble(), amount.toDouble()).toString()
                        }
                        PayType.DIAN_PAY -> {
                            shiftBean.dianPayAmount = BigDecimalUtil.add((shiftBean.dianPayAmount ?: "0.0").toDouble(), amount.toDouble()).toString()
                        }
                        else -> {}
                    }
                }
                db.shiftDao().update(shiftBean)
            }
            OrderType.REFUND -> {
                // A refund lowers the bucket of each pay method by the amount at its index in
                // `amounts` and raises refundAmount by the same value. salesReceivedAmount is left
                // unchanged. For example, a cash refund of 20 takes cashAmount from 50 to 30 and
                // raises refundAmount by 20.
                shiftBean.refundNum = (shiftBean.refundNum ?: 0) + 1
                payTypes.forEachIndexed { index, payType ->
                    when (payType) {
                        PayType.CASH_PAY -> {
                            shiftBean.cashAmount = BigDecimalUtil.sub((shiftBean.cashAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.refundAmount = BigDecimalUtil.add((shiftBean.refundAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                        }
                        PayType.DIAN_PAY -> {
                            shiftBean.dianPayAmount = BigDecimalUtil.sub((shiftBean.dianPayAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.refundAmount = BigDecimalUtil.add((shiftBean.refundAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                        }
                        PayType.OTHER_PAY -> {
                            shiftBean.otherAmount = BigDecimalUtil.sub((shiftBean.otherAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.refundAmount = BigDecimalUtil.add((shiftBean.refundAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                        }
                        PayType.MEMBER_PAY -> {
                            shiftBean.memberAmount = BigDecimalUtil.sub((shiftBean.memberAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                            shiftBean.refundAmount = BigDecimalUtil.add((shiftBean.refundAmount ?: "0.0").toDouble(), amounts[index].toDouble()).toString()
                        }
                        else -> {}
                    }
                }
                db.shiftDao().update(shiftBean)
            }
            else -> {}
        }
    }

    /**
     * 保存本地班次报表
     */
    fun workInfo(db: JavsRetailDb, cashier: Cashier) {
        // Takes its key from the Cashier rather than MMKV. A null storeId becomes an empty string,
        // matching the MMKV-based lookups. A new record, stamped with createTime in epoch
        // milliseconds, is saved only when no open record exists, so repeated calls do not create
        // duplicate shifts.
        val shiftInfo = db.shiftDao().queryUnShiftInfo(cashier.merchantId, cashier.storeId ?: "", cashier.id)
        Logger.d(shiftInfo.toString())
        if (shiftInfo.isEmpty()) {
            db.shiftDao().save(
                ShiftBean(
                    cashierId = cashier.id,
                    createTime = System.currentTimeMillis().toString(),
                    merchantId = cashier.merchantId,
                    storeId = cashier.storeId ?: "",
                )
            )
        }
    }

    /**
     * Removes each record returned by queryShiftInfo, one delete call per record. It returns true
     * even when nothing matched. The same `!!` rule on merchantId and cashierId applies.
     */
    fun deleteShiftInfo(db: JavsRetailDb, mKv: MMKV): Boolean {
        val storeId = mKv.decodeString("storeId", "")
        val cashierId = mKv.decodeString("cashierId", "")
        val merchantId = mKv.decodeString("merchantId", "")
        val shiftInfo: List<ShiftBean> = db.shiftDao().queryShiftInfo(merchantId!!, storeId ?: "", cashierId!!)
        Logger.d(shiftInfo.toString())
        shiftInfo.forEach {
            db.shiftDao().delete(it)
        }
        return true
    }

}
