/*
 * Checks that the USB listener turns system attach and detach broadcasts into device names on two
 * reactive streams. Each broadcast carries a fake HID device built by usbDevice. Delivery happens
 * by draining the Robolectric main looper, so the listener's receiver has run before the next
 * step. Disposing one subscriber stops it from seeing later attachments, while the other stream
 * stays subscribed.
 */
package com.squareup.cardreaders

import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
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
    application.sendBroadcast(Intent(action).putExtra(UsbManager.EXTRA_DEVICE, usbDevice(name, UsbConstants.USB_CLASS_HID)))
    // Robolectric queues broadcast delivery on the main looper, and idling it runs the receivers
    // now so the observers already hold the event.
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test fun `plugging and unplugging a reader give its device name until the stream is let go`() {
    val listener = RealUsbCardreaderConnectionListener(application)
    val attached = listener.onCardreaderAttached().test()
    val detached = listener.onCardreaderDetached().test()

    broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, "/dev/bus/usb/001/002")
    broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, "/dev/bus/usb/001/002")
    // From here on, the attach of 001/003 must not reach the disposed observer, which is why
    // attached ends with only one value.
    attached.dispose()
    broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, "/dev/bus/usb/001/003")

    attached.assertValues("/dev/bus/usb/001/002")
    detached.assertValues("/dev/bus/usb/001/002")
  }
}

/** A USB device named [name] with one interface of [interfaceClass], with an endpoint each way. */
internal fun usbDevice(name: String, interfaceClass: Int): UsbDevice {
  val hid = UsbInterface(0, 0, "HID", interfaceClass, 0, 0).apply {
    // Endpoint address 0x81 has the USB direction bit set, so it is the IN endpoint, and 0x01 is
    // the OUT one.
    setEndpoints(arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1), UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)))
  }
  return UsbDevice.Builder(
    name, 0x1d50, 0x6089, 0, 0, 0, "Square", "Reader", "1.0",
    arrayOf(UsbConfiguration(1, "reader", 0, 50).apply { setInterfaces(arrayOf(hid)) }), null, false, false, false, false, false,
  ).build(IUsbSerialReader.Default())
}
