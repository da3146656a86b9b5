/*
 * Converts between server, reader and service types for card payments. A server Card becomes a
 * reader CardDescription by matching card_brand against the names of the CardBrand entries; when
 * none matches, the last CardBrand entry is used. Reader VAS responses and reader card actions are
 * mapped to the service type and to retryable-error reasons.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cdx.payment.PaymentInteractionEvent.VasResponse
import com.squareup.protos.connect.v2.Card
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse

/** The server's card as the reader describes cards. */
fun Card.toCardDescription(): CardDescription = CardDescription(
  cardBrand = CardBrand.entries.firstOrNull { it.name == card_brand } ?: CardBrand.entries.last(),
  last4 = last_4
)

/**
 * The when has no else branch, so adding a VasResponse subtype stops this from compiling until the
 * new subtype is mapped.
 */
fun VasResponse.toReaderVasResponse(): ReaderVasResponse = when (this) {
  is VasResponse.VasResponseReceivedDataFromBuyer ->
    ReaderVasResponse.ReceivedDataFromBuyer(buyerLoyaltyData.byteArray)
  is VasResponse.VasResponsePassSentToBuyer -> ReaderVasResponse.PassSentToBuyer
}

/** The retryable error a reader's request of the buyer means; null when it needs no error shown. */
fun CardAction.toRetryableReaderErrorReason(isEcr: Boolean): RetryableReaderErrorReason? = when (this) {
  // Both swipe requests map to fallback-swipe errors, one technical and one scheme.
  CardAction.RequestSwipeTechnical -> RetryableReaderErrorReason.RequestFallbackSwipeTechnical
  CardAction.RequestSwipeScheme -> RetryableReaderErrorReason.RequestFallbackSwipeScheme
  // When isEcr is true these return null, so no insert-card error is shown for the embedded
  // reader.
  CardAction.InsertFromContactless, CardAction.ContactlessLimitExceededInsertCard ->
    if (isEcr) null else RetryableReaderErrorReason.ContactlessRequestInsertion
  // Both phone prompts share one error that points the buyer to the phone. Any other action
  // returns null.
  CardAction.ContactlessSeePhone, CardAction.ContactlessUnlockPhoneToPay ->
    RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
  else -> null
}
