/*
 * Finds attached USB printers, gets permission for them and opens a bulk-out connection that raw
 * bytes can be written to. init fetches the UsbManager, registers the permission receiver once on
 * the application context, and scans devices by their first interface's class. Devices already
 * permitted connect at once; the others get a permission request, whose broadcast reply also leads
 * to connectDevice when granted. connectDevice fills the connection and endpoint that print uses,
 * so print sends nothing until init has run and a device has connected.
 */
package com.zalsano.general.utils.printer

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.os.Parcelable

import com.blankj.utilcode.util.ToastUtils
import com.zalsano.general.base.Single
import com.zalsano.general.utils.Logger

class USBPrintUtil private constructor(val context: Context) {

    companion object : Single<USBPrintUtil, Context>(::USBPrintUtil, {})

    private lateinit var mUsbManager: UsbManager

    private var mDeviceConn: UsbDeviceConnection? = null
    private var mEndpoint: UsbEndpoint? = null
    private var mReceiverRegistered = false

    fun init() {
        mUsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

        // 注册广播,动态申请权限
        val mPermissionIntent = PendingIntent.getBroadcast(
            context.applicationContext,
            0,
            Intent("com.android.dianbo.ACTION_USB_PERMISSION"),
            0
        )
        val filter = IntentFilter("com.android.dianbo.ACTION_USB_PERMISSION")
        // The flag keeps repeated init calls from registering the same receiver twice on the
        // application context.
        if (!mReceiverRegistered) {
            context.applicationContext.registerReceiver(mUsbPermissionActionReceiver, filter)
            mReceiverRegistered = true
        }

        // 筛选出USB打印机设备
        val deviceList = mUsbManager.deviceList
        deviceList.mapValues {
            // Only interface 0 is checked, so a device whose matching interface is at another
            // index is skipped.
            if (it.value.getInterface(0).interfaceClass == 7) {
                if (mUsbManager.hasPermission(it.value)) {
                    Logger.d("有权限")
                    connectDevice(it.value)
                } else {
                    Logger.d("无权限")
                    mUsbManager.requestPermission(it.value, mPermissionIntent)
                }
            }
        }
    }

    private val mUsbPermissionActionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Only replies to the permission request made in init are handled; other actions are
            // ignored.
            if ("com.android.dianbo.ACTION_USB_PERMISSION" == action) {
                val usbDevice = intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE) as UsbDevice
                if (intent.getBooleanExtra(
                        UsbManager.EXTRA_PERMISSION_GRANTED,
                        false
                    )
                ) {  //user choose YES for your previously popup window asking for grant permission for this usb device
                    connectDevice(usbDevice)
                } else {  //user choose No for your previously popup window asking for grant permission for this usb device
                    ToastUtils.showShort("Permission denied for device$usbDevice")
                }
            }
        }
    }

    private fun connectDevice(device: UsbDevice) {

        val usbInterface = device.getInterface(0)

        for (i in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(i)
            Logger.d("USB type: " + endpoint.type)
            // Every bulk OUT endpoint triggers a reconnect, so if several match, the last one in
            // index order is kept.
            if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.direction == UsbConstants.USB_DIR_OUT) {
                // The earlier connection is closed before a new one is opened, so only one stays
                // held.
                mDeviceConn?.close()
                mDeviceConn = mUsbManager.openDevice(device)
                mEndpoint = endpoint
                Logger.d("开启")
                mDeviceConn?.claimInterface(usbInterface, true)
            }
        }
    }

    fun print(bytes: ByteArray) {
        // A timeout of 0 waits with no time limit, and the whole array goes in one transfer whose
        // result is ignored.
        mDeviceConn?.bulkTransfer(mEndpoint, bytes, bytes.size, 0)
    }

}
