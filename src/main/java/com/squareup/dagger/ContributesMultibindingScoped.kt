package com.squareup.dagger

import kotlin.reflect.KClass

/** Adds the class to the set of scoped services of [scope]. */
annotation class ContributesMultibindingScoped(val scope: KClass<*>)
