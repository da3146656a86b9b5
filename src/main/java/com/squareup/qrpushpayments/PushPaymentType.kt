package com.squareup.qrpushpayments

/** The push-payment scheme a QR tender is paid with. */
data class PushPaymentType(val name: String)
