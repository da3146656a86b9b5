/*
 * Checks the readers that MainActivity's AppGraph starts beside its own. A USB HID device attached
 * through the shadow UsbManager must show as Ready and exchange bytes, while a mass-storage device
 * must not become a reader. A remote reader attached through remoteReaders must also show Ready.
 * The activity log must carry reader messages but never the PIN digits. showsReady polls the
 * devices screen for a given identifier.
 */
package com.squareup.sdk.mobilepayments.builder

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import com.squareup.cardreader.StandInCard
import com.squareup.cardreader.StandInReader.Companion.ACK
import com.squareup.cardreader.usb.RealUsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.UsbHidDevices
import com.squareup.cardreaders.await
import com.squareup.cardreaders.ready
import com.squareup.cardreaders.usbDevice
import com.squareup.sdk.mobilepayments.settings.waitFor
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.SelectedCardreaders
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The start's readers beside its own: USB, remote, and what their activity logger writes. */
@RunWith(RobolectricTestRunner::class)
class StartReadersTest {
  /**
   * Each test gets a newly set-up activity, and readers comes from the AppGraph of its
   * application.
   */
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val readers = AppGraph.of(activity.application).readers

  @Test fun startOpensAUsbReaderWhenAttachedAndTalksThroughItsHidInterfaceWhileAStorageDeviceAddsNoReader() {
    val opened = AtomicReference<RealUsbHidStateMachine>()
    val open = UsbHidDevices.opener
    // Wraps the opener so that the state machine it returns is captured for the connection checks
    // below.
    UsbHidDevices.opener = { open(it).also { machine -> opened.set(machine as RealUsbHidStateMachine?) } }
    val storage = attachUsb("/dev/bus/usb/001/003", UsbConstants.USB_CLASS_MASS_STORAGE)
    val device = attachUsb("/dev/bus/usb/001/002", UsbConstants.USB_CLASS_HID)

    showsReady(UsbCardreaderIdentifier(device.deviceName))
    // The mass-storage device must not appear among readers.identifiers.
    assertFalse(UsbCardreaderIdentifier(storage.deviceName) in readers.identifiers.value)
    // The reader's report comes in through the USB request, and LCR's acknowledgement goes out to the reader.
    val connection = shadowOf(opened.get().connection)
    // Writing a 64-byte report of 7s is retried until the shadow connection accepts it without
    // throwing.
    waitFor { runCatching { connection.writeIncomingData(ByteArray(64) { 7 }) }.isSuccess }
    waitFor { connection.outgoingDataStream.available() >= 2 }
    // The first two bytes written out are ACK followed by 7, a byte of the report sent in above.
    assertEquals(listOf(ACK, 7.toByte()), ByteArray(2).also { connection.outgoingDataStream.read(it) }.toList())
  }

  /** Plugs in a device named [name] with one interface of [interfaceClass], with an endpoint each way. */
  private fun attachUsb(name: String, interfaceClass: Int): UsbDevice {
    val device = usbDevice(name, interfaceClass)
    // Registers the device with the shadow UsbManager, with permission granted, before the attach
    // broadcast goes out.
    shadowOf(activity.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, true)
    activity.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    // Runs the broadcast's receivers on the main looper before returning.
    shadowOf(Looper.getMainLooper()).idle()
    return device
  }

  @Test fun startConnectsTheReaderOfABuyersDisplayOnceAttached() {
    readers.remoteReaders.attach(true)
    showsReady(readers.remoteReader)
  }

  @Test fun startLogsItsReadersMessagesWithoutPinDigits() {
    // r12 is the reader once it is ready, and the payment interaction below is started on that
    // reader alone.
    val r12 = readers.cardreaders.await(readers.reader) { it.ready() }
    readers.messenger.reader(readers.reader).payments.card = StandInCard(StandInCard.Entry.DIP, pin = "7777")
    val events = CopyOnWriteArrayList<PaymentInteractionEvent>()
    // Starts a payment of 1500. Events go into a thread-safe list, since the subscriber may be
    // called off the test thread.
    val interaction = readers.payments.startEmvPaymentInteraction(
      PaymentInteraction(PaymentInteraction.TransactionType.Payment, 0L, 1500, false, true), SelectedCardreaders(setOf(r12))
    ).also { it.events.subscribe(events::add) }
    waitFor { events.any { it is PaymentInteractionEvent.Request.PinRequest } }
    "7777".forEach { interaction.sendAction(EmvPaymentInteractionAction.PinDigitSelected(it.digitToInt())) }

    // Four OnPinDigitEntered messages, one for each digit of 7777, show that the entries reached
    // the log before it is searched.
    waitFor { ShadowLog.getLogs().count { "Reader Message: OnPinDigitEntered" in it.msg } == 4 }
    val logs = ShadowLog.getLogs().map { it.msg }
    assertTrue(logs.any { "Reader Message: OnReaderReady" in it && "readerType=R12" in it })
    // The PIN as a word of its own: ids and hash codes are hex, which may hold "7777" by chance.
    assertTrue(logs.none { "digit=" in it || Regex("\\b7777\\b") in it })
  }

  /**
   * True only when the current rendering is a MarketStackScreen whose body is the DevicesScreen
   * and whose devices list this identifier's string as Ready. Any other screen counts as not ready
   * yet.
   */
  private fun showsReady(identifier: CardreaderIdentifier) = waitFor {
    ((activity.renderings.value as MarketStackScreen<*, *>).body as? DevicesScreen)?.devices
      ?.any { it.id == identifier.toString() && it.status == ReaderInfo.Status.Ready } == true
  }
}
