package com.squareup.protos.wire.connect.v2.common

/** An amount in the currency's smallest unit. */
data class Money(val amount: Long? = null, val currency: String? = null)
