package com.squareup.cardreader

/** The reader models LCR can report. */
enum class CardreaderType {
  UNKNOWN_OR_NOT_SUPPORTED,
  R4,
  R6,
  R12,
  R12C,
  R12D,
  T2,
  T2B,
  T2C,
  T3A,
  K1A,
  E1A,
  ECR,
}
