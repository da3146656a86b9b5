// Stands in for the Bluetooth LE link to card readers and each reader's radio: a reader connects at its address, tells the size of its packets, and is reported lost once its link is dropped.
package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.Error
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/** The BLE readers in reach, one at each address; the reader behind each link is the stand-in reader of its identifier. */
class StandInBleReaderLink : BleReaderLink {
  private val links = ConcurrentHashMap<String, CompletableDeferred<Unit>>()

  override fun connect(address: String): Flow<BleConnectionEvent> = flow {
    emit(BleConnectionEvent.Connecting(HARDWARE_REVISION))
    val dropped = CompletableDeferred<Unit>().also { links[address] = it }
    emit(BleConnectionEvent.Connected(StandInBleConnection(), byteArrayOf(1, 0, 0), HARDWARE_REVISION, flowOf(RSSI)))
    dropped.await()
    emit(BleConnectionEvent.Disconnected(Error.DISCONNECTED))
  }

  override fun disconnect(address: String) {
    links.remove(address)?.complete(Unit)
  }

  /** A connected reader's radio: it tells its MTU once connected; the reader's answers come from the stand-in reader, not over the air. */
  private class StandInBleConnection : BleConnectionStateMachine {
    override val events = object : BleConnectionStateMachine.Events {
      override val data: Observable<ByteArray> = Observable.never()
      override val mtu: Observable<Int> = Observable.just(MTU)
    }

    override fun writeData(data: ByteArray) = Unit
  }

  private companion object {
    const val HARDWARE_REVISION = "R12-BLE-2"
    const val MTU = 185
    const val RSSI = -60
  }
}
