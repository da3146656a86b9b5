/*
 * Maps the engine's create-payment properties and a payment source onto CreatePaymentParameters,
 * taking the amount and the autocomplete flag from the properties' payment parameters.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData

/** Builds the create-payment parameters from the engine's properties and the payment's source. */
object CreatePaymentParameterFactory {
  /**
   * The idempotency key is used exactly as passed and is not drawn from the properties' provider;
   * readerSerialNumber stays null unless a caller passes one.
   */
  @Suppress("UNUSED_PARAMETER")
  fun toCreatePaymentParameters(
    props: CreatePaymentProperties,
    sourceData: PaymentSourceData,
    cardreaderPayments: CardreaderPayments,
    idempotencyKey: String,
    createPaymentRequestSent: Boolean,
    readerSerialNumber: String? = null,
  ) = CreatePaymentParameters(
    sourceData = sourceData,
    amountMoney = props.paymentParameters.amountMoney,
    autocomplete = props.paymentParameters.autocomplete,
    idempotencyKey = idempotencyKey,
    createPaymentRequestSent = createPaymentRequestSent,
    readerSerialNumber = readerSerialNumber,
  )
}
