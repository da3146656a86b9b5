package com.squareup.navigation.log

/**
 * What navigation logs tell of a screen.
 */
object ScreenLogDetails {
  /** A screen that names itself in navigation logs. */
  interface HasLogName {
    val screenLogName: String
  }
}
