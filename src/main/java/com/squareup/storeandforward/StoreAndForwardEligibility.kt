package com.squareup.storeandforward

import com.squareup.CountryCode

/** The countries where an R12 may take card payments offline. */
fun CountryCode?.isEligibleForR12StoreAndForward(): Boolean =
  this == CountryCode.US || this == CountryCode.CA || this == CountryCode.GB || this == CountryCode.AU
