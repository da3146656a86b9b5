/*
 * Stores each reader's session bytes as a NO_WRAP base64 string under "session:" plus the reader
 * id. Writing, reading or clearing one reader never touches another reader's entry.
 */
package com.squareup.cardreaders

import android.content.SharedPreferences
import android.util.Base64

/** Keeps each reader's offline session in [preferences], base64-encoded. */
class SharedPreferencesSecureSessionKeystore(private val preferences: SharedPreferences) : SecureSessionKeystore {
  override fun writeSecureSessionCache(readerId: String, data: ByteArray) =
    preferences.edit().putString("session:$readerId", Base64.encodeToString(data, Base64.NO_WRAP)).apply()

  override fun clearSecureSessionCache(readerId: String) = preferences.edit().remove("session:$readerId").apply()

  /**
   * Null when nothing was written for this reader, or after a clear.
   */
  override fun readSecureSessionCache(readerId: String): ByteArray? =
    preferences.getString("session:$readerId", null)?.let { Base64.decode(it, Base64.NO_WRAP) }
}
