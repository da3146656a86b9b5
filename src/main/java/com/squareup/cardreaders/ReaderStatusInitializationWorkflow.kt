/*
 * Gathers a card reader's starting status and outputs a ReaderStatusWorkflow built from it, then
 * goes idle. initialState goes straight to WaitingForCardPresence with HasNoBattery when the
 * reader has no battery; otherwise it first waits for one battery reading. In
 * WaitingForCardPresence, render asks the reader for card presence and, for battery readers, keeps
 * taking unrequested battery updates. The first card-presence answer moves the state to Finished
 * and emits the new workflow.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction

class ReaderStatusInitializationWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val logger: StateLogger,
  private val cardreaderId: CardreaderConnectionId,
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val cardreaderStore: CardreaderStore
) : StatefulWorkflow<ReaderStatusInitProp, StatusInitState, ReaderStatusWorkflow, Unit>() {
  override fun initialState(
    props: ReaderStatusInitProp,
    snapshot: Snapshot?
  ): StatusInitState {
    // Starting with HasNoBattery keeps the later ReaderStatus from ever needing a missing battery
    // state.
    return if (props.features.hasBattery) {
      StatusInitState.WaitingForBatteryStatus
    } else {
      StatusInitState.WaitingForCardPresence(BatteryState.HasNoBattery)
    }
  }

  override fun render(
    renderProps: ReaderStatusInitProp,
    renderState: StatusInitState,
    context: RenderContext<ReaderStatusInitProp, StatusInitState, ReaderStatusWorkflow>
  ) {
    logger.onRendered(renderState)

    when (renderState) {
      StatusInitState.WaitingForBatteryStatus -> {
        // Passing true makes the worker send RequestPowerStatus once subscribed, so the first
        // reading comes back without waiting for the reader to push one.
        context.runningWorker(
            readerMessenger.batteryWorker(
                requestCurrentStatus = true
            )
        ) { batteryStatus: BatteryState.HasBattery ->
          action("on-initial-battery-status") {
            state = StatusInitState.WaitingForCardPresence(batteryStatus)
          }
        }
      }

      is StatusInitState.WaitingForCardPresence -> {
        // This worker sends no request; it only swaps in newer readings that arrive while the
        // card-presence answer is pending.
        if (renderProps.features.hasBattery) {
          context.runningWorker(
              readerMessenger.batteryWorker(
                  requestCurrentStatus = false
              )
          ) { batteryStatus: BatteryState.HasBattery ->
            action("on-battery-status-while-waiting") {
              state = StatusInitState.WaitingForCardPresence(batteryStatus)
            }
          }
        }

        // Passing true sends CheckCardPresence after subscribing, so this step ends on the
        // reader's reply instead of waiting for a card to be inserted or removed.
        context.runningWorker(
            readerMessenger.cardPresenceWorker(
                requestCurrentStatus = true
            )
        ) { cardPresent: Boolean ->
          // Only applies while the state is still waiting for card presence.
          safeAction("on-initial-card-presence") { currentState: StatusInitState.WaitingForCardPresence ->
            state = StatusInitState.Finished
            // Uses the battery state held at this moment, and reads the nickname from the store
            // only now, not when the workflow starts.
            output = statusWorkflowFactory.create(
                status =
                    ReaderStatus(
                        batteryState = currentState.batteryState,
                        cardPresent = cardPresent,
                        readerNickname = cardreaderStore.getCardreaderNickname(
                            cardreaderIdentifier
                        ),
                        wirelessConnectionState =
                            if (renderProps.features.hasWirelessSignalStrength) {
                              // No signal reading exists yet, so wireless readers start with
                              // Unavailable strength.
                              WirelessConnectionState.Wireless(
                                  signalStrength =
                                      WirelessConnectionState.SignalStrength.Unavailable
                              )
                            } else {
                              WirelessConnectionState.Wired
                            }
                    ),
                readerMessenger = readerMessenger,
                cardreaderId = cardreaderId,
                cardreaderIdentifier = cardreaderIdentifier
            )
          }
        }
      }

      // No workers run here, so the reader subscriptions from the earlier states are dropped.
      StatusInitState.Finished -> {
      }
    }
  }

  /**
   * Returning no snapshot means a restored workflow starts over from initialState.
   */
  override fun snapshotState(state: StatusInitState) = null
}
