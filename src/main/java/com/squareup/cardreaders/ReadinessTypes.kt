package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.payment.OfflineModeMonitor
import com.squareup.workflow1.Workflow
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime

fun interface ReaderReadinessFactory {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    scopedFeatures: CardreaderFeatures,
    commsVersion: OnCommsVersionAcquired,
    connectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    initialCardPresence: Boolean,
    updaterFactory: FirmwareUpdateProgressTracker,
    offlineModeMonitor: OfflineModeMonitor
  ): Workflow<ReaderReadinessInput, Unit, ReaderReadinessRendering>
}

data class ReaderReadinessInput(
  val readerType: CardreaderType,
  val tamperState: TamperState
) {
  val cardreaderType get() = readerType
}

data class ReaderReadinessRendering(
  val readiness: Readiness,
  val firmwareUpdateReadiness: FirmwareUpdateReadiness,
  val secureSessionReadiness: SecureSessionReadiness
) {
  val fwupState get() = firmwareUpdateReadiness
  val secureSessionState get() = secureSessionReadiness
}

/** Where the reader's firmware update stands. */
sealed class FirmwareUpdateReadiness {
  /** The country the reader's terminal management system set it up for, once known. */
  abstract val tmsCountryCode: String?
  abstract val ptsFirmwareVersion: String?

  /** Whether no update is running or due. */
  fun isTerminal() = this !is NotReady

  data class NotReady(
    val percentComplete: Int,
    override val tmsCountryCode: String? = null,
    override val ptsFirmwareVersion: String? = null
  ) : FirmwareUpdateReadiness()

  data class UpdateFinished(
    override val tmsCountryCode: String?,
    override val ptsFirmwareVersion: String?
  ) : FirmwareUpdateReadiness()

  data object FwupNotSupported : FirmwareUpdateReadiness() {
    override val tmsCountryCode: String? get() = null
    override val ptsFirmwareVersion: String? get() = null
  }
}

data class FirmwareUpdateInput(val cardreaderType: CardreaderType)

data class SecureSessionRevocationInput(val cardreaderType: CardreaderType)

/** Keeps firmware update progress across reconnections of a reader. */
interface FirmwareUpdateProgressTracker {
  fun recoverFirmwareUpdateProgress(readerSerialNumber: String, cardreaderIdentifier: CardreaderIdentifier)
}

/** Whether a card is in the slot, and whether it stayed there after its payment completed. */
data class StaleDipState(val cardDipped: Boolean, val staleDip: Boolean)

data class PendingUpdateProps(
  val readerState: FirmwareUpdateReadiness,
  val shouldEnableScheduleUI: Boolean
) {
  val fwupState get() = readerState
  val canSendPreferredTime get() = shouldEnableScheduleUI
}

sealed class PendingUpdateState {
  data object Idle : PendingUpdateState()
  data class SendingPreferredTime(val preferredTime: LocalTime?) : PendingUpdateState()
  data object QueryingPendingStatus : PendingUpdateState()
  data class Completed(val status: PendingUpdateStatus) : PendingUpdateState()
}

sealed class PendingUpdateStatus {
  data object Unsupported : PendingUpdateStatus()
  data object Unknown : PendingUpdateStatus()
  data object Querying : PendingUpdateStatus()
  data object NoPendingUpdate : PendingUpdateStatus()
  data class PendingRestart(val maxUptime: Instant, val maxWaitDeadline: Instant) : PendingUpdateStatus()
}

data class PendingFwupResponse(
  val pendingFwup: Boolean,
  val maxUptimeRemainingSeconds: Long,
  val forcedResetRemainingSeconds: Long
)

data class CoreDumpProps(
  val readerType: CardreaderType,
  val merchantToken: String,
  val serialNumber: String
)

fun interface CoreDumpWorkflowFactory {
  fun create(
    cardreaderMessenger: SingleCardreaderMessenger,
    connectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): Workflow<CoreDumpProps, Unit, Unit>
}

fun interface ReaderEventWorkflowFactory {
  fun create(
    cardreaderMessenger: SingleCardreaderMessenger,
    cardreaderIdentifier: CardreaderIdentifier
  ): Workflow<Unit, Unit, ReaderEventState>
}

/** Sends the app's reader feature flags (v2) to the reader for as long as it runs. */
fun interface ReaderFeatureFlagV2SideEffectFactory {
  fun create(messenger: SingleCardreaderMessenger): ReaderFeatureFlagV2SideEffect
}

fun interface ReaderFeatureFlagV2SideEffect {
  suspend fun run()
}

/** Logs each state a workflow renders. */
fun interface StateLogger {
  fun onRendered(state: Any?)
}

fun interface StateLoggerFactory {
  fun create(name: String, identifier: CardreaderIdentifier?): StateLogger

  fun create(name: String): StateLogger = create(name, null)
}

/** The typed form callers use when the name says which state type is logged. */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <T> StateLoggerFactory.create(name: String): StateLogger = create(name, null)

/** Logs what LCR reports about itself. */
interface AnalyticsLcrLogger
