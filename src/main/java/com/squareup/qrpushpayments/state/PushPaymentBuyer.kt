package com.squareup.qrpushpayments.state

/** The buyer who scanned the QR code to pay, for the transaction the code was made for. */
data class PushPaymentBuyer(val transactionId: String)
