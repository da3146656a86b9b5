/*
 * Gathers reader event messages from the messenger into a ReaderEventState that also serves as the
 * rendering. Each render logs the current state and keeps four workers running, each filtering
 * messenger.responses down to one output type. Errors and notifications are added to readerErrors,
 * trace id events replace one field of traceIdInfo, and version info replaces firmwareVersions.
 * Actions only change state and emit no output, and initialState ignores any snapshot and starts
 * from ReaderEventState().
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import logcat.LogPriority.ERROR
import logcat.logcat

internal class ReaderEventWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger
) : StatefulWorkflow<Unit, ReaderEventState, Unit, ReaderEventState>() {
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): ReaderEventState = ReaderEventState()

  override fun render(
    renderProps: Unit,
    renderState: ReaderEventState,
    context: RenderContext<Unit, ReaderEventState, Unit>
  ): ReaderEventState {
    logger.onRendered(renderState)

    context.runningWorker(
        messenger.responses.ofType(SystemFeatureOutput.ReaderErrorReceived::class.java)
          .asFlow()
          .asWorker()
    ) {
      action("on-legacy-reader-error") {
        // Legacy reader errors are converted to the notification type, so both sources feed the
        // same readerErrors collection, which this workflow only adds to and never clears.
        state = state.copy(
            readerErrors = state.readerErrors + LcrEnumUtilities.convertToNotification(it.error)
        )
      }
    }

    context.runningWorker(
        messenger.responses.ofType(SystemFeatureOutput.ReaderNotification::class.java)
          .asFlow()
          .asWorker()
    ) {
      action("on-reader-notification") {
        state = state.copy(readerErrors = state.readerErrors + it)
      }
    }

    context.runningWorker(
        messenger.responses.ofType(CardReaderFeatureOutput.OnTraceIdChanged::class.java)
          .asFlow()
          .asWorker()
    ) {
      action("on-trace-id-changed") {
        // An Unknown type is logged here, but below it is handled like None and leaves the trace
        // info unchanged.
        if (it.traceId == CardReaderFeatureOutput.TraceIdType.Unknown) {
          logcat("ReaderEventWorkflow", ERROR) { "Received unknown traceId type" }
        }

        // The addition of a Trace Id Type if it changes in the future will maintain exhaustivity here
        val newTraceInfo = when (it.traceId) {
          // Each known type overwrites only its own field: a Checkout event sets checkout to its
          // id and keeps connectionCounter and connectionSession as they were.
          CardReaderFeatureOutput.TraceIdType.None,
          CardReaderFeatureOutput.TraceIdType.Unknown -> state.traceIdInfo
          CardReaderFeatureOutput.TraceIdType.ConnectionCounter -> state.traceIdInfo.copy(
              connectionCounter = it.id
          )
          CardReaderFeatureOutput.TraceIdType.ConnectionSession -> state.traceIdInfo.copy(
              connectionSession = it.id
          )
          CardReaderFeatureOutput.TraceIdType.Checkout -> state.traceIdInfo.copy(
              checkout = it.id
          )
        }

        state = state.copy(
            traceIdInfo = newTraceInfo
        )
      }
    }

    context.runningWorker(
        messenger.responses.ofType(FirmwareUpdateFeatureOutput.OnVersionInfo::class.java)
          .asFlow()
          .asWorker()
    ) {
      action("on-version-info-received") {
        state = state.copy(firmwareVersions = it.firmwareVersions)
      }
    }

    // The state is returned as the rendering, so a change made by a worker action shows up on the
    // next render.
    return renderState
  }

  /**
   * With no snapshot, none of the collected errors, trace ids or versions are restored.
   */
  override fun snapshotState(state: ReaderEventState): Snapshot? = null
}
