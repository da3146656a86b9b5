/*
 * Reads and writes reader settings kept in one SharedPreferences. Per-reader values use a prefix
 * plus the identifier's string form as the key, and settings shared by all readers use the fixed
 * keys of the companion object. Only the serial number is ever written here; the other values are
 * only read.
 */
package com.squareup.cardreaders

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.threeten.bp.LocalTime

/** What is kept about the readers, in [preferences] under each reader's identifier. */
class SharedPreferencesCardreaderStore(private val preferences: SharedPreferences) : CardreaderStore {
  /**
   * The time is read and parsed once, at construction, as an ISO local time such as 02:30. Nothing
   * here updates the flow afterwards.
   */
  override val firmwareUpdateLocalTime: StateFlow<LocalTime?> =
    MutableStateFlow(preferences.getString(FIRMWARE_UPDATE_TIME, null)?.let(LocalTime::parse))

  override fun getCardreaderNickname(identifier: CardreaderIdentifier): String? =
    preferences.getString("nickname:$identifier", null)

  override fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String? =
    preferences.getString("serial:$identifier", null)

  override fun setCardreaderSerialNumber(identifier: CardreaderIdentifier, serialNumber: String) {
    // apply() writes to disk asynchronously, but a later read from this same preferences object
    // sees the new value at once.
    preferences.edit().putString("serial:$identifier", serialNumber).apply()
  }

  /**
   * Emits a single value and completes. The value is null when the key was never stored, so an
   * unset mode is told apart from false.
   */
  override fun getReducedChargingMode(): Flow<Boolean?> =
    flowOf(if (preferences.contains(REDUCED_CHARGING)) preferences.getBoolean(REDUCED_CHARGING, false) else null)

  // Nicknames are only read here: none change while it runs.
  override fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String?>> = emptyFlow()

  private companion object {
    const val FIRMWARE_UPDATE_TIME = "firmware_update_local_time"
    const val REDUCED_CHARGING = "reduced_charging_mode"
  }
}
