package com.squareup.protos.client.bills

/** The card data of a bill; only the reader type is used here. */
class CardData {
  enum class ReaderType { UNKNOWN, R4, R6, R12, R12C, R12D, T2, T2B, T2C, T3A, K1A, E1A, ECR }
}
