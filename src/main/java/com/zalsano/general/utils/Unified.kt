/*
 * Reads app-wide settings from the default MMKV store.
 */
package com.zalsano.general.utils

import com.tencent.mmkv.MMKV

//统一方法从这里调用
object Unified {
    fun isOffSales(): Boolean{
        val settingMMKV = MMKV.defaultMMKV()!!
        // Returns false until the key is written.
        return  settingMMKV.decodeBool("offLines_sales", false)
    }
}
