package com.squareup.cardreader.usb

import android.hardware.usb.UsbConstants.USB_CLASS_HID
import android.hardware.usb.UsbConstants.USB_DIR_IN
import android.hardware.usb.UsbConstants.USB_DIR_OUT
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest
import com.squareup.usb.UsbManager
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * A reader's HID interface [hid] on an open USB [connection]: each report the reader sends comes in through a
 * request on the [input] endpoint, and each outbound report goes out to the [output] endpoint. The device is let
 * go when the connection ends.
 */
class RealUsbHidStateMachine(
  val connection: UsbDeviceConnection,
  private val hid: UsbInterface,
  private val input: UsbEndpoint,
  private val output: UsbEndpoint
) : UsbHidStateMachine {
  override fun connect(outbound: Flow<ByteArray>): Flow<UsbEvent> = channelFlow {
    connection.claimInterface(hid, true)
    val request = UsbRequest().apply { initialize(connection, input) }
    launch { outbound.collect { connection.bulkTransfer(output, it, it.size, WRITE_TIMEOUT_MS) } }
    send(UsbConnectionEvent.Connected)
    // Reading blocks until a report comes; a failed read means the reader is gone.
    launch {
      val report = ByteBuffer.allocate(input.maxPacketSize)
      while (request.queue(report) && connection.requestWait() == request) {
        send(UsbHidEvent.OnHidReport(report.array().copyOf(report.position())))
        report.clear()
      }
      send(UsbConnectionEvent.Disconnected)
    }
    awaitClose {
      connection.releaseInterface(hid)
      connection.close()
      request.close()
    }
  }.flowOn(Dispatchers.IO)

  companion object {
    private const val WRITE_TIMEOUT_MS = 1_000

    /**
     * Opens the device named [deviceName] through [usbManager]; null when it is gone, not permitted, or has no HID
     * interface with an endpoint each way.
     */
    fun open(usbManager: UsbManager, deviceName: String): RealUsbHidStateMachine? {
      val device = usbManager.getDeviceList()[deviceName]?.takeIf(usbManager::hasPermission) ?: return null
      val (hid, input, output) = readerInterface(device) ?: return null
      return usbManager.openDevice(device)?.let { RealUsbHidStateMachine(it, hid, input, output) }
    }

    /** The HID interface of [device] with its input and output endpoints, which a card reader has; null when it has none. */
    fun readerInterface(device: UsbDevice): Triple<UsbInterface, UsbEndpoint, UsbEndpoint>? {
      for (hid in (0 until device.interfaceCount).map(device::getInterface).filter { it.interfaceClass == USB_CLASS_HID }) {
        val endpoints = (0 until hid.endpointCount).map(hid::getEndpoint)
        val input = endpoints.firstOrNull { it.direction == USB_DIR_IN } ?: continue
        val output = endpoints.firstOrNull { it.direction == USB_DIR_OUT } ?: continue
        return Triple(hid, input, output)
      }
      return null
    }
  }
}
