package com.squareup.util.rx2

import io.reactivex.functions.BiFunction
import kotlin.math.abs

/** Keeps the previous item until the new one's value moves by at least [deltaThreshold]. */
internal class DebounceWithHysteresisFunction<T : Any>(
  private val getValue: (T) -> Int,
  private val deltaThreshold: Int,
) : BiFunction<T, T, T> {
  override fun apply(previous: T, next: T): T =
    if (abs(getValue(next) - getValue(previous)) >= deltaThreshold) next else previous
}
