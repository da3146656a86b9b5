/*
 * Checks that RealUsbManager reports the devices and permissions that the platform USB service
 * holds. Devices are added through Robolectric's shadow of that service. The same device is added
 * again with a different permission flag to show that hasPermission reads the current platform
 * state.
 */
package com.squareup.usb

import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RealUsbManagerTest {
  @Test fun listsAttachedReaderAndItsPermission() {
    val application = RuntimeEnvironment.getApplication()
    val platform = shadowOf(application.getSystemService(Context.USB_SERVICE) as android.hardware.usb.UsbManager)
    // The first builder argument is the device path, which becomes the key in getDeviceList.
    val reader = UsbDevice.Builder(
      "/dev/bus/usb/001/002", 0x1d50, 0x6089, 0, 0, 0, "Square", "Reader", "1.0",
      emptyArray(), null, false, false, false, false, false,
    ).build(IUsbSerialReader.Default())
    val usbManager = RealUsbManager(application)

    // The second argument false adds the device without permission.
    platform.addOrUpdateUsbDevice(reader, false)
    assertEquals(setOf("/dev/bus/usb/001/002"), usbManager.getDeviceList().keys)
    assertFalse(usbManager.hasPermission(reader))

    // Updating the same device with permission true must show up on the next hasPermission call.
    platform.addOrUpdateUsbDevice(reader, true)
    assertTrue(usbManager.hasPermission(reader))
  }
}
