/*
 * Applies edits to the journey stored under one journeyKey and reports each change to the tracker.
 * Every mutator except finish passes a copy-based transform to repository.updateUserJourney and
 * sends a UserJourneyUpdate from inside that transform, so the report carries the updated journey.
 * Whether the transform runs when no journey is stored is decided by the repository. The typed
 * overloads unwrap .value and delegate to the String versions, and the map-entry methods share
 * updateAccumulatedValues.
 */
package com.squareup.userjourney

import com.squareup.util.Clock
import java.util.UUID

/**
 * Real implementation of [UserJourneyTracer] that updates journeys in the
 * [TrackedUserJourneyRepository] and reports each update to the [UserJourneyTracker].
 */
class RealJourneyTracer<T : JourneyDefinition>(
  val journeyKey: JourneyKey,
  val tracker: UserJourneyTracker,
  private val repository: TrackedUserJourneyRepository,
  private val clock: Clock,
) : UserJourneyTracer<T> {
  /**
   * This value is read from the repository on every access and is never cached here, so isActive
   * always reflects the repository's current state.
   */
  override val activeJourneyId: UUID?
    get() = repository.findJourneyIdByKey(journeyKey)

  override val isActive: Boolean
    get() = activeJourneyId != null

  /**
   * This method does not touch the repository; ending the journey is left entirely to the tracker.
   */
  override fun finish(outcome: UserJourneyOutcome.Finished) {
    tracker.finishJourney(journeyKey, outcome)
  }

  override fun setVariant(variant: String) {
    repository.updateUserJourney(journeyKey) { journey ->
      journey
        .copy(variant = variant)
        .also { updated ->
          tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.VARIANT_SET, variant)
        }
    }
  }

  /**
   * A null variant clears the stored variant and sends VARIANT_REMOVED with an empty detail string
   * instead of VARIANT_SET.
   */
  override fun setVariant(variant: UserJourneyVariant?) {
    repository.updateUserJourney(journeyKey) { journey ->
      val newVariant = variant?.value
      journey
        .copy(variant = newVariant)
        .also { updated ->
          when {
            newVariant != null -> tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.VARIANT_SET, newVariant)
            else -> tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.VARIANT_REMOVED, "")
          }
        }
    }
  }

  /**
   * The signal is recorded in two places: it is added to frustrationSignals, and it is passed to
   * withSumAdded with 1.0 under the key from frustrationSignalSumKey.
   */
  override fun addFrustrationSignal(frustrationSignal: String) {
    repository.updateUserJourney(journeyKey) { journey ->
      val newFrustrationSignals = journey.frustrationSignals + frustrationSignal
      journey.copy(
        frustrationSignals = newFrustrationSignals,
        accumulatedValues =
          journey.accumulatedValues.withSumAdded(
            key = frustrationSignalSumKey(frustrationSignal),
            value = 1.0,
          ),
      ).also { updated ->
        tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.FRUSTRATION_ADDED, frustrationSignal)
      }
    }
  }

  override fun addFrustrationSignal(frustrationSignal: UserJourneyFrustrationSignal) {
    addFrustrationSignal(frustrationSignal.value)
  }

  /**
   * This follows the same path as addFrustrationSignal, but uses frictionSignals,
   * frictionSignalSumKey and FRICTION_ADDED.
   */
  override fun addFrictionSignal(frictionSignal: String) {
    repository.updateUserJourney(journeyKey) { journey ->
      val newFrictionSignals = journey.frictionSignals + frictionSignal
      journey.copy(
        frictionSignals = newFrictionSignals,
        accumulatedValues =
          journey.accumulatedValues.withSumAdded(
            key = frictionSignalSumKey(frictionSignal),
            value = 1.0,
          ),
      ).also { updated ->
        tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.FRICTION_ADDED, frictionSignal)
      }
    }
  }

  override fun addFrictionSignal(frictionSignal: UserJourneyFrictionSignal) {
    addFrictionSignal(frictionSignal.value)
  }

  override fun setMapEntry(propertyKey: String, propertyValue: String) {
    updateAccumulatedValues(propertyKey) { it.withProperty(propertyKey, propertyValue) }
  }

  override fun setMapEntry(propertyKey: String, propertyValue: Double) {
    // When requireFiniteJsonNumber returns false, which it does for some values and which also
    // receives the key and the tracker, the journey is left unchanged and no update is sent.
    if (propertyValue.requireFiniteJsonNumber(propertyKey, tracker)) {
      updateAccumulatedValues(propertyKey) { it.withProperty(propertyKey, propertyValue) }
    }
  }

  override fun setMapEntry(propertyKey: String, propertyValue: Boolean) {
    updateAccumulatedValues(propertyKey) { it.withProperty(propertyKey, propertyValue) }
  }

  override fun removeMapEntry(propertyKey: String) {
    updateAccumulatedValues(propertyKey) { it.withoutProperty(propertyKey) }
  }

  /**
   * A rejected amount such as 0.0 or -3.0 leaves the journey unchanged and sends no
   * ACCUMULATED_VALUE_UPDATED report.
   */
  override fun addSumMapEntry(propertyKey: String, propertyValue: Double) {
    // Only finite, positive amounts are added to the sum.
    if (propertyValue.requireFiniteJsonNumber(propertyKey, tracker) && propertyValue > 0) {
      updateAccumulatedValues(propertyKey) { it.withSumAdded(propertyKey, propertyValue) }
    }
  }

  override fun addMaxMapEntry(propertyKey: String, propertyValue: Double) {
    // Unlike addSumMapEntry, this passes zero and negative values to withMax as long as they are
    // finite.
    if (propertyValue.requireFiniteJsonNumber(propertyKey, tracker)) {
      updateAccumulatedValues(propertyKey) { it.withMax(propertyKey, propertyValue) }
    }
  }

  override fun addCheckpoint(checkpointName: String) {
    // The time is read once, outside the transform, so the elapsed time is measured against this
    // single reading.
    val now = clock.realtime
    repository.updateUserJourney(journeyKey) { journey ->
      val millisSinceStart =
        (now - journey.createdAtRealtime).inWholeMilliseconds.coerceAtLeast(0)
      // Each checkpoint name maps to one fixed key, so calling addCheckpoint again with the same
      // name writes to the same property.
      val key = "$checkpointName:millisSinceStart"
      journey.copy(
        accumulatedValues = journey.accumulatedValues.withProperty(key, millisSinceStart.toDouble()),
      ).also { updated ->
        tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.ACCUMULATED_VALUE_UPDATED, key)
      }
    }
  }

  override fun addTag(tag: String) {
    repository.updateUserJourney(journeyKey) { journey ->
      val newTags = journey.tags + tag
      // TAG_ADDED is sent on every call, whether or not the tag was already present.
      journey.copy(tags = newTags).also { updated ->
        tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.TAG_ADDED, tag)
      }
    }
  }

  override fun addTag(tag: UserJourneyTag) {
    addTag(tag.value)
  }

  override fun removeTag(tag: String) {
    repository.updateUserJourney(journeyKey) { journey ->
      val newTags = journey.tags - tag
      // TAG_REMOVED is sent even when the tag was not present.
      journey.copy(tags = newTags).also { updated ->
        tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.TAG_REMOVED, tag)
      }
    }
  }

  override fun removeTag(tag: UserJourneyTag) {
    removeTag(tag.value)
  }

  /**
   * This is the shared path for the map-entry methods. It replaces accumulatedValues with the
   * result of update and reports ACCUMULATED_VALUE_UPDATED with updatedKey as the detail, so
   * callers must pass the key that their update changes.
   */
  private fun updateAccumulatedValues(
    updatedKey: String,
    update: (UserJourneyAccumulatedValues) -> UserJourneyAccumulatedValues,
  ) {
    repository.updateUserJourney(journeyKey) { journey ->
      journey.copy(
        accumulatedValues = update(journey.accumulatedValues),
      ).also { updated ->
        tracker.sendUserJourneyUpdate(updated, UserJourneyUpdate.ACCUMULATED_VALUE_UPDATED, updatedKey)
      }
    }
  }
}
