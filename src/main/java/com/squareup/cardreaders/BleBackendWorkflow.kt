/*
 * Runs the BLE card reader backend as a two-state session workflow. In Initializing it sends the
 * init message with commsVersion and waits for the reply, then moves to Initialized and emits
 * Ready. In Initialized it keeps side effects running that feed state machine data, MTU events and
 * reader responses into collectors. Behind a feature flag, it also emits Failed when the reader
 * reports an error.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat

class BleBackendWorkflow internal constructor(
  internal val readerMessenger: SingleCardreaderMessenger,
  internal val stateMachine: BleConnectionStateMachine,
  private val commsVersion: List<Byte>,
  private val logger: StateLogger,
  private val featureFlagsClient: FeatureFlagsClient,
) : SessionWorkflow<Unit, BleBackendState, BackendOutput, Unit>(), BackendWorkflow {

  /**
   * Built once per instance and reused on every Initialized render; it emits only OnReportError
   * responses from the reader.
   */
  private val commsErrorWorker: Worker<CardReaderFeatureOutput.OnReportError> = readerMessenger.responses
    .ofType(CardReaderFeatureOutput.OnReportError::class.java)
    .asFlow()
    .asWorker()

  override fun featureCreationMessage(): Lifecycle.CreateFeatures =
    Lifecycle.CreateFeatures.CreateBleFeatures

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): BleBackendState = BleBackendState.Initializing(workflowScope)

  override fun requiresAsyncSetup() = true

  override fun render(
    renderProps: Unit,
    renderState: BleBackendState,
    context: RenderContext<Unit, BleBackendState, BackendOutput>,
  ) {
    logger.onRendered(renderState)

    when (renderState) {
      is BleBackendState.Initializing -> {
        // Ask the backend to initialize once we are listening for its answer.
        val initializedWorker = readerMessenger.responses
          .doAfterSubscribe {
            readerMessenger.send(BleBackendMessage.InitializeBleBackend(commsVersion))
          }
          .ofType(BleBackendOutput.OnBleBackendInitialized::class.java)
          .asFlow()
          .asWorker()
        context.runningWorker(initializedWorker) {
          logcat("BleBackendWorkflow", LogPriority.DEBUG) { "initialized!" }
          action(name = "on-ble-backend-initialized") {
            // The scope from initialState carries over, so the collectors started in Initialized
            // use the session's own scope.
            state = BleBackendState.Initialized(state.workflowScope)
            setOutput(BackendOutput.Ready)
          }
        }
      }
      is BleBackendState.Initialized -> {
        routeMessagesToBackend(context, renderState.workflowScope)

        // The flag is read on every render, so the error worker runs only while it reads enabled.
        // Emitting Failed leaves the state unchanged.
        if (featureFlagsClient.isEnabled(DisconnectOnLcrFatalErrors)) {
          context.runningWorker(commsErrorWorker) {
            action("on_comms_error") {
              setOutput(BackendOutput.Failed)
            }
          }
        }
      }
    }
  }

  private fun routeMessagesToBackend(
    context: RenderContext<Unit, BleBackendState, BackendOutput>,
    workflowScope: CoroutineScope,
  ) {
    // Each named side effect keeps running across renders while the state stays Initialized. The
    // runtime cancels it once a render no longer declares it.
    context.runningSideEffect("DataWorker") {
      stateMachine.events.data.asFlow().collect(DataCollector(this@BleBackendWorkflow))
    }

    context.runningSideEffect("MtuWorker") {
      stateMachine.events.mtu.asFlow().collect(MtuCollector(this@BleBackendWorkflow))
    }

    context.runningSideEffect("ResponsesWorker") {
      readerMessenger.responses.asFlow().collect(ResponsesCollector(this@BleBackendWorkflow, workflowScope))
    }
  }

  /**
   * With no snapshot, a restored session starts again at Initializing and repeats the backend
   * handshake.
   */
  override fun snapshotState(state: BleBackendState): Snapshot? = null
}
