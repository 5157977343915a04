/*
 * Starts the app's third-party services in one call: the popup library's primary color, MMKV
 * key-value storage, Bugly crash reporting, the database helper under a fixed name, Tencent
 * web-view settings, and JPush push messaging with debug logging off.
 */
package com.zalsano.phone.utils

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.lxj.xpopup.XPopup
import com.zalsano.general.room.DBHelper
import com.zalsano.phone.R
import com.tencent.bugly.Bugly
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk

object InitalTools {
    fun init(context: Context) {
        XPopup.setPrimaryColor(context.resources.getColor(R.color.main))
        // MMKV has to be initialized before any MMKV instance is read or written.
        MMKV.initialize(context)
        Bugly.init(context, "YOUR_BUGLY_APP_ID", true)
        DBHelper.init(context, "javs_retail_db")
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
    }
}
