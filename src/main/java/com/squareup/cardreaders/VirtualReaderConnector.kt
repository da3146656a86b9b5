/*
 * Reports a virtual reader as connected right away, with no device to open: a one-shot worker
 * triggers a single Connected output that uses the empty comms version and the TCP backend
 * factory.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.flow

internal class VirtualReaderConnector(
  private val tcpBackendFactory: TcpBackendFactory
) : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(),
  InternalConnector {

  override fun render(
    renderProps: CardreaderConnectorProps,
    context: RenderContext<CardreaderConnectorProps, CardreaderConnectionStatus>
  ) {
    // The flow emits one Unit and then completes, so the action runs once when the worker starts.
    context.runningWorker(flow<Unit> { emit(Unit) }.asWorker()) {
      action("on-virtual-reader-connected") {
        setOutput(
          CardreaderConnectionStatus.Connected(
            CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
            tcpBackendFactory
          )
        )
      }
    }
  }
}
