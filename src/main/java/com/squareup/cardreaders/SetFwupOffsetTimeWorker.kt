/*
 * Computes how many seconds remain until the next occurrence of a preferred time of day and sends
 * that offset to the card reader as a firmware-update offset. It then emits once and completes.
 * Two of these workers count as the same work when their preferred times match, regardless of
 * messenger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Worker
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime

internal class SetFwupOffsetTimeWorker(
  private val readerMessenger: SingleCardreaderMessenger,
  private val preferredTime: LocalTime?,
  private val nowProvider: () -> LocalTime = { LocalTime.now() },
) : Worker<Unit> {

  override fun run(): Flow<Unit> = flow<Unit> {
    val preferredOffsetSeconds = if (preferredTime != null) {
      val duration = Duration.between(nowProvider(), preferredTime)
      val adjusted = if (duration.isNegative) { // Preferred time already passed today: aim for the next day
        duration.plusHours(24)
      } else {
        duration
      }
      // Preferred time passed less than the leeway ago: use a minimal offset
      if (duration.isNegative &&
        adjusted.seconds > (ONE_DAY - PREFERRED_TRIGGER_LEEWAY).inWholeSeconds
      ) {
        // For example, at 10:00 with a preferred time of 09:45 the gap is -15 min, which adjusts
        // to 85500 s. That is above the 84600 s cut-off (one day minus 30 minutes), so 1 s is
        // sent. A preferred time of 08:00 would send 79200 s instead.
        1L
      } else {
        adjusted.seconds
      }
    } else {
      // With no preferred time, an offset of zero is sent.
      0L
    }

    readerMessenger.send(PowerFeatureMessage.SetFwupOffsetTime(preferredOffsetSeconds))
    emit(Unit)
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    (otherWorker as? SetFwupOffsetTimeWorker)?.let {
      this.preferredTime == it.preferredTime
    } ?: false

  companion object {
    private val ONE_DAY = 1.toDuration(DurationUnit.DAYS)
    private val PREFERRED_TRIGGER_LEEWAY = 30.toDuration(DurationUnit.MINUTES)
  }
}
