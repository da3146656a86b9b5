package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.sample

/**
 * The standard type of [ReaderStatusWorkflow].
 *
 * Observes battery, card presence, nickname and signal strength of a given Cardreader and sets
 * [ReaderStatus] state accordingly.
 */
internal class StandardReaderStatusWorkflow(
  override val initialStatus: ReaderStatus,
  private val readerMessenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore,
  private val cardreaderIdentifier: CardreaderIdentifier,
) : StatefulWorkflow<ReaderStatusProp, ReaderStatus, Unit, ReaderStatus>(), ReaderStatusWorkflow {

  override fun initialState(
    props: ReaderStatusProp,
    snapshot: Snapshot?
  ): ReaderStatus = initialStatus

  override fun render(
    renderProps: ReaderStatusProp,
    renderState: ReaderStatus,
    context: RenderContext<ReaderStatusProp, ReaderStatus, Unit>
  ): ReaderStatus {
    logger.onRendered(renderState)

    // The battery worker runs only for readers that report a battery. Otherwise the battery state
    // keeps its initial value.
    if (renderProps.features.hasBattery) {
      // Analytics are logged for every battery update in the output handler, before the action
      // applies it.
      context.runningWorker(readerMessenger.batteryWorker(false)) { batteryInfo ->
        analytics.logBatteryInfo(createBatteryInfoAnalytics(renderProps, batteryInfo))
        action("on-battery-status-updated") { state = state.copy(battery = batteryInfo) }
      }
    }
    context.runningWorker(readerMessenger.cardPresenceWorker(false)) {
      action("on-card-presence-updated") { state = state.copy(cardPresent = it) }
    }

    // The store reports nickname changes for every reader. Only changes for this reader are
    // applied.
    context.runningWorker(
      cardreaderStore.readerNicknameChanges()
        .filter { (id, _) -> id == this.cardreaderIdentifier }
        .map { (_, readerNickname) -> readerNickname }.asWorker()
    ) { readerNickname ->
      action("on-reader-nickname-changed") { state = state.copy(nickname = readerNickname) }
    }

    // Only if the reader has wireless signal strength do we proceed
    renderProps.rssi?.apply {
      // This returns only from apply, so render still returns renderState below.
      if (!renderProps.features.hasWirelessSignalStrength) return@apply

      // Non-negative readings are dropped. The list holds the latest 30 readings and is taken at
      // most once per SIGNAL_STRENGTH_UPDATE_DURATION, so strength reflects their average rather
      // than a single reading.
      context.runningWorker(
        filter { it < 0 }
          .rollingBuffer(30)
          .sample(SIGNAL_STRENGTH_UPDATE_DURATION)
          .asWorker(),
        key = "reader_rssi_worker"
      ) { rssiList ->
        val strength = mapSignalStrength(rssiList.average())

        action("updateSignalStrength") {
          state = state.copy(wireless = WirelessConnectionState.Wireless(signalStrength = strength))
        }
      }
    }

    return renderState
  }

  /**
   * Represents a moving buffer for the purpose of averaging a set of values. Note that when the
   * buffer hasn't met the required amount, it will not be emitted.
   */
  private fun <T> Flow<T>.rollingBuffer(bufferSize: Int): Flow<List<T>> {
    // A size of 0 or less throws IllegalArgumentException.
    require(bufferSize > 0) { "Buffer size must be greater than 0" }

    val emptyList = emptyList<T>()

    // Example with bufferSize 3 and inputs 1, 2, 3, 4: [], [1] and [1,2] are filtered out, then
    // [1,2,3] and [2,3,4] are emitted. subList drops the oldest item.
    return runningFold(emptyList) { acc, item ->
      // Initial call is an emptyList() and the array increases until the requisite limit and
      // afterwards is dropped off the left with a new addition to the right.
      if (acc.size >= bufferSize) acc.subList(1, bufferSize).plus(item) else acc.plus(item)
    }.filter { it.size == bufferSize } // Not emitting until we meet the buffer limit
  }

  /**
   * Converts an RSSI value to a signal strength.
   */
  private fun mapSignalStrength(value: Double): WirelessConnectionState.SignalStrength =
    when {
      // Each band includes its upper bound: -90 is Unusable, -75 is Moderate, -67 is Good and
      // -66.5 is Great.
      value <= -90 -> WirelessConnectionState.SignalStrength.Unusable
      -90 < value && value <= -80 -> WirelessConnectionState.SignalStrength.Poor
      -80 < value && value <= -70 -> WirelessConnectionState.SignalStrength.Moderate
      -70 < value && value <= -67 -> WirelessConnectionState.SignalStrength.Good
      else -> WirelessConnectionState.SignalStrength.Great
    }


  /**
   * No snapshot is kept, so after a restore the state starts again from initialStatus.
   */
  override fun snapshotState(state: ReaderStatus): Snapshot? = null

  private fun createBatteryInfoAnalytics(
    renderProps: ReaderStatusProp,
    batteryInfo: BatteryState.HasBattery
  ): CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics {
    return CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics(
      status = batteryInfo.batteryStatus.name,
      perc = batteryInfo.batteryPercentage,
      level = batteryInfo.batteryLevel.name,
      voltage = batteryInfo.voltage,
      current = batteryInfo.current,
      temp = batteryInfo.temperature,
      crit = batteryInfo.isCritical,
      readerModel = renderProps.readerType.name,
      connectionType = renderProps.connectionType,
      fwv = renderProps.firmwareVersion,
      serial = renderProps.serialNumber
    )
  }
}
