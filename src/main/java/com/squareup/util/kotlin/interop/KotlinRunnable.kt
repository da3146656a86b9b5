package com.squareup.util.kotlin.interop

/** A Java-friendly callback taking one argument. */
fun interface KotlinRunnable<T> {
  fun run(t: T)
}

/** A Java-friendly callback taking two arguments. */
fun interface KotlinRunnable2<T1, T2> {
  fun run(t1: T1, t2: T2)
}
