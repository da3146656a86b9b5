package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** The scheduler for computation work. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Computation
