/*
 * Handles JPush callbacks for the app. Each custom message is parsed from JSON into a PushBean
 * with Moshi and forwarded to EventBus as an EventMessage keyed by its type. A new registration ID
 * is sent on as an app broadcast. The connection, command and notification-settings callbacks only
 * write to the log. Parse failures are caught inside onMessage, so a bad payload never reaches the
 * push service.
 */
package com.zalsano.general.receiver

import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.zalsano.general.jpush.EventMessage
import com.zalsano.general.jpush.PushMsgBean
import com.zalsano.general.model.PushBean
import com.zalsano.general.utils.Logger
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus

class PushReceiver: JPushMessageReceiver() {


    companion object {
        const val TAG = "PushReceiver"
    }

    private val kv = MMKV.defaultMMKV()

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage")

        Logger.i("PushReceiver: 接受到推送下来的自定义消息: ${customMessage.message}")

        try {
            val pushMsg = customMessage.message
            Logger.i("pushMsg: $pushMsg")
            // A new Moshi instance is built for every message. A JSON null payload yields null,
            // and nothing is posted. Malformed JSON throws, which the catch at the end of this
            // method swallows.
            val pushBean = Moshi.Builder().build().adapter(PushBean::class.java).fromJson(pushMsg)
            pushBean?.let {
                // A type that matches none of these branches is dropped without any event being
                // posted.
                when (it.type) {
                    PushMsgBean.NEW_ORDER.type -> {
                        EventBus.getDefault().post(EventMessage(it.type))
                    }
                    PushMsgBean.TAKE_OUT.type -> {
                        EventBus.getDefault().post(EventMessage(it.type))
                    }
                    PushMsgBean.ACTIVITY.type -> {
                        EventBus.getDefault().post(EventMessage(it.type))
                    }
                    PushMsgBean.UPDATE_GOODS.type -> {
                        // UPDATE_GOODS is split by operationType. ADD and DELETE are reposted
                        // under the ADD_GOODS and DELETE_GOODS types, while UPDATE keeps the
                        // original type. Each of them carries the ids. Any other operationType
                        // posts nothing.
                        when (it.operationType) {
                            "ADD" -> EventBus.getDefault().post(EventMessage(PushMsgBean.ADD_GOODS.type, it.ids))
                            "UPDATE" -> EventBus.getDefault().post(EventMessage(it.type, it.ids))
                            "DELETE" -> EventBus.getDefault().post(EventMessage(PushMsgBean.DELETE_GOODS.type, it.ids))
                        }
                    }
                    PushMsgBean.CASH_DIGITS.type -> {
                        EventBus.getDefault().post(EventMessage(it.type))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRegister(context: Context, registrationId: String) {
        // 极光Registration ID变化
        Log.e(TAG, "[onRegister] $registrationId")
        // The registration ID travels as the extra "rid" on a broadcast with this action, so any
        // receiver registered for the action can read it.
        val intent = Intent("com.jiguang.demo.message")
        intent.putExtra("rid", registrationId)
        context.sendBroadcast(intent)

    }

    /**
     * TCP 连接状态发生变化
     * **/
    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // The base implementation runs first, and only then is the result logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

}
