package com.squareup.sdk.mobilepayments.shared

import org.threeten.bp.LocalDateTime

class DateTimeFormat {
  fun getCurrentLocalDateTime(): LocalDateTime = LocalDateTime.now()
}
