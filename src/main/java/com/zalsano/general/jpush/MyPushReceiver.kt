/*
 * Receives JPush broadcasts and only logs registration, notification and unknown actions. A custom
 * message is parsed from JSON into a PushBean with Moshi and republished on the default EventBus
 * as an EventMessage, so the app reacts to it through its subscribers. Subscribers tell events
 * apart by the type code alone. Goods updates are split by operationType into separate delete and
 * add codes, and they carry the affected ids.
 */
package com.zalsano.general.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalsano.general.model.PushBean
import com.zalsano.general.utils.Logger
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class MyPushReceiver : BroadcastReceiver() {
    private val kv = MMKV.defaultMMKV()

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        Logger.i("MyReceiver:onReceive - " + intent.action + ", extras: " + bundle)
        when (intent.action) {
            "cn.jpush.android.intent.REGISTRATION" ->
                Logger.i("MyReceiver:JPush 用户注册成功")
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                Logger.i("MyReceiver:接受到推送下来的自定义消息")
                try {
                    // If the extra is missing or not a String, this cast throws, and the catch
                    // below absorbs it, so nothing is posted.
                    val s = bundle?.get("cn.jpush.android.MESSAGE") as String
                    Logger.i("pushMsg: $s")
                    val jsonAdapter =
                        Moshi.Builder().build().adapter(PushBean::class.java)
                    // A JSON literal null gives a null result, which the run block skips;
                    // malformed JSON throws into the catch instead.
                    val fromJson = jsonAdapter.fromJson(s)
                    fromJson?.run {
                        when (fromJson.type) {
                            PushMsgBean.NEW_ORDER.type ->
                                EventBus.getDefault().post(EventMessage(fromJson.type))
                            PushMsgBean.TAKE_OUT.type ->
                                EventBus.getDefault().post(EventMessage(fromJson.type))
                            PushMsgBean.ONLINE_ORDER_REFUND.type ->
                                EventBus.getDefault().post(EventMessage(fromJson.type))
                            PushMsgBean.ACTIVITY.type ->
                                EventBus.getDefault().post(EventMessage(fromJson.type))
                            // An operationType other than DELETE, ADD or UPDATE posts nothing; for
                            // UPDATE the original 40000 type is kept.
                            PushMsgBean.UPDATE_GOODS.type -> when(fromJson.operationType) {
                                "DELETE" ->
                                    EventBus.getDefault().post(EventMessage(PushMsgBean.DELETE_GOODS.type, fromJson.ids))
                                "ADD" ->
                                    EventBus.getDefault().post(EventMessage(PushMsgBean.ADD_GOODS.type, fromJson.ids))
                                "UPDATE" ->
                                    EventBus.getDefault().post(EventMessage(fromJson.type, fromJson.ids))
                            }
                            // Any type code not listed here is ignored.
                            PushMsgBean.CASH_DIGITS.type ->
                                EventBus.getDefault().post(EventMessage(fromJson.type))

                        }
                    }
                } catch (e: Exception) {
                    // Failures are only printed, so the receiver returns normally and no event
                    // reaches subscribers.
                    e.printStackTrace()
                }
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                Logger.i("接受到推送下来的通知")
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" ->
                Logger.i("用户点击打开了通知")

            else ->
                Logger.e("Unhandled intent - ${intent.action}")
        }
    }


    companion object {
        const val TAG = "MyReceiver"
    }
}
