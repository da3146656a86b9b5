package com.squareup.cdx.cardreaderpayments

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.HceCardType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.NfcPayloadType
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest
import com.squareup.util.ComparableByteArray
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/** The smart reader with [identifier], if it is connected. */
fun Cardreaders.CardreadersState.findReader(identifier: CardreaderIdentifier): Cardreader.Connected.ConnectedSmart? =
  allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>().firstOrNull { it.identifier == identifier }

interface CardreaderEmvPaymentWorkflow : Workflow<Unit, EmvCardreaderPaymentOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(identifier: CardreaderIdentifier, interaction: RealEmvPaymentInteraction): CardreaderEmvPaymentWorkflow
  }
}

data class EmvCardreaderPaymentOutput(val event: PaymentInteractionEvent)

/**
 * One EMV interaction: the reader workflow reads [request] and [actions]; the caller reads [events]
 * and sends actions, under either the reader's names or the payment engine's, which are translated.
 */
class RealEmvPaymentInteraction(val request: EmvPaymentInteractionRequest) : EmvPaymentInteraction {
  private val actionRelay = PublishRelay.create<EmvPaymentInteractionAction>()
  private val eventRelay = PublishRelay.create<PaymentInteractionEvent>()
  private var applications: List<EmvApplication> = emptyList()

  // A cancel stays: a reader workflow that listens only after it was sent, just as it starts, still gets it.
  private val cancel = BehaviorRelay.create<EmvPaymentInteractionAction>()
  val actions: Observable<EmvPaymentInteractionAction> = actionRelay.mergeWith(cancel)
  private val early = mutableListOf<PaymentInteractionEvent>()

  /** The events the reader sent before anyone listened come first; they are drained and the relay joined under one lock, so none is lost. */
  override val events: Observable<PaymentInteractionEvent> = Observable.create { emitter ->
    synchronized(early) {
      early.forEach(emitter::onNext)
      early.clear()
      emitter.setDisposable(eventRelay.subscribe(emitter::onNext))
    }
  }

  @Volatile override var activeReader: Cardreader? = null

  /** Set once the embedded reader (ECR) gave its encrypted PAN: a PIN is then entered on this phone. */
  @Volatile private var pseudoPanblock: ByteArray? = null
  private val ecrPin = StringBuilder()

  /** Hands an event of the reader workflow on to the caller. */
  fun publish(event: PaymentInteractionEvent, reader: Cardreader?) {
    if (reader != null) activeReader = reader
    if (event is PaymentInteractionEvent.EcrPanEncrypted) pseudoPanblock = event.pseudoPanblock
    if (event is PaymentInteractionEvent.Request.ApplicationSelectionRequired) applications = event.applications
    synchronized(early) { if (!eventRelay.hasObservers()) return run { early += event } }
    eventRelay.accept(event)
  }

  override fun sendAction(action: InteractionActionApi) {
    // The digits of a PIN entered on the phone stay here until the ECR encrypts its PIN block.
    if (pseudoPanblock != null && action is EmvPaymentInteractionAction.PinDigitSelected) {
      ecrPin.append(action.digit)
      return
    }
    if (pseudoPanblock != null && action == EmvPaymentInteractionAction.PinCleared) {
      ecrPin.clear()
      return
    }
    (if (action is InteractionAction.Cancel) cancel else actionRelay).accept(
      when (action) {
        is EmvPaymentInteractionAction -> action
        is EmvPaymentInteractionAction.AppSelectionResult ->
          EmvPaymentInteractionAction.ChooseApplication(applications.first { it.applicationIdentifier == action.aid })
        is EmvPaymentInteractionAction.AccountSelectionResult -> EmvPaymentInteractionAction.ChooseAccount(action.account)
        is EmvPaymentInteractionAction.PinDigitSelected -> EmvPaymentInteractionAction.OnPinDigitEntered(action.digit)
        EmvPaymentInteractionAction.PinCleared -> EmvPaymentInteractionAction.OnPinPadReset
        EmvPaymentInteractionAction.PinEntryCanceled -> EmvPaymentInteractionAction.OnPinBypass
        EmvPaymentInteractionAction.PinEntryConfirmed -> EmvPaymentInteractionAction.SubmitPinBlock
        EmvPaymentInteractionAction.EcrPinEntryConfirmed ->
          EmvPaymentInteractionAction.EncryptEcrPin(format4PinField(ecrPin.toString()), pseudoPanblock!!).also { ecrPin.clear() }
        else -> error("Not an EMV payment action: $action")
      }
    )
  }
}

/** An ISO 9564 format 4 plain PIN field: control 4, the PIN's length and digits, fill A, then 8 random bytes. */
private fun format4PinField(pin: String): ByteArray =
  "4${pin.length.toString(16)}$pin".padEnd(16, 'A').chunked(2).map { it.toInt(16).toByte() }.toByteArray() +
    ByteArray(8).also(java.security.SecureRandom()::nextBytes)

interface CardreaderRecordWorkflow : Workflow<Unit, CardreaderRecordOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(identifier: CardreaderIdentifier, interaction: RealRecordInteraction): CardreaderRecordWorkflow
  }
}

data class CardreaderRecordOutput(val recordInteractionEvent: RecordInteractionEvent)

class RealRecordInteraction(
  val request: RecordInteractionRequest,
  val actions: Observable<InteractionAction>
)

interface CardreaderAppleVasWorkflow : Workflow<Unit, CardreaderAppleVasOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(identifier: CardreaderIdentifier, interaction: RealAppleVasInteraction): CardreaderAppleVasWorkflow
  }
}

data class CardreaderAppleVasOutput(val event: AppleVasInteractionResult)

class RealAppleVasInteraction(val request: Request, val actions: Flow<InteractionAction>) {
  class Request(val merchantLoyaltyId: ComparableByteArray)
}

class RealHceInteraction(val request: Request, val actions: Flow<InteractionAction>) {
  class Request(val cardType: HceCardType, val payload: ComparableByteArray, val timeoutSeconds: Int)
}

sealed interface NfcPayloadWorkflowRequest {
  val payloadType: NfcPayloadType

  data class Read(override val payloadType: NfcPayloadType) : NfcPayloadWorkflowRequest
  class Send(override val payloadType: NfcPayloadType, val request: SendNfcPayloadInteractionRequest) : NfcPayloadWorkflowRequest
}

class RealNfcPayloadInteraction(val nfcPayloadRequest: NfcPayloadWorkflowRequest, val actions: Flow<InteractionAction>)
