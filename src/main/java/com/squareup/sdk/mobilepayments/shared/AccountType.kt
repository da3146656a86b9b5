package com.squareup.sdk.mobilepayments.shared

import com.squareup.cardreader.PaymentAccountType

/** The account a debit card draws on, as the buyer picks it. */
enum class AccountType { DEFAULT, SAVINGS, CHECKING, CREDIT }

fun PaymentAccountType.toAccountType(): AccountType = when (this) {
  PaymentAccountType.Default -> AccountType.DEFAULT
  PaymentAccountType.Savings -> AccountType.SAVINGS
  PaymentAccountType.Checking -> AccountType.CHECKING
  PaymentAccountType.Credit -> AccountType.CREDIT
}
