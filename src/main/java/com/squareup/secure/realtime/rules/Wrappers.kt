/*
 * Instance wrappers around static platform reads, which callers can be given in place of the
 * static calls.
 */
package com.squareup.secure.realtime.rules

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** Reads [Settings.System]. */
class SystemWrapper {
  fun getUriFor(name: String): Uri = Settings.System.getUriFor(name)

  /**
   * Returns default when the setting is missing or not an integer.
   */
  fun getInt(contentResolver: ContentResolver, name: String, default: Int): Int =
    Settings.System.getInt(contentResolver, name, default)
}

class BuildVersionWrapper {
  val sdkInt: Int get() = Build.VERSION.SDK_INT
}
