package com.squareup.protos.connect.v2

/** A refund of (part of) a payment, as the server returns it. */
data class PaymentRefund(val id: String?, val payment_id: String?, val status: String?)
