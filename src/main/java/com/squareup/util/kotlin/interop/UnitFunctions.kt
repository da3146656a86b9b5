@file:JvmName("UnitFunctions")

package com.squareup.util.kotlin.interop

/**
 * Converts a java Runnable into a Kotlin function.
 */
fun kotlinRunnable(runnable: Runnable): () -> Unit {
  // The Runnable is called every time the returned function is invoked, not once when it is
  // converted.
  return { runnable.run() }
}

/**
 * Converts a KotlinRunnable into a Kotlin function.
 */
fun <T> kotlinRunnable(runnable: KotlinRunnable<T>): (T) -> Unit {
  return { runnable.run(it) }
}

/**
 * Converts a KotlinRunnable2 into a Kotlin function.
 */
fun <T1, T2> kotlinRunnable(runnable: KotlinRunnable2<T1, T2>): (T1, T2) -> Unit {
  return { t1, t2 -> runnable.run(t1, t2) }
}
