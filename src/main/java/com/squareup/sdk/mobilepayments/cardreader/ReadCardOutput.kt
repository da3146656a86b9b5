package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardreaderType

/** What reading a card gave. */
sealed class ReadCardOutput {
  class CardSwiped(val cardReaderType: CardreaderType, val cardBytes: ByteArray) : ReadCardOutput()
}
