/*
 * Turns Android's USB attach and detach broadcasts into Observables of device names, keeping only
 * devices that carry a card reader's HID interface.
 */
package com.squareup.cardreaders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.squareup.cardreader.usb.RealUsbHidStateMachine
import io.reactivex.Observable

/** USB card readers plugged in and out, as Android broadcasts them, each by its device name: a device with no reader's HID interface is none. */
class RealUsbCardreaderConnectionListener(private val context: Context) : UsbCardreaderConnectionListener {
  override fun onCardreaderAttached() = deviceNames(UsbManager.ACTION_USB_DEVICE_ATTACHED)

  override fun onCardreaderDetached() = deviceNames(UsbManager.ACTION_USB_DEVICE_DETACHED)

  /**
   * Each subscription registers its own receiver and unregisters it when disposed, so broadcasts
   * sent before subscribing are not seen.
   */
  private fun deviceNames(action: String): Observable<String> = Observable.create { emitter ->
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a device, or with one lacking the reader interface, emits nothing.
        IntentCompat.getParcelableExtra(intent, UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
          ?.takeIf { RealUsbHidStateMachine.readerInterface(it) != null }?.let { emitter.onNext(it.deviceName) }
      }
    }
    // Exported, so the receiver also accepts broadcasts sent from other apps.
    ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_EXPORTED)
    emitter.setCancellable { context.unregisterReceiver(receiver) }
  }
}
