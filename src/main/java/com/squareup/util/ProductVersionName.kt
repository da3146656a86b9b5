package com.squareup.util

import java.util.Locale

/** Marks the app's version name, e.g. "2.3.0". */
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductVersionName

/** This text with its first letter in upper case. */
fun String.capitalize(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }

/** This text with the special spaces some locales' formats use (e.g. U+202F before AM/PM) as plain spaces. */
fun String.replaceSpecialSpaceWithSimpleSpace(): String = replace(Regex("[\\u00A0\\u2007\\u202F]"), " ")
