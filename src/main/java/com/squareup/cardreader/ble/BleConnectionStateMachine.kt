package com.squareup.cardreader.ble

import io.reactivex.Observable

/** Why a BLE connection to a reader failed. */
enum class Error {
  NONE,
  BONDING_FAILED,
  CONNECTION_TIMEOUT,
  SERVICE_DISCOVERY_FAILED,
  DISCONNECTED,
}

/** A connected BLE reader: what it sends, and a way to write to it. */
interface BleConnectionStateMachine {
  val events: Events

  fun writeData(data: ByteArray)

  interface Events {
    val data: Observable<ByteArray>
    val mtu: Observable<Int>
  }
}
