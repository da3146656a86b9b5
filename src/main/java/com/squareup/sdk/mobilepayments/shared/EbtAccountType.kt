package com.squareup.sdk.mobilepayments.shared

/** The EBT account a payment draws on. */
enum class EbtAccountType { EBT_FOOD, EBT_CASH }
