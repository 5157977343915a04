/*
 * Pairs a UsbDevice with a selection flag that starts false.
 */
package com.zalsano.general.model

import android.hardware.usb.UsbDevice

data class UsbDeviceBean(val usbDevice: UsbDevice, var select: Boolean = false)
