/*
 * Describes a reader's live status and the props and workflow contract that render it. A
 * ReaderStatusWorkflowFactory builds a ReaderStatusWorkflow from a starting ReaderStatus, and the
 * workflow then renders statuses from ReaderStatusProp. StatusInitState spells out the order of
 * the first reads: battery, then card presence, then finished. BatteryUtil turns a battery mode
 * and percentage into a BatteryLevel.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Workflow
import kotlinx.coroutines.flow.Flow

/** Renders the live status of a reader. */
interface ReaderStatusWorkflow : Workflow<ReaderStatusProp, Unit, ReaderStatus> {
  val initialStatus: ReaderStatus
}

fun interface ReaderStatusWorkflowFactory {
  fun create(
    status: ReaderStatus,
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): ReaderStatusWorkflow
}

data class ReaderStatusProp(
  val readerType: CardreaderType,
  val readerFeatures: CardreaderFeatures,
  val clientId: String,
  val principalVersion: String,
  val serialNumber: String,
  val rssiFlow: Flow<Int>?
) {
  /**
   * These getters return the constructor values unchanged under other names: connectionType is
   * clientId and firmwareVersion is principalVersion.
   */
  val features get() = readerFeatures
  val rssi get() = rssiFlow
  val connectionType get() = clientId
  val firmwareVersion get() = principalVersion
}

data class ReaderStatusInitProp(
  val readerType: CardreaderType,
  val features: CardreaderFeatures,
  val identifier: CardreaderIdentifier
)

sealed class StatusInitState {
  data object WaitingForBatteryStatus : StatusInitState()
  /**
   * Carries the battery state already read, so it is kept while card presence is awaited.
   */
  data class WaitingForCardPresence(val batteryState: BatteryState) : StatusInitState()
  data object Finished : StatusInitState()
}

/** Battery, card presence, nickname and signal strength of a reader. */
class ReaderStatus(
  val batteryState: BatteryState,
  val cardPresent: Boolean,
  val readerNickname: String?,
  val wirelessConnectionState: WirelessConnectionState
) {
  val cardPresence get() = cardPresent

  /**
   * Written by hand because this is not a data class; its parameter names battery, nickname and
   * wireless differ from the property names, so named calls must use them.
   */
  fun copy(
    battery: BatteryState = batteryState,
    cardPresent: Boolean = this.cardPresent,
    nickname: String? = readerNickname,
    wireless: WirelessConnectionState = wirelessConnectionState
  ) = ReaderStatus(battery, cardPresent, nickname, wireless)

  /**
   * Equality and hashCode cover the same four fields, so equal statuses hash alike.
   */
  override fun equals(other: Any?) = other is ReaderStatus && other.batteryState == batteryState &&
    other.cardPresent == cardPresent && other.readerNickname == readerNickname &&
    other.wirelessConnectionState == wirelessConnectionState

  override fun hashCode() = listOf(batteryState, cardPresent, readerNickname, wirelessConnectionState).hashCode()

  override fun toString() =
    "ReaderStatus(battery=$batteryState, cardPresent=$cardPresent, nickname=$readerNickname, wireless=$wirelessConnectionState)"
}

enum class BatteryLevel { CRITICAL, LOW, MEDIUM, HIGH, FULL, CHARGING }

sealed class BatteryState {
  data object HasNoBattery : BatteryState()

  data class HasBattery(
    val mode: BatteryMode,
    val percentage: Int,
    val level: BatteryLevel,
    val voltage: Int,
    val current: Int,
    val temperature: Int,
    val isCritical: Boolean
  ) : BatteryState() {
    val batteryStatus get() = mode
    val batteryPercentage get() = percentage
    val batteryLevel get() = level
  }
}

object BatteryUtil {
  /**
   * The charging check comes first, so charging at 3% gives CHARGING. Otherwise the first bound
   * met wins: 95 gives FULL, 94 and 50 give HIGH, 49 gives MEDIUM, 19 gives LOW, 4 or a negative
   * value gives CRITICAL, and values above 100 still give FULL.
   */
  fun batteryLevel(mode: BatteryMode, percentage: Int): BatteryLevel = when {
    mode == BatteryMode.Charging -> BatteryLevel.CHARGING
    percentage >= 95 -> BatteryLevel.FULL
    percentage >= 50 -> BatteryLevel.HIGH
    percentage >= 20 -> BatteryLevel.MEDIUM
    percentage >= 5 -> BatteryLevel.LOW
    else -> BatteryLevel.CRITICAL
  }
}

sealed class WirelessConnectionState {
  data object Wired : WirelessConnectionState()
  data class Wireless(val signalStrength: SignalStrength) : WirelessConnectionState()

  enum class SignalStrength { Unusable, Poor, Moderate, Good, Great, Unavailable }
}
