/*
 * A push payment's status and transaction id, either of which may be absent.
 */
package com.squareup.protos.clientnotifier.service

class PushPaymentStatusResponse(val status: PushPaymentStatusState?, val transaction_id: String?)

enum class PushPaymentStatusState { NOT_RECEIVED, READY, FAILED }
