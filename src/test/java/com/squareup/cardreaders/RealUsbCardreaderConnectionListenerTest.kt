package com.squareup.cardreaders

import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RealUsbCardreaderConnectionListenerTest {
  private val application = RuntimeEnvironment.getApplication()

  private fun broadcast(action: String, name: String) {
    val device = UsbDevice.Builder(
      name, 0x1d50, 0x6089, 0, 0, 0, "Square", "Reader", "1.0", emptyArray(), null, false, false, false, false, false,
    ).build(IUsbSerialReader.Default())
    application.sendBroadcast(Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device))
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test fun `plugging and unplugging give the device names until the stream is let go`() {
    val listener = RealUsbCardreaderConnectionListener(application)
    val attached = listener.onCardreaderAttached().test()
    val detached = listener.onCardreaderDetached().test()

    broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, "/dev/bus/usb/001/002")
    broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, "/dev/bus/usb/001/002")
    attached.dispose()
    broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, "/dev/bus/usb/001/003")

    attached.assertValues("/dev/bus/usb/001/002")
    detached.assertValues("/dev/bus/usb/001/002")
  }
}
