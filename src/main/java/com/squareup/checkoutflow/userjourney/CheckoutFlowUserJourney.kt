package com.squareup.checkoutflow.userjourney

/** The checkout user journey, to which reader activity adds frustration and friction signals. */
interface CheckoutFlowUserJourney {
  fun addSignal(signal: CheckoutFlowSignal)
}

sealed class CheckoutFlowSignal(val value: String) {
  class Frustration(value: String) : CheckoutFlowSignal(value)
  class Friction(value: String) : CheckoutFlowSignal(value)

  override fun equals(other: Any?) = other != null && other::class == this::class && (other as CheckoutFlowSignal).value == value
  override fun hashCode() = value.hashCode()
  override fun toString() = "${this::class.simpleName}($value)"
}
