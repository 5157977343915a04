package com.zalsano.phone

import cn.jpush.android.api.JPushInterface
import androidx.work.WorkManager
import com.zalsano.general.jpush.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Push messages reach the app through its manifest's receivers; the main screen's heartbeat reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushHeartbeatTest : AppTest() {
    private val events = ArrayList<EventMessage>()

    @Subscribe
    fun onEvent(e: EventMessage) { events.add(e) }

    @Test
    fun goodsUpdatePushPostsItsEvent() {
        login()
        EventBus.getDefault().register(this)
        try {
            JPushInterface.deliverCustomMessage(app, """{"type":40000,"operationType":"UPDATE","ids":["7","8"],"merchantId":"10001"}""")
            idle()
        } finally { EventBus.getDefault().unregister(this) }
        // once through MyPushReceiver, once through PushReceiver
        assertEquals(List(2) { EventMessage(40000, listOf("7", "8")) }, events)
    }

    @Test
    fun heartbeatReachesTheServer() {
        // main screens of earlier tests are never destroyed, so their beats still hold WorkManager's slots
        WorkManager.getInstance(app).cancelAllWork().result.get()
        login()
        // a minute passes at each look, so the beat's 10-minute wait ends
        waitWithClockAhead("a heartbeat", 60) { server.heartbeats().isNotEmpty() }
        assertEquals("11", server.heartbeats()[0].get("storeId").asString)
    }
}
