package com.squareup.cdx.payment

/** Where the payment on a reader stands. */
sealed class PaymentState {
  data object Idle : PaymentState()

  sealed class InTransaction : PaymentState() {
    /** The card was dipped only to read the cardholder's name off it. */
    data object NameOffDip : InTransaction()
  }
}
