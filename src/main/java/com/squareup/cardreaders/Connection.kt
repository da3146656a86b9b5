package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ble.Error
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Why a reader is not connected. */
data class DisconnectReason(
  val ble: Error? = null,
  val reason: String? = null,
  val lcrFailure: LcrFailure? = null
)

/** What a connector reports about the transport to its reader. */
sealed class CardreaderConnectionStatus {
  class Connected(
    val commsVersion: ByteArray,
    val backendWorkflow: BackendWorkflowFactory,
    val hardwareRevisionId: String? = null,
    val rssi: Flow<Int>? = null
  ) : CardreaderConnectionStatus()

  sealed class Disconnected : CardreaderConnectionStatus() {
    abstract val disconnectReason: DisconnectReason

    abstract fun updateDisconnectReason(reason: DisconnectReason?): Disconnected

    data class Idle(override val disconnectReason: DisconnectReason = DisconnectReason()) : Disconnected() {
      constructor(bleConnectionError: Error?) : this(DisconnectReason(ble = bleConnectionError))

      val bleConnectionError: Error? get() = disconnectReason.ble

      override fun updateDisconnectReason(reason: DisconnectReason?) = copy(disconnectReason = reason ?: DisconnectReason())
    }

    data class Searching(override val disconnectReason: DisconnectReason = DisconnectReason()) : Disconnected() {
      override fun updateDisconnectReason(reason: DisconnectReason?) = copy(disconnectReason = reason ?: DisconnectReason())
    }

    data class Connecting(
      val hardwareRevisionId: String?,
      override val disconnectReason: DisconnectReason = DisconnectReason()
    ) : Disconnected() {
      override fun updateDisconnectReason(reason: DisconnectReason?) = copy(disconnectReason = reason ?: DisconnectReason())
    }
  }

  companion object {
    val EMPTY_COMMS_VERSION = ByteArray(0)
  }
}

/** Finds a reader over its transport and reports whether it is connected. */
interface CardreaderConnector : Workflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit> {
  /** Lets go of the transport; connectors whose transport needs no release keep this. */
  fun disconnect() = Unit
}

/** A connector for a reader inside this device or reached through it. */
interface InternalConnector : CardreaderConnector

data class CardreaderConnectorProps(
  val cardreaderConnectionId: CardreaderConnectionId,
  val shouldAutoConnect: Boolean = true
)

fun interface CardreaderConnectionFactory {
  fun create(identifier: CardreaderIdentifier): CardreaderConnector
}

/** A BLE reader found anew connects by itself; one that went idle waits for a user's request. */
fun shouldAutoConnect(
  status: CardreaderConnectionStatus.Disconnected,
  identifier: CardreaderIdentifier
): Boolean = identifier !is CardreaderIdentifier.BleCardreaderIdentifier || status.disconnectReason.ble == null

/** The LCR side of a reader's transport. */
interface BackendWorkflow : Workflow<Unit, BackendOutput, Unit> {
  fun featureCreationMessage(): Lifecycle.CreateFeatures

  fun requiresAsyncSetup(): Boolean
}

sealed class BackendOutput {
  data object Ready : BackendOutput()
  data object Failed : BackendOutput()
}

/** Makes the backend of one connection. */
fun interface BackendWorkflowFactory {
  fun create(readerMessenger: SingleCardreaderMessenger): BackendWorkflow
}

fun interface UsbBackendWorkflowFactoryFactory {
  fun create(stateMachine: UsbHidStateMachine): BackendWorkflowFactory
}

/** Tells when USB readers, known by device name, are plugged in and out. */
interface UsbCardreaderConnectionListener {
  fun onCardreaderAttached(): Observable<String>

  fun onCardreaderDetached(): Observable<String>
}

/** Whether LCR's fatal link errors end the reader's connection. */
object DisconnectOnLcrFatalErrors : BooleanFeatureFlag(true)

/** Runs [block] once the subscription to this is live, e.g. to send a request whose answer it waits for. */
fun <T : Any> Observable<T>.doAfterSubscribe(block: () -> Unit): Observable<T> =
  Observable.create { emitter ->
    emitter.setDisposable(subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete))
    block()
  }

/** Opens USB readers by their identifier; the app sets [opener] to reach its USB devices. */
object UsbHidDevices {
  @Volatile var opener: (CardreaderIdentifier.UsbCardreaderIdentifier) -> UsbHidStateMachine? = { null }
}

/** Opens the USB reader [identifier] once; null when it cannot be opened. */
fun runOpenDeviceWorker(identifier: CardreaderIdentifier.UsbCardreaderIdentifier): Flow<UsbHidStateMachine?> =
  flow { emit(UsbHidDevices.opener(identifier)) }
