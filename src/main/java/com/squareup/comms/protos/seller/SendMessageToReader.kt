package com.squareup.comms.protos.seller

import com.squareup.wire.Message
import okio.ByteString

/** A message from the seller for the card reader at the buyer's side. */
data class SendMessageToReader(
  val reader_message: ByteString,
) : Message<SendMessageToReader, Nothing>()
