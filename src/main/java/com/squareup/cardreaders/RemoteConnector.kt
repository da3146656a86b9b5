/*
 * Turns the remote messenger's boolean connected stream into connection status outputs, tracking a
 * two-value state of Disconnected or Connected. Each render runs a worker over that stream. Only a
 * value that differs from the current state changes state and emits output. Connecting hands out
 * the injected backend factory, and disconnecting emits an idle Disconnected status.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

/**
 * This workflow handles translating from a message of information about a specific type
 * of remote that is connected to CardreaderConnectionStatus outputs.
 */
class RemoteConnector(
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  private val remoteBackendFactory: RemoteBackendFactory,
  private val logger: StateLogger
) : CardreaderConnector,
  StatefulWorkflow<CardreaderConnectorProps,
    RemoteConnectionState,
    CardreaderConnectionStatus,
    Unit>() {
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): RemoteConnectionState = RemoteConnectionState.Disconnected

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: RemoteConnectionState,
    context: RenderContext<CardreaderConnectorProps,
        RemoteConnectionState,
        CardreaderConnectionStatus>
  ) {
    logger.onRendered(renderState)
    context.runningWorker(remoteCardreaderMessenger.connected.asFlow().asWorker()) {
      action("on-remote-connection-changed") {
        // A repeated value is ignored. For example, true while Connected leaves state unchanged
        // and emits nothing.
        when (state) {
          RemoteConnectionState.Disconnected -> {
            if (it) {
              state = RemoteConnectionState.Connected
              // The status carries EMPTY_COMMS_VERSION rather than a version read from the remote.
              output = CardreaderConnectionStatus.Connected(
                CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
                remoteBackendFactory
              )
            }
          }
          RemoteConnectionState.Connected -> {
            if (!it) {
              state = RemoteConnectionState.Disconnected
              output = CardreaderConnectionStatus.Disconnected.Idle()
            }
          }
        }
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow restarts as Disconnected until the stream reports
   * true.
   */
  override fun snapshotState(state: RemoteConnectionState): Snapshot? = null
}
