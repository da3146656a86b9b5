package com.squareup.cardreader.usb

import kotlinx.coroutines.flow.Flow

/** What an open USB HID reader reports. */
sealed interface UsbEvent

sealed interface UsbHidEvent : UsbEvent {
  class OnHidReport(val bytes: ByteArray) : UsbHidEvent
}

sealed interface UsbConnectionEvent : UsbEvent {
  data object Connected : UsbConnectionEvent
  data object Disconnected : UsbConnectionEvent
}

/** An open USB HID reader: writes each [outbound] report to it and emits what it reports. */
interface UsbHidStateMachine {
  fun connect(outbound: Flow<ByteArray>): Flow<UsbEvent>
}
