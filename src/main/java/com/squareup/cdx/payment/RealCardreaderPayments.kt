/*
 * Connects the cardreader registry to payment interactions. It keeps a StateFlow of combined
 * interaction readiness, derived from every connected reader, and a stream of swipes passed
 * through by smart readers. An EMV payment starts one workflow for each chosen connected smart
 * reader, each in its own child coroutine scope. All those workflows publish into a single shared
 * interaction, and each one stops after its own result or fatal error. An e-money payment gets at
 * most one workflow, on the first connected smart reader that is not embedded.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.RealEmvPaymentInteraction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

/** Runs each reader payment interaction as the reader workflows, one for each reader chosen. */
class RealCardreaderPayments(
  private val cardreaders: Cardreaders,
  private val emvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
  private val tmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
  private val scope: CoroutineScope
) : CardreaderPayments {
  /**
   * Sharing starts eagerly, seeded with the readiness of the current state, so value is defined
   * before the first reader-state emission arrives.
   */
  override val readerReadinessStates: StateFlow<InteractionReadiness> =
    cardreaders.cardreadersState.asFlow().map { it.readiness() }
      .stateIn(scope, SharingStarted.Eagerly, cardreaders.currentCardreadersState.readiness())

  /** The swipes each connected smart reader passes through, as they come. */
  override val swipes: Observable<SwipeEvent> = cardreaders.cardreadersState
    .map { state -> state.allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>().map { it.messages to it.type } }
    .distinctUntilChanged()
    .switchMap<SwipeEvent> { readers ->
      Observable.merge(
        readers.map { (messages, type) ->
          messages.ofType(OnSwipePassthrough::class.java).map { createSuccessfulSwipe(it.swipeData, it.cardDescription, type) }
        }
      )
    }

  /**
   * When the selection holds no connected smart reader, no workflow starts, and the interaction is
   * returned without any reader behind it.
   */
  override fun startEmvPaymentInteraction(
    request: EmvPaymentInteractionRequest,
    selection: CardreaderPayments.CardreaderSelection
  ): EmvPaymentInteraction {
    // One interaction is shared by every reader's workflow, so their events interleave on its
    // stream.
    val interaction = RealEmvPaymentInteraction(request)
    val state = cardreaders.currentCardreadersState
    val identifiers = when (selection) {
      // A selection can name readers that are not connected smart readers; the filter below drops
      // them.
      CardreaderPayments.CardreaderSelection.AllCardreaders -> state.allCardreaders
      is CardreaderPayments.CardreaderSelection.SelectedCardreaders -> selection.cardreaders
    }.filterIsInstance<Cardreader.Connected.ConnectedSmart>().map { it.identifier }
    identifiers.forEach { identifier ->
      // Each reader runs until its interaction reports a result or a fatal error.
      val readerScope = CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job]))
      renderWorkflowIn(emvPaymentWorkflowFactory.create(identifier, interaction), readerScope) { output ->
        interaction.publish(output.event, cardreaders.currentCardreadersState.findReader(identifier))
        if (output.event is PaymentInteractionEvent.Result || output.event is InteractionEvent.FatalError) readerScope.cancel()
      }
    }
    return interaction
  }

  /** E-money runs on the first connected smart reader that is not the phone's own. */
  override fun startTmnPaymentInteraction(request: TmnPaymentInteractionRequest): TmnPaymentInteraction =
    RealTmnPaymentInteraction(
      request,
      cardreaders.currentCardreadersState.allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
        .firstOrNull { it.identifier !is CardreaderIdentifier.EmbeddedCardreaderIdentifier }
        ?.let { tmnPaymentWorkflowFactory.create(it.identifier) },
      scope
    )

  /**
   * Each kind of interaction is as ready as the readiest connected reader for it, or NotConnected
   * without one; the readiness overall, which e-money waits for, is that of the readers besides the
   * phone's own, as e-money runs only on those.
   */
  private fun Cardreaders.CardreadersState.readiness(): InteractionReadiness {
    val connected = allCardreaders.filterIsInstance<Cardreader.Connected>().map { it.interactionReadiness }
    // External readers exclude the embedded one; only overall readiness, the first argument, and
    // the chosen identifier draw on this list.
    val external = connected.filter { it.cardreaderIdentifier !is CardreaderIdentifier.EmbeddedCardreaderIdentifier }
    fun best(of: List<InteractionReadiness>, kind: (InteractionReadiness) -> Readiness): Readiness =
      of.map(kind).let { all -> all.firstOrNull { it is Readiness.Ready } ?: all.firstOrNull() } ?: Readiness.NotReady.NotConnected
    // The identifier is that of the first ready external reader, otherwise the first connected
    // reader, which may be the embedded one, or null when nothing is connected.
    return InteractionReadiness(
      best(external) { it.readiness }, best(connected) { it.chipCardReadiness }, best(connected) { it.swipeReadiness },
      best(connected) { it.contactlessReadiness }, best(connected) { it.offlineReadiness }, best(connected) { it.tapToPayReadiness },
      best(connected) { it.fallbackApplicationReadiness },
      (external.firstOrNull { it.readiness is Readiness.Ready } ?: connected.firstOrNull())?.cardreaderIdentifier,
      connected.any { it.cardInserted }
    )
  }
}
