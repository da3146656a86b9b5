package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureMessage.SetFwupOffsetTime
import com.squareup.cardreader.StandInCardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader
import com.squareup.cardreader.CardreaderType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalTime

class SetFwupOffsetTimeWorkerTest {
  private val reader = VirtualReader(CardreaderType.R12)
  private val messenger = StandInCardreaderMessenger()
  private val single = messenger.asSingleCardreaderMessenger(CardreaderConnectionId.getNextId(reader))

  private fun offsetSent(preferred: LocalTime?, now: LocalTime): Long {
    runBlocking { SetFwupOffsetTimeWorker(single, preferred) { now }.run().collect() }
    return (messenger.reader(reader).received.last() as SetFwupOffsetTime).offsetSeconds
  }

  @Test fun `the offset is the time until the preferred time next comes`() {
    assertEquals(3600, offsetSent(LocalTime.of(11, 0), LocalTime.of(10, 0)))
    // At 10:00, 8:00 has already passed, so the offset runs to 8:00 the next day: 24 − 2 = 22
    // hours.
    assertEquals(22 * 3600, offsetSent(LocalTime.of(8, 0), LocalTime.of(10, 0)))
    // Passed less than 30 minutes ago: as soon as possible, not tomorrow.
    assertEquals(1, offsetSent(LocalTime.of(9, 45), LocalTime.of(10, 0)))
    assertEquals(0, offsetSent(null, LocalTime.of(10, 0)))
  }
}
