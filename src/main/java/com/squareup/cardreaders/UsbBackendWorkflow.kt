/*
 * Drives a USB card reader backend through three states. In Initializing it subscribes to the
 * messenger's responses, sends the init message, and on the initialized reply moves to Initialized
 * and emits Ready. In Initialized it runs the HID state machine: reader write requests go to the
 * device, and incoming HID reports are passed back to the messenger. A disconnect moves to
 * Terminated. When the feature flag is on, a reported comms error also emits Failed and
 * terminates.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.usb.UsbConnectionEvent
import com.squareup.cardreader.usb.UsbHidEvent
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import logcat.LogPriority
import logcat.logcat

class UsbBackendWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val stateMachine: UsbHidStateMachine,
  private val logger: StateLogger,
  private val featureFlagsClient: FeatureFlagsClient
) : StatefulWorkflow<Unit, UsbBackendState, BackendOutput, Unit>(), BackendWorkflow {

  /**
   * Built once per workflow instance, so every render in Initialized hands the runtime the same
   * worker object rather than a new one.
   */
  private val commsErrorWorker: Worker<CardReaderFeatureOutput.OnReportError> =
    readerMessenger.responses
      .ofType(CardReaderFeatureOutput.OnReportError::class.java)
      .asFlow()
      .asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): UsbBackendState = UsbBackendState.Initializing

  override fun render(
    renderProps: Unit,
    renderState: UsbBackendState,
    context: RenderContext<Unit, UsbBackendState, BackendOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      // This worker runs only while the state is Initializing. Switching to Initialized drops it
      // on the next render, so the init reply is acted on once.
      UsbBackendState.Initializing -> context.runningWorker(
          // InitializeUsbBackend is sent only once the response stream has a subscriber.
          readerMessenger.responses.doAfterSubscribe {
            readerMessenger.send(UsbBackendMessage.InitializeUsbBackend)
          }
              .ofType(UsbBackendOutput.OnUsbBackendInitialized::class.java)
              .asFlow()
              .asWorker()
      ) {
        action("on-usb-backend-initialized") {
          state = UsbBackendState.Initialized
          setOutput(BackendOutput.Ready)
        }
      }
      UsbBackendState.Initialized -> {
        context.runningWorker(
            stateMachine.connect(readerMessenger.outBoundDataFlow())
              .asWorker()
        ) {
          action("on-usb-connection-event") {
            // Connected only logs. Disconnected sets Terminated, so the next render runs no
            // workers and both streams stop.
            when (it) {
              is UsbHidEvent.OnHidReport -> readerMessenger.send(UsbBackendMessage.OnHidReportReceived(it.bytes))
              is UsbConnectionEvent.Disconnected -> state = UsbBackendState.Terminated
              is UsbConnectionEvent.Connected -> logcat(LogPriority.INFO) { "UsbConnectionEvent: Connected" }
            }
          }
        }
        // The flag is read on every render, so the error worker starts or stops if the flag
        // changes between renders.
        if (featureFlagsClient.isEnabled(DisconnectOnLcrFatalErrors)) {
          context.runningWorker(commsErrorWorker, key = "") {
            action("on_comms_error") {
              // Failed is emitted to the parent in the same action that terminates, so the parent
              // sees the failure alongside the state change.
              setOutput(BackendOutput.Failed)
              state = UsbBackendState.Terminated
            }
          }
        }
      }
      // No workers run here and no action leads out, so the backend stays idle from now on.
      UsbBackendState.Terminated -> { /* noop */ }
    }
  }

  /**
   * Null means nothing is restored, so a recreated workflow always begins again at Initializing
   * and re-sends the init message.
   */
  override fun snapshotState(state: UsbBackendState): Snapshot? {
    return null
  }

  override fun featureCreationMessage(): Lifecycle.CreateFeatures {
    return Lifecycle.CreateFeatures.CreateUsbFeatures
  }

  /**
   * Keeps only WriteToHidReport responses and unwraps their bytes. This is the outbound stream the
   * state machine writes to the device.
   */
  private fun SingleCardreaderMessenger.outBoundDataFlow(): Flow<ByteArray> {
    return responses
        .ofType(UsbBackendOutput.WriteToHidReport::class.java)
        .map { it.hidData }
        .asFlow()
  }

  override fun requiresAsyncSetup(): Boolean = true
}
