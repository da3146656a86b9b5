/*
 * Runs one Apple VAS exchange on a single smart card reader as a three-state workflow:
 * WaitingToStart, Started and Cancelling. Every state runs a worker on the reader list, which
 * either refreshes the held reader or emits a reader-unavailable fatal error. When the reader is
 * found, the workflow sends a VAS-only start with the merchant loyalty id and moves to Started.
 * Started listens to caller actions and to the reader's VAS responses, and turns the responses
 * into output events. A Cancel action sends CancelPayment and moves to Cancelling, which emits
 * Cancelled only after a matching cancel result.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.StartVasOnly
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasOutput
import com.squareup.cdx.cardreaderpayments.CardreaderAppleVasWorkflow
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.cardreaderpayments.RealAppleVasInteraction
import com.squareup.cdx.loyalty.CardreaderAppleVasState.Cancelling
import com.squareup.cdx.loyalty.CardreaderAppleVasState.Started
import com.squareup.cdx.loyalty.CardreaderAppleVasState.WaitingToStart
import com.squareup.cdx.loyalty.VasResponse.VasFatalErrorResponse
import com.squareup.cdx.loyalty.VasResponse.VasResponsePassSentToBuyer
import com.squareup.cdx.loyalty.VasResponse.VasResponseReceivedDataFromBuyer
import com.squareup.cdx.loyalty.VasResponse.VasTransientErrorResponse
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.safeAction

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding

import kotlinx.coroutines.flow.Flow

import logcat.LogPriority
import logcat.logcat

/**
 * The identifier and interaction are supplied per use through Factory, and the other parameters
 * are injected.
 */
class RealCardreaderAppleVasWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealAppleVasInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput, Unit>(), CardreaderAppleVasWorkflow {
  /**
   * The request and the action flow are read once from the interaction at construction, so every
   * render uses the same flow instance.
   */
  private val request = interaction.request
  private val actions: Flow<InteractionAction> = interaction.actions
  private val logger = loggerFactory.create("CardreaderAppleVasWorkflow")

  @AssistedFactory
  @ContributesBinding(scope = LoggedInScope::class)
  interface Factory : CardreaderAppleVasWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealAppleVasInteraction
    ): RealCardreaderAppleVasWorkflow
  }

  /**
   * The snapshot is ignored, so a restored workflow always begins again at WaitingToStart with a
   * fresh reader lookup.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderAppleVasState = WaitingToStart(cardreaders.currentCardreadersState.findReader(identifier))

  override fun render(
    renderProps: Unit,
    renderState: CardreaderAppleVasState,
    context: RenderContext<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is WaitingToStart -> onAvailableReaderWorker(context) { reader ->
        action("on-start-apple-vas") {
          logcat(LogPriority.INFO) { "Starting Apple VAS interaction: $request" }
          // The start message and the switch to Started happen in one action, so the start is not
          // sent again on later list emissions.
          reader.sendMessage(StartVasOnly(request.merchantLoyaltyId.byteArray))
          state = Started(reader)
        }
      }

      is Started -> {
        onAvailableReaderWorker(context) { reader ->
          action("on-started-reader-available") {
            // Storing the newest reader object matters because the response worker below is keyed
            // on its messagesKey; a changed key restarts that subscription on the new reader.
            state = Started(reader)
          }
        }

        // Only Cancel is handled, and caller actions are consumed only while the state is Started.
        context.runningWorker(actions.asWorker(), "AppleVasInteractionActionWorker") { interactionAction: InteractionAction ->
          logcat(LogPriority.INFO) { "Apple VAS action $interactionAction" }
          when (interactionAction) {
            is InteractionAction.Cancel -> safeAction("on-cancel-action") { currentState: Started ->
              logcat(LogPriority.INFO) {
                "cancel payment because caller requested cancel (sourceId=${interactionAction.sourceId})"
              }
              currentState.reader.sendMessage(CancelPayment(interactionAction.sourceId))
              state = Cancelling(currentState.reader)
            }
          }
        }

        // Only OnVasResponse messages reach this worker; other reader output in this state is
        // filtered out before mapping.
        context.runningWorker(
          renderState.reader.messages
            .ofType(OnVasResponse::class.java)
            .asFlow()
            .asWorker(),
          key = renderState.reader.messagesKey
        ) {
          onAppleVasResponse(it)
        }
      }

      is Cancelling -> {
        onAvailableReaderWorker(context) { reader ->
          action("on-cancelling-reader-available") {
            state = Cancelling(reader)
          }
        }

        // In Cancelling, every payment feature output is observed, but only the cancel result
        // below has any effect.
        context.runningWorker(
          renderState.reader.messages
            .ofType(PaymentFeatureOutput::class.java)
            .asFlow()
            .asWorker(),
          key = renderState.reader.messagesKey
        ) {
          when (it) {
            is PaymentFeatureResult -> {
              // The cancel counts as complete only when the result is for a CancelPayment and
              // reports Success or CallUnexpected; any other result leaves the workflow in
              // Cancelling with no output.
              if (it.message is CancelPayment &&
                (it.paymentResult == PaymentResult.Success || it.paymentResult == PaymentResult.CallUnexpected)
              ) {
                publishEvent(AppleVasInteractionResult.Cancelled)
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

  // Hands the connected smart reader to the handler, or reports a fatal error once it is gone.
  private fun onAvailableReaderWorker(
    renderContext: RenderContext<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>,
    handler: (
      smartReaderConnected: ConnectedSmart
    ) -> WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>
  ) {
    // Each emission of the reader list is checked, so a reader that disconnects in any state
    // produces the fatal error immediately.
    renderContext.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) { newState ->
      newState.findReader(identifier)?.let(handler) ?: run {
        publishEvent(InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected))
      }
    }
  }

  /**
   * This action sets output but never changes state, so after an event the workflow stays where it
   * was and keeps its workers running.
   */
  private fun publishEvent(event: AppleVasInteractionResult) = action("publish-apple-vas-event") {
    setOutput(CardreaderAppleVasOutput(event))
  }

  /**
   * It converts the raw reader message with toVasResponse and maps each case to one output event;
   * it is internal, so it can be called directly.
   */
  internal fun onAppleVasResponse(
    onVasResponse: OnVasResponse
  ): WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput> {
    val response = onVasResponse.toVasResponse()

    return when (response) {
      VasResponsePassSentToBuyer -> publishEvent(AppleVasInteractionResult.PassSentToBuyer)

      is VasResponseReceivedDataFromBuyer -> publishEvent(
        AppleVasInteractionResult.ReceivedDataFromBuyer(
          buyerLoyaltyData = response.buyerLoyaltyData
        )
      )

      is VasFatalErrorResponse -> publishEvent(
        AppleVasInteractionResult.VasFatalError(
          vasProtocol = response.vasProtocol,
          loyaltyResult = response.loyaltyResult,
          merchantLoyaltyData = response.merchantLoyaltyData,
          buyerLoyaltyData = response.buyerLoyaltyData
        )
      )

      // Transient errors emit nothing, so the workflow stays in Started and waits for the next
      // response.
      VasTransientErrorResponse -> noAction()
    }
  }

  /**
   * No state is persisted.
   */
  override fun snapshotState(state: CardreaderAppleVasState): Snapshot? = null
}
