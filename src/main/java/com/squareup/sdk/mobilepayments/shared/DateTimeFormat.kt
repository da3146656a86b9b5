/*
 * Reads the current system time, as a LocalDateTime or as an ISO offset date-time string.
 */
package com.squareup.sdk.mobilepayments.shared

import org.threeten.bp.LocalDateTime

class DateTimeFormat {
  fun getCurrentLocalDateTime(): LocalDateTime = LocalDateTime.now()
  fun getCurrentTimeRFC3339(): String = org.threeten.bp.OffsetDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
