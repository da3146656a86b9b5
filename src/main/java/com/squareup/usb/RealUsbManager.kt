/*
 * Adapts the platform USB service to the app's UsbManager interface by passing each call unchanged
 * to the system android.hardware.usb.UsbManager taken from the Application context. The Metro
 * annotations bind it as the UsbManager implementation, with one instance per AppScope.
 */
package com.squareup.usb

import android.app.Application
import android.app.PendingIntent
import android.content.Context.USB_SERVICE
import android.hardware.usb.UsbDevice as HardwareUsbDevice
import android.hardware.usb.UsbDeviceConnection as HardwareUsbDeviceConnection
import android.hardware.usb.UsbManager as HardwareUsbManager
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealUsbManager(
  private val context: Application,
) : UsbManager {
  /**
   * The service is looked up on first use, not at construction. The cast to a non-null
   * HardwareUsbManager throws if the lookup returns null or a different type.
   */
  private val usbManager by lazy {
    context.getSystemService(USB_SERVICE) as HardwareUsbManager
  }

  override fun getDeviceList(): MutableMap<String, HardwareUsbDevice> {
    return usbManager.deviceList
  }

  override fun hasPermission(device: HardwareUsbDevice): Boolean {
    return usbManager.hasPermission(device)
  }

  override fun requestPermission(
    device: HardwareUsbDevice,
    pendingIntent: PendingIntent,
  ) {
    usbManager.requestPermission(device, pendingIntent)
  }

  override fun openDevice(device: HardwareUsbDevice): HardwareUsbDeviceConnection? {
    return usbManager.openDevice(device)
  }
}
