/*
 * Models a card reader's connection life as immutable states, plus the backend states for BLE, USB
 * and TCP and the store for reader data. Every ReaderState repeats the same three bookkeeping
 * fields, so they can be copied into whichever state comes next. Initialized readers split into
 * smart and magstripe states. Both share connection id, type, features and the LCR feature
 * workflow, but they hold different child workflows.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.LocalTime

/** Where [CardreaderWorkflow] is in a reader's connection life. */
sealed class ReaderState {
  /**
   * Declared on the base so any state's errors, key and attempt count can be read without a when
   * over its subtypes.
   */
  abstract val connectionErrors: ConnectionErrors
  abstract val workflowKey: String
  abstract val connectionAttemptCount: Int

  /**
   * The only state holding a Disconnected status; it has no messenger or child workflows yet.
   */
  data class WaitingForConnection(
    val connectionStatus: CardreaderConnectionStatus.Disconnected,
    override val connectionErrors: ConnectionErrors,
    override val workflowKey: String,
    override val connectionAttemptCount: Int
  ) : ReaderState()

  /**
   * Holds the messenger and child workflows but no reader type or features; hardwareRevisionId and
   * rssi may be null, and capabilities is null unless passed.
   */
  data class InitializingReader(
    val lcrFeatureWorkflow: LcrFeatureWorkflow,
    val readerMessenger: SingleCardreaderMessenger,
    val cardreaderConnectionId: CardreaderConnectionId,
    val readerEventWorkflow: Workflow<Unit, Unit, ReaderEventState>,
    val hardwareRevisionId: String?,
    val readerTypeProvider: LcrReaderTypeProvider,
    override val connectionErrors: ConnectionErrors,
    override val workflowKey: String,
    override val connectionAttemptCount: Int,
    val rssi: Flow<Int>?,
    val capabilities: Set<ReaderCapability>? = null
  ) : ReaderState()

  /**
   * Sealed, so a when over it has just the smart and magstripe cases.
   */
  sealed class ReaderInitialized : ReaderState() {
    abstract val cardreaderConnectionId: CardreaderConnectionId
    abstract val readerType: CardreaderType
    abstract val features: CardreaderFeatures
    abstract val lcrFeatureWorkflow: LcrFeatureWorkflow

    /**
     * Keeps the messenger, the incoming messages as an Observable and the outbound ReaderInput as
     * a MutableSharedFlow, besides the readiness, status, event, core dump and pending update
     * workflows; only rssi, dipSlotOverrideWorkflow and capabilities may be null.
     */
    data class SmartReaderInitialized(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val readinessWorkflow: Workflow<ReaderReadinessInput, Unit, ReaderReadinessRendering>,
      val messages: Observable<ReaderOutput>,
      val readerMessenger: SingleCardreaderMessenger,
      val readerStatusWorkflow: ReaderStatusWorkflow,
      val readerProperties: ReaderProperties,
      val readerEventWorkflow: Workflow<Unit, Unit, ReaderEventState>,
      val coreDumpWorkflow: Workflow<CoreDumpProps, Unit, Unit>,
      val outboundMessages: MutableSharedFlow<ReaderInput>,
      override val connectionErrors: ConnectionErrors,
      override val workflowKey: String,
      override val connectionAttemptCount: Int,
      val rssi: Flow<Int>?,
      val dipSlotOverrideWorkflow: DipSlotOverrideWorkflow?,
      val pendingUpdateWorkflow: PendingUpdateWorkflow,
      val capabilities: Set<ReaderCapability>?
    ) : ReaderInitialized()

    /**
     * Keeps no messenger; instead it holds the swipe reader type workflow, the reader type
     * provider and a possibly null hardware id.
     */
    data class MagstripeReaderInitialized(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val swipeReaderTypeWorkflow: SwipeReaderTypeWorkflow,
      val readerTypeProvider: LcrReaderTypeProvider,
      val hardwareId: String?,
      override val connectionErrors: ConnectionErrors,
      override val workflowKey: String,
      override val connectionAttemptCount: Int
    ) : ReaderInitialized()
  }
}

/**
 * Both BLE states carry the workflow's CoroutineScope, declared on the base so it can be read from
 * either.
 */
sealed class BleBackendState {
  abstract val workflowScope: CoroutineScope

  data class Initializing(override val workflowScope: CoroutineScope) : BleBackendState()
  data class Initialized(override val workflowScope: CoroutineScope) : BleBackendState()
}

sealed class UsbBackendState {
  data object Initializing : UsbBackendState()
  data object Initialized : UsbBackendState()
  data object Terminated : UsbBackendState()
}

/**
 * TCP has a reader type only once Initialized, and has a WaitingForTeardown state the other
 * backends lack.
 */
sealed class TcpBackendState {
  data object Initializing : TcpBackendState()
  data object WaitingForTeardown : TcpBackendState()
  data class Initialized(val readerType: CardreaderType) : TcpBackendState()
}

/** The backend of a reader reached over TCP, such as the virtual reader. */
interface TcpBackendWorkflow : BackendWorkflow

sealed class RemoteConnectionState {
  data object Disconnected : RemoteConnectionState()
  data object Connected : RemoteConnectionState()
}

/** What the app keeps about its readers. */
interface CardreaderStore {
  val firmwareUpdateLocalTime: StateFlow<LocalTime?>

  fun getCardreaderNickname(identifier: CardreaderIdentifier): String?

  fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String?

  fun setCardreaderSerialNumber(identifier: CardreaderIdentifier, serialNumber: String)

  fun getReducedChargingMode(): Flow<Boolean?>

  fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String?>>
}
