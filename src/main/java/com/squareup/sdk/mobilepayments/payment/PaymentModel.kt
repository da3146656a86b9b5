/*
 * Declares the enums for payment data, namely card brand and co-brand, card entry method and
 * offline payment status, nested in otherwise empty holder types.
 */
package com.squareup.sdk.mobilepayments.payment

/** ISO 4217 currencies, stored by name. */
enum class CurrencyCode { AUD, CAD, EUR, GBP, JPY, USD }

class Card {
  enum class Brand { VISA, MASTERCARD, AMERICAN_EXPRESS, DISCOVER, JCB, INTERAC, EFTPOS, FELICA, EBT, OTHER_BRAND }

  enum class CoBrand { NONE, AFTERPAY, UNKNOWN }
}

class CardPaymentDetails {
  enum class EntryMethod { KEYED, SWIPED, EMV, CONTACTLESS, ON_FILE }
}

interface Payment {
  enum class OfflineStatus { QUEUED, UPLOADED, FAILED_TO_UPLOAD, FAILED_TO_PROCESS, PROCESSED }
}
