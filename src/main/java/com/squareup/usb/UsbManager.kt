/*
 * Declares the USB host calls the app makes: list devices, check or request permission for one,
 * and open a connection to it.
 */
package com.squareup.usb

import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection

/** The platform USB host services the app uses. */
interface UsbManager {
  fun getDeviceList(): MutableMap<String, UsbDevice>

  fun hasPermission(device: UsbDevice): Boolean

  fun requestPermission(device: UsbDevice, pendingIntent: PendingIntent)

  fun openDevice(device: UsbDevice): UsbDeviceConnection?
}
