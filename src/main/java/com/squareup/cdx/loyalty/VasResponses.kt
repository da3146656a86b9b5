package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.util.ComparableByteArray

/** The states of [RealCardreaderAppleVasWorkflow]. */
sealed class CardreaderAppleVasState {
  data class WaitingToStart(val reader: ConnectedSmart?) : CardreaderAppleVasState()
  data class Started(val reader: ConnectedSmart) : CardreaderAppleVasState()
  data class Cancelling(val reader: ConnectedSmart) : CardreaderAppleVasState()
}

/** What the reader's VAS (loyalty pass) response means. */
sealed class VasResponse {
  data object VasResponsePassSentToBuyer : VasResponse()
  data class VasResponseReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) : VasResponse()

  data class VasFatalErrorResponse(
    val vasProtocol: Int,
    val loyaltyResult: Int,
    val merchantLoyaltyData: ComparableByteArray,
    val buyerLoyaltyData: ComparableByteArray
  ) : VasResponse()

  data object VasTransientErrorResponse : VasResponse()
}

/** The reader's VAS result codes. */
const val VAS_RESULT_SUCCESS = 0
const val VAS_RESULT_TRANSIENT_ERROR = 1

/** Success with the buyer's data read from the pass, success with none, a retry, or a fatal error. */
fun OnVasResponse.toVasResponse(): VasResponse = when (vasResult) {
  VAS_RESULT_SUCCESS ->
    if (data.isEmpty()) {
      VasResponse.VasResponsePassSentToBuyer
    } else {
      VasResponse.VasResponseReceivedDataFromBuyer(ComparableByteArray(data.toByteArray()))
    }
  VAS_RESULT_TRANSIENT_ERROR -> VasResponse.VasTransientErrorResponse
  else -> VasResponse.VasFatalErrorResponse(
    vasProtocol,
    vasResult,
    ComparableByteArray(merchantLoyaltyData.toByteArray()),
    ComparableByteArray(data.toByteArray())
  )
}
