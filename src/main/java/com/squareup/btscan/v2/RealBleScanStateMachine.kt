/*
 * Turns a count of active scan requests into a stream of scan start and stop commands. Counts
 * enter through updateActiveScanCount into a state flow. commandFlow maps them to LowPower or
 * StopScan, rate limits and deduplicates changes, then duty-cycles low-power scans.
 */
package com.squareup.btscan.v2

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealBleScanStateMachine : BleScanStateMachine {
  private val state: MutableStateFlow<State> = MutableStateFlow(State())

  /**
   * A count going 1, 0, 1 within nine seconds settles back on LowPower after the debounce, so
   * distinctUntilChanged emits nothing new.
   */
  @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
  override val commandFlow: Flow<ScanCommand> = state
      .map { if (it.activeScanCount > 0) ScanCommand.StartScan.LowPower else ScanCommand.StopScan }
      .debounce { command ->
        // Aggressive scans start right away, other changes are rate limited.
        when (command) {
          ScanCommand.StartScan.Aggressive -> Duration.ZERO
          else -> STATE_CHANGE_LIMIT_DEBOUNCE
        }
      }
      .distinctUntilChanged()
      .withDutyCycle()

  override fun updateActiveScanCount(count: Int) {
    // Negative counts clamp to zero, so -2 yields StopScan.
    state.update { it.copy(activeScanCount = count.coerceAtLeast(0)) }
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  private fun Flow<ScanCommand>.withDutyCycle(): Flow<ScanCommand> {
    // transformLatest cancels the running cycle loop whenever a new command arrives.
    return transformLatest {
      emit(it)

      if (it is ScanCommand.StartScan.LowPower) {
        // Repeats until cancelled: five minutes scanning, StopScan for five seconds, then the same
        // LowPower command again.
        while (true) {
          delay(SCAN_ON_DUTY_CYCLE)
          emit(ScanCommand.StopScan)
          delay(SCAN_OFF_DUTY_CYCLE)
          emit(it)
        }
      }
    }
  }

  data class State(
    val activeScanCount: Int = 0
  )

  companion object {
    internal val STATE_CHANGE_LIMIT_DEBOUNCE = 9.seconds
    internal val SCAN_ON_DUTY_CYCLE = 5.minutes
    internal val SCAN_OFF_DUTY_CYCLE = 5.seconds
  }
}
