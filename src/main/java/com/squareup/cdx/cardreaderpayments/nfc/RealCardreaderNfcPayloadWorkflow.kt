/*
 * Runs one NFC read or send on a connected smart reader as a workflow with three states:
 * WaitingToStart, Started and Cancelling. Every state runs a worker on the cardreaders state flow.
 * If the reader disappears, it publishes a fatal ReaderBecameUnavailable output; otherwise it
 * refreshes the state with the newest connected reader. The start message goes out once, on the
 * first available reader; after that the workflow listens to caller actions and to
 * OnReadCardComplete messages, which become interaction results. A cancel sends CancelReadCard,
 * and Cancelled is emitted only after the reader answers that message with success or an
 * unexpected-call result.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreader.ScrCardType
import com.squareup.cardreader.ScrReadCardResult.READ_CARD_RESULT_CARD_ERROR
import com.squareup.cardreader.ScrReadCardResult.READ_CARD_RESULT_INVALID
import com.squareup.cardreader.ScrReadCardResult.READ_CARD_RESULT_SUCCESS
import com.squareup.cardreader.ScrReadCardResult.READ_CARD_RESULT_TIMEOUT
import com.squareup.cardreader.ScrReadCardResult.READ_CARD_RESULT_UNKNOWN_ERROR
import com.squareup.cardreader.ScrResult
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureMessage.CancelReadCard
import com.squareup.cardreader.SimpleCardReadFeatureOutput
import com.squareup.cardreader.SimpleCardReadFeatureOutput.OnReadCardComplete
import com.squareup.cardreader.SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.NfcPayloadWorkflowRequest
import com.squareup.cdx.cardreaderpayments.RealNfcPayloadInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.NfcPayload
import com.squareup.cdx.payment.NfcPayloadInteractionResult
import com.squareup.cdx.payment.NfcPayloadType
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteractionResult
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.nfc_card_emulation.SimpleSetupPayload
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import logcat.LogPriority
import logcat.logcat

/**
 * Reads an NFC payload from a contactless card, or sends an NFC payload to a
 * contactless card, using the reader with [identifier].
 *
 * The caller specifies whether the operation is a "Read" or "Send".
 *
 * The workflow proceeds as follows:
 *
 * 1. Once the reader is available, send the start message for the request.
 * 2. Receive [SimpleCardReadFeatureOutput.OnReadCardComplete] and publish the result.
 * 3. On a cancel action, send [SimpleCardReadFeatureMessage.CancelReadCard] and publish
 *    [NfcPayloadInteractionResult.Cancelled] once the reader confirms it.
 */
internal class RealCardreaderNfcPayloadWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealNfcPayloadInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput, Unit>(),
  CardreaderNfcPayloadWorkflow {

  /**
   * Both values are read once from the interaction at construction: request chooses the start
   * message and how completed reads map to results, and actions supplies caller cancels.
   */
  private val request = interaction.nfcPayloadRequest
  private val actions = interaction.actions
  private val logger: StateLogger = loggerFactory.create("CardreaderNfcPayloadWorkflow")

  /**
   * The reader found in the current snapshot is stored, but the WaitingToStart branch of render
   * ignores it and waits for the state flow to report a connected reader.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): CardreaderNfcPayloadState =
    CardreaderNfcPayloadState.WaitingToStart(cardreaders.currentCardreadersState.findReader(identifier))

  @Suppress("DuplicatedCode")
  override fun render(
    renderProps: Unit,
    renderState: CardreaderNfcPayloadState,
    context: RenderContext<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>,
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is CardreaderNfcPayloadState.WaitingToStart -> {
        // The start message is sent inside the action, and the state moves to Started in that same
        // action. Later reader emissions therefore reach the Started branch, which only swaps in
        // the new reader, so the start message is never sent twice.
        context.onAvailableReaderWorker { readerConnected ->
          safeAction("ReaderAvailableForNfcPayload") { _: CardreaderNfcPayloadState.WaitingToStart ->
            logcat(LogPriority.INFO) { "Starting NFC payload interaction $request" }
            readerConnected.sendMessage(request.toStartMessage())
            state = CardreaderNfcPayloadState.Started(readerConnected)
          }
        }
      }

      is CardreaderNfcPayloadState.Started -> {
        // Keeping the newest connected reader in state means a cancel and the completion listener
        // use the current reader instance, not a stale one.
        context.onAvailableReaderWorker { readerConnected ->
          safeAction("ReaderAvailableForNfcPayload") { _: CardreaderNfcPayloadState.Started ->
            state = CardreaderNfcPayloadState.Started(readerConnected)
          }
        }

        // Cancel is the only action handled here, so the when is exhaustive over InteractionAction
        // as this code uses it.
        context.runningWorker(
          actions.asWorker(),
          "NfcPayloadActionWorker",
        ) { action ->
          logcat(LogPriority.INFO) { "NFC Payload action $action" }
          return@runningWorker when (action) {
            is InteractionAction.Cancel -> safeAction("CancellingAction") { currentState: CardreaderNfcPayloadState.Started ->
              logcat(LogPriority.INFO) { "cancel NFC payload interaction because caller requested cancel (sourceId=${action.sourceId})" }
              // Moving to Cancelling drops the OnReadCompleteWorker on the next render, so a
              // completion that arrives after the cancel is not reported as a result.
              currentState.reader.sendMessage(CancelReadCard(action.sourceId))
              state = CardreaderNfcPayloadState.Cancelling(currentState.reader)
            }
          }
        }

        // Only OnReadCardComplete messages from the stored reader pass the filter; each one is
        // turned into an output action by onReadCardComplete.
        context.runningWorker(
          renderState.reader.messages
            .ofType(OnReadCardComplete::class.java)
            .asFlow()
            .asWorker(),
          "OnReadCompleteWorker",
        ) { message -> onReadCardComplete(message, request) }
      }

      is CardreaderNfcPayloadState.Cancelling -> {
        context.onAvailableReaderWorker { readerConnected ->
          safeAction("ReaderAvailableForNfcPayload") { _: CardreaderNfcPayloadState.Cancelling ->
            state = CardreaderNfcPayloadState.Cancelling(readerConnected)
          }
        }
        // This worker sees every SimpleCardReadFeatureOutput, because the cancel confirmation
        // arrives as a SimpleCardReadFeatureResult that echoes the sent message.
        context.runningWorker(
          renderState.reader.messages
            .ofType(SimpleCardReadFeatureOutput::class.java)
            .asFlow()
            .asWorker()
        ) { output ->
          if (output is SimpleCardReadFeatureResult
            && output.message is CancelReadCard
            && (output.result == ScrResult.SCR_RESULT_SUCCESS || output.result == ScrResult.SCR_RESULT_CALL_UNEXPECTED)
          ) {
            // SCR_RESULT_CALL_UNEXPECTED counts as confirmation in the same way as success, so the
            // caller still receives Cancelled.
            publishEvent(NfcPayloadInteractionResult.Cancelled)
          } else {
            // Other outputs are ignored, including a read completion or a result for a different
            // message, and the workflow keeps waiting in Cancelling.
            WorkflowAction.noAction()
          }
        }
      }
    }
  }

  /**
   * No state is saved, so a restored workflow starts over from initialState.
   */
  override fun snapshotState(state: CardreaderNfcPayloadState): Snapshot? = null

  private fun RenderContext<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>.onAvailableReaderWorker(
    handler: (Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput>,
  ) {
    // A null lookup always reports NotConnected, whatever made the reader go missing.
    runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) {
      return@runningWorker when (val readerConnected = it.findReader(identifier)) {
        null -> publishEvent(
          InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
        )
        else -> handler(readerConnected)
      }
    }
  }

  /**
   * This method turns the reader's read result into exactly one published output. For example,
   * TIMEOUT becomes CardreaderError(TIMEOUT) whether the request is a Read or a Send.
   */
  private fun onReadCardComplete(
    onReadCardComplete: OnReadCardComplete,
    request: NfcPayloadWorkflowRequest,
  ): WorkflowAction<Unit, CardreaderNfcPayloadState, CardreaderNfcPayloadOutput> = when (val result = onReadCardComplete.result) {
    READ_CARD_RESULT_SUCCESS -> when (onReadCardComplete.cardType) {
      // error throws IllegalStateException inside the worker handler instead of publishing an
      // output.
      ScrCardType.SCR_CARD_TYPE_NOT_USED -> error("SCR_CARD_TYPE_NOT_USED is not a valid card type for NFC payload interaction")
      ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP -> publishEvent(onReadCardComplete.onSimpleSetupSuccess())
    }

    READ_CARD_RESULT_INVALID,
    READ_CARD_RESULT_TIMEOUT,
    READ_CARD_RESULT_UNKNOWN_ERROR
    -> publishEvent(NfcPayloadInteractionResult.CardreaderError(result))

    // CARD_ERROR gives different outputs by request type: a Send reports Success, while a Read
    // reports CardreaderError(CARD_ERROR).
    READ_CARD_RESULT_CARD_ERROR -> when (request) {
      // A card error still counts as a successful send.
      is NfcPayloadWorkflowRequest.Send -> publishEvent(SendNfcPayloadInteractionResult.Success)
      else -> publishEvent(NfcPayloadInteractionResult.CardreaderError(result))
    }
  }

  /**
   * The action only sets the output and leaves the state unchanged, so the workflow stays in its
   * current state after publishing.
   */
  @Suppress("SpellCheckingInspection")
  private fun publishEvent(event: NfcPayloadInteractionResult) =
    action("PublishEventAction") { setOutput(CardreaderNfcPayloadOutput(event)) }

  /**
   * SimpleSetup is the only payload type, and it maps to SCR_CARD_TYPE_SIMPLE_SETUP.
   */
  private fun NfcPayloadType.toPayloadType(): ScrCardType = when (this) {
    NfcPayloadType.SimpleSetup -> ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP
  }

  /**
   * For a Read, cardData is decoded as a SimpleSetupPayload proto. An IOException becomes
   * InvalidPayload, and any other exception is not caught here. A Send ignores cardData.
   */
  private fun OnReadCardComplete.onSimpleSetupSuccess(): NfcPayloadInteractionResult {
    return when (request) {
      is NfcPayloadWorkflowRequest.Read -> {
        try {
          ReadNfcPayloadInteractionResult.Success(
            NfcPayload.SimpleSetup(
              SimpleSetupPayload.ADAPTER.decode(cardData)
            )
          )
        } catch (e: IOException) {
          // Card was somehow valid and got a valid SCR result, but, couldn't decode the CardData.
          ReadNfcPayloadInteractionResult.Failure.InvalidPayload(e)
        }
      }
      is NfcPayloadWorkflowRequest.Send -> SendNfcPayloadInteractionResult.Success
    }
  }

  /**
   * A Read becomes StartReadCard with the mapped card type and a timeout of 60000 ms, taken from
   * START_READ_TIMEOUT.
   */
  private fun NfcPayloadWorkflowRequest.toStartMessage(): SimpleCardReadFeatureMessage {
    return when (this) {
      is NfcPayloadWorkflowRequest.Read -> SimpleCardReadFeatureMessage.StartReadCard(
        payloadType.toPayloadType(),
        START_READ_TIMEOUT.inWholeMilliseconds
      )

      is NfcPayloadWorkflowRequest.Send -> request.toStartMessage(payloadType)
    }
  }

  /**
   * The private key, public key, issuer and ICC certificates, and payload are passed from the
   * SimpleSetup request into StartTapToSetUp unchanged, with the same 60000 ms timeout used for
   * reads.
   */
  private fun SendNfcPayloadInteractionRequest.toStartMessage(
    payloadType: NfcPayloadType
  ): SimpleCardReadFeatureMessage.StartTapToSetUp = when (this) {
    is SendNfcPayloadInteractionRequest.SimpleSetup -> SimpleCardReadFeatureMessage.StartTapToSetUp(
      payloadType.toPayloadType(),
      START_READ_TIMEOUT.inWholeMilliseconds,
      privateKey,
      publicKey,
      issuerCert,
      iccCert,
      payload,
    )
  }

  /**
   * The identifier and interaction are supplied on each create call; the logger factory and
   * cardreaders are injected, and the binding is contributed to AppScope.
   */
  @AssistedFactory
  @ContributesBinding(AppScope::class)
  fun interface Factory : CardreaderNfcPayloadWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealNfcPayloadInteraction
    ): RealCardreaderNfcPayloadWorkflow
  }

  /**
   * START_READ_TIMEOUT is converted with inWholeMilliseconds, so both start messages carry 60000.
   */
  companion object {
    // How long the reader waits for a card after a start message.
    val START_READ_TIMEOUT = 60.seconds
  }
}
