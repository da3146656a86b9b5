package com.squareup.cardreaders

import com.squareup.cardreader.CardDescription

/** The card's EMV application id (AID) as upper-case hex. */
val CardDescription.emvApplicationIdAsString: String?
  get() = emvApplicationId?.joinToString("") { "%02X".format(it) }
