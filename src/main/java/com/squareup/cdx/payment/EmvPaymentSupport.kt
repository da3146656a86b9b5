package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreader.SecureTouchPinRequestData
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.cardreader.TmnBrandId
import io.reactivex.Observable

/** The states of [RealCardreaderEmvPaymentWorkflow]. */
sealed class CardreaderEmvPaymentState {
  abstract val reader: ConnectedSmart?

  data class WaitingToStart(override val reader: ConnectedSmart?) : CardreaderEmvPaymentState()

  data class Started(
    override val reader: ConnectedSmart,
    val paymentStartConfirmed: Boolean,
    val standalonePinEntryMode: StandalonePinEntryMode = StandalonePinEntryMode.Inactive
  ) : CardreaderEmvPaymentState() {
    sealed class StandalonePinEntryMode {
      data object Inactive : StandalonePinEntryMode()

      data class Active(val digitCount: Int = 0) : StandalonePinEntryMode() {
        fun incrementDigit() = copy(digitCount = digitCount + 1)
      }
    }
  }

  data class ShowingSecureTouchPinPad(
    override val reader: ConnectedSmart,
    val secureTouchPinRequestData: SecureTouchPinRequestData,
    val paymentStartConfirmed: Boolean
  ) : CardreaderEmvPaymentState()

  data class Cancelling(
    override val reader: ConnectedSmart,
    val sourceId: String,
    val publishCanceledDelayMs: Long? = null
  ) : CardreaderEmvPaymentState()
}

/** How long a canceled payment waits before it reports PaymentCanceled, in ms. */
object EmvPaymentCancelCompletionDelayMs : FeatureFlagWithDefaultValue<Int> {
  override val defaultValue = 0
}

/** A missing reader is not connected. */
fun ConnectedSmart?.emvReadiness(): Readiness = this?.emvReadiness() ?: Readiness.NotReady.NotConnected

/** The message that starts [this] request on a reader with [features]. */
@Suppress("UNUSED_PARAMETER")
fun EmvPaymentInteractionRequest.toEmvPaymentInteraction(
  cardreaders: Cardreaders,
  features: CardreaderFeatures
): PaymentFeatureMessage = when (this) {
  is EmvPaymentInteractionRequest.PaymentInteraction ->
    if (processOffline) {
      PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(amount, timeMs)
    } else {
      PaymentFeatureMessage.StartEmvPaymentInteraction(amount, timeMs, contactlessEnabled, features.supportsSwipes)
    }
  is EmvPaymentInteractionRequest.VasPaymentInteraction ->
    PaymentFeatureMessage.StartEmvPaymentInteraction(amount, timeMs, contactlessEnabled = true, swipeEnabled = false)
  is EmvPaymentInteractionRequest.PinOnlyInteraction ->
    PaymentFeatureMessage.StartEmvPaymentInteraction(amount, timeMs, contactlessEnabled = false, swipeEnabled = false)
}

/** The e-money side the sdk drives; filled in with the TMN interaction. */
sealed interface TmnPaymentInteractionEvent : InteractionEventApi

/** What starts an e-money (TMN) interaction. */
data class TmnPaymentInteractionRequest(
  val tmnPaymentType: TmnPaymentType,
  val brandId: TmnBrandId,
  val amount: Long,
  val proposalId: String,
  val previousFailedTransactionId: String?,
  val previousFailedProposalId: String?
) {
  enum class TmnPaymentType { Payment, Refund, CheckBalance, Test }
}

/** What the sdk sends into an e-money interaction besides [InteractionAction.Cancel]. */
sealed interface TmnPaymentInteractionAction : InteractionActionApi {
  data object CancelTmnPaymentRequest : TmnPaymentInteractionAction
}

/** A running e-money interaction. */
interface TmnPaymentInteraction {
  val events: Observable<TmnPaymentInteractionEvent>

  fun sendAction(action: InteractionActionApi)

  suspend fun cancel()
}
