package com.squareup.userjourney

import java.util.UUID
import kotlin.time.Duration

/** Marks the type that names a kind of journey for a [UserJourneyTracer]. */
interface JourneyDefinition

/** Identifies a journey in flight: one per name, or one of several parallel ones of a name. */
sealed class JourneyKey {
  data class SingleJourneyKey(val name: JourneyName) : JourneyKey()

  data class ParallelJourneyKey(val name: JourneyName, val instance: UUID) : JourneyKey()
}

data class JourneyName(val value: String)

interface UserJourney

data class ActiveUserJourney(
  val id: UUID,
  val name: String,
  val variant: String?,
  val frustrationSignals: Set<String>,
  val frictionSignals: Set<String>,
  val tags: Set<String>,
  val accumulatedValues: UserJourneyAccumulatedValues,
  val createdAtRealtime: Duration,
) : UserJourney

/** The journey's map entries: String, Double or Boolean values by key. */
data class UserJourneyAccumulatedValues(val values: Map<String, Any> = emptyMap()) {
  fun withProperty(key: String, value: Any) = UserJourneyAccumulatedValues(values + (key to value))

  fun withoutProperty(key: String) = UserJourneyAccumulatedValues(values - key)

  fun withSumAdded(key: String, value: Double) = withProperty(key, ((values[key] as? Double) ?: 0.0) + value)

  fun withMax(key: String, value: Double) = withProperty(key, maxOf((values[key] as? Double) ?: value, value))
}

fun frustrationSignalSumKey(signal: String): String = "$signal:frustrationCount"

fun frictionSignalSumKey(signal: String): String = "$signal:frictionCount"

/** JSON has no NaN or infinity, so such values are refused. */
fun Double.requireFiniteJsonNumber(propertyKey: String, tracker: UserJourneyTracker): Boolean = isFinite()

interface UserJourneyTracer<T : JourneyDefinition> {
  val activeJourneyId: UUID?
  val isActive: Boolean
  fun finish(outcome: UserJourneyOutcome.Finished)
  fun setVariant(variant: String)
  fun setVariant(variant: UserJourneyVariant?)
  fun addFrustrationSignal(frustrationSignal: String)
  fun addFrustrationSignal(frustrationSignal: UserJourneyFrustrationSignal)
  fun addFrictionSignal(frictionSignal: String)
  fun addFrictionSignal(frictionSignal: UserJourneyFrictionSignal)
  fun setMapEntry(propertyKey: String, propertyValue: String)
  fun setMapEntry(propertyKey: String, propertyValue: Double)
  fun setMapEntry(propertyKey: String, propertyValue: Boolean)
  fun removeMapEntry(propertyKey: String)
  fun addSumMapEntry(propertyKey: String, propertyValue: Double)
  fun addMaxMapEntry(propertyKey: String, propertyValue: Double)
  fun addCheckpoint(checkpointName: String)
  fun addTag(tag: String)
  fun addTag(tag: UserJourneyTag)
  fun removeTag(tag: String)
  fun removeTag(tag: UserJourneyTag)
}

/** Reports journeys to analytics. */
interface UserJourneyTracker {
  fun finishJourney(journeyKey: JourneyKey, outcome: UserJourneyOutcome.Finished)
  fun sendUserJourneyUpdate(journey: ActiveUserJourney, update: UserJourneyUpdate, detail: String)
}

sealed class UserJourneyOutcome {
  data object Finished : UserJourneyOutcome()
}

enum class UserJourneyUpdate {
  VARIANT_SET,
  VARIANT_REMOVED,
  FRUSTRATION_ADDED,
  FRICTION_ADDED,
  ACCUMULATED_VALUE_UPDATED,
  TAG_ADDED,
  TAG_REMOVED,
}

interface UserJourneyVariant { val value: String }

interface UserJourneyFrustrationSignal { val value: String }

interface UserJourneyFrictionSignal { val value: String }

interface UserJourneyTag { val value: String }

interface UserJourneyRepository {
  val activeUserJourneys: List<UserJourney>
}

/** Gives [value] to blocks one at a time. */
class SynchronizedAccess<T>(private val value: T) {
  fun <R> synchronized(block: (T) -> R): R = synchronized(this) { block(value) }
}

/** Keeps the journeys in flight on disk across a process death. */
interface TrackedUserJourneySaver {
  fun poll(): Set<ActiveUserJourney>
  fun set(journeys: Set<ActiveUserJourney>)
}
