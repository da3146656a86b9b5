/*
 * Runs one HCE session on a single smart card reader as a state machine that moves from
 * WaitingToStart to Started to Cancelling. In every state, a worker watches the reader list for
 * this identifier and reports ReaderBecameUnavailable if the reader is gone. Once the reader is
 * present, StartHce is sent with the request's card type, payload and timeout. While Started, the
 * workflow listens to caller actions and to the reader's HCE messages, turning a finished read or
 * a failed start into an output. While Cancelling, it waits only for the CancelHce reply. No
 * snapshot is kept, so a restored workflow starts again in WaitingToStart.
 */
package com.squareup.cdx.cardreaderpayments.hce

import com.squareup.cardreader.HceCardReaderFeatureInput.CancelHce
import com.squareup.cardreader.HceCardReaderFeatureInput.StartHce
import com.squareup.cardreader.HceCardreaderFeatureOutput
import com.squareup.cardreader.HceCardreaderFeatureOutput.HceFeatureResult
import com.squareup.cardreader.HceCardreaderFeatureOutput.OnHceCardReadComplete
import com.squareup.cardreader.HceResult
import com.squareup.cardreader.HceSessionResult
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.RealHceInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.payment.HceInteractionResult
import com.squareup.cdx.payment.HceSessionFailureReason
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.coroutines.util.asFlow
import com.squareup.util.ComparableByteArray
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding

import kotlinx.coroutines.flow.Flow

import logcat.LogPriority.INFO
import logcat.logcat

internal class RealCardreaderHceWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealHceInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<Unit, CardreaderHceState, CardreaderHceOutput, Unit>(), CardreaderHceWorkflow {

  /**
   * request and actions are read from the interaction once, at construction; every render uses
   * these same values.
   */
  private val request = interaction.request
  private val actions: Flow<InteractionAction> = interaction.actions
  private val logger = loggerFactory.create("RealCardreaderHceWorkflow")

