package com.squareup.buyer.language

import java.util.Locale

/** The language the buyer chose for the screens they see, in place of the device's. */
fun interface BuyerLocaleOverride {
  fun updateLocale(locale: Locale)
}
