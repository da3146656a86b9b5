/*
 * Turns the messenger's response stream into workflow Workers. Each worker keeps one output type
 * and may send a request once it is subscribed. It then maps each matching reply to a value and
 * bridges the stream to a Flow and then a Worker.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.asWorker

import kotlin.time.DurationUnit
import kotlin.time.toDuration

const val RSSI_BUFFER_SIZE = 30
const val RSSI_WORKER_KEY = "reader_rssi_worker"
private const val RSSI_MAX = 0
private const val RSSI_MIN = -127
val SIGNAL_STRENGTH_UPDATE_DURATION = 30.toDuration(DurationUnit.SECONDS)

internal fun SingleCardreaderMessenger.batteryWorker(
  requestCurrentStatus: Boolean
): Worker<BatteryState.HasBattery> {
  return responses
      .ofType(PowerFeatureOutput.OnPowerStatus::class.java)
      .doAfterSubscribe {
        if (requestCurrentStatus) {
          send(PowerFeatureMessage.RequestPowerStatus)
        }
      }
      .map { batteryState ->
        BatteryState.HasBattery(
            mode = batteryState.batteryMode,
            percentage = batteryState.percentage,
            level = BatteryUtil.batteryLevel(batteryState.batteryMode, batteryState.percentage),
            voltage = batteryState.voltage,
            current = batteryState.current,
            temperature = batteryState.temperature,
            isCritical = batteryState.isCritical
        )
      }
      .asFlow()
      .asWorker()
}

internal fun SingleCardreaderMessenger.cardPresenceWorker(
  requestCurrentStatus: Boolean
): Worker<Boolean> {
  return responses
      .ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged::class.java)
      .doAfterSubscribe {
        if (requestCurrentStatus) {
          send(PaymentFeatureMessage.CheckCardPresence)
        }
      }
      .map { it.present }
      .asFlow()
      .asWorker()
}
