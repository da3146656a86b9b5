package com.squareup.thread

import dev.zacsweers.metro.Qualifier

/** The main thread's coroutine context. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Main
