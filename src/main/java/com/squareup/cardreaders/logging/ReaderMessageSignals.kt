package com.squareup.cardreaders.logging

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.TamperFeatureOutput
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.checkoutflow.userjourney.CheckoutFlowSignal
import java.lang.reflect.Modifier

/**
 * The fields of [value] as strings, by name; byte data is given by its size only, and a PIN digit not
 * at all. Null when it has no fields.
 */
fun mapLoggableMetadata(value: Any): Map<String, String>? =
  value.javaClass.declaredFields
    .filter { !Modifier.isStatic(it.modifiers) && !value.isPinDigit() }
    .associate { field ->
      field.isAccessible = true
      field.name to when (val fieldValue = field.get(value)) {
        is ByteArray -> "${fieldValue.size} bytes"
        is List<*> -> if (fieldValue.all { it is Byte }) "${fieldValue.size} bytes" else fieldValue.toString()
        else -> fieldValue.toString()
      }
    }
    .takeIf { it.isNotEmpty() }

private fun Any.isPinDigit() = this is SecureSessionFeatureMessage.OnPinDigitEntered ||
  this is EmvPaymentInteractionAction.OnPinDigitEntered || this is EmvPaymentInteractionAction.PinDigitSelected

/** A reader message that shows the buyer or seller could not go on. */
fun maybeFrustrationEvent(message: ReaderMessage): CheckoutFlowSignal.Frustration? =
  when {
    message is CardReaderFeatureOutput.OnCardReaderFeatureFailed ||
      message is CardReaderFeatureOutput.OnReportError ||
      message is SecureSessionFeatureOutput.OnSecureSessionInvalid ||
      message is TamperFeatureOutput.OnTamperStatus &&
      message.tamperStatus != TamperFeatureOutput.TamperStatus.TamperStatusNormal ->
      CheckoutFlowSignal.Frustration("reader_${message::class.java.simpleName}")
    else -> null
  }

/** A reader message that asks for one more step from the buyer. */
fun maybeFrictionEvent(message: ReaderMessage): CheckoutFlowSignal.Friction? =
  when (message) {
    is EmvPaymentFeatureOutput.OnCardActionRequired -> message.cardAction.takeIf { it != CardAction.None }
      ?.let { CheckoutFlowSignal.Friction("reader_card_action_${it.name}") }
    is SecureSessionFeatureOutput.OnPinRequested -> if (message.isRetry) CheckoutFlowSignal.Friction("reader_pin_retry") else null
    else -> null
  }
