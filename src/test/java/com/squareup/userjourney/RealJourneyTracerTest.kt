/*
 * Checks that RealJourneyTracer folds its calls into the stored journey's accumulated values,
 * signals, tags and variant, and that each change is saved. It also checks that the repository
 * counts parallel journeys by name. The repository must be polled after process rebirth before
 * anything can be stored, and a controllable realtime clock makes checkpoint durations exact.
 */
package com.squareup.userjourney

import com.squareup.util.Clock
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RealJourneyTracerTest {
  /**
   * Records every set the repository hands to the saver, in order.
   */
  private val saved = mutableListOf<Set<ActiveUserJourney>>()
  private val saver = object : TrackedUserJourneySaver {
    override fun poll() = emptySet<ActiveUserJourney>()
    override fun set(journeys: Set<ActiveUserJourney>) { saved += journeys }
  }
  /**
   * The executor runs each task inline, so saves happen before the call that caused them returns.
   */
  private val repository = TrackedUserJourneyRepository(saver) { it.run() }
  private val updates = mutableListOf<Pair<UserJourneyUpdate, String>>()
  private val tracker = object : UserJourneyTracker {
    override fun finishJourney(journeyKey: JourneyKey, outcome: UserJourneyOutcome.Finished) = Unit
    override fun sendUserJourneyUpdate(journey: ActiveUserJourney, update: UserJourneyUpdate, detail: String) {
      updates += update to detail
    }
  }
  /**
   * Realtime starts at 1000 ms, and the test moves it forward. Wall-clock time stays at 0.
   */
  private var now = 1_000.milliseconds
  private val clock = object : Clock() {
    override fun getCurrentTimeMillis() = 0L
    override val realtime: Duration get() = now
  }

  private fun journey(name: String) = ActiveUserJourney(
    UUID.randomUUID(), name, null, emptySet(), emptySet(), emptySet(), UserJourneyAccumulatedValues(), now
  )

  @Test fun tracesAJourneyAndSavesIt() {
    val key = JourneyKey.SingleJourneyKey(JourneyName("login"))
    val tracer = RealJourneyTracer<JourneyDefinition>(key, tracker, repository, clock)
    assertFalse(tracer.isActive)
    // Polling first is required; storing before it throws, as the second test shows.
    repository.pollJourneysStillInFlightAfterProcessRebirth { }
    repository.storeUserJourney(key, journey("login"))
    assertTrue(tracer.isActive)

    tracer.addFrustrationSignal("retry")
    // A repeated signal raises its count to 2.0 but appears only once in frustrationSignals.
    tracer.addFrustrationSignal("retry")
    // The NaN value is not kept; "ratio" is absent from the expected map.
    tracer.setMapEntry("ratio", Double.NaN)
    tracer.addSumMapEntry("amount", 2.5)
    tracer.addSumMapEntry("amount", -1.0)
    // The negative amount is not added: 2.5 plus 1.0 gives the expected 3.5, not 2.5.
    tracer.addSumMapEntry("amount", 1.0)
    tracer.addMaxMapEntry("peak", 3.0)
    // The max entry keeps 3.0 because 2.0 is lower.
    tracer.addMaxMapEntry("peak", 2.0)
    tracer.addTag("a")
    tracer.removeTag("a")
    tracer.setVariant("v1")
    // Clearing the variant sends VARIANT_REMOVED with an empty detail. The checkpoint's update
    // comes after it, so it is second to last.
    tracer.setVariant(null as UserJourneyVariant?)
    now = 3_500.milliseconds
    // The checkpoint is recorded at 3500 minus 1000, so "pin:millisSinceStart" is 2500.0.
    tracer.addCheckpoint("pin")

    val stored = repository.activeUserJourneys.single() as ActiveUserJourney
    assertEquals(
      mapOf("retry:frustrationCount" to 2.0, "amount" to 3.5, "peak" to 3.0, "pin:millisSinceStart" to 2500.0),
      stored.accumulatedValues.values
    )
    assertEquals(setOf("retry"), stored.frustrationSignals)
    assertEquals(emptySet<String>(), stored.tags)
    assertNull(stored.variant)
    assertEquals(UserJourneyUpdate.VARIANT_REMOVED to "", updates[updates.size - 2])
    // The last saved set holds only the stored journey, in its final state.
    assertEquals(setOf(stored), saved.last())
  }

  @Test fun countsParallelJourneysByName() {
    val name = JourneyName("scan")
    val first = JourneyKey.ParallelJourneyKey(name, UUID.randomUUID())
    val second = JourneyKey.ParallelJourneyKey(name, UUID.randomUUID())
    try {
      repository.storeUserJourney(first, journey("scan"))
      // Reaching this line means storing before the poll did not throw IllegalStateException.
      throw AssertionError()
    } catch (expected: IllegalStateException) {
    }
    repository.pollJourneysStillInFlightAfterProcessRebirth { }
    repository.storeUserJourney(first, journey("scan"))
    // Storing the same key twice counts once.
    repository.storeUserJourney(first, journey("scan"))
    repository.storeUserJourney(second, journey("scan"))
    assertEquals(2, repository.getCountForName(name))
    repository.remove(first)
    // Removing an absent key does not lower the count again.
    repository.remove(first)
    assertEquals(1, repository.getCountForName(name))
    repository.remove(second)
    assertEquals(0, repository.getCountForName(name))
  }
}