  /**
   * Assisted factory: identifier and interaction come from the caller, and the other dependencies
   * are injected.
   */
  @AssistedFactory
  @ContributesBinding(AppScope::class)
  fun interface Factory : CardreaderHceWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealHceInteraction,
    ): RealCardreaderHceWorkflow
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderHceState {
    // Stores whatever findReader returns at this moment; render never reads this field in
    // WaitingToStart, because the worker looks the reader up again.
    return CardreaderHceState.WaitingToStart(
      cardreaders.currentCardreadersState.findReader(identifier)
    )
  }

  override fun render(
    renderProps: Unit,
    renderState: CardreaderHceState,
    context: RenderContext<Unit, CardreaderHceState, CardreaderHceOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is CardreaderHceState.WaitingToStart -> {
        // The first reader-state emission that contains the reader sends StartHce and leaves
        // WaitingToStart, so StartHce is sent once per session.
        context.onAvailableReaderWorker { reader ->
          action(name = "starting_hce_interaction") {
            logcat(INFO) { "Starting HCE interaction: $request" }
            reader.sendMessage(
              StartHce(
                request.cardType,
                request.payload.byteArray,
                request.timeoutSeconds,
              )
            )
            // Started keeps the reader so that render can subscribe to its messages and the cancel
            // handler can send CancelHce to it.
            state = CardreaderHceState.Started(reader)
          }
        }
      }
      is CardreaderHceState.Started -> {
        // Each reader-state emission swaps in the latest ConnectedSmart, so the message worker and
        // CancelHce use the current reader object.
        context.onAvailableReaderWorker { reader ->
          action(name = "hce_reader_updated") {
            state = CardreaderHceState.Started(reader)
          }
        }
        context
          .runningWorker(
            worker = actions.asWorker(),
            key = "HceInteractionActionWorker"
          ) { action ->
            logcat(INFO) { "HCE action $action" }
            // Cancel is the only action handled here; the sourceId passes unchanged into
            // CancelHce.
            when (action) {
              is InteractionAction.Cancel -> {
                // safeAction runs the body only if the state is still Started when the action is
                // applied, so a Cancel that arrives after a state change does nothing.
                safeAction("cancelHce") { currentState: CardreaderHceState.Started ->
                  logcat(INFO) { "cancel HCE interaction because caller requested cancel (sourceId=${action.sourceId})" }
                  currentState.reader.sendMessage(CancelHce(action.sourceId))
                  // Leaving Started stops this state's workers; from now on only the CancelHce
                  // reply is watched.
                  state = CardreaderHceState.Cancelling(currentState.reader)
                }
              }
            }
          }

        // Only HceCardreaderFeatureOutput messages pass the filter; other reader messages never
        // reach this handler.
        context
          .runningWorker(
            worker = renderState.reader.messages
              .ofType(HceCardreaderFeatureOutput::class.java)
              .asFlow()
              .asWorker(),
          ) { result ->

            when (result) {
              is OnHceCardReadComplete -> {
                onHceCardReadComplete(result)
              }
              is HceFeatureResult -> {
                // Only a failed StartHce reply is reported here. A successful start, or a reply to
                // any other message, changes nothing, because the session outcome arrives later as
                // OnHceCardReadComplete.
                if (result.message is StartHce && result.result != HceResult.HCE_RESULT_SUCCESS) {
                  logcat(INFO) { "HCE start failed with result: ${result.result}" }
                  publishEvent(HceInteractionResult.Failure.StartingHceInteractionFailed(result.result))
                } else {
                  noAction()
                }
              }
            }
          }
      }
      is CardreaderHceState.Cancelling -> {
        context.onAvailableReaderWorker { reader ->
          action(name = "reader_updated_in_cancelling") {
            state = CardreaderHceState.Cancelling(reader)
          }
        }
        context
          .runningWorker(
            worker = renderState.reader.messages
              .ofType(HceCardreaderFeatureOutput::class.java)
              .asFlow()
              .asWorker(),
          ) {

            // A card-read completion that arrives while Cancelling hits the else branch and is
            // dropped, so Cancelled is the only output from this state.
            when (it) {
              is HceFeatureResult -> {
                // An unexpected-call result also means no HCE session is running anymore.
                if (it.message is CancelHce && (it.result == HceResult.HCE_RESULT_SUCCESS || it.result == HceResult.HCE_RESULT_CALL_UNEXPECTED)) {
                  publishEvent(HceInteractionResult.Cancelled)
                } else {
                  noAction()
                }
              }
              else -> noAction()
            }
          }
      }
    }
  }

  /**
   * Returning null means the state cannot be restored; a new session always begins by looking up
   * the reader again.
   */
  override fun snapshotState(state: CardreaderHceState): Snapshot? = null

  /**
   * Shared by all three states: each reader-state emission either calls the handler with the found
   * reader or, if the reader is missing, outputs a fatal error and leaves the state unchanged.
   */
  private fun RenderContext<Unit, CardreaderHceState, CardreaderHceOutput>.onAvailableReaderWorker(
    handler: (ConnectedSmart) -> WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput>
  ) {
    runningWorker(
      cardreaders.cardreadersState
        .asFlow()
        .asWorker()
    ) { state ->
      val unparsedCardreader = state.findReader(identifier)
      // A null lookup means the identified reader is not in the current list; the handler is
      // skipped, so no message is sent to it.
      if (unparsedCardreader == null) {
        publishEvent(
          InteractionEvent.FatalError.ReaderBecameUnavailable(NotConnected)
        )
      } else {
        handler(unparsedCardreader)
      }
    }
  }

  /**
   * Sets only the output and never changes state; the parent decides what happens after any
   * result.
   */
  private fun publishEvent(event: HceInteractionResult) =
    action(name = "hce_publish_event") {
      setOutput(CardreaderHceOutput(event))
    }

  private fun onHceCardReadComplete(onHceCardReadComplete: OnHceCardReadComplete): WorkflowAction<Unit, CardreaderHceState, CardreaderHceOutput> {
    logcat(INFO) { "HCE card read complete: cardType=${onHceCardReadComplete.hceCardType}, result=${onHceCardReadComplete.hceResult}" }
    // The card data is wrapped for every session result, so failure outputs also carry whatever
    // bytes the reader returned.
    val cardData = ComparableByteArray(onHceCardReadComplete.cardData)
    // The when covers each HceSessionResult case. UNUSED and UNKNOWN_ERROR both map to
    // UNKNOWN_ERROR; for example, a TIMEOUT yields HceSessionFailed(TIMEOUT, cardData).
    val event = when (onHceCardReadComplete.hceResult) {
      HceSessionResult.HCE_SESSION_RESULT_SUCCESSFUL -> HceInteractionResult.Success(cardData)
      HceSessionResult.HCE_SESSION_RESULT_UNSUCCESSFUL -> HceInteractionResult.Failure.HceSessionFailed(
        HceSessionFailureReason.UNSUCCESSFUL,
        cardData
      )
      HceSessionResult.HCE_SESSION_RESULT_UNUSED,
      HceSessionResult.HCE_SESSION_RESULT_UNKNOWN_ERROR -> HceInteractionResult.Failure.HceSessionFailed(
        HceSessionFailureReason.UNKNOWN_ERROR,
        cardData
      )
      HceSessionResult.HCE_SESSION_RESULT_TIMEOUT -> HceInteractionResult.Failure.HceSessionFailed(
        HceSessionFailureReason.TIMEOUT,
        cardData
      )
      HceSessionResult.HCE_SESSION_RESULT_PARTIAL_READ -> HceInteractionResult.Failure.HceSessionFailed(
        HceSessionFailureReason.PARTIAL_READ,
        cardData
      )
    }
    return publishEvent(event)
  }
}
