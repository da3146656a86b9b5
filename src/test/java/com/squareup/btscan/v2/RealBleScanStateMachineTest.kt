/*
 * Drives RealBleScanStateMachine on the virtual clock of runTest and records every command its
 * flow emits: one active scan yields a low-power scan within nine seconds, the scan is later
 * cycled off and on, and it stops once the count drops.
 */
package com.squareup.btscan.v2

import com.squareup.btscan.v2.ScanCommand.StartScan.LowPower
import com.squareup.btscan.v2.ScanCommand.StopScan
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class RealBleScanStateMachineTest {
  @Test fun scansAfterDebounceWithDutyCycleAndStops() = runTest {
    val stateMachine = RealBleScanStateMachine()
    val commands = mutableListOf<ScanCommand>()
    // Collecting in backgroundScope lets runTest finish without waiting on this endless flow.
    val job = stateMachine.commandFlow.onEach { commands += it }.launchIn(backgroundScope)

    stateMachine.updateActiveScanCount(1)
    advanceTimeBy(9.seconds)
    runCurrent()
    assertEquals(listOf(LowPower), commands)

    // Five minutes and five seconds on, the list gains a StopScan and a fresh LowPower, the scan
    // being turned off and back on.
    advanceTimeBy(5.minutes + 5.seconds)
    runCurrent()
    assertEquals(listOf(LowPower, StopScan, LowPower), commands)

    stateMachine.updateActiveScanCount(0)
    // A negative count after zero still ends in a single StopScan, so it is treated like no active
    // scans.
    stateMachine.updateActiveScanCount(-3)
    advanceTimeBy(9.seconds)
    runCurrent()
    assertEquals(listOf(LowPower, StopScan, LowPower, StopScan), commands)
    job.cancel()
  }
}
