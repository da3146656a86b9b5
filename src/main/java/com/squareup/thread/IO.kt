package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** The context for blocking IO work. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO
