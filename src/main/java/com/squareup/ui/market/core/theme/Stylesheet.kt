package com.squareup.ui.market.core.theme

import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/** A set of styles made from the four token sets of a theme. */
interface Stylesheet<C, D, A, T> {
  val colorTokens: C
  val dimenTokens: D
  val animationTokens: A
  val typographyTokens: T
}

/** The stylesheets of one theme, looked up by their class. */
class SlicingContext(private vararg val stylesheets: Any) {
  fun <T : Any> stylesheet(type: KClass<T>): T = stylesheets.firstNotNullOf { type.safeCast(it) }

  inline fun <reified T : Any> stylesheet(): T = stylesheet(T::class)
}
