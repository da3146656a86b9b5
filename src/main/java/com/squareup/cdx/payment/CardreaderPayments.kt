package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/** The app's way to reader payments: it starts an interaction and runs it on the readers chosen. */
interface CardreaderPayments {
  /** The readiness of the reader payments would start on. */
  val readerReadinessStates: StateFlow<InteractionReadiness>

  /** Swipes from magstripe readers, outside any EMV interaction. */
  val swipes: Observable<SwipeEvent>

  fun startEmvPaymentInteraction(
    request: EmvPaymentInteractionRequest,
    selection: CardreaderSelection = CardreaderSelection.AllCardreaders
  ): EmvPaymentInteraction

  fun startTmnPaymentInteraction(request: TmnPaymentInteractionRequest): TmnPaymentInteraction

  sealed interface CardreaderSelection {
    data object AllCardreaders : CardreaderSelection
    data class SelectedCardreaders(val cardreaders: Set<Cardreader>) : CardreaderSelection
  }
}

/** A running EMV interaction: its events, and the caller's actions into it. */
interface EmvPaymentInteraction {
  val events: Observable<PaymentInteractionEvent>

  /** The reader the interaction runs on, once one reported back. */
  val activeReader: Cardreader?

  fun sendAction(action: InteractionActionApi)
}
