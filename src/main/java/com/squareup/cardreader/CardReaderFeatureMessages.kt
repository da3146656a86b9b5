/*
 * Declares the messages sent to a card reader's LCR features and the outputs they report back,
 * grouped by feature: card reader setup, system, tamper, power, firmware update, core dump, event
 * log and user interaction. Each message type extends ReaderInput and each output type extends
 * ReaderOutput. Because the types are sealed, a when over one feature's outputs can be exhaustive.
 * Most carriers are data classes compared by value, but OnCommsVersionAcquired is a plain class,
 * so two instances with equal bytes are not equal. LcrEnumUtilities turns a numeric reader error
 * into a notification.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cdx.analytics.DebugMessage

sealed interface CardReaderFeatureMessage : ReaderInput {
  data class PrepareCardReaderFeature(
    val prepareType: PrepareType,
    val nativeLoggingEnabled: Boolean
  ) : CardReaderFeatureMessage

  /**
   * Keys are flag names; a Map holds one value per name, so when a duplicate name is put, the last
   * value put wins.
   */
  data class SetLcrFeatureFlags(val featureFlags: Map<String, Boolean>) : CardReaderFeatureMessage

  /** Connects the LCR client to the reader, which answers with its comms version and type. */
  data object ConnectLcrClient : CardReaderFeatureMessage

  sealed interface PrepareType {
    data object Standard : PrepareType
    /**
     * accountCountryCode is nullable, so an ECR setup can be requested without it.
     */
    data class Ecr(val accountCountryCode: Int?) : PrepareType
    data object Rpc : PrepareType
  }
}

sealed interface CardReaderFeatureOutput : ReaderOutput {
  data object OnCardReaderFeatureInitialized : CardReaderFeatureOutput
  data object OnCardReaderFeatureFailed : CardReaderFeatureOutput
  data object LcrFeatureFlagsSuccess : CardReaderFeatureOutput
  data object LcrFeatureFlagsFailed : CardReaderFeatureOutput

  /** The version of the protocol the reader speaks, as raw bytes. */
  class OnCommsVersionAcquired(val commsVersion: ByteArray) : CardReaderFeatureOutput

  data class OnReaderReady(val readerType: CardreaderType) : CardReaderFeatureOutput
  /** A fault LCR reports in its link to the reader. */
  data class OnReportError(val error: String) : CardReaderFeatureOutput, DebugMessage {
    /**
     * Builds the text used for debug output; for example, error "timeout" gives "OnReportError:
     * timeout".
     */
    override fun safeToString() = "OnReportError: $error"
  }
  /**
   * traceId tells which kind of id the string in id is.
   */
  data class OnTraceIdChanged(val traceId: TraceIdType, val id: String) : CardReaderFeatureOutput

  enum class TraceIdType { None, Unknown, ConnectionCounter, ConnectionSession, Checkout }
}

sealed interface SystemFeatureMessage : ReaderInput {
  data object InitializeSystemFeature : SystemFeatureMessage
  data object RequestSystemInfo : SystemFeatureMessage
  /**
   * Same map shape as SetLcrFeatureFlags, but sent to the system feature.
   */
  data class SetFeatureFlags(val featureFlags: Map<String, Boolean>) : SystemFeatureMessage
  data class SendDisconnectNotification(val timeoutMs: Long) : SystemFeatureMessage
  /** Asks the reader for each of its feature flags, answered one [SystemFeatureOutput.GetFeatureFlagResult] each. */
  data object RequestFeatureFlags : SystemFeatureMessage
}

sealed interface SystemFeatureOutput : ReaderOutput {
  data object FeatureFlagsSuccess : SystemFeatureOutput
  data object FeatureFlagsFailed : SystemFeatureOutput
  data class FirmwareVersionReceived(val fwVersion: String) : SystemFeatureOutput
  data class HardwareSerialNumberReceived(val hardwareSerialNumber: String) : SystemFeatureOutput
  /**
   * A Collection, so nothing here promises an order or the absence of duplicates.
   */
  data class ReaderCapabilitiesReceived(val capabilities: Collection<ReaderCapability>) : SystemFeatureOutput
  data class ReaderErrorReceived(val error: Int) : SystemFeatureOutput
  data class ReaderNotification(val code: Int, val description: String) : SystemFeatureOutput
  data class GetFeatureFlagResult(val flagId: String, val enabled: Boolean) : SystemFeatureOutput
  data class OnCardPresenceOverride(val enabled: Boolean) : SystemFeatureOutput

