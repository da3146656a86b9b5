package com.squareup.userjourney

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Implements [UserJourneyRepository] by storing user journeys in-memory and persisting the ongoing
 * user journey state through [saver] when they change.
 *
 * @constructor
 * @param saver Used to save the current active user journeys or retrieve any journeys restored
 * from disk. See [TrackedUserJourneySaver.poll].
 * @param serialDiskExecutor Responsible for saving journey state to disk, should be a serial
 * executor.
 */
class TrackedUserJourneyRepository(
  private val saver: TrackedUserJourneySaver,
  private val serialDiskExecutor: Executor,
) : UserJourneyRepository {

  /** Whether this repository has been initialized. */
  @Volatile private var initialized = false

  /**
   * Whether the [userJourneysInFlight] changed since they were last saved.
   */
  @Volatile private var userJourneysChanged = false

  /**
   * User journeys in flight, keyed by their [JourneyKey].
   *
   * This is the source of truth, everything going downstream (including disk) is a copy.
   */
  private val userJourneysInFlight =
    SynchronizedAccess<MutableMap<JourneyKey, ActiveUserJourney>>(mutableMapOf())

  /**
   * Count of all active parallel journeys by [JourneyName].
   * Only modified while holding [userJourneysInFlight].
   */
  private val parallelJourneyCountsByName = ConcurrentHashMap<JourneyName, Int>()

  /**
   * The copy is taken under the lock, so callers can iterate it freely.
   */
  override val activeUserJourneys: List<UserJourney>
    get() = userJourneysInFlight.synchronized { it.values.toList() }

  /**
   * Total number of journeys currently in flight.
   */
  val totalActiveCount: Int
    get() = userJourneysInFlight.synchronized { it.size }

  /**
   * Number of active parallel journeys with the given [name].
   */
  fun getCountForName(name: JourneyName): Int {
    // Read without the map lock; names with no active parallel journey return 0.
    return parallelJourneyCountsByName[name] ?: 0
  }

  /**
   * Returns the id of the journey stored for [journeyKey], or `null` if there is none.
   */
  fun findJourneyIdByKey(journeyKey: JourneyKey): UUID? {
    return userJourneysInFlight.synchronized { journeyMap ->
      journeyMap[journeyKey]?.id
    }
  }

  /**
   * Retrieves the [UserJourney]s that were shown to the user in a previous process (e.g. because
   * the process was killed) and passes them to the [block] on the serial disk executor.
   *
   * Only the first call has any effect.
   */
  fun pollJourneysStillInFlightAfterProcessRebirth(block: (Set<ActiveUserJourney>) -> Unit) {
    if (initialized) {
      return
    }
    initialized = true

    // The poll is queued on the serial executor before any save can be queued, because saves
    // require initialized, so restored journeys are read before they can be overwritten. The block
    // runs on the executor thread.
    serialDiskExecutor.execute {
      block(saver.poll())
    }
  }

  private fun saveUserJourneysToDiskAsync() {
    // Throws IllegalStateException if a journey is stored, updated or removed before polling.
    check(initialized) {
      "pollJourneysStillInFlightAfterProcessRebirth() should have been called first."
    }
    // The flag is set before queueing, so the queued task always sees this change.
    userJourneysChanged = true
    // Repeated changes collapse into one write. Each queued task takes the flag under the lock, so
    // the first task to run saves the latest snapshot and later tasks find the flag cleared and
    // skip writing.
    serialDiskExecutor.execute {
      val journeysToPersist = userJourneysInFlight.synchronized { journeyMap ->
        if (userJourneysChanged) {
          userJourneysChanged = false
          journeyMap.values.toSet()
        } else {
          null
        }
      }
      journeysToPersist?.let { saver.set(it) }
    }
  }

  /**
   * Stores a user journey and keeps track of the count of journeys based on their names.
   */
  fun storeUserJourney(
    journeyKey: JourneyKey,
    newJourney: ActiveUserJourney
  ): ActiveUserJourney? {
    return userJourneysInFlight.synchronized { journeyMap ->
      journeyMap.put(journeyKey, newJourney)
        // Update our count of user journeys by JourneyName if we successfully added a journey, which
        // is only true if we didn't have a journey with the same key.
        .also { oldJourney ->
          if (oldJourney == null && journeyKey is JourneyKey.ParallelJourneyKey) {
            // Adds 1 to the count, or starts it at 1 if the name is absent. Replacing a journey
            // under an existing key leaves the count unchanged.
            parallelJourneyCountsByName.merge(
              JourneyName(newJourney.name),
              1,
              Int::plus
            )
          }
        }.also {
          // A save is queued even when an existing journey was replaced.
          saveUserJourneysToDiskAsync()
        }
    }
  }

  /**
   * Associates the [updateBlock] with the [ActiveUserJourney] for the same [JourneyKey] and
   * replaces the [ActiveUserJourney] with updated result.
   */
  fun updateUserJourney(
    journeyKey: JourneyKey,
    updateBlock: (ActiveUserJourney) -> ActiveUserJourney
  ) {
    // The update block runs while the map lock is held.
    updateSynchronized(journeyKey) { journeyMap, storedJourney ->
      val updatedValue = updateBlock(storedJourney)
      journeyMap.put(journeyKey, updatedValue)
      saveUserJourneysToDiskAsync()
      updatedValue
    }
  }

  fun remove(journeyKey: JourneyKey): ActiveUserJourney? {
    return updateSynchronized(journeyKey) { journeyMap, _ ->
      journeyMap.remove(journeyKey)?.also { storedJourney ->
        if (journeyKey is JourneyKey.ParallelJourneyKey) {
          // Drops the entry once the count would reach zero.
          parallelJourneyCountsByName.compute(
            JourneyName(storedJourney.name)
          ) { _, count -> count?.minus(1)?.takeIf { it > 0 } }
        }
        saveUserJourneysToDiskAsync()
      }
    }
  }

  /**
   * Performs an update operation on [userJourneysInFlight], updating the [ActiveUserJourney] state,
   * optionally updating the [parallelJourneyCountsByName].
   *
   * @param journeyKey The key for the journey to be updated or removed.
   * @param updateBlock A lambda that operates on the [userJourneysInFlight], retrieving the
   * updated or removed [ActiveUserJourney], updating the [parallelJourneyCountsByName]
   * if necessary, and returning the relevant [ActiveUserJourney] or `null` if the journey
   * was removed or not found.
   *
   * @return The updated or removed [ActiveUserJourney] or `null` if no updates were made.
   */
  private fun updateSynchronized(
    journeyKey: JourneyKey,
    updateBlock: (
      journeys: MutableMap<JourneyKey, ActiveUserJourney>,
      storedJourney: ActiveUserJourney
    ) -> ActiveUserJourney?
  ): ActiveUserJourney? {
    // Returns null without calling the block when the key is absent, so no save is queued.
    return userJourneysInFlight.synchronized { journeyMap ->
      journeyMap[journeyKey]
        ?.let { journey ->
          updateBlock(journeyMap, journey)
        }
    }
  }

  companion object {
    const val SERVICE_NAME = "TrackedUserJourneyRepository"
  }
}
