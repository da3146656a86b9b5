/*
 * Reports an audio-jack reader as connected or disconnected from headset events, and supplies the
 * backend that runs while it is connected. AudioReaderConnector outputs a Connected status that
 * carries its injected backendFactory. AudioBackendFactory builds an AudioBackendWorkflow, which
 * starts the recorder when it is rendered and stops it once rendering ends.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.wavpool.swipe.Recorder
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.awaitCancellation

/** A reader in the headset jack: connected while a wired headset with a microphone is plugged in. */
class AudioReaderConnector(
  private val headsetListener: HeadsetConnectionListener,
  private val backendFactory: BackendWorkflowFactory
) : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(), CardreaderConnector {
  override fun render(
    renderProps: CardreaderConnectorProps,
    context: RenderContext<CardreaderConnectorProps, CardreaderConnectionStatus>
  ) {
    // A headset counts as the reader only when it is connected, has a microphone input and is not
    // Bluetooth. distinctUntilChanged drops repeats, so only a real change emits a new status. The
    // fixed key keeps a single worker running across renders.
    context.runningWorker(
      headsetListener.onHeadsetStateChanged()
        .map { it.connected && it.hasMicInput && !it.isBluetooth }
        .distinctUntilChanged()
        .asFlow()
        .asWorker(),
      "headset"
    ) { plugged ->
      action("on-headset-changed") {
        setOutput(
          if (plugged) {
            // The audio reader gives no comms version, so the empty one stands in its place.
            CardreaderConnectionStatus.Connected(CardreaderConnectionStatus.EMPTY_COMMS_VERSION, backendFactory)
          } else {
            CardreaderConnectionStatus.Disconnected.Idle()
          }
        )
      }
    }
  }
}

/** The audio reader's backend records the microphone while it runs. */
class AudioBackendFactory(private val recorder: Recorder) : BackendWorkflowFactory {
  override fun create(readerMessenger: SingleCardreaderMessenger): BackendWorkflow = AudioBackendWorkflow(recorder)
}

internal class AudioBackendWorkflow(
  private val recorder: Recorder
) : StatelessWorkflow<Unit, BackendOutput, Unit>(), BackendWorkflow {
  override fun render(renderProps: Unit, context: RenderContext<Unit, BackendOutput>) {
    // Runs for as long as this workflow stays rendered; when rendering ends, cancellation reaches
    // awaitCancellation and the finally block stops the recorder that was started.
    context.runningSideEffect("record") {
      recorder.start()
      try {
        awaitCancellation()
      } finally {
        recorder.stop()
      }
    }
  }

  /**
   * Asks LCR for the audio feature set rather than the smart-reader one.
   */
  override fun featureCreationMessage(): Lifecycle.CreateFeatures = Lifecycle.CreateFeatures.CreateAudioFeatures

  override fun requiresAsyncSetup() = false
}