  enum class ReaderCapability {
    CapabilityFwupPreferredTriggerTime,
    CapabilityReducedChargingMode,
    CapabilityCardPresenceOverride,
  }
}

/**
 * The number is not looked up anywhere: it becomes the code and is put into the description. For
 * example, 7 gives code 7 and "Reader error 7", so every Int maps to a notification.
 */
object LcrEnumUtilities {
  fun convertToNotification(error: Int): SystemFeatureOutput.ReaderNotification =
    SystemFeatureOutput.ReaderNotification(error, "Reader error $error")
}

sealed interface TamperFeatureMessage : ReaderInput {
  data object InitializeTamperFeature : TamperFeatureMessage
  data object RequestTamperStatus : TamperFeatureMessage
  data object RequestTamperData : TamperFeatureMessage
  data object ClearFlaggedStatus : TamperFeatureMessage
}

sealed interface TamperFeatureOutput : ReaderOutput {
  data class OnTamperStatus(val tamperStatus: TamperStatus) : TamperFeatureOutput
  /**
   * Tamper data is a List<Byte>, so two outputs compare by content, unlike outputs that carry a
   * ByteArray.
   */
  data class OnTamperData(val tamperData: List<Byte>) : TamperFeatureOutput

  enum class TamperStatus { TamperStatusNormal, TamperStatusFlagged, TamperStatusUnknown, TamperStatusTampered }
}

sealed interface PowerFeatureMessage : ReaderInput {
  data object InitializePowerFeature : PowerFeatureMessage
  data object RequestPowerStatus : PowerFeatureMessage
  data class SetFwupOffsetTime(val offsetSeconds: Long) : PowerFeatureMessage
  data object RequestPendingFwupStatus : PowerFeatureMessage
  data class SetReducedChargingMode(val enabled: Boolean) : PowerFeatureMessage
}

sealed interface PowerFeatureOutput : ReaderOutput {
  /**
   * The battery readings are passed as raw Ints; batteryMode and isCritical are the only fields
   * given as states.
   */
  data class OnPowerStatus(
    val batteryMode: BatteryMode,
    val percentage: Int,
    val voltage: Int,
    val current: Int,
    val temperature: Int,
    val isCritical: Boolean
  ) : PowerFeatureOutput

  data class OnPendingFwupStatus(
    val pendingFwup: Boolean,
    val maxUptimeRemainingSeconds: Long,
    val forcedResetRemainingSeconds: Long
  ) : PowerFeatureOutput

  enum class BatteryMode { Discharging, Charging, Charged, Unknown }
}

sealed interface FirmwareUpdateFeatureMessage : ReaderInput {
  data object RequestVersionInfo : FirmwareUpdateFeatureMessage
}

sealed interface FirmwareUpdateFeatureOutput : ReaderOutput {
  /**
   * Each FirmwareAsset pairs a name with a version string, and the list can hold several.
   */
  data class OnVersionInfo(val firmwareVersions: List<FirmwareAsset>) : FirmwareUpdateFeatureOutput
  /**
   * Progress is a whole-number Int, so fractional progress is not expressed.
   */
  data class OnFirmwareUpdateProgress(val percentComplete: Int) : FirmwareUpdateFeatureOutput

  data class FirmwareAsset(val name: String, val version: String)
}

sealed interface CoreDumpFeatureMessage : ReaderInput {
  data object InitializeCoreDumpFeature : CoreDumpFeatureMessage
  data object CheckForCoreDump : CoreDumpFeatureMessage
}

sealed interface CoreDumpFeatureOutput : ReaderOutput {
  /**
   * coreDump is a List<Byte>, so equal dumps compare equal; found is reported beside it.
   */
  data class OnCoreDumpResult(val found: Boolean, val coreDump: List<Byte>) : CoreDumpFeatureOutput
}

sealed interface EventLogFeatureMessage : ReaderInput {
  data object InitializeEventLogFeature : EventLogFeatureMessage
}

sealed interface UserInteractionFeatureMessage : ReaderInput {
  data object InitializeUserInteractionFeature : UserInteractionFeatureMessage
  data object IdentifyReader : UserInteractionFeatureMessage
}
