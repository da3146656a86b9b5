/*
 * Runs the TCP virtual reader backend as a small state machine that starts in Initializing and
 * listens for the reader's ready message. A supported reader type moves it to Initialized, and an
 * unsupported one moves it to WaitingForTeardown and emits Failed. Once Initialized, any further
 * ready message is treated as a secure processing restart: it also emits Failed and moves to
 * WaitingForTeardown, where nothing more is watched. Separately, featureCreationMessage picks the
 * feature set from the constructor's identifier.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardreaderType.E1A
import com.squareup.cardreader.CardreaderType.K1A
import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreader.CardreaderType.T2
import com.squareup.cardreader.CardreaderType.T2B
import com.squareup.cardreader.CardreaderType.T2C
import com.squareup.cardreader.CardreaderType.T3A
import com.squareup.cardreader.CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
import com.squareup.cardreader.Lifecycle.CreateFeatures
import com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.BackendOutput.Failed
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

/**
 * Backend for virtual readers reached over TCP. Waits for the reader to report ready and
 * fails once the reader type is unsupported or the reader reports ready again.
 */
class RealTcpBackendWorkflow(
  messenger: SingleCardreaderMessenger,
  private val stateLogger: StateLogger,
  private val cardreaderIdentifier: CardreaderIdentifier
) : TcpBackendWorkflow,
  StatefulWorkflow<Unit, TcpBackendState, BackendOutput, Unit>() {

  /**
   * Keeps only OnReaderReady messages from the messenger's responses. Both the Initializing and
   * Initialized branches run this same worker.
   */
  private val readerReadyWorker: Worker<OnReaderReady> = messenger.responses
    .ofType(OnReaderReady::class.java)
    .asFlow()
    .asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): TcpBackendState = TcpBackendState.Initializing

  override fun render(
    renderProps: Unit,
    renderState: TcpBackendState,
    context: RenderContext<Unit, TcpBackendState, BackendOutput>
  ) {
    stateLogger.onRendered(renderState)
    when (renderState) {
      is TcpBackendState.Initializing -> {
        // This literal matches READER_READY_WORKER_KEY.
        context.runningWorker(readerReadyWorker, "reader_ready_worker") {
          action("on-tcp-reader-ready") {
            // A reported type of UNKNOWN_OR_NOT_SUPPORTED ends setup with Failed instead of
            // Initialized.
            if (it.readerType != UNKNOWN_OR_NOT_SUPPORTED) {
              state = TcpBackendState.Initialized(it.readerType)
            } else {
              output = Failed
              state = TcpBackendState.WaitingForTeardown
            }
          }
        }
      }
      is TcpBackendState.WaitingForTeardown -> {
        // Do nothing here...
      }
      is TcpBackendState.Initialized -> {
        // The key differs from the Initializing one, so the runtime treats this as a new worker
        // run rather than continuing the earlier one. The next ready message seen here then counts
        // as a restart.
        context.runningWorker(readerReadyWorker, key = SPE_RESTART_CHECKER_WORKER_KEY) {
          action("on-spe-restart") {
            state = TcpBackendState.WaitingForTeardown
            output = Failed
          }
        }
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts again from Initializing.
   */
  override fun snapshotState(state: TcpBackendState): Snapshot? = null

  /**
   * Chosen from the injected identifier, not from the type the reader reports when ready. For
   * example, VirtualReader with R12C gives VirtualWithSecureSession, and with T3A gives Default.
   * Any other type, or a non-VirtualReader identifier, throws IllegalStateException through
   * error().
   */
  override fun featureCreationMessage(): CreateFeatures {
    return when (val id = cardreaderIdentifier) {
      is TcpCardreaderIdentifier.VirtualReader -> {
        when (id.readerType) {
          T2,
          T2B,
          T2C,
          T3A,
          K1A,
          E1A -> CreateInternalFeatures.Default
          R12,
          R12C,
          R12D -> CreateInternalFeatures.VirtualWithSecureSession
          else -> {
            error("Unsupported reader type for TcpBackendWorkflow: ${id.readerType}")
          }
        }
      }
      else -> error("Unsupported cardreader identifier for TcpBackendWorkflow: $cardreaderIdentifier")
    }
  }

  override fun requiresAsyncSetup(): Boolean {
    return false
  }

  companion object {
    const val READER_READY_WORKER_KEY = "reader_ready_worker"
    const val SPE_RESTART_CHECKER_WORKER_KEY = "spe_restart_worker"
  }
}
